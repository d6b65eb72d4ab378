/*
 * Wraps the private "config" SharedPreferences file to read and write the text size, which
 * defaults to 20 when it was never set.
 */
package com.quadetix.scarystories2021.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceStore {

    private SharedPreferences.Editor editor;

    private SharedPreferences prefs;

    public PreferenceStore(Context context) {
        prefs = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    public int getTextSize() {
        return prefs.getInt("textSize", 20);
    }

    public void setTextSize(int size) {
        editor.putInt("textSize", size);
        // commit writes synchronously and blocks the calling thread until the value is stored.
        editor.commit();
    }
}
