/*
 * Robolectric tests that start the main text screen with ads set up, then drive its views: the
 * quote banner and category grid, the drawer and menu views, the back button, and two ColorPalette
 * helpers. Each click is followed by idling the main looper so posted work runs before the test
 * reads the next started intent or the latest dialog. The await helper polls for content that
 * arrives later. tearDown resets Glide after every test.
 */
package com.quadetix.scarystories2021.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quadetix.scarystories2021.Backgrounds;
import com.quadetix.scarystories2021.R;
import com.quadetix.scarystories2021.activities.ads.AdsManager;
import com.quadetix.scarystories2021.activities.ui.slideshow.dialog.SendFeedBackDialog;
import com.quadetix.scarystories2021.adapter.CategoryAdapter;
import com.quadetix.scarystories2021.adapter.MultiTypeAdapter;
import com.quadetix.scarystories2021.model.Category;
import com.quadetix.scarystories2021.model.Item;
import com.quadetix.scarystories2021.model.MenuEntry;
import com.quadetix.scarystories2021.utils.ColorPalette;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

/**
 * A fixed 360 by 1000 dp screen keeps layout the same on every run; the first test relies on the
 * grid having laid out all five category rows as children.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class TextMainActivityTest {
    /**
     * Every banner item's text must be one of these quotes.
     */
    private static final Set<String> QUOTES = Set.of("Every old house remembers more than it tells.",
            "The dark is only frightening when it breathes.", "Never answer a voice that knows your name too well.",
            "Some doors are closed for a reason.", "The forest keeps what it is given.",
            "A candle is a promise that the night will end.", "Count the footsteps, then count the people.",
            "Ghosts are only memories that refuse to leave.", "Midnight is when the house starts listening.",
            "If the mirror blinks first, walk away.", "Fear grows fastest in quiet rooms.");
    private static final Set<String> AUTHORS = Set.of("- Anna Grey", "- Tom Black", "- Mira Stone");
    private static final Set<String> TITLES = Set.of("Haunted Houses", "Ghosts", "Forest Legends", "Night Visitors", "Nicknames");
    /**
     * The eight background resources; banner images and getRandomBackgrounds results must all come
     * from this set.
     */
    private static final Set<Integer> BACKGROUNDS = Set.of(Backgrounds.bg1, Backgrounds.bg2, Backgrounds.bg3,
            Backgrounds.bg4, Backgrounds.bg5, Backgrounds.bg6, Backgrounds.bg7, Backgrounds.bg8);
    /**
     * Expected data URI for both the drawer's Rate App row and the rate menu view.
     */
    private static final String RATE = "market://details?id=com.quadetix.scarystories2021";
    private TextMainActivity activity;

    /**
     * The ads state is reset and initialized before the activity is built, because setup() takes
     * the activity through create, start and resume at once.
     */
    @Before
    public void setUp() throws Exception {
        com.quadetix.scarystories2021.FreshAds.reset();
        AdsManager.init(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(TextMainActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    /**
     * Polls up to 250 times, idling the main looper and sleeping 20 ms between checks, so late
     * work has about 5 s (250 × 20 ms); the final assert fails the test if done is still false.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Returns the next intent the activity started, or null if the click started none, as the
     * privacy policy check expects.
     */
    private Intent click(int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void showsQuotesAndCategoriesFromTheDatabaseAndOpensThem() throws Exception {
        RecyclerView banner = activity.findViewById(R.id.recycler_view);
        RecyclerView grid = activity.findViewById(R.id.rv_category);
        // Waits until both adapters have items and both lists have laid out children, since the
        // content is not there right after setup().
        await(() -> banner.getAdapter().getItemCount() > 0 && grid.getAdapter().getItemCount() == 5
                && grid.getChildCount() == 5 && banner.getChildCount() > 0);
        MultiTypeAdapter bannerAdapter = (MultiTypeAdapter) banner.getAdapter();
        // 11 quotes and 8 backgrounds: one quote on each background
        assertEquals(8, bannerAdapter.getItemCount());
        // Collecting the images in a set and expecting eight of them proves the eight items use
        // eight different backgrounds, not just allowed ones.
        Set<Integer> used = new HashSet<>();
        for (int i = 0; i < bannerAdapter.getItemCount(); i++) {
            Item item = bannerAdapter.getItemOrNull(i);
            assertTrue(item.getText(), QUOTES.contains(item.getText()));
            assertTrue(item.getDescription(), AUTHORS.contains(item.getDescription()));
            assertTrue(BACKGROUNDS.contains(item.getBannerImage()));
            used.add(item.getBannerImage());
        }
        assertEquals(8, used.size());
        View page = banner.getChildAt(0);
        assertTrue(QUOTES.contains(text(page, R.id.text_content)));
        assertTrue(AUTHORS.contains(text(page, R.id.text_description)));

        // Titles are compared as a set, so grid order is free, but all five must appear and a
        // duplicate title would shrink the set and fail.
        Set<String> shown = new HashSet<>();
        for (int i = 0; i < 5; i++) {
            shown.add(text(grid.getChildAt(i), R.id.text_title));
        }
        assertEquals(TITLES, shown);

        CategoryAdapter categories = (CategoryAdapter) grid.getAdapter();
        // Positions are not assumed: the loop finds the category with id 1000, and other is 1 when
        // that category is first, otherwise 0.
        int nick = 0;
        while (categories.getItemOrNull(nick).getId() != 1000) nick++;
        int other = nick == 0 ? 1 : 0;
        grid.findViewHolderForAdapterPosition(other).itemView.performClick();
        Intent open = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(MessageActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(categories.getItemOrNull(other).getTitle(), ((Category) open.getSerializableExtra("category")).getTitle());
        assertEquals(1, open.getIntExtra("type", 0));

        // Clicking the id 1000 category shows an alert instead of opening a screen; the positive
        // button opens QuoteDetailActivity with type 1 and the negative with type 2, each carrying
        // that category.
        for (int button : new int[]{AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE}) {
            grid.findViewHolderForAdapterPosition(nick).itemView.performClick();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals("Nick Name Category", text(dialog.getWindow().getDecorView(), androidx.appcompat.R.id.alertTitle));
            dialog.getButton(button).performClick();
            // AlertDialog delivers a button click through a handler message, so the looper must
            // run before the listener starts the activity.
            ShadowLooper.idleMainLooper();
            open = Shadows.shadowOf(activity).getNextStartedActivity();
            assertEquals(QuoteDetailActivity.class.getName(), open.getComponent().getClassName());
            assertEquals(button == AlertDialog.BUTTON_POSITIVE ? 1 : 2, open.getIntExtra("type", 0));
            assertEquals(1000, ((Category) open.getSerializableExtra("category")).getId());
        }

        // The category view opens TopicsActivity with the string "category" under _TAG_TYPE.
        open = click(R.id.view_category);
        assertEquals(TopicsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("category", open.getStringExtra("_TAG_TYPE"));
    }

    @Test
    public void drawerEntriesOpenTheirScreensAndBackLeavesForTheAdsList() {
        ExpandableListView menu = activity.findViewById(R.id.listMenu);
        // Exactly three group rows are laid out, in the order checked below.
        assertEquals(3, menu.getChildCount());
        assertEquals("Relationship Tips", text(menu.getChildAt(0), R.id.titleGroup));
        assertEquals("Invite Friends", text(menu.getChildAt(1), R.id.titleGroup));
        assertEquals("Rate App", text(menu.getChildAt(2), R.id.titleGroup));
        // The Rate row starts its view intent during the click itself; the intent is read without
        // idling the looper.
        menu.getChildAt(2).findViewById(R.id.titleGroup).performClick();
        Intent open = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(RATE, open.getDataString());
        assertEquals(RATE, click(R.id.view_menu_rate).getDataString());
        assertEquals("https://play.google.com/store/apps/developer?id=ExampleStudio", click(R.id.view_menu_moreapp).getDataString());

        // Favorites reuses MessageActivity, told apart by the IS_FAVORITE extra.
        open = click(R.id.view_menu_favorite);
        assertEquals(MessageActivity.class.getName(), open.getComponent().getClassName());
        assertTrue(open.getBooleanExtra("IS_FAVORITE", false));
        assertEquals(AboutUsActivity.class.getName(), click(R.id.view_about_us).getComponent().getClassName());

        // The policy view starts no activity; it shows a dialog whose WebView loads the bundled
        // asset page, and its close icon hides the dialog again.
        assertNull(click(R.id.view_menu_policy));
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());
        assertEquals("file:///android_asset/privacy_policy.html",
                Shadows.shadowOf((android.webkit.WebView) privacy.findViewById(R.id.web_view)).getLastLoadedUrl());
        privacy.findViewById(R.id.imv_close_privacy_policy).performClick();
        assertFalse(privacy.isShowing());

        // Share shows a SendFeedBackDialog fragment rather than an intent.
        click(R.id.view_menu_share);
        assertTrue(activity.getSupportFragmentManager().getFragments().get(0) instanceof SendFeedBackDialog);

        // Back does not simply close the screen: it starts AdsListActivity and finishes this
        // activity.
        activity.onBackPressed();
        assertEquals(AdsListActivity.class.getName(), Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theMenuIsThreeTopLevelEntriesAndOnlyRateOpensAnything() {
        // Every entry is top level with no children, so the list has nothing to expand.
        for (MenuEntry entry : activity.menuItems) {
            assertEquals(0, entry.getParentId());
            assertTrue(entry.getChildren().isEmpty());
        }
        ExpandableListView menu = activity.findViewById(R.id.listMenu);
        menu.getChildAt(0).findViewById(R.id.titleGroup).performClick();
        menu.getChildAt(1).findViewById(R.id.titleGroup).performClick();
        // Clicking the first two rows starts no activity; a null next intent proves neither click
        // opened anything.
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void randomBackgroundsAreDistinctAndNeverMoreThanAskedOrThanEight() {
        // Asking for 3 gives 3 distinct backgrounds; asking for 20 is capped at the 8 that exist,
        // and those 8 are exactly the full set.
        assertEquals(3, new HashSet<>(ColorPalette.getRandomBackgrounds(3)).size());
        List<Integer> all = ColorPalette.getRandomBackgrounds(20);
        assertEquals(8, all.size());
        assertEquals(BACKGROUNDS, new HashSet<>(all));
    }

    @Test
    public void anErrorWithoutAMessageIsLogged() {
        ColorPalette.logError(new IllegalStateException(), "pager");
        // An exception without a message is still logged, under the tag "Error: " plus the second
        // argument, with the text "null".
        assertEquals("null", ShadowLog.getLogsForTag("Error: pager").get(0).msg);
    }
}
