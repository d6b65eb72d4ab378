package com.quadetix.scarystories2021;

import com.quadetix.scarystories2021.activities.ads.AdsManager;

import java.lang.reflect.Field;

/** AdsManager keeps static state across tests: this clears it, so the next init starts anew. */
public final class FreshAds {
    private FreshAds() {
    }

    public static void reset() throws Exception {
        for (String name : new String[]{"interstitialAd", "adStore", "appContext"}) {
            Field field = AdsManager.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
        AdsManager.closeListener = null;
    }
}
