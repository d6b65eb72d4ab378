/*
 * Gives list adapters a differ that computes item diffs on the diskIO executor of the given
 * AppExecutors; subclasses supply the item callback and the view holders.
 */
package com.quadetix.scarystories2021.adapter2;

import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.quadetix.scarystories2021.utils.AppExecutors;

abstract class AsyncListAdapter<T>(
    appExecutors: AppExecutors,
    diffCallback: DiffUtil.ItemCallback<T>
) : ListAdapter<T, RecyclerView.ViewHolder>(buildConfig(appExecutors, diffCallback))  {

}

/**
 * Called while the superclass constructor arguments are built, so it cannot use any adapter
 * instance members.
 */
private fun <T> buildConfig(
    appExecutors: AppExecutors,
    diffCallback: DiffUtil.ItemCallback<T>
): AsyncDifferConfig<T> {
    return AsyncDifferConfig.Builder(diffCallback)
        .setBackgroundThreadExecutor(appExecutors.diskIO)
        .build()
}
