package com.quadetix.scarystories2021;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import java.util.Objects;

public abstract class BaseFragment extends androidx.fragment.app.c {
    private Context context;
    protected View rootView;

    public abstract int getLayoutId();

    public abstract void initViews();

    @Override
    public View a(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Objects.requireNonNull(super.q0()).requestWindowFeature(1);
        Objects.requireNonNull(super.q0().getWindow()).setBackgroundDrawable(new ColorDrawable(0));
        this.context = d();
        this.rootView = layoutInflater.inflate(getLayoutId(), viewGroup, false);
        ButterKnife.bind(this, this.rootView);
        initViews();
        View view = this.rootView;
        return view != null ? view : super.a(layoutInflater, viewGroup, bundle);
    }

    @Override
    public void T() {
        super.T();
    }

    @Override
    public void b(Bundle bundle) {
        super.b(bundle);
    }
}
