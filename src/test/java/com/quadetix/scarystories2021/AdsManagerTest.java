package com.quadetix.scarystories2021;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.quadetix.scarystories2021.activities.ads.AdsManager;
import com.quadetix.scarystories2021.utils.AdTimingStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class AdsManagerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final AdTimingStore store = new AdTimingStore();
    private String closed = "";

    @Before
    public void freshManager() throws Exception {
        FreshAds.reset();
    }

    @After
    public void clearConfig() {
        System.clearProperty("remoteconfig.file");
    }

    private int serve(String properties) throws Exception {
        File file = File.createTempFile("remoteconfig", ".properties");
        file.deleteOnExit();
        Files.writeString(file.toPath(), properties);
        System.setProperty("remoteconfig.file", file.getPath());
        store.setInterval(app, -1);
        AdsManager.refreshInterval(app);
        for (int i = 0; i < 250 && store.getInterval(app) == -1; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        return store.getInterval(app);
    }

    private boolean show(String name) {
        return AdsManager.showAd(() -> closed += name);
    }

    @Test
    public void servedIntervalPacesTheInterstitial() throws Exception {
        assertEquals(30, serve("interstitial_interval=30\n"));
        AdsManager.init(app);
        assertTrue(show("a"));
        assertFalse(show("b"));
        store.setLastShownTime(app, System.currentTimeMillis() - 29000);
        assertFalse(show("b"));
        assertEquals("a", closed);
        store.setLastShownTime(app, System.currentTimeMillis() - 31000);
        assertTrue(show("c"));
        assertEquals("ac", closed);
    }

    @Test
    public void withNoServedValueEveryShowWithALoadedAdShows() throws Exception {
        assertEquals(0, serve(""));
        AdsManager.init(app);
        assertTrue(show("a"));
        assertTrue(show("b"));
        assertEquals("ab", closed);
    }

    @Test
    public void aValueThatIsNotANumberStoresZero() throws Exception {
        assertEquals(0, serve("interstitial_interval=abc\n"));
    }
}
