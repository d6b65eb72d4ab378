/*
 * Base for layouts with a check box and an image. It exposes both views as public final fields,
 * which subclasses fill from their mapped view arrays.
 */
package com.quadetix.scarystories2021.binding;

import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class CheckBoxBinding extends ViewDataBinding {

    public final CheckBox checkBox;
    public final AppCompatImageView imageView;

    /**
     * Subclasses shown here pass 0 for i, straight through to ViewDataBinding.
     */
    protected CheckBoxBinding(Object obj, View view, int i, CheckBox checkBox, AppCompatImageView imageView) {
        super(obj, view, i);
        this.checkBox = checkBox;
        this.imageView = imageView;
    }
}
