/*
 * Feeds a list of Author values into a RecyclerView where every row uses one of two layouts,
 * chosen once for the whole adapter by the viewType constructor argument. getItemViewType reports
 * that fixed value, onCreateViewHolder turns it into an AuthorViewHolder for 0 or an
 * Author2ViewHolder for anything else, and onBindViewHolder repeats the same test before casting,
 * so both methods must keep the same mapping. Each holder shows the author's name on a colored
 * background and reports taps as an adapter position through callBack.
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
import com.quadetix.scarystories2021.binding.TextTitleBinding
import com.quadetix.scarystories2021.binding.TitleBinding
import com.quadetix.scarystories2021.model.Author
import com.quadetix.scarystories2021.utils.AppExecutors
import com.quadetix.scarystories2021.utils.ColorPalette

class AuthorAdapter(
        private val viewType: Int,
        private val callBack: (position: Int) -> Unit) :
        AsyncListAdapter<Author>(AppExecutors(), DIFF_CALLBACK) {

    companion object {
        /**
         * Both checks return false for every pair, so DiffUtil matches no old author to any new
         * one and each submitted list is handled as all-new items.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Author>() {
            override fun areItemsTheSame(oldItem: Author, newItem: Author): Boolean {
                return false
            }

            override fun areContentsTheSame(oldItem: Author, newItem: Author): Boolean {
                return false
            }
        }

        /**
         * Sizes a cell from the values ColorPalette reports, using integer division: for 1080 by
         * 1920 the cell is 540 wide and 320 high.
         */
        fun createLayoutParams(context: Context): ViewGroup.LayoutParams {
            return ViewGroup.LayoutParams(
                    ColorPalette.getScreenWidth(context) / 2,
                    ColorPalette.getScreenHeight(context) / 6)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return this.viewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) AuthorViewHolder.Creator.create(parent) else Author2ViewHolder.Creator.create(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Must make the same 0-versus-other choice as onCreateViewHolder, or the cast fails with
        // ClassCastException.
        return if (getItemViewType(position) == 0) {
            (holder as AuthorViewHolder).bindTo(getItemOrNull(position), callBack)
        } else {
            (holder as Author2ViewHolder).bindTo(getItemOrNull(position), callBack)
        }
    }

    fun getItemOrNull(position: Int): Author? {
        // Out-of-range positions, including -1, give null instead of throwing, and the holders
        // then leave the views' text and color as they were.
        return if (position >= 0 && position < itemCount) {
            super.getItem(position)
        } else null
    }

    class AuthorViewHolder(binding: TextTitleBinding): BindingViewHolder<Author>(binding) {
        companion object Creator {
            fun create(parent: ViewGroup): AuthorViewHolder {
                val binding: TextTitleBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_author,
                        parent,
                        false)
                return AuthorViewHolder(binding)
            }
        }

        fun bindTo(item: Author?, callBack:((Int) -> Unit)) {
            super.bind(item)
            // Only this layout gets its size overridden; Author2ViewHolder keeps the size that the
            // item_author_2 layout gives it.
            itemView.layoutParams = createLayoutParams(itemView.context)
            val _binding: TextTitleBinding = (binding as TextTitleBinding)
            item?.let {
                _binding.titleView.text = it.name
                // resId is passed straight to setBackgroundColor, so it is used as a color value.
                _binding.titleView.setBackgroundColor(it.resId)
            }
            // The listener is set even when item is null, and it reads adapterPosition at tap
            // time, which RecyclerView reports as NO_POSITION (-1) while the row is being removed.
            itemView.setOnClickListener {
                callBack(adapterPosition)
            }
        }
    }

    class Author2ViewHolder(binding: TitleBinding): BindingViewHolder<Author>(binding) {
        companion object Creator {
            fun create(parent: ViewGroup): Author2ViewHolder {
                val binding: TitleBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_author_2,
                        parent,
                        false)
                return Author2ViewHolder(binding)
            }
        }

        fun bindTo(item: Author?, callBack: ((Int) -> Unit)) {
            super.bind(item)
            val _binding: TitleBinding = (binding as TitleBinding)
            item?.let {
                _binding.titleView.text = it.name
                _binding.titleView.setBackgroundColor(it.resId)
            }
            itemView.setOnClickListener {
                callBack(adapterPosition)
            }
        }
    }
}
