package com.quadetix.scarystories2021;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder<V> extends RecyclerView.ViewHolder {
    protected BaseViewHolder() {
        super(null);
    }
}
