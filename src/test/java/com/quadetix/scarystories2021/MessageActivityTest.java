/*
 * Exercises the message list screen for each way it can be opened: with a category extra, with an
 * author extra, or with neither, which lists bookmarks. Rows are built straight from the adapter
 * and flattened to "content|author" strings. Those are compared with strings made from the DAO's
 * query for the same filter, so the expected data comes from the database and is not hard-coded.
 * Static ad state is reset and initialised before each test. Icon checks poll, because the row
 * pictures load asynchronously.
 */
package com.quadetix.scarystories2021;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.quadetix.scarystories2021.activities.MessageActivity;
import com.quadetix.scarystories2021.activities.QuoteDetailActivity;
import com.quadetix.scarystories2021.activities.ads.AdsManager;
import com.quadetix.scarystories2021.adapter.MessageAdapter;
import com.quadetix.scarystories2021.db.AuthorDao;
import com.quadetix.scarystories2021.db.CategoryDao;
import com.quadetix.scarystories2021.db.MessageDao;
import com.quadetix.scarystories2021.model.Author;
import com.quadetix.scarystories2021.model.Category;
import com.quadetix.scarystories2021.model.Message;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {
    /**
     * The Robolectric application, used for every DAO, intent and system service in these tests.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void initAds() throws Exception {
        // Clears the static ad state an earlier test left behind, so init starts from scratch.
        FreshAds.reset();
        AdsManager.init(app);
    }

    private ActivityController<MessageActivity> open(Intent intent) {
        // setup() takes the activity through create, start and resume, so the list is filled
        // before a test reads it.
        return Robolectric.buildActivity(MessageActivity.class, intent).setup();
    }

    private static View row(ListView list, int i) {
        // Passes no recycled view, so each call builds a fresh row from the adapter instead of
        // reading one on screen.
        return list.getAdapter().getView(i, null, list);
    }

    private static List<String> rows(ListView list) {
        // Indexes the ListView's count and joins each row's content and author text with "|".
        return java.util.stream.IntStream.range(0, list.getCount()).mapToObj(i -> row(list, i)).map(r ->
                ((TextView) r.findViewById(R.id.content)).getText() + "|" + ((TextView) r.findViewById(R.id.text_author)).getText())
                .collect(Collectors.toList());
    }

    private static List<String> expected(List<Message> messages) {
        // The author text is expected wrapped as " - name - ": content "X" with author "Y" gives
        // "X| - Y - ".
        return messages.stream().map(m -> m.getContentText() + "| - " + m.getAuthorText() + " - ").collect(Collectors.toList());
    }

    /** Waits for Picasso to put the picture of drawable res into the view. */
    private static boolean shows(View row, int id, int res) throws InterruptedException {
        ImageView view = row.findViewById(id);
        // Up to 100 rounds. Each round advances the looper by 300 ms of fake time and sleeps 20 ms
        // of real time so the background load can finish; after the last round the result is
        // false.
        for (int i = 0; i < 100; i++) {
            // Only a bitmap drawable whose pixels equal the decoded resource counts; a placeholder
            // or any other drawable keeps the loop polling.
            if (view.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) view.getDrawable()).getBitmap()
                    .sameAs(BitmapFactory.decodeResource(view.getResources(), res))) return true;
            ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        return false;
    }

    @Test
    public void categoryListSwitchesLanguageTogglesFavouriteCopiesAndOpensTheDetail() throws Exception {
        MessageDao dao = new MessageDao(app);
        // The first category; the title check and the category id 1 in the queries below depend on
        // it.
        Category category = new CategoryDao(app).getCategories(app).get(0);
        ActivityController<MessageActivity> controller = open(new Intent(app, MessageActivity.class).putExtra("category", category));
        MessageActivity activity = controller.get();
        ListView list = activity.findViewById(R.id.list_messages);
        assertEquals("Haunted Houses", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        // Language 1 is what the screen shows when it first opens.
        assertEquals(expected(dao.getByCategoryAndLanguage(1, 1)), rows(list));
        assertEquals("The stairs creaked every night at three, although nobody lived upstairs.| - Anna Grey - ", rows(list).get(0));

        // Row index 1 is the second story; its favourite and read icons start inactive and unread.
        View second = row(list, 1);
        assertTrue(shows(second, R.id.favorite, R.drawable.ic_favorite_inactive));
        assertTrue(shows(second, R.id.read, R.drawable.unread));
        second.findViewById(R.id.favorite).performClick();
        assertEquals("Favorite set!!!", ShadowToast.getTextOfLatestToast());
        // The favourite toggle writes to the DAO at once: message id 2 joins the bookmarks here
        // and leaves them on the second click.
        assertTrue(dao.getBookmarked().stream().anyMatch(m -> m.getId() == 2));
        assertTrue(shows(second, R.id.favorite, R.drawable.ic_favorite_active));
        second.findViewById(R.id.favorite).performClick();
        assertEquals("Removed from Favorites!", ShadowToast.getTextOfLatestToast());
        assertFalse(dao.getBookmarked().stream().anyMatch(m -> m.getId() == 2));
        assertTrue(shows(second, R.id.favorite, R.drawable.ic_favorite_inactive));

        // Copy puts the row's content text on the system clipboard as the first item of the
        // primary clip.
        second.findViewById(R.id.image_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(ClipboardManager.class);
        assertEquals(dao.getByCategoryAndLanguage(1, 1).get(1).getContentText(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        ShadowActivity shadow = shadowOf(activity);
        // The language menu items reload the list; hindi uses language 2 and vietnamese language
        // 4.
        shadow.clickMenuItem(R.id.hindi);
        assertEquals(expected(dao.getByCategoryAndLanguage(1, 2)), rows(list));
        // A pause and resume must keep the chosen language and not fall back to language 1.
        controller.pause().resume();
        assertEquals(expected(dao.getByCategoryAndLanguage(1, 2)), rows(list));
        shadow.clickMenuItem(R.id.vietnamese);
        List<String> vietnamese = expected(dao.getByCategoryAndLanguage(1, 4));
        assertEquals(vietnamese, rows(list));
        assertEquals(2, vietnamese.size());

        // Clicking position 1 starts the detail for a result with request code 1. The intent
        // carries the position, the category, IS_FAVORITE false and a type equal to the current
        // language, 4.
        list.performItemClick(row(list, 1), 1, 1);
        ShadowActivity.IntentForResult detail = shadow.getNextStartedActivityForResult();
        assertEquals(1, detail.requestCode);
        assertEquals(QuoteDetailActivity.class.getName(), detail.intent.getComponent().getClassName());
        assertEquals(1, detail.intent.getIntExtra("pos", -1));
        assertEquals(1, ((Category) detail.intent.getSerializableExtra("category")).getId());
        assertFalse(detail.intent.getBooleanExtra("IS_FAVORITE", true));
        assertEquals(4, detail.intent.getIntExtra("type", 0));

        // The story is marked read straight in the database, so only a reload of the list can
        // change its icon.
        dao.markRead(dao.getByCategoryAndLanguage(1, 4).get(1).getId());
        // A cancelled result leaves the row unread; an OK result reloads it, shows the read icon
        // and keeps the same rows in the same order.
        shadow.receiveResult(detail.intent, Activity.RESULT_CANCELED, null);
        assertTrue(shows(row(list, 1), R.id.read, R.drawable.unread));
        shadow.receiveResult(detail.intent, Activity.RESULT_OK, null);
        assertTrue(shows(row(list, 1), R.id.read, R.drawable.read));
        assertEquals(vietnamese, rows(list));
    }

    @Test
    public void authorListAndBookmarksOfEveryLanguage() {
        MessageDao dao = new MessageDao(app);
        // The author at index 1; the queries below filter by that author's name.
        Author author = new AuthorDao(app).getAuthors(app).get(1);
        MessageActivity byAuthor = open(new Intent(app, MessageActivity.class).putExtra("author", author)).get();
        ListView list = byAuthor.findViewById(R.id.list_messages);
        assertEquals("Tom Black", ((TextView) byAuthor.findViewById(R.id.title)).getText().toString());
        assertEquals(expected(dao.getByAuthorAndLanguage("Tom Black", 1)), rows(list));
        // This author has four stories in language 1.
        assertEquals(4, list.getCount());
        shadowOf(byAuthor).clickMenuItem(R.id.hindi);
        assertEquals(expected(dao.getByAuthorAndLanguage("Tom Black", 2)), rows(list));

        // A bare host activity captures the intent built by the static start helper.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MessageActivity.start(host);
        // That intent has neither a category nor an author, so the screen lists bookmarks.
        MessageActivity favourites = open(shadowOf(host).getNextStartedActivity()).get();
        list = favourites.findViewById(R.id.list_messages);
        List<String> bookmarked = expected(dao.getBookmarked());
        assertEquals(bookmarked, rows(list));
        // The bookmarks include a category 2 story in language 2, so this list is not filtered by
        // language.
        assertTrue(bookmarked.contains(expected(dao.getByCategoryAndLanguage(2, 2)).get(0)));
        // Switching language leaves the bookmark list unchanged.
        shadowOf(favourites).clickMenuItem(R.id.vietnamese);
        assertEquals(bookmarked, rows(list));
        list.performItemClick(row(list, 2), 2, 2);
        // A story opened from the bookmark list carries IS_FAVORITE true.
        assertTrue(shadowOf(favourites).getNextStartedActivityForResult().intent.getBooleanExtra("IS_FAVORITE", false));

        // updateMessages gets the same list object the adapter was built with, and the count must
        // still be 3 afterwards.
        ArrayList<Message> shared = dao.getBookmarked();
        MessageAdapter adapter = new MessageAdapter(app, shared);
        adapter.updateMessages(shared);
        assertEquals(3, adapter.getCount());
    }
}
