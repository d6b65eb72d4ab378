/*
 * Shows Item values in a RecyclerView in one of three layouts, picked for the whole adapter by the
 * viewType constructor argument: 0 for a blurred banner with text, 1 for a fixed-size image, and
 * anything else for a fixed-size image with a check box. getItemViewType returns that value for
 * every position, and onCreateViewHolder and onBindViewHolder branch on it the same way before
 * casting. Both callbacks are optional: onItemClick receives an image string from layout 1,
 * onCheckedChange receives a position and a checked state from the check box layout, and the
 * banner uses neither.
 */
package com.quadetix.scarystories2021.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.quadetix.scarystories2021.R
import com.quadetix.scarystories2021.adapter2.AsyncListAdapter
import com.quadetix.scarystories2021.adapter2.BindingViewHolder
import com.quadetix.scarystories2021.binding.CheckBoxBinding
import com.quadetix.scarystories2021.binding.DescriptionBinding
import com.quadetix.scarystories2021.binding.ImageBinding
import com.quadetix.scarystories2021.model.Item
import com.quadetix.scarystories2021.utils.AppExecutors
import com.quadetix.scarystories2021.utils.ColorPalette
import com.quadetix.scarystories2021.utils.ImageLoader

class MultiTypeAdapter(
        private var viewType: Int = 0,
        private val onItemClick: ((String) -> Unit)? = null,
        private val onCheckedChange:((Int, Boolean) -> Unit)? = null) :
        AsyncListAdapter<Item>(AppExecutors(), DIFF_CALLBACK) {
    companion object {
        /**
         * Returning false for every pair makes DiffUtil treat each submitted list as entirely new
         * items.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Item>() {
            override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean {
                return false
            }

            override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean {
                return false
            }
        }

        /**
         * Gives image cells a third of the reported screen width and height with integer division,
         * so 1080 by 1920 yields 360 by 640.
         */
        fun createLayoutParams(context: Context): ViewGroup.LayoutParams {
            return ViewGroup.LayoutParams(
                    ColorPalette.getScreenWidth(context) / 3,
                    ColorPalette.getScreenHeight(context) / 3)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return viewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            // 0 and 1 are the only exact matches; any other viewType, negative values included,
            // gives the check box row.
            0 -> BannerViewHolder.Creator.create(parent)
            1 -> ImageViewHolder.Creator.create(parent)
            else -> SelectedImageViewHolder.Creator.create(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // These branches must stay matched with onCreateViewHolder, because a mismatch fails at
        // the cast.
        return when(getItemViewType(position)) {
            0 -> (holder as BannerViewHolder).bindTo(getItemOrNull(position))
            1 -> (holder as ImageViewHolder).bindTo(getItemOrNull(position), onItemClick)
            else -> (holder as SelectedImageViewHolder).bindTo(getItemOrNull(position), onCheckedChange)
        }
    }

    /**
     * Gives null for positions outside 0 until itemCount, so a stale position leaves the row's
     * views unchanged.
     */
    fun getItemOrNull(position: Int): Item? {
        return if (position >= 0 && position < itemCount) {
            super.getItem(position)
        } else null
    }

    class BannerViewHolder(binding: DescriptionBinding): BindingViewHolder<Item>(binding) {
        companion object Creator {
            fun create(parent: ViewGroup): BannerViewHolder {
                val binding: DescriptionBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.row_banner,
                        parent,
                        false)
                return BannerViewHolder(binding)
            }
        }

        fun bindTo(item: Item?) {
            super.bind(item)
            val _binding: DescriptionBinding = (binding as DescriptionBinding)
            item?.let {
                ImageLoader.loadBlurredImage(_binding.imageView, it.bannerImage)
                _binding.contentView.text = it.text
                _binding.descriptionView.text = it.description
                // The banner ignores the adapter callbacks; a tap hands the same text shown in
                // contentView to ColorPalette.openLink.
                itemView.setOnClickListener {
                    ColorPalette.openLink(itemView.context, item.text)
                }
            }
        }
    }

    class ImageViewHolder(binding: ImageBinding): BindingViewHolder<Item>(binding) {
        companion object Creator {
            fun create(parent: ViewGroup): ImageViewHolder {
                val binding: ImageBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.row_downloaded_image,
                        parent,
                        false)
                return ImageViewHolder(binding)
            }
        }

        fun bindTo(item: Item?, callBack: ((String) -> Unit)?) {
            super.bind(item)
            // The banner keeps its layout's own size; only the two image rows are resized.
            itemView.layoutParams = createLayoutParams(itemView.context)
            val _binding: ImageBinding = (binding as ImageBinding)
            item?.let {
                ImageLoader.loadImage(_binding.imageView, it.image)
                itemView.setOnClickListener {
                    // With no onItemClick supplied, taps do nothing.
                    callBack?.invoke(item.image)
                }
            }
        }
    }

    class SelectedImageViewHolder(binding: CheckBoxBinding): BindingViewHolder<Item>(binding) {
        companion object Creator {
            fun create(parent: ViewGroup): SelectedImageViewHolder {
                val binding: CheckBoxBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.row_donwloaded_selected_image,
                        parent,
                        false)
                return SelectedImageViewHolder(binding)
            }
        }

        fun bindTo(item: Item?, callBack: ((Int, Boolean) -> Unit)?) {
            super.bind(item)
            itemView.layoutParams = createLayoutParams(itemView.context)
            val _binding: CheckBoxBinding = (binding as CheckBoxBinding)
            item?.let {
                ImageLoader.loadImage(_binding.imageView, it.image)
                // The box reflects it.checked, but this method never writes back to it; only
                // callBack learns of user changes, along with the holder's adapter position at the
                // time of the change.
                _binding.checkBox.isChecked = it.checked
                _binding.checkBox.setOnCheckedChangeListener { _, checked ->
                    callBack?.invoke(adapterPosition, checked)
                }
            }
        }
    }
}
