/*
 * Static Android helpers for screen size, clipboard, links, logging, and random colors and
 * backgrounds. Only the background picker keeps state: a static list filled from the public fields
 * of Backgrounds on first use and reshuffled on each call.
 */
package com.quadetix.scarystories2021.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import com.quadetix.scarystories2021.Backgrounds;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ColorPalette {
    private static final List<Integer> colorsMD = new ArrayList<>();
    private static final List<Integer> backgrounds = new ArrayList<>();

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getMaterialColor(Context context, String typeColor) {
        int returnColor = Color.BLACK;
        // Looks up an array named "mdcolor_" plus typeColor, so "red" finds mdcolor_red. A result
        // of 0 means no such array exists, and black is returned.
        int arrayId = context.getResources().getIdentifier("mdcolor_" + typeColor, "array", context.getPackageName());
        if (arrayId != 0) {
            TypedArray colors = context.getResources().obtainTypedArray(arrayId);
            // Math.random is always below 1, so the index runs from 0 to length - 1.
            int index = (int) (Math.random() * colors.length());
            returnColor = colors.getColor(index, Color.BLACK);
            // recycle hands the TypedArray back to the system, so it has to come after the last
            // getColor.
            colors.recycle();
        }
        return returnColor;
    }

    public static void logError(Exception e, String tag) {
        Log.e("Error: " + tag, String.valueOf(e.getMessage()));
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static void copyToClipboard(Context context, String string) {
        ClipboardManager clipboard = (ClipboardManager) context
                .getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData
                .newPlainText("Copied Text", string);
        if (clipboard != null) {
            clipboard.setPrimaryClip(clip);
        }
        // The toast shows even when no clipboard service was returned.
        Toast.makeText(context, "Copied", Toast.LENGTH_SHORT).show();
    }

    public static void openLink(Context context, String link) {
        try {
            // Failures, such as no activity that can handle the link, are caught and only printed.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static List<Integer> getRandomBackgrounds(int amountNeed) {
        if (ColorPalette.backgrounds.isEmpty()) {
            for (Field f : Backgrounds.class.getFields()) {
                try {
                    // getInt ignores its object argument for a static field. A field that is not
                    // int-convertible throws, and the exception is caught and printed.
                    ColorPalette.backgrounds.add(f.getInt(f));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
        Collections.shuffle(ColorPalette.backgrounds);

        // Returns a view of the shared list rather than a copy, so a later call's shuffle reorders
        // what an earlier caller holds. A negative amountNeed makes subList throw.
        return ColorPalette.backgrounds.subList(0, Math.min(amountNeed, ColorPalette.backgrounds.size()));

    }

}
