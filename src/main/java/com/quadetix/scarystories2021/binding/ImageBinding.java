/*
 * Base for layouts with a single image view. The view is held in a public final field that a
 * subclass sets once.
 */
package com.quadetix.scarystories2021.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageBinding extends ViewDataBinding {

    public final AppCompatImageView imageView;

    protected ImageBinding(Object obj, View view, int i, AppCompatImageView imageView) {
        super(obj, view, i);
        this.imageView = imageView;
    }
}
