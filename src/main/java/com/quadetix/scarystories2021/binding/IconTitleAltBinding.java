package com.quadetix.scarystories2021.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Base for layouts with an icon and a title text view. The constructor stores both in public final
 * fields that subclasses supply from their mapped slots.
 */
public abstract class IconTitleAltBinding extends ViewDataBinding {

    public final AppCompatImageView iconView;
    public final TextView titleView;

    /**
     * Arguments are the icon first, then the title; subclasses pass 0 for i.
     */
    protected IconTitleAltBinding(Object obj, View view, int i,
                              AppCompatImageView icon, TextView textView) {
        super(obj, view, i);
        this.iconView = icon;
        this.titleView = textView;
    }
}
