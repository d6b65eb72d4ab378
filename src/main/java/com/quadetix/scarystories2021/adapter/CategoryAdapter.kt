package com.quadetix.scarystories2021.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.quadetix.scarystories2021.R
import com.quadetix.scarystories2021.adapter2.AsyncListAdapter
import com.quadetix.scarystories2021.adapter2.BindingViewHolder
import com.quadetix.scarystories2021.binding.IconTitleAltBinding
import com.quadetix.scarystories2021.binding.IconTitleBinding
import com.quadetix.scarystories2021.model.Category
import com.quadetix.scarystories2021.utils.AppExecutors

class CategoryAdapter(
        private val viewType: Int,
        private val callBack: (position: Int) -> Unit) :
        AsyncListAdapter<Category>(AppExecutors(), DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Category>() {
            override fun areItemsTheSame(oldItem: Category, newItem: Category): Boolean = false

            override fun areContentsTheSame(oldItem: Category, newItem: Category): Boolean = false
        }
    }

    override fun getItemViewType(position: Int): Int = this.viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 0) {
            CategoryViewHolder(DataBindingUtil.inflate<IconTitleAltBinding>(inflater, R.layout.item_category, parent, false))
        } else {
            Category2ViewHolder(DataBindingUtil.inflate<IconTitleBinding>(inflater, R.layout.item_category_2, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItemOrNull(position)
        (holder as BindingViewHolder<Category>).bind(item)
        item?.let {
            if (holder is CategoryViewHolder) {
                holder.binding().iconView.setImageResource(it.backgroundRes)
                holder.binding().titleView.text = it.title
            } else if (holder is Category2ViewHolder) {
                holder.binding().iconView.setImageResource(it.backgroundRes)
                holder.binding().titleView.text = it.title
            }
        }
        holder.itemView.setOnClickListener { callBack(holder.adapterPosition) }
    }

    fun getItemOrNull(position: Int): Category? {
        return if (position >= 0 && position < itemCount) {
            super.getItem(position)
        } else null
    }

    class CategoryViewHolder(binding: IconTitleAltBinding) : BindingViewHolder<Category>(binding) {
        fun binding(): IconTitleAltBinding = binding as IconTitleAltBinding
    }

    class Category2ViewHolder(binding: IconTitleBinding) : BindingViewHolder<Category>(binding) {
        fun binding(): IconTitleBinding = binding as IconTitleBinding
    }
}
