/*
 * Holds the views of an app row with an install button, image, name, description and rating. The
 * constructor fixes these views once, and bindItem is left for a subclass to fill them from a
 * MoreApp item.
 */
package com.quadetix.scarystories2021.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.quadetix.scarystories2021.model.MoreApp;

public abstract class ButtonBinding extends ViewDataBinding {

    public final Button installButton;
    public final AppCompatImageView imageView;
    public final TextView nameView;
    public final TextView descriptionView;
    public final TextView ratingView;

    /**
     * The description view comes before the name view in this argument list, unlike the field
     * order, so subclasses must pass the description view fourth and the name view fifth.
     */
    protected ButtonBinding(Object obj, View view, int i, Button installButton, AppCompatImageView imageView, TextView descriptionView, TextView nameView, TextView ratingView) {
        super(obj, view, i);
        this.installButton = installButton;
        this.imageView = imageView;
        this.nameView = nameView;
        this.descriptionView = descriptionView;
        this.ratingView = ratingView;
    }

    /**
     * Each subclass decides which MoreApp values go into which view.
     */
    public abstract void bindItem(MoreApp item);
}
