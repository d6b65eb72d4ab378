/*
 * Base dialog fragment that gives its dialog a title-less, transparent window. It then inflates
 * the subclass layout, binds views with ButterKnife and lets the subclass set them up.
 */
package com.quadetix.scarystories2021;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;

import java.util.Objects;

public abstract class BaseFragment extends DialogFragment {
    private Context context;
    protected View rootView;

    public abstract int getLayoutId();

    public abstract void initViews();

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Window setup runs before the layout is inflated. requireDialog throws if the fragment
        // has no dialog, for example when it is not shown as a dialog.
        requireDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(requireDialog().getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.context = getContext();
        this.rootView = layoutInflater.inflate(getLayoutId(), viewGroup, false);
        // Binding must come before initViews so that views bound by ButterKnife are available when
        // initViews runs.
        ButterKnife.bind(this, this.rootView);
        initViews();
        return this.rootView != null ? this.rootView : super.onCreateView(layoutInflater, viewGroup, bundle);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
