/*
 * Shows MoreApp entries in a RecyclerView with a single row layout, diffing lists by id and
 * equality through the AppExecutors passed in. Each row shows an image, name, description and
 * rating, and a tap hands the entry's linkApp string to callBack.
 */
package com.quadetix.scarystories2021.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.quadetix.scarystories2021.R
import com.quadetix.scarystories2021.adapter2.AsyncListAdapter
import com.quadetix.scarystories2021.adapter2.BindingViewHolder
import com.quadetix.scarystories2021.binding.ButtonBinding
import com.quadetix.scarystories2021.model.MoreApp
import com.quadetix.scarystories2021.utils.AppExecutors
import com.quadetix.scarystories2021.utils.ImageLoader

class MoreAppsAdapter(
        appExecutors: AppExecutors,
        private val callBack: (url: String) -> Unit) : AsyncListAdapter<MoreApp>(appExecutors, DIFF_CALLBACK) {
    /**
     * viewType is ignored because every row uses row_more_apps.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MoreAppsViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        return (holder as MoreAppsViewHolder).bindTo(getItemOrNull(position), callBack)
    }

    /**
     * Returns null for positions outside 0 until itemCount, and bindTo then skips filling the row.
     */
    fun getItemOrNull(position: Int): MoreApp? {
        return if (position >= 0 && position < itemCount) {
            super.getItem(position)
        } else null
    }

    class MoreAppsViewHolder(binding: ButtonBinding): BindingViewHolder<MoreApp>(binding) {
        companion object Creator {
            fun create(parent: ViewGroup): MoreAppsViewHolder {
                val binding: ButtonBinding =
                        DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                                R.layout.row_more_apps,
                                parent,
                                false)
                return MoreAppsViewHolder(binding)
            }
        }

        fun bindTo(item: MoreApp?, callBack: ((String) -> Unit)) {
            super.bind(item)
            val _binding: ButtonBinding = (binding as ButtonBinding)
            _binding.bindItem(item)
            // For a null item no views are filled and no click listener is set, so the row keeps
            // whatever the previous binding left on it.
            item?.let {
                ImageLoader.loadImage(_binding.imageView, it.image)
                _binding.nameView.text = it.name
                _binding.descriptionView.text = it.description
                _binding.ratingView.text = it.rating
                itemView.setOnClickListener {
                    // Uses the item captured at bind time, so a tap opens the link of the entry
                    // this holder was bound to last.
                    callBack(item.linkApp)
                }
            }
        }
    }

    companion object  {
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<MoreApp> = object : DiffUtil.ItemCallback<MoreApp>() {
            // Rows are matched by id, and a matched row is rebound only when MoreApp equality
            // reports a change.
            override fun areItemsTheSame(oldItem: MoreApp, newItem: MoreApp): Boolean = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: MoreApp, newItem: MoreApp): Boolean = oldItem == newItem
        }
    }
}
