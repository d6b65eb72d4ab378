/*
 * Image view with an extra overload that loads a drawable from a resource id through the view's
 * Resources and shows it.
 */
package com.quadetix.scarystories2021.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class DrawableResImageView extends AppCompatImageView {
    public void setImageDrawable(int id) {
        this.setImageDrawable(getResources().getDrawable(id));
    }

    public DrawableResImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
