/*
 * Wires SendFeedBackDialog to its inflated layout: the constructor looks up the text field and the
 * three clickable views in source, and routes each click to target.onViewClicked, which tells them
 * apart by view id. References to the clickable views are kept so unbind can detach their
 * listeners; unbind may be called once, after which the dialog no longer holds its text field.
 */
package com.quadetix.scarystories2021.activities.ui.slideshow.dialog;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadetix.scarystories2021.R;

public class SendFeedBackDialog_ViewBinding implements Unbinder {
    private SendFeedBackDialog target;

    private View ivCancelView;

    private View tvCancelView;

    private View tvPostView;

    public SendFeedBackDialog_ViewBinding(final SendFeedBackDialog target, View source) {
        this.target = target;

        View view;
        // A required lookup fails with the given description if the id is missing or the view has
        // another type.
        target.edContent = Utils.findRequiredViewAsType(source, R.id.edContent, "field 'edContent'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ivCancel, "method 'onViewClicked'");
        ivCancelView = view;
        // The debouncing listener drops repeat clicks that arrive before it is re-enabled on the
        // main thread, which limits double taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onViewClicked'");
        tvCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvPost, "method 'onViewClicked'");
        tvPostView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        SendFeedBackDialog target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edContent = null;

        // Clearing the listeners drops the anonymous classes that hold target, so the views no
        // longer keep the dialog reachable.
        ivCancelView.setOnClickListener(null);
        ivCancelView = null;
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
        tvPostView.setOnClickListener(null);
        tvPostView = null;
    }
}
