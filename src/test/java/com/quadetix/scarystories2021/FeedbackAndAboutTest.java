/*
 * Drives the feedback dialog from the main screen and checks the About screen under Robolectric.
 * The main activity lives in a field, so openFeedback can click its share item, flush the main
 * looper and take the dialog from the fragment manager. Every click in the dialog is followed by a
 * looper flush before the asserts read the result. Glide is torn down after each test so its state
 * does not reach the next one.
 */
package com.quadetix.scarystories2021;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quadetix.scarystories2021.activities.AboutUsActivity;
import com.quadetix.scarystories2021.activities.TextMainActivity;
import com.quadetix.scarystories2021.activities.ui.slideshow.dialog.SendFeedBackDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FeedbackAndAboutTest {
    /**
     * Set by a test before openFeedback is called; the About test never sets it.
     */
    private TextMainActivity main;

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    private Dialog openFeedback() {
        main.findViewById(R.id.view_menu_share).performClick();
        // The dialog fragment is shown through a fragment transaction, which runs only when the
        // main looper is idled.
        ShadowLooper.idleMainLooper();
        // Takes the fragment at index 0, so the feedback dialog must be the first fragment
        // attached.
        SendFeedBackDialog fragment = (SendFeedBackDialog) main.getSupportFragmentManager().getFragments().get(0);
        assertTrue(fragment.getDialog().isShowing());
        return fragment.getDialog();
    }

    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void shareSendsTheFeedbackByMailAndCancelCloses() {
        main = Robolectric.buildActivity(TextMainActivity.class).setup().get();
        Dialog dialog = openFeedback();
        // Posting with an empty content field only shows a toast: the dialog stays open and no
        // activity starts.
        click(dialog, R.id.tvPost);
        assertEquals("Please input your feedback!", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertNull(Shadows.shadowOf(main).getNextStartedActivity());

        ((EditText) dialog.findViewById(R.id.edContent)).setText("Too scary");
        click(dialog, R.id.tvPost);
        // With text entered, post starts a chooser wrapping a mail send intent whose body is the
        // typed text, and then dismisses the dialog.
        Intent chooser = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("message/rfc822", send.getType());
        assertArrayEquals(new String[]{"feedback@mail.example"}, send.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Feedback", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Too scary", send.getStringExtra(Intent.EXTRA_TEXT));
        assertFalse(dialog.isShowing());

        // Both cancel controls are tried, each on a freshly opened dialog because the previous one
        // is already closed.
        for (int cancel : new int[]{R.id.tvCancel, R.id.ivCancel}) {
            dialog = openFeedback();
            click(dialog, cancel);
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void aboutShowsItsTitleAndBackFinishes() {
        Activity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        assertEquals("About", ((TextView) about.findViewById(R.id.txt_title)).getText().toString());
        // The back item finishes the About activity.
        about.findViewById(R.id.item_back).performClick();
        assertTrue(about.isFinishing());
    }
}
