/*
 * Binds a card with an icon and a title into IconTitleBinding. The public constructor maps the
 * root and two children into three slots, and the private one casts slot 1 to the icon and slot 2
 * to the title. The constructor then clears the CardView's tag, stores this binding as the root
 * tag and requests a rebind. A dirty flag, read and written only under the object's lock, marks a
 * pending rebind; executeBindings clears it and leaves the views as they are.
 */
package com.quadetix.scarystories2021.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.quadetix.scarystories2021.R;

public class CardIconTitleBinding extends IconTitleBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final CardView cardView;
    private long mDirtyFlags;

    public CardIconTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // With ids at indices 1 and 2 plus the root at 0, the array needs length 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CardIconTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (TextView) bindings[2]);
        // This is replaced with 1 when invalidateAll runs at the end of the constructor.
        mDirtyFlags = -1;
        cardView = (CardView) bindings[0];
        cardView.setTag((Object)null);

        // The root tag must point to this binding so the binding can be looked up from its view.
        setRootTag(root);
        invalidateAll();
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
        // Sets the flag first, then asks for a rebind, which leads to executeBindings.
        requestRebind();
    }

    static {
        // Filled at class load; sIncludes null means there are no included layouts to map.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.text_title, 2);
    }
}
