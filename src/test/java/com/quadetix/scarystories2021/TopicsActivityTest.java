/*
 * Checks the topics screen, which picks its mode from a type extra: "category" lists the
 * categories, "author" lists the authors, and any other value finishes the screen at once. A tap
 * on a row starts the message screen with the chosen item. The adapter fills in the background, so
 * items() polls until the expected count arrives. It then measures and lays out the RecyclerView
 * by hand so its rows exist as children to read. View ids are taken from ViewIds instead of R.
 */
package com.quadetix.scarystories2021;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quadetix.scarystories2021.activities.MessageActivity;
import com.quadetix.scarystories2021.activities.TopicsActivity;
import com.quadetix.scarystories2021.activities.ads.AdsManager;
import com.quadetix.scarystories2021.model.Author;
import com.quadetix.scarystories2021.model.Category;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TopicsActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void initAds() throws Exception {
        FreshAds.reset();
        AdsManager.init(app);
    }

    private TopicsActivity open(String type) {
        // The screen decides between categories, authors or finishing from this extra.
        Intent intent = new Intent(app, TopicsActivity.class).putExtra("_TAG_TYPE", type);
        return Robolectric.buildActivity(TopicsActivity.class, intent).setup().get();
    }

    private static String text(View view) {
        // Serves both the screen title and each row, which share the same view id; searched from
        // the decor view, the match is the screen title.
        return ((TextView) view.findViewById(ViewIds.text_title)).getText().toString();
    }

    /** Waits for the adapter's background diff, lays the list out and answers the item titles. */
    private List<String> items(TopicsActivity activity, int count) throws InterruptedException {
        RecyclerView list = activity.findViewById(ViewIds.recycler_view);
        // Polls up to 250 times, 20 ms apart, until the adapter reports count items; it stops
        // without failing, leaving a short list to the title comparison.
        for (int i = 0; i < 250 && list.getAdapter().getItemCount() < count; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        int exactly = View.MeasureSpec.EXACTLY;
        // A fixed 1080 by 1920 frame, so each row of these short lists is laid out as a child.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, exactly), View.MeasureSpec.makeMeasureSpec(1920, exactly));
        list.layout(0, 0, 1080, 1920);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(text(list.getChildAt(i)));
        }
        return titles;
    }

    private Intent tap(TopicsActivity activity, int position) {
        RecyclerView list = activity.findViewById(ViewIds.recycler_view);
        // Child index stands for adapter position only because the list has not been scrolled.
        list.getChildAt(position).performClick();
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(MessageActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void categoriesAreListedAndATapOpensTheCategory() throws Exception {
        TopicsActivity activity = open("category");
        assertEquals(app.getString(R.string.str_quotes_by_category), text(activity.getWindow().getDecorView()));
        assertEquals(List.of("Haunted Houses", "Ghosts", "Forest Legends", "Night Visitors", "Nicknames"), items(activity, 5));
        // Position 2 passes the third category, id 3, as a serializable extra.
        assertEquals(3, ((Category) tap(activity, 2).getSerializableExtra("category")).getId());
    }

    @Test
    public void authorsAreListedATapOpensTheAuthorAndTheBackImageFinishes() throws Exception {
        TopicsActivity activity = open("author");
        assertEquals(app.getString(R.string.str_quotes_by_author), text(activity.getWindow().getDecorView()));
        assertEquals(List.of("Anna Grey", "Tom Black", "Mira Stone"), items(activity, 3));
        // Authors travel as a parcelable extra, unlike categories.
        assertEquals("Tom Black", ((Author) tap(activity, 1).getParcelableExtra("author")).getName());
        // The back image finishes the screen.
        activity.findViewById(ViewIds.image_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anyOtherTypeFinishesTheScreen() {
        assertTrue(open("quote").isFinishing());
    }
}
