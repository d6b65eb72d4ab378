/*
 * Full-list screen for either authors or categories, chosen by the "_TAG_TYPE" string extra that
 * launch sets. onCreate loads a banner ad, then for "author" or "category" sets the title, builds
 * the matching adapter and submits the whole list read from the matching DAO on the main thread. A
 * tap opens MessageActivity with the tapped item under the "author" or "category" extra. Any other
 * non-null type finishes the activity, a missing extra leaves the list empty, and Back from either
 * the system or the back icon requests an ad and finishes.
 */
package com.quadetix.scarystories2021.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.quadetix.scarystories2021.R;
import com.quadetix.scarystories2021.ViewIds;
import com.quadetix.scarystories2021.activities.ads.AdsManager;
import com.quadetix.scarystories2021.adapter.AuthorAdapter;
import com.quadetix.scarystories2021.adapter.CategoryAdapter;
import com.quadetix.scarystories2021.db.AuthorDao;
import com.quadetix.scarystories2021.db.CategoryDao;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.HashMap;

public final class TopicsActivity extends AppCompatActivity {
    /**
     * Holds the launch helper; the static launch below delegates to it, so callers need no
     * reference to Companion.
     */
    public static final Companion Companion = new Companion();
    public AdView adView;
    private AuthorDao authorRepository;
    private CategoryDao categoryRepository;
    private AuthorAdapter authorAdapter;
    private CategoryAdapter categoryAdapter;
    /**
     * Created lazily by findCachedView and keyed by view id, so repeated lookups skip
     * findViewById.
     */
    private HashMap viewCache;

    public static final void launch(Activity activity, String type) {
        Companion.launch(activity, type);
    }

    private final void loadAds(){

        AdRequest adRequest = new AdRequest.Builder()
                .build();
        this.adView.loadAd(adRequest);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_topics);
        // Starts the ads SDK with the shared listener, which ignores the result, before this
        // screen's first ad request.
        MobileAds.initialize(this, InitListener.INSTANCE);
        this.adView = this.findViewById(R.id.adView);
        loadAds();
        String type = this.getIntent().getStringExtra("_TAG_TYPE");
        if (type != null) {
            // The switch on the string's hash picks a candidate branch, and equals confirms it; a
            // different string with the same hash finishes the activity like an unknown type.
            switch (type.hashCode()) {
                case -1406328437:
                    if (!type.equals("author")) {
                        this.finish();
                    } else {
                        TextView titleView = (TextView) this.findCachedView(ViewIds.text_title);
                        titleView.setText(this.getString(R.string.str_quotes_by_author));
                        this.authorRepository = new AuthorDao(this);
                        this.authorAdapter = new AuthorAdapter(1, position -> {
                            Intent intent = new Intent(TopicsActivity.this, MessageActivity.class);
                            AuthorAdapter adapter = TopicsActivity.this.authorAdapter;
                            intent.putExtra("author", adapter != null ? adapter.getItemOrNull(position) : null);
                            TopicsActivity.this.startActivity(intent);
                            return Unit.INSTANCE;
                        });
                        RecyclerView recyclerView = (RecyclerView) this.findCachedView(ViewIds.recycler_view);
                        recyclerView.setAdapter(this.authorAdapter);
                        AuthorAdapter adapter = this.authorAdapter;
                        if (adapter != null) {
                            AuthorDao repository = this.authorRepository;
                            ArrayList authors = null;
                            if (repository != null) {
                                // Read synchronously on the main thread inside onCreate; if the
                                // repository were null, null would be submitted to the adapter.
                                authors = repository.getAuthors(this);
                            }

                            adapter.submitList(authors);
                        }
                    }
                    break;
                case 50511102:
                    if (!type.equals("category")) {
                        this.finish();
                    } else {
                        TextView titleView = (TextView) this.findCachedView(ViewIds.text_title);
                        titleView.setText(this.getString(R.string.str_quotes_by_category));
                        this.categoryRepository = new CategoryDao(this);
                        this.categoryAdapter = new CategoryAdapter(1, position -> {
                            Intent intent = new Intent(TopicsActivity.this, MessageActivity.class);
                            CategoryAdapter adapter = TopicsActivity.this.categoryAdapter;
                            intent.putExtra("category", adapter != null ? adapter.getItemOrNull(position) : null);
                            TopicsActivity.this.startActivity(intent);
                            return Unit.INSTANCE;
                        });
                        RecyclerView recyclerView = (RecyclerView) this.findCachedView(ViewIds.recycler_view);
                        recyclerView.setAdapter(this.categoryAdapter);
                        CategoryAdapter adapter = this.categoryAdapter;
                        if (adapter != null) {
                            CategoryDao repository = this.categoryRepository;
                            ArrayList categories = null;
                            if (repository != null) {
                                // Loads every category here, with no cap, unlike the 30-item row
                                // on the home screen.
                                categories = repository.getCategories(this);
                            }

                            adapter.submitList(categories);
                        }
                    }
                    break;
                default:
                    // Unknown types close the screen, but execution continues and the back-icon
                    // listener below is still attached.
                    this.finish();
            }
        }

        ((AppCompatImageView) this.findCachedView(ViewIds.image_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                TopicsActivity.this.onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Both the system Back and the back icon arrive here, so every exit requests an ad before
        // finishing.
        AdsManager.showAd(null);
        finish();
    }

    /**
     * Looks up a view once and stores it by id; a null result is stored too, but because get then
     * returns null, the lookup is retried on the next call.
     */
    public View findCachedView(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(viewId);
        if (view == null) {
            view = this.findViewById(viewId);
            this.viewCache.put(viewId, view);
        }

        return view;
    }

    public static final class Companion {
        public final void launch(Activity activity, String type) {
            // Stores the type under the same key that onCreate reads.
            Intent intent = new Intent(activity, TopicsActivity.class).putExtra("_TAG_TYPE", type);
            activity.startActivity(intent);
        }

        private Companion() {
        }
    }
}
