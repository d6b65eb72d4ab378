/*
 * Home screen with a navigation drawer holding an expandable menu, a paging banner of ten random
 * quotes on random backgrounds, a snapping row of up to 30 random categories, a banner ad, an
 * ad-consent check and a privacy-policy dialog. onCreate binds views through ButterKnife first,
 * because loadBanner, loadCategories and loadAds use the bound fields, and then builds each
 * section. Quote and category queries run on the disk executor, and their results are posted back
 * to the main thread before being handed to the adapters. Category taps open MessageActivity, or
 * the nickname dialog for category id 1000; drawer items open links, other screens or dialogs.
 */
package com.quadetix.scarystories2021.activities;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.PagerSnapHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quadetix.scarystories2021.R;
import com.quadetix.scarystories2021.activities.ads.AdsManager;
import com.quadetix.scarystories2021.activities.ui.slideshow.dialog.SendFeedBackDialog;
import com.quadetix.scarystories2021.adapter.CategoryAdapter;
import com.quadetix.scarystories2021.adapter.MenuAdapter;
import com.quadetix.scarystories2021.adapter.MultiTypeAdapter;
import com.quadetix.scarystories2021.adapter2.PageIndicatorDecoration;
import com.quadetix.scarystories2021.db.CategoryDao;
import com.quadetix.scarystories2021.db.QuoteDao;
import com.quadetix.scarystories2021.model.Category;
import com.quadetix.scarystories2021.model.Item;
import com.quadetix.scarystories2021.model.MenuEntry;
import com.quadetix.scarystories2021.model.Quote;
import com.quadetix.scarystories2021.utils.ColorPalette;
import com.quadetix.scarystories2021.utils.AppExecutors;
import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class TextMainActivity extends AppCompatActivity implements MenuAdapter.MenuListener{
    private static final String TAG = TextMainActivity.class.getSimpleName();
    @BindView(R.id.adView)
    AdView mAdView;
    Toolbar toolbar;
    ExpandableListView menuList;
    /**
     * Holds only top-level drawer entries, filled by loadMenuItems; the group and child positions
     * from MenuAdapter callbacks index into this list.
     */
    ArrayList<MenuEntry> menuItems;
    MenuAdapter menuAdapter;
    DrawerLayout drawerLayout;
    ActionBarDrawerToggle drawerToggle;
    @BindView(R.id.recycler_view)
    RecyclerView rvBanner;
    /**
     * Replaced by the disk-thread query in loadCategories; click positions index it directly,
     * which lines up because the adapter receives a leading slice of this same list.
     */
    ArrayList<Category> categories;
    @BindView(R.id.rv_category)
    RecyclerView rvCategory;
    private CategoryAdapter categoryAdapter;
    private Dialog privacyDialog;
    private ImageView closePrivacyButton;
    private WebView privacyWebView;
    /**
     * Sent as the "type" extra for categories, where the default 0 is sent as 1.
     */
    int messageType = 0;
    private MultiTypeAdapter bannerAdapter = null;
    private QuoteDao quoteRepository;
    private ConsentForm consentForm;
    private CategoryDao categoryRepository;

    /**
     * Fills menuItems before MenuAdapter is created with it, and registers the toggle as a drawer
     * listener so its icon follows the drawer. setSupportActionBar must come before
     * getSupportActionBar, or the home-button flags have nowhere to go.
     */
    private void setupViews() {
        drawerLayout = findViewById(R.id.drawe_layout);
        toolbar = findViewById(R.id.toolbar);
        menuList = findViewById(R.id.listMenu);
        menuItems = new ArrayList<>();
        loadMenuItems();
        menuAdapter = new MenuAdapter(this, menuItems, this);
        menuList.setAdapter(menuAdapter);
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.open_menu, R.string.close_menu);
        drawerLayout.addDrawerListener(drawerToggle);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

    }


    private void loadAds(){

        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);
    }

    /**
     * Asks the consent SDK for the stored status under this app's publisher id. A form offering
     * personalized, non-personalized and ad-free choices is built only when the user is in the EEA
     * or the location is unknown and no choice has been recorded yet. Failures to update or to
     * load the form are ignored, so the banner ad requested in onCreate goes ahead regardless.
     */
    private void checkConsent() {
        ConsentInformation consentInformation = ConsentInformation.getInstance(this);
        String[] publisherIds = {getString(R.string.publisher_id)};
        consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                Bundle extras = new Bundle();
                ConsentInformation consentInformation = ConsentInformation.getInstance(TextMainActivity.this);
                if (consentInformation.isRequestLocationInEeaOrUnknown() && consentStatus == ConsentStatus.UNKNOWN) {
                    // A malformed privacy_url string leaves this null, and that null is what the
                    // form builder receives.
                    URL privacyUrl = null;
                    try {
                        privacyUrl = new URL(getString(R.string.privacy_url));
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    }

                    ConsentForm.Builder form = new ConsentForm.Builder(TextMainActivity.this, privacyUrl);
                    form.withListener(new ConsentFormListener() {
                                @Override
                                public void onConsentFormLoaded() {
                                    // Consent form loaded successfully.
                                    Log.i(TAG, "onConsentFormLoaded");
                                    // consentForm is assigned before load() starts, so when this
                                    // callback runs it holds the form that just finished loading.
                                    if (consentForm != null) {
                                        consentForm.show();
                                    }
                                }

                                @Override
                                public void onConsentFormError(String errorDescription) {
                                    // Consent form error.
                                }

                                @Override
                                public void onConsentFormOpened() {
                                    // Consent form is open
                                    Log.i(TAG, "onConsentFormOpened");
                                }

                                @Override
                                public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
                                    // Consent form is closed
                                    Log.i(TAG, "onConsentFormClosed");
                                }
                            }
                    );
                    form.withPersonalizedAdsOption();
                    form.withNonPersonalizedAdsOption();
                    form.withAdFreeOption();
                    consentForm = form.build();
                    consentForm.load(); // loads the form; it is shown from the loaded callback
                }
            }

            @Override
            public void onFailedToUpdateConsentInfo(String errorDescription) {
                // User's consent status failed to update.
            }
        });
    }
    private void loadBanner() {
        bannerAdapter = new MultiTypeAdapter();
        rvBanner.setAdapter(bannerAdapter);
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(rvBanner);
        rvBanner.addItemDecoration(new PageIndicatorDecoration());
        // Created here rather than in onCreate; the background task below reads it through the
        // field.
        quoteRepository = new QuoteDao(this);

        // The database read runs on the disk executor, and the adapter is touched again only on
        // the main thread.
        AppExecutors.getInstance().getDiskIO().execute(() -> {

            ArrayList<Quote> quotes = quoteRepository.getRandomQuotes(10);

            List<Integer> backgrounds = ColorPalette.getRandomBackgrounds(10);

            // Pairs quote i with background i up to the shorter list; for example, 7 quotes and 10
            // colors give 7 cards.
            int minSize = Math.min(quotes.size(), backgrounds.size());

            List<Item> mList = new ArrayList<>();
            for (int i = 0; i < minSize; i++) {
                // Each card shows the quote's content text, with the summary text prefixed by "- "
                // as the attribution line.
                mList.add(new Item(quotes.get(i).getContentText(), "- " + quotes.get(i).getSummaryText(), backgrounds.get(i), "", false));
            }
            AppExecutors.getInstance().getMainThread().execute(() -> {
                bannerAdapter.submitList(mList);
            });
        });

    }

    /**
     * Category id 1000 opens the nickname dialog instead of a message list; any other id opens
     * MessageActivity with the Category object itself as an extra.
     */
    private void loadCategories() {
        categoryAdapter = new CategoryAdapter(0, position -> {
            if (categories.get(position).getId() == 1000) {
                showNicknameDialog(position);
            } else {
                Intent intent = new Intent(TextMainActivity.this, MessageActivity.class);
                intent.putExtra("category", categories.get(position));
                intent.putExtra("type", messageType == 0 ? 1 : messageType);
                startActivity(intent);
            }
            return null;
        });
        rvCategory.setAdapter(categoryAdapter);
        rvCategory.setNestedScrollingEnabled(false);
        LinearSnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(rvCategory);

        categoryRepository = new CategoryDao(this);
        // Starts empty so the field is not null before the disk read replaces it; the adapter has
        // no items until then, so no clicks can reach it earlier.
        categories = new ArrayList<>();
        AppExecutors.getInstance().getDiskIO().execute(() -> {
            categories = categoryRepository.getRandomCategories(TextMainActivity.this, 30);
            AppExecutors.getInstance().getMainThread().execute(() -> {
                // Caps the displayed list at 30; with 12 categories, min(30, 12) = 12 shows them
                // all.
                categoryAdapter.submitList(categories.subList(0, Math.min(30, categories.size())));
            });
        });

    }

    @Override
    public void onChildClick(int parentPosition, int childPosition) {
        drawerLayout.closeDrawers();
        startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse(menuItems.get(parentPosition).getChildren().get(childPosition).getUrl())));
    }


    @OnClick(R.id.view_about_us)
    void about() {
        drawerLayout.closeDrawers();
        startActivity(new Intent(this, AboutUsActivity.class));
    }

    @Override
    public void onGroupClick(int groupPosition) {
        // A group with no children acts as a plain item: the drawer closes, and only id 3 opens
        // the store page. Groups with children toggle between expanded and collapsed.
        if (menuItems.get(groupPosition).getChildren().size() == 0) {
            drawerLayout.closeDrawers();
            if (menuItems.get(groupPosition).getId() == 3) {
                Uri uriRate = Uri.parse("market://details?id=com.quadetix.scarystories2021");
                startActivity(new Intent(Intent.ACTION_VIEW, uriRate)); //app page
            }
        } else {
            if (menuList.isGroupExpanded(groupPosition)) {
                menuList.collapseGroup(groupPosition);
            } else {
                menuList.expandGroup(groupPosition);
            }
        }
    }

    @OnClick({R.id.view_category, R.id.view_menu_topic})
    void showAllCategory(){
        TopicsActivity.launch(this, "category");
        AdsManager.showAd(null);
    }

    /**
     * Both buttons open QuoteDetailActivity for the same category and differ only in the "type"
     * extra: 1 for "For Him" and 2 for "For Her".
     */
    void showNicknameDialog(int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(TextMainActivity.this);
        builder.setTitle("Nick Name Category");
        builder.setMessage("Do you want to select nickname");
        builder.setPositiveButton("For Him", (dialog, which) -> {
            Intent intent = new Intent(TextMainActivity.this, QuoteDetailActivity.class);
            intent.putExtra("type", 1);
            intent.putExtra("category", categories.get(position));
            startActivityForResult(intent, 1);
        });
        builder.setNegativeButton("For Her", (dialog, which) -> {
            Intent intent = new Intent(TextMainActivity.this, QuoteDetailActivity.class);
            intent.putExtra("type", 2);
            intent.putExtra("category", categories.get(position));
            startActivityForResult(intent, 1);
        });

        builder.show();
    }


    @OnClick(R.id.view_menu_moreapp)
    void moreapp() {
        drawerLayout.closeDrawers();
        Uri uriDeveloper = Uri.parse("https://play.google.com/store/apps/developer?id=ExampleStudio");
        startActivity(new Intent(Intent.ACTION_VIEW, uriDeveloper));
    }

    @Override
    public void onBackPressed() {
        AdsListActivity.start(this);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_text);
        // Must run before setupViews and the load methods, since rvBanner, rvCategory and mAdView
        // are filled by this binding.
        ButterKnife.bind(this);
        setupViews();
        loadBanner();
        checkConsent();
        loadCategories();
        loadAds();

        // The privacy dialog is built once here and reused by policy(); it shows a bundled HTML
        // asset and cannot be closed by touching outside, only by its close icon or Back.
        privacyDialog = new Dialog(this);
        privacyDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        privacyDialog.setContentView(R.layout.custom_dialog_privacy_policy);
        privacyDialog.setCanceledOnTouchOutside(false);
        privacyDialog.getWindow();
        closePrivacyButton = privacyDialog.findViewById(R.id.imv_close_privacy_policy);

        privacyWebView = privacyDialog.findViewById(R.id.web_view);
        privacyWebView.loadUrl("file:///android_asset/privacy_policy.html");

        closePrivacyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                privacyDialog.dismiss();
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Gives the drawer toggle the first chance at the home button, so tapping it opens or
        // closes the drawer.
        if (drawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Called after state restore so the toggle icon matches whether the drawer is open.
        drawerToggle.syncState();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // Only request code 102 is examined, reading the first result as the write-storage
            // grant.
            case 102:
                boolean isWriteStorageAllowed = false;
                if (grantResults.length > 0) {
                    isWriteStorageAllowed = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                }
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.view_menu_favorite)
    void openFavoriteQuotes() {
        drawerLayout.closeDrawers();
        MessageActivity.start(TextMainActivity.this);
    }


    @OnClick(R.id.view_menu_policy)
    void policy() {
        drawerLayout.closeDrawers();
        privacyDialog.show();
    }

    /**
     * Builds a two-level tree from a flat list: each entry with parent id 0 becomes a top-level
     * group and collects every entry whose parent id equals its own id, while entries with another
     * parent appear only as children. It appends to menuItems, so setupViews must create that list
     * first.
     */
    void loadMenuItems() {
        ArrayList<MenuEntry> items = new ArrayList<>();
        items.add(new MenuEntry(1, "Relationship Tips"));
        items.add(new MenuEntry(2, "Invite Friends"));
        items.add(new MenuEntry(3, "Rate App"));

        // Attach children to their parents and keep only top-level entries
        for (MenuEntry entry : items) {
            if (entry.getParentId() == 0) {
                for (MenuEntry branch : items) {
                    if (entry.getId() == branch.getParentId()) {
                        entry.getChildren().add(branch);
                    }
                }
                menuItems.add(entry);
            }
        }
    }

    @OnClick(R.id.view_menu_rate)
    void rateapp() {
        drawerLayout.closeDrawers();
        Uri uri = Uri.parse("market://details?id=com.quadetix.scarystories2021");
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }


    @OnClick(R.id.view_menu_share)
    void share() {
        drawerLayout.closeDrawers();
        SendFeedBackDialog dialog = SendFeedBackDialog.newInstance();
        dialog.show(getSupportFragmentManager(), dialog.getTag());
    }
}
