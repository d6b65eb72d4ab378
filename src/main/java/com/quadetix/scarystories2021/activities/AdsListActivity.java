/*
 * Shows a list of other apps in a RecyclerView, which DataLoader fills through a callback that
 * submits the loaded list to the adapter. Tapping an app opens its link in an external viewer. The
 * exit button only closes the screen, while cancel opens TextMainActivity first. Views are looked
 * up through a per-activity cache keyed by id.
 */
package com.quadetix.scarystories2021.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.quadetix.scarystories2021.R;
import com.quadetix.scarystories2021.ViewIds;
import com.quadetix.scarystories2021.adapter.MoreAppsAdapter;
import com.quadetix.scarystories2021.callback.Callback;
import com.quadetix.scarystories2021.model.MoreApp;
import com.quadetix.scarystories2021.utils.AppExecutors;
import com.quadetix.scarystories2021.utils.DataLoader;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;
import java.util.List;

public final class AdsListActivity extends AppCompatActivity {

    /**
     * Companion holds start so callers can launch the screen without an instance, and the static
     * start forwards to it.
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    private MoreAppsAdapter adapter;

    /**
     * A map from view id to View, created on first use and filled by findViewCached.
     */
    private HashMap viewCache;

    public static final void start(Context context) {
        Companion.start(context);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void start(Context context) {
            context.startActivity(new Intent(context, AdsListActivity.class));
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_ads_list);
        // Opens the clicked app's link in an external viewer
        final class UrlOpener extends Lambda implements Function1 {
            UrlOpener() {
                super(1);
            }

            @Override
            public Object invoke(Object url) {
                openUrl((String) url);
                return Unit.INSTANCE;
            }

            /**
             * Any failure to start a viewer, such as no installed app handling the URI, is caught
             * and printed so that a bad link does not close the screen.
             */
            public final void openUrl(String str) {
                try {
                    AdsListActivity.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(str)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // The adapter must be set before loadAds runs, or the callback's null check would drop the
        // loaded list.
        this.adapter = new MoreAppsAdapter(new AppExecutors(), new UrlOpener());
        RecyclerView recyclerView = (RecyclerView) findViewCached(ViewIds.recycler_view);
        recyclerView.setAdapter(this.adapter);
        loadAds();
        ((Button) findViewCached(ViewIds.button_exit)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AdsListActivity.this.finish();
            }
        });
        ((Button) findViewCached(ViewIds.button_cancel)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Cancel starts TextMainActivity and then finishes, so pressing back from there
                // does not return here.
                AdsListActivity.this.startActivity(new Intent(AdsListActivity.this, TextMainActivity.class));
                AdsListActivity.this.finish();
            }
        });
    }

    private final void loadAds() {
        DataLoader.load(new Callback() {

            @Override
            public void onComplete() {
            }

            @Override
            public void onResult(Object obj) {
                // The result is cast to a raw List. onComplete does nothing, so onResult is the
                // only path that changes the screen.
                updateAds((List) obj);
            }

            public void updateAds(List<MoreApp> list) {
                // The field is read when the callback fires rather than captured earlier, and the
                // update is skipped if no adapter is set.
                MoreAppsAdapter currentAdapter = AdsListActivity.this.adapter;
                if (currentAdapter != null) {
                    currentAdapter.submitList(list);
                }
            }
        });
    }

    /**
     * Calls findViewById only when the cache has no non-null entry for the id. For example, the
     * first call for button_exit stores the view, and later calls return it from the map. A lookup
     * that returns null is stored as null, so the next call looks it up again.
     */
    public View findViewCached(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(viewId));
        if (view != null) {
            return view;
        }
        View foundView = findViewById(viewId);
        this.viewCache.put(Integer.valueOf(viewId), foundView);
        return foundView;
    }
}
