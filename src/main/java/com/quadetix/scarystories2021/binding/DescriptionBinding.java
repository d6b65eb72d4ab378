package com.quadetix.scarystories2021.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class DescriptionBinding extends ViewDataBinding {

    public final AppCompatImageView imageView;
    public final TextView contentView;
    public final TextView descriptionView;

    protected DescriptionBinding(Object obj, View view, int i, AppCompatImageView iv, TextView rv, TextView dv) {
        super(obj, view, i);
        this.imageView = iv;
        this.contentView = rv;
        this.descriptionView = dv;
    }

}
