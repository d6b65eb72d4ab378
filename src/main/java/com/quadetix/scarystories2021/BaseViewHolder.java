/*
 * Abstract RecyclerView view holder that only hands the item view to its superclass.
 */
package com.quadetix.scarystories2021;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder<V> extends RecyclerView.ViewHolder {
    protected BaseViewHolder(View itemView) {
        super(itemView);
    }
}
