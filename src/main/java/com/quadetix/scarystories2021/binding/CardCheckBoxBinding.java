/*
 * Wraps an inflated card layout that has a check box and an image. The public constructor maps the
 * root and its two id-marked children into an array, and the private one casts those slots into
 * the CheckBoxBinding fields. The constructor then tags the root with this binding and marks it
 * dirty. A lock-guarded dirty flag tracks whether a rebind is pending; executeBindings only clears
 * it and sets no view values.
 */
package com.quadetix.scarystories2021.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.quadetix.scarystories2021.R;

public class CardCheckBoxBinding extends CheckBoxBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final FrameLayout frameView;
    private long mDirtyFlags;

    public CardCheckBoxBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 3 is the array length: slot 0 holds the root and slots 1 and 2 come from
        // sViewsWithIds, so it must stay above the largest index there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CardCheckBoxBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CheckBox) bindings[2], (AppCompatImageView) bindings[1]);
        // invalidateAll below overwrites this value at once with 1.
        mDirtyFlags = -1;
        frameView = (FrameLayout) bindings[0];
        // The root layout has already been placed in slot 0, so its tag is cleared here.
        frameView.setTag((Object)null);

        // Stores this binding as the root's tag so it can be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Once this runs under the lock, hasPendingBindings returns false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        // This runs at class load, before any constructor, so mapBindings always sees a filled id
        // table; null means the layout has no included layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 1 becomes imageView and index 2 becomes checkBox, matching the casts in the
        // private constructor.
        sViewsWithIds.put(R.id.ivImage, 1);
        sViewsWithIds.put(R.id.cb_checkBox, 2);
    }
}
