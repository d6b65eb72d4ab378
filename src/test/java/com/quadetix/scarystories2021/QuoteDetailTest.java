/*
 * Follows a story from the category list into the detail pager, then through the edit and
 * text-size screens and back. Each result must reach the database, the stored preferences and the
 * visible page. Activities are opened with setup plus a main looper idle, so the pager's fragments
 * have views. Stories are looked up through the DAO on every use, so asserts see the current
 * database row. One more test covers the editor's empty-text and cancel paths, and another checks
 * which stories the pager shows for each mix of extras.
 */
package com.quadetix.scarystories2021;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.util.TypedValue;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.quadetix.scarystories2021.activities.ChangeTextSizeActivity;
import com.quadetix.scarystories2021.activities.EditMessageActivity;
import com.quadetix.scarystories2021.activities.MessageActivity;
import com.quadetix.scarystories2021.activities.QuoteDetailActivity;
import com.quadetix.scarystories2021.activities.ads.AdsManager;
import com.quadetix.scarystories2021.db.AuthorDao;
import com.quadetix.scarystories2021.db.CategoryDao;
import com.quadetix.scarystories2021.db.MessageDao;
import com.quadetix.scarystories2021.model.Category;
import com.quadetix.scarystories2021.model.Message;
import com.quadetix.scarystories2021.utils.PreferenceStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class QuoteDetailTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Field initialisers run in order, so app is already set when this DAO is built.
     */
    private final MessageDao dao = new MessageDao(app);

    @Before
    public void initAds() throws Exception {
        FreshAds.reset();
        AdsManager.init(app);
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // Flushes pending fragment transactions so the pager's current page has a view.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static TextView shown(QuoteDetailActivity detail) {
        ViewPager pager = detail.findViewById(R.id.view_pager);
        // Asks the adapter's getItem for the fragment at the current position; requireView throws
        // if that fragment has no view yet.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).requireView().findViewById(R.id.text_content);
    }

    /**
     * Queries again on every call, so the message reflects edits and read marks made since.
     */
    private Message story(int category, int language, int i) {
        return dao.getByCategoryAndLanguage(category, language).get(i);
    }

    private static List<String> pages(QuoteDetailActivity detail) {
        ViewPager pager = detail.findViewById(R.id.view_pager);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            // Jumps without smooth scrolling so the page switches at once; the pager is left on
            // the last page.
            pager.setCurrentItem(i, false);
            texts.add(shown(detail).getText().toString());
        }
        return texts;
    }

    private static List<String> texts(List<Message> messages) {
        return messages.stream().map(Message::getContentText).collect(Collectors.toList());
    }

    @Test
    public void secondStoryOpensMarksReadPagesEditsAndResizes() {
        Category category = new CategoryDao(app).getCategories(app).get(0);
        MessageActivity list = open(MessageActivity.class, new Intent(app, MessageActivity.class).putExtra("category", category));
        ListView listView = list.findViewById(R.id.list_messages);
        // Row 1 opens the detail at position 1 of category 1 in language 1.
        listView.performItemClick(listView.getAdapter().getView(1, null, listView), 1, 1);
        ShadowActivity.IntentForResult opened = shadowOf(list).getNextStartedActivityForResult();
        QuoteDetailActivity detail = open(QuoteDetailActivity.class, opened.intent);
        assertEquals(story(1, 1, 1).getContentText(), shown(detail).getText().toString());
        // Showing a page marks its story read, while the next story stays unread until it is
        // shown.
        assertEquals(Message.READ, story(1, 1, 1).getRead());
        assertEquals(0, story(1, 1, 2).getRead());
        // The default text size is 20 sp; one sp in pixels comes from the display metrics, so the
        // comparison holds at any density.
        float sp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 1, app.getResources().getDisplayMetrics());
        assertEquals(20 * sp, shown(detail).getTextSize(), 0.01);

        ((ViewPager) detail.findViewById(R.id.view_pager)).setCurrentItem(2);
        assertEquals(story(1, 1, 2).getContentText(), shown(detail).getText().toString());
        // Moving to page 2 marks that story read as well.
        assertEquals(Message.READ, story(1, 1, 2).getRead());

        ShadowActivity shadow = shadowOf(detail);
        // The edit item passes the message on the current page; here that is id 3, the third story
        // of the list.
        shadow.clickMenuItem(R.id.action_edit);
        ShadowActivity.IntentForResult edit = shadow.getNextStartedActivityForResult();
        assertEquals(3, ((Message) edit.intent.getSerializableExtra("message")).getId());
        EditMessageActivity editor = open(EditMessageActivity.class, edit.intent);
        assertEquals(story(1, 1, 2).getContentText(), ((EditText) editor.findViewById(R.id.content)).getText().toString());
        ((EditText) editor.findViewById(R.id.content)).setText("A new ending");
        // Save writes the new text to the database, sets RESULT_OK and finishes the editor.
        editor.findViewById(R.id.save).performClick();
        assertEquals("A new ending", story(1, 1, 2).getContentText());
        assertTrue(editor.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        // Handing the editor's result back to the detail refreshes the text on the shown page.
        shadow.receiveResult(edit.intent, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        assertEquals("A new ending", shown(detail).getText().toString());

        shadow.clickMenuItem(R.id.action_text_size);
        ShadowActivity.IntentForResult size = shadow.getNextStartedActivityForResult();
        ChangeTextSizeActivity sizer = open(ChangeTextSizeActivity.class, size.intent);
        // The seek bar reads 0 at the default size of 20; setting progress 12 stores a size of 32,
        // which the detail shows as 32 sp after the result comes back.
        assertEquals(0, ((SeekBar) sizer.findViewById(R.id.seekBarTextSize)).getProgress());
        ((SeekBar) sizer.findViewById(R.id.seekBarTextSize)).setProgress(12);
        sizer.findViewById(R.id.save).performClick();
        assertEquals(32, new PreferenceStore(app).getTextSize());
        assertEquals(Activity.RESULT_OK, shadowOf(sizer).getResultCode());
        shadow.receiveResult(size.intent, Activity.RESULT_OK, shadowOf(sizer).getResultIntent());
        assertEquals(32 * sp, shown(detail).getTextSize(), 0.01);
        // Reopening reads the stored size back: progress 12, and a label giving 32.
        sizer = open(ChangeTextSizeActivity.class, size.intent);
        assertEquals(12, ((SeekBar) sizer.findViewById(R.id.seekBarTextSize)).getProgress());
        assertEquals("Text Size is : 32", ((TextView) sizer.findViewById(R.id.show)).getText().toString());

        // Finishing the detail sets RESULT_OK; the list answers with a reload, so row 2 shows the
        // read mark and the edited text.
        detail.finish();
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        shadowOf(list).receiveResult(opened.intent, Activity.RESULT_OK, null);
        assertEquals(Message.READ, ((Message) listView.getAdapter().getItem(2)).getRead());
        assertEquals("A new ending", ((Message) listView.getAdapter().getItem(2)).getContentText());
    }

    @Test
    public void editorKeepsEmptyTextOpenAndCancelWritesNothing() {
        // The first story of category 2 in language 1, used for both opens below.
        Intent intent = new Intent(app, EditMessageActivity.class).putExtra("message", story(2, 1, 0));
        EditMessageActivity editor = open(EditMessageActivity.class, intent);
        ((EditText) editor.findViewById(R.id.content)).setText("");
        // Saving empty text leaves the editor open.
        editor.findViewById(R.id.save).performClick();
        assertFalse(editor.isFinishing());
        // Cancel finishes without writing: the result is RESULT_CANCELED and the stored text stays
        // unchanged.
        editor.findViewById(R.id.cancle).performClick();
        assertTrue(editor.isFinishing());
        editor = open(EditMessageActivity.class, intent);
        ((EditText) editor.findViewById(R.id.content)).setText("Not saved");
        editor.findViewById(R.id.cancle).performClick();
        assertTrue(editor.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(editor).getResultCode());
        assertEquals("My grandmother still sets a plate for the girl in the photograph.", story(2, 1, 0).getContentText());
    }

    @Test
    public void detailPagesTheStoriesOfItsExtras() {
        List<Category> categories = new CategoryDao(app).getCategories(app);
        // The fifth category. putExtra changes this same intent, so the second open replaces type
        // 1 with type 2, and the two types page different stories.
        Intent nickname = new Intent(app, QuoteDetailActivity.class).putExtra("category", categories.get(4));
        assertEquals(List.of("Shadow Prince", "Midnight Wolf"), pages(open(QuoteDetailActivity.class, nickname.putExtra("type", 1))));
        assertEquals(List.of("Moon Witch", "Raven Queen"), pages(open(QuoteDetailActivity.class, nickname.putExtra("type", 2))));
        // With an author extra, the pager shows that author's stories in the language given by
        // type, here 4.
        Intent byAuthor = new Intent(app, QuoteDetailActivity.class).putExtra("author", new AuthorDao(app).getAuthors(app).get(0)).putExtra("type", 4);
        assertEquals(texts(dao.getByAuthorAndLanguage("Anna Grey", 4)), pages(open(QuoteDetailActivity.class, byAuthor)));
        // IS_FAVORITE true makes the pager show the bookmarks, although a category is given too.
        Intent favourites = new Intent(app, QuoteDetailActivity.class).putExtra("category", categories.get(0)).putExtra("IS_FAVORITE", true);
        assertEquals(texts(dao.getBookmarked()), pages(open(QuoteDetailActivity.class, favourites)));
    }
}
