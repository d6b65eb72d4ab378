/*
 * Builds a row by hand with an icon view and a label under the ids the tab holder looks up, binds
 * a BottomTabAdapter$BottomTabViewHolder to it, and checks that the holder's fields point at those
 * views and that setting a drawable resource on the icon gives it a drawable.
 */
package com.quadetix.scarystories2021.customview.bottomtab;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.quadetix.scarystories2021.R;
import com.quadetix.scarystories2021.widget.DrawableResImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BottomTabViewHolderTest {
    @Test
    public void aTabRowBindsItsIconAndLabel() {
        Context c = RuntimeEnvironment.getApplication();
        FrameLayout row = new FrameLayout(c);
        DrawableResImageView icon = new DrawableResImageView(c, null);
        icon.setId(R.id.ivImage);
        TextView label = new TextView(c);
        label.setId(R.id.tvText);
        row.addView(icon);
        row.addView(label);
        BottomTabAdapter$BottomTabViewHolder holder = new BottomTabAdapter$BottomTabViewHolder(row);
        // The binding object is not kept; it is built only for its effect, since the test then
        // reads holder.ivImage and holder.tvText and expects them bound by id.
        new BottomTabAdapter$BottomTabViewHolder_ViewBinding(holder, row);
        holder.ivImage.setImageDrawable(R.drawable.read);
        assertSame(row, holder.itemView);
        assertSame(label, holder.tvText);
        assertNotNull(icon.getDrawable());
    }
}
