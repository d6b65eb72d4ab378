/*
 * Binds a card layout holding an image and two text views. The public constructor asks mapBindings
 * for a four-slot array (the root plus three ids), and the private one casts slots 1 to 3 into the
 * DescriptionBinding fields. The constructor then tags the root and requests a rebind. The dirty
 * flag only records whether a rebind is pending; executeBindings resets it without touching any
 * view.
 */
package com.quadetix.scarystories2021.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.quadetix.scarystories2021.R;

public class CardDescriptionBinding extends DescriptionBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final FrameLayout frameView;
    private long mDirtyFlags;

    public CardDescriptionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // A length of 4 covers slot 0 for the root and indices 1 to 3 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CardDescriptionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (text_content) becomes contentView and slot 3 (text_description) becomes
        // descriptionView; swapping the casts would swap those fields.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1],  (TextView) bindings[2], (TextView) bindings[3]);
        // This -1 lasts only until invalidateAll sets the flag to 1 two steps later.
        mDirtyFlags = -1;
        frameView = (FrameLayout) bindings[0];
        // The root frame sits in slot 0 and keeps no tag after this.
        frameView.setTag((Object)null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The monitor on this binding keeps the reset from interleaving with a concurrent
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag, including the 1 written by invalidateAll, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        // No included layouts; the id table is filled before any instance maps its views.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.text_content, 2);
        sViewsWithIds.put(R.id.text_description, 3);
    }
}
