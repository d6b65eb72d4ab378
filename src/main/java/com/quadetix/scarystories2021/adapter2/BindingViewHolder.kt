package com.quadetix.scarystories2021.adapter2;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A [RecyclerView.ViewHolder] that associates a [ViewDataBinding] and a [LifecycleRegistry].
 *
 * This extends [LifecycleOwner] and allows attaching the [LifecycleRegistry].
 *
 * @param binding    inflated layout view data binding
 */
open class BindingViewHolder<T>(
        protected val binding: ViewDataBinding
) : RecyclerView.ViewHolder(binding.root), LifecycleOwner {

    private val lifecycleRegistry = LifecycleRegistry(this)

    override fun getLifecycle(): Lifecycle {
        return lifecycleRegistry
    }

    open fun bind(item: T?) {
        binding.executePendingBindings()
    }
}
