/*
 * Serializable category with an id, a title and a background index, where getBackgroundRes maps
 * the index to one of seventeen bg drawables. The color, message count and description setters
 * accept values but store nothing.
 */
package com.quadetix.scarystories2021.model;

import com.quadetix.scarystories2021.R;

import java.io.Serializable;

public class Category implements Serializable {

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }


    private String title;

    public int getBackgroundRes() {
        // Index 1 and any value outside 2..17, including the 0 of a field that was never set, fall
        // to bg_1. For example, index 5 gives bg_5 and index 18 gives bg_1.
        switch (backgroundIndex) {
            case 1:
            default:
                return R.drawable.bg_1;

            case 2:
                return R.drawable.bg_2;
            case 3:
                return R.drawable.bg_3;
            case 4:
                return R.drawable.bg_4;
            case 5:
                return R.drawable.bg_5;
            case 6:
                return R.drawable.bg_6;
            case 7:
                return R.drawable.bg_7;
            case 8:
                return R.drawable.bg_8;
            case 9:
                return R.drawable.bg_9;
            case 10:
                return R.drawable.bg_10;
            case 11:
                return R.drawable.bg_11;
            case 12:
                return R.drawable.bg_12;
            case 13:
                return R.drawable.bg_13;
            case 14:
                return R.drawable.bg_14;
            case 15:
                return R.drawable.bg_15;
            case 16:
                return R.drawable.bg_16;
            case 17:
                return R.drawable.bg_17;
        }
    }

    private int id;
    /**
     * Chooses the drawable in getBackgroundRes, and the setter does not range-check it.
     */
    private int backgroundIndex;

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setBackgroundIndex(int backgroundIndex) {
        this.backgroundIndex = backgroundIndex;
    }

    public void setColor(int color) {
    }

    public void setMessageCount(int count) {
    }

    public void setDescription(String description) {
    }
}
