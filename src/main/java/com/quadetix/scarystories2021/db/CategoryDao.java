/*
 * Builds Category objects from the Category table, either from all rows or from a random sample,
 * and fills each one with the number of Messages rows whose Category column equals its id. Both
 * methods map columns the same way, run one count query per category and give each category the
 * ColorPalette colour for the "500" key. Rows that throw while being read are logged and dropped,
 * and the loop continues with the next row.
 */
package com.quadetix.scarystories2021.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.quadetix.scarystories2021.model.Category;
import com.quadetix.scarystories2021.utils.ColorPalette;

import java.util.ArrayList;

public class CategoryDao {
    private AssetDatabaseHelper dbHelper;
    private SQLiteDatabase db;

    public CategoryDao(Context context) {
        dbHelper = new AssetDatabaseHelper(context);
        db = dbHelper.getReadableDatabase();
    }

    public ArrayList<Category> getCategories(Context context) {
        ArrayList<Category> categoryArrayList = new ArrayList<>();
        Cursor cursor = db.query(
                "Category",
                null,
                null,
                null,
                null,
                null,
                null
        );

        while(cursor.moveToNext()) {
            try {
                Category category = new Category();
                category.setId(cursor.getInt(cursor.getColumnIndex("_id")));
                category.setTitle(cursor.getString(cursor.getColumnIndex("Category")));
                category.setDescription(cursor.getString(cursor.getColumnIndex("Description")));
                // The Icon column is stored as the background index.
                category.setBackgroundIndex(cursor.getInt(cursor.getColumnIndex("Icon")));

                // This adds one query per category, so ten categories mean eleven queries in
                // total.
                final Cursor cursorCount = db.rawQuery("Select count(*) as total from Messages where Category=" + category.getId(), null);
                // count(*) returns exactly one row, so the count is set whenever the query runs; a
                // category with no messages gets 0.
                if (cursorCount.moveToNext()) {
                    category.setMessageCount(cursorCount.getInt(cursorCount.getColumnIndex("total")));
                }
                cursorCount.close();

                category.setColor(ColorPalette.getMaterialColor(context, "500"));
                categoryArrayList.add(category);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        cursor.close();

        return categoryArrayList;
    }

    public ArrayList<Category> getRandomCategories(Context context, int limit) {
        ArrayList<Category> categoryArrayList = new ArrayList<>();
        // ORDER BY RANDOM() shuffles the table before LIMIT, so each call can return a different
        // set in a different order. A limit at or above the row count returns every category, and
        // in SQLite a negative limit means no bound.
        Cursor cursor = db.rawQuery("SELECT * FROM Category ORDER BY RANDOM() LIMIT " + limit, null);

        while(cursor.moveToNext()) {
            try {
                Category category = new Category();
                category.setId(cursor.getInt(cursor.getColumnIndex("_id")));
                category.setTitle(cursor.getString(cursor.getColumnIndex("Category")));
                category.setDescription(cursor.getString(cursor.getColumnIndex("Description")));
                category.setBackgroundIndex(cursor.getInt(cursor.getColumnIndex("Icon")));

                final Cursor cursorCount = db.rawQuery("Select count(*) as total from Messages where Category=" + category.getId(), null);
                if (cursorCount.moveToNext()) {
                    category.setMessageCount(cursorCount.getInt(cursorCount.getColumnIndex("total")));
                }
                cursorCount.close();

                category.setColor(ColorPalette.getMaterialColor(context, "500"));
                categoryArrayList.add(category);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        cursor.close();

        return categoryArrayList;
    }
}
