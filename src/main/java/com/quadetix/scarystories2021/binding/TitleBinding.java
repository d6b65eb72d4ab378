package com.quadetix.scarystories2021.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for layouts with a single title text view. The view is set once in the constructor and read
 * through a public final field.
 */
public abstract class TitleBinding extends ViewDataBinding {

    public final TextView titleView;

    protected TitleBinding(Object obj, View view, int i, TextView textView) {
        super(obj, view, i);
        this.titleView = textView;
    }

}
