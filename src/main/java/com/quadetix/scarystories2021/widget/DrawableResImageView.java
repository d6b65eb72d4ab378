package com.quadetix.scarystories2021.widget;

import androidx.appcompat.widget.AppCompatImageView;

public class DrawableResImageView extends AppCompatImageView {
    public void setImageDrawable(int id) {
        this.setImageDrawable(getResources().getDrawable(id));
    }

    protected DrawableResImageView() {
        super(null);
    }
}
