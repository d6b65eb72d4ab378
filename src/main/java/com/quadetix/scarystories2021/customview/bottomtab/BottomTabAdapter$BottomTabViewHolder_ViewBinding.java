/*
 * Binds the bottom tab holder's two fields from its item view: the constructor resolves both by id
 * and type, failing if either is missing, and unbind clears them. unbind works once; a second call
 * throws because the target reference is cleared first.
 */
package com.quadetix.scarystories2021.customview.bottomtab;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadetix.scarystories2021.R;
import com.quadetix.scarystories2021.widget.DrawableResImageView;

public class BottomTabAdapter$BottomTabViewHolder_ViewBinding implements Unbinder {
    private BottomTabAdapter$BottomTabViewHolder target;

    public BottomTabAdapter$BottomTabViewHolder_ViewBinding(BottomTabAdapter$BottomTabViewHolder target, View source) {
        this.target = target;

        // The view must be a DrawableResImageView, or the typed lookup fails.
        target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", DrawableResImageView.class);
        target.tvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", TextView.class);
    }

    @Override
    public void unbind() {
        BottomTabAdapter$BottomTabViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivImage = null;
        target.tvText = null;
    }
}
