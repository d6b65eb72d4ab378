/*
 * Connects TextMainActivity's layout to its fields and click methods. The constructor looks up
 * three required views into the activity's fields, and attaches debouncing click listeners to
 * eight views that call the matching methods; view_category and view_menu_topic both call
 * showAllCategory. Each clicked view is kept so that unbind can remove its listener and drop the
 * reference, and unbind also nulls the activity's bound fields. A missing id makes a lookup throw
 * with the quoted field or method text in its message, and unbind may run only once.
 */
package com.quadetix.scarystories2021.activities;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadetix.scarystories2021.R;
import com.google.android.gms.ads.AdView;

public class TextMainActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null marks the bindings as already cleared.
     */
    private TextMainActivity target;

    private View viewCategory;
    private View viewMenuTopic;
    private View viewMenuShare;
    private View viewMenuFavorite;
    private View viewMenuRate;
    private View viewMenuPolicy;
    private View viewMenuMoreapp;
    private View viewAboutUs;

    public TextMainActivity_ViewBinding(final TextMainActivity target, View source) {
        this.target = target;

        View view;
        // These lookups throw when the id is not in source or the view has the wrong type, so the
        // layout must contain every id listed here.
        target.rvCategory = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'rvCategory'", RecyclerView.class);
        target.mAdView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'mAdView'", AdView.class);
        target.rvBanner = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rvBanner'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.view_category, "method 'showAllCategory'");
        viewCategory = view;
        // The debouncing listener ignores further clicks on any debounced view until the main
        // thread re-enables them, so a fast double tap runs the method once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showAllCategory();
            }
        });
        view = Utils.findRequiredView(source, R.id.view_menu_topic, "method 'showAllCategory'");
        viewMenuTopic = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showAllCategory();
            }
        });
        view = Utils.findRequiredView(source, R.id.view_menu_share, "method 'share'");
        viewMenuShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.share();
            }
        });
        view = Utils.findRequiredView(source, R.id.view_menu_favorite, "method 'openFavoriteQuotes'");
        viewMenuFavorite = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.openFavoriteQuotes();
            }
        });
        view = Utils.findRequiredView(source, R.id.view_menu_rate, "method 'rateapp'");
        viewMenuRate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.rateapp();
            }
        });
        view = Utils.findRequiredView(source, R.id.view_menu_policy, "method 'policy'");
        viewMenuPolicy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.policy();
            }
        });
        view = Utils.findRequiredView(source, R.id.view_menu_moreapp, "method 'moreapp'");
        viewMenuMoreapp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.moreapp();
            }
        });
        view = Utils.findRequiredView(source, R.id.view_about_us, "method 'about'");
        viewAboutUs = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.about();
            }
        });
    }

    @Override
    public void unbind() {
        TextMainActivity target = this.target;
        // A second unbind throws here rather than failing on views that have already been nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvCategory = null;
        target.mAdView = null;
        target.rvBanner = null;

        // Listeners are removed before the references are dropped, so the views no longer hold
        // callbacks into the activity.
        viewCategory.setOnClickListener(null);
        viewCategory = null;
        viewMenuTopic.setOnClickListener(null);
        viewMenuTopic = null;
        viewMenuShare.setOnClickListener(null);
        viewMenuShare = null;
        viewMenuFavorite.setOnClickListener(null);
        viewMenuFavorite = null;
        viewMenuRate.setOnClickListener(null);
        viewMenuRate = null;
        viewMenuPolicy.setOnClickListener(null);
        viewMenuPolicy = null;
        viewMenuMoreapp.setOnClickListener(null);
        viewMenuMoreapp = null;
        viewAboutUs.setOnClickListener(null);
        viewAboutUs = null;
    }
}
