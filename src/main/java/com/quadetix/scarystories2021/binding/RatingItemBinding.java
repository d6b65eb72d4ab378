/*
 * Binds an app row laid out in a LinearLayout into ButtonBinding. The public constructor maps six
 * slots: the root at 0 and the image, name, description, rating and install button at 1 to 5. The
 * private constructor casts these slots into the argument order ButtonBinding expects, then clears
 * the root's tag, tags the root with this binding and marks it dirty. executeBindings only clears
 * the lock-guarded dirty flag.
 */
package com.quadetix.scarystories2021.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.quadetix.scarystories2021.R;
import com.quadetix.scarystories2021.model.MoreApp;

public class RatingItemBinding extends ButtonBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout contentLayout;
    private long mDirtyFlags;

    public RatingItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Length 6 covers the root at 0 and id indices 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RatingItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts reorder the slots to match the base constructor: slot 5 becomes installButton,
        // slot 3 (text_description) is passed as the description view and slot 2 (text_name) as
        // the name view. Passing them in table order would swap the name and description fields.
        super(bindingComponent, root, 0,
                (Button) bindings[5],
                (AppCompatImageView) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[4]);
        // invalidateAll below overwrites this with 2.
        mDirtyFlags = -1;
        contentLayout = (LinearLayout) bindings[0];
        contentLayout.setTag((Object)null);

        // Stores this binding as the root tag before the first rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void bindItem(MoreApp item) {

    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The 2 written by invalidateAll is nonzero, so it counts as pending, the same as the
            // 1 used in the other bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    static {
        // No included layouts; the five ids are numbered 1 to 5 to match the slot casts in the
        // private constructor.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.text_name, 2);
        sViewsWithIds.put(R.id.text_description, 3);
        sViewsWithIds.put(R.id.text_rating, 4);
        sViewsWithIds.put(R.id.ic_install, 5);

    }
}
