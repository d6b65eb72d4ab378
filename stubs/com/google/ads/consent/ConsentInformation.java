// Stand-in for the ad consent library's ConsentInformation: answers with the status stored in the app's SharedPreferences.
package com.google.ads.consent;

import android.content.Context;
import android.content.SharedPreferences;

public class ConsentInformation {
    /** SharedPreferences file and key holding the status as a ConsentStatus name. */
    public static final String PREFS_NAME = "ads_consent";
    public static final String KEY_STATUS = "consent_status";

    private final Context context;

    private ConsentInformation(Context context) {
        this.context = context.getApplicationContext();
    }

    public static ConsentInformation getInstance(Context context) {
        return new ConsentInformation(context);
    }

    /** Answers at once, on the calling thread, with the stored status (UNKNOWN when none is stored). */
    public void requestConsentInfoUpdate(String[] publisherIds, ConsentInfoUpdateListener listener) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String stored = prefs.getString(KEY_STATUS, null);
        ConsentStatus status = ConsentStatus.UNKNOWN;
        if (stored != null) {
            try {
                status = ConsentStatus.valueOf(stored);
            } catch (IllegalArgumentException e) {
                listener.onFailedToUpdateConsentInfo("Unknown stored consent status: " + stored);
                return;
            }
        }
        listener.onConsentInfoUpdated(status);
    }

    /** The stand-in does not know where the request comes from, so it answers true. */
    public boolean isRequestLocationInEeaOrUnknown() {
        return true;
    }
}
