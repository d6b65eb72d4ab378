/*
 * Lists messages for one category, one author, or the bookmarks, and opens the detail screen for a
 * tapped row. The filters come from the launch intent. The list is reloaded from MessageDao in
 * onResume, when a language is picked from the menu, and when the detail screen returns RESULT_OK.
 * type holds the current language code and is passed to the detail screen with the filters and row
 * position. onCreate must bind views, then read extras, then build the adapter, because each step
 * uses what the one before it set.
 */
package com.quadetix.scarystories2021.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quadetix.scarystories2021.R;
import com.quadetix.scarystories2021.activities.ads.AdsManager;
import com.quadetix.scarystories2021.adapter.MessageAdapter;
import com.quadetix.scarystories2021.db.MessageDao;
import com.quadetix.scarystories2021.model.Author;
import com.quadetix.scarystories2021.model.Category;
import com.quadetix.scarystories2021.model.Message;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class MessageActivity extends AppCompatActivity {
    /**
     * When non-null, the category takes precedence over the author for both the title and the
     * query.
     */
    private Category category;
    private Author author;
    MessageAdapter adapter;
    @BindView(R.id.list_messages)
    ListView listViewMessage;
    @BindView(R.id.adView)
    AdView mAdView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private MessageDao repository;

    /**
     * Starts empty and is handed to the adapter in setupViews; loadMessages then replaces it with
     * the query result and passes that to the adapter.
     */
    private ArrayList<Message> messages = new ArrayList<>();
    /**
     * Set from the IS_FAVORITE extra; when true, every load returns the bookmarks whatever type
     * is.
     */
    private boolean favoriteOnly = false;
    /**
     * The language code, 1, 2 or 4, as chosen from the menu; it starts from the "type" extra,
     * which defaults to 1.
     */
    int type = 1;

    /**
     * Opens the screen in bookmarks mode with no category or author.
     */
    public static void start(Activity baseActivity) {
        Intent intent = new Intent(baseActivity, MessageActivity.class);
        intent.putExtra("IS_FAVORITE", true);
        baseActivity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_message);
        // ButterKnife fills the @BindView fields here, and setupAds and setupViews both use them,
        // so this call must come first.
        ButterKnife.bind(this);
        setupAds();
        readIntentExtras();
        setupViews();
    }

    /**
     * Bookmarks ignore both language and the category/author filter. Category takes precedence
     * over author. Any other language, or having neither filter, leaves the cleared list, so the
     * adapter shows nothing.
     */
    private void loadMessages(int language) {
        // Clears the current list object, which is the one last passed to the adapter, before any
        // query replaces the reference.
        messages.clear();
        if (favoriteOnly) {
            messages = repository.getBookmarked();
        } else if (language == 1) {
            if (category != null) {
                messages = repository.getByCategoryAndLanguage(category.getId(), 1);
            } else if (author != null) {
                messages = repository.getByAuthorAndLanguage(author.getName(), 1);
            }
        } else if (language == 2) {
            if (category != null) {
                messages = repository.getByCategoryAndLanguage(category.getId(), 2);
            } else if (author != null) {
                messages = repository.getByAuthorAndLanguage(author.getName(), 2);
            }
        } else if (language == 4) {
            if (category != null) {
                messages = repository.getByCategoryAndLanguage(category.getId(), 4);
            } else if (author != null) {
                messages = repository.getByAuthorAndLanguage(author.getName(), 4);
            }
        }
        adapter.updateMessages(this.messages);
    }

    void setupViews() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        listViewMessage.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(MessageActivity.this, QuoteDetailActivity.class);
            // Passes the row position together with the filters, the bookmark flag and the type
            // that produced this list.
            intent.putExtra("pos", position);
            intent.putExtra("category", MessageActivity.this.category);
            intent.putExtra("author", MessageActivity.this.author);
            intent.putExtra("IS_FAVORITE", MessageActivity.this.favoriteOnly);
            intent.putExtra("type", MessageActivity.this.type);
            // Request code 1 is the code onActivityResult checks before it reloads.
            MessageActivity.this.startActivityForResult(intent, 1);
            AdsManager.showAd(null);
        });
        // Created here, but the first load happens in onResume, which runs after onCreate.
        repository = new MessageDao(this);
        if (category != null) {
            title.setText(category.getTitle());
        } else {
            if (author != null) {
                title.setText(author.getName());
            }
        }
        // The adapter must exist before onResume, because loadMessages calls updateMessages on it.
        adapter = new MessageAdapter(this, messages);
        listViewMessage.setAdapter(adapter);
    }

    private void setupAds() {
        AdRequest request = new AdRequest.Builder().build();
        mAdView.loadAd(request);
    }

    private void readIntentExtras() {
        category = (Category) getIntent().getSerializableExtra("category");
        // Category is read as Serializable and author as Parcelable; either is null when its extra
        // is absent.
        author = getIntent().getParcelableExtra("author");
        favoriteOnly = getIntent().getBooleanExtra("IS_FAVORITE", false);
        getIntent().getIntExtra("language", 0);
        type = getIntent().getIntExtra("type", 1);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_message, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Up navigation finishes the screen; home matches no case below, so it falls through to
        // the super call.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        // Each language item sets type before loading, so later reloads in onResume and
        // onActivityResult keep that language.
        switch (menuItem.getItemId()) {
            case R.id.english:
                this.type = 1;
                loadMessages(1);
                break;
            case R.id.hindi:
                this.type = 2;
                loadMessages(2);
                break;
            case R.id.vietnamese:
                this.type = 4;
                loadMessages(4);
                break;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs after onCreate and each time the screen comes back, so the first load happens
        // here.
        loadMessages(this.type);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the detail screen for request 1 returns RESULT_OK.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            loadMessages(this.type);
        }
    }
}
