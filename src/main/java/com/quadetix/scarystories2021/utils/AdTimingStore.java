package com.quadetix.scarystories2021.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the time an interstitial was last shown (milliseconds) and the interval between two
 * (seconds).
 */
public class AdTimingStore {

    private SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    public Long getLastShownTime(Context context) {
        return prefs(context).getLong("lastShownTime", 0L);
    }

    public void setLastShownTime(Context context, long time) {
        prefs(context).edit().putLong("lastShownTime", time).commit();
    }

    public int getInterval(Context context) {
        return prefs(context).getInt("interval", 0);
    }

    public void setInterval(Context context, Integer interval) {
        prefs(context).edit().putInt("interval", interval).commit();
    }
}
