package com.quadetix.scarystories2021.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.quadetix.scarystories2021.R
import com.quadetix.scarystories2021.adapter2.AsyncListAdapter
import com.quadetix.scarystories2021.adapter2.BindingViewHolder
import com.quadetix.scarystories2021.databinding.RowMoreAppsBinding
import com.quadetix.scarystories2021.model.Item2
import com.quadetix.scarystories2021.utils.AppExecutors
import com.quadetix.scarystories2021.utils.ImageLoader

class MoreAppsAdapter(
        appExecutors: AppExecutors,
        private val callBack: (url: String) -> Unit) : AsyncListAdapter<Item2>(appExecutors, DIFF_CALLBACK) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MoreAppsViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        return (holder as MoreAppsViewHolder).bindTo(getItemOrNull(position), callBack)
    }

    fun getItemOrNull(position: Int): Item2? {
        return if (position >= 0 && position < itemCount) {
            super.getItem(position)
        } else null
    }

    class MoreAppsViewHolder(binding: RowMoreAppsBinding): BindingViewHolder<Item2>(binding) {
        companion object Creator {
            fun create(parent: ViewGroup): MoreAppsViewHolder {
                val binding: RowMoreAppsBinding =
                        DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                                R.layout.row_more_apps,
                                parent,
                                false)
                return MoreAppsViewHolder(binding)
            }
        }

        fun bindTo(item: Item2?, callBack: ((String) -> Unit)) {
            super.bind(item)
            val _binding: RowMoreAppsBinding = (binding as RowMoreAppsBinding)
            _binding.bindItem(item)
            item?.let {
                ImageLoader.loadImage(_binding.imageView, it.image)
                _binding.textName.text = it.name
                _binding.textDescription.text = it.description
                _binding.textRating.text = it.rating
                itemView.setOnClickListener {
                    callBack(item.packageName)
                }
            }
        }
    }

    companion object  {
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<Item2> = object : DiffUtil.ItemCallback<Item2>() {
            override fun areItemsTheSame(oldItem: Item2, newItem: Item2): Boolean = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: Item2, newItem: Item2): Boolean = oldItem == newItem
        }
    }
}
