/*
 * Base for layouts with an image and two text views. It keeps them in public final fields that a
 * subclass sets once through this constructor.
 */
package com.quadetix.scarystories2021.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class DescriptionBinding extends ViewDataBinding {

    public final AppCompatImageView imageView;
    public final TextView contentView;
    public final TextView descriptionView;

    /**
     * Content comes before description; subclasses must keep this argument order when casting
     * their slots.
     */
    protected DescriptionBinding(Object obj, View view, int i, AppCompatImageView imageView, TextView contentView, TextView descriptionView) {
        super(obj, view, i);
        this.imageView = imageView;
        this.contentView = contentView;
        this.descriptionView = descriptionView;
    }

}
