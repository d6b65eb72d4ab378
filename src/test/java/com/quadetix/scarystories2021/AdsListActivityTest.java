package com.quadetix.scarystories2021;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quadetix.scarystories2021.activities.AdsListActivity;
import com.quadetix.scarystories2021.activities.TextMainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;

import catalogue.CatalogueServer;

@RunWith(RobolectricTestRunner.class)
public class AdsListActivityTest {
    private static final String APPS = "[{\"ID\":\"1\",\"LinkApp\":\"https://apps.example/one\",\"Image\":\"http://api.example/icons/one.png\","
            + "\"Name\":\"One\",\"Description\":\"First app\",\"Rating\":\"4.5\"},{\"ID\":\"2\",\"LinkApp\":\"https://apps.example/two\","
            + "\"Image\":\"http://api.example/icons/two.png\",\"Name\":\"Two\",\"Description\":\"Second app\",\"Rating\":\"3.0\"}]";
    private CatalogueServer server;

    private AdsListActivity openThroughServer(boolean up) throws Exception {
        File dir = Files.createTempDirectory("catalogue").toFile();
        Files.writeString(new File(dir, "apps.json").toPath(), APPS);
        System.setProperty("catalogue.dir", dir.getPath());
        server = CatalogueServer.start(0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        if (!up) {
            server.stop();
        }
        AdsListActivity activity = Robolectric.buildActivity(AdsListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(ViewIds.recycler_view);
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() == 0; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        int exactly = View.MeasureSpec.EXACTLY;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, exactly), View.MeasureSpec.makeMeasureSpec(1920, exactly));
        list.layout(0, 0, 1080, 1920);
        return activity;
    }

    @After
    public void stop() {
        server.stop();
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        System.clearProperty("catalogue.dir");
        Glide.tearDown();
    }

    private static String row(View row) {
        int[] ids = {R.id.text_name, R.id.text_description, R.id.text_rating};
        StringBuilder text = new StringBuilder();
        for (int id : ids) {
            text.append(((TextView) row.findViewById(id)).getText()).append('|');
        }
        return text.toString();
    }

    @Test
    public void servedAppsAreListedATapOpensTheLinkAndExitFinishes() throws Exception {
        AdsListActivity activity = openThroughServer(true);
        RecyclerView list = activity.findViewById(ViewIds.recycler_view);
        assertEquals(2, list.getChildCount());
        assertEquals("One|First app|4.5|", row(list.getChildAt(0)));
        assertEquals("Two|Second app|3.0|", row(list.getChildAt(1)));
        list.getChildAt(1).performClick();
        Intent view = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://apps.example/two", view.getDataString());
        activity.findViewById(ViewIds.button_exit).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withTheServerDownTheListStaysEmptyAndCancelOpensTheMainScreen() throws Exception {
        AdsListActivity activity = openThroughServer(false);
        RecyclerView list = activity.findViewById(ViewIds.recycler_view);
        assertEquals(0, list.getAdapter().getItemCount());
        assertFalse(activity.isFinishing());
        activity.findViewById(ViewIds.button_cancel).performClick();
        Intent main = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(TextMainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
