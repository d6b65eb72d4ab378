/*
 * View holder for a bottom tab item whose image and text views are filled by its generated binding
 * from the ivImage and tvText ids.
 */
package com.quadetix.scarystories2021.customview.bottomtab;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.quadetix.scarystories2021.BaseViewHolder;
import com.quadetix.scarystories2021.R;
import com.quadetix.scarystories2021.widget.DrawableResImageView;

class BottomTabAdapter$BottomTabViewHolder extends BaseViewHolder<Object> implements View.OnClickListener {
    @BindView(R.id.ivImage)
    DrawableResImageView ivImage;
    @BindView(R.id.tvText)
    TextView tvText;

    BottomTabAdapter$BottomTabViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onClick(View view) {
    }
}
