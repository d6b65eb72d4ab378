/*
 * Loads every row of the author table into Author objects, using a connection opened from the
 * bundled database by AssetDatabaseHelper when the DAO is built.
 */
package com.quadetix.scarystories2021.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.quadetix.scarystories2021.model.Author;
import com.quadetix.scarystories2021.utils.ColorPalette;

import java.util.ArrayList;

public class AuthorDao {
    private AssetDatabaseHelper dbHelper;
    private SQLiteDatabase db;

    public AuthorDao(Context context) {
        dbHelper = new AssetDatabaseHelper(context);
        // The connection stays open for the DAO's lifetime, and each query reuses it.
        db = dbHelper.getReadableDatabase();
    }

    public ArrayList<Author> getAuthors(Context context) {
        ArrayList<Author> authorArrayList = new ArrayList<>();
        Cursor cursor = db.query(
                "author",
                null,
                null,
                null,
                null,
                null,
                null
        );

        while(cursor.moveToNext()) {
            try {
                // Every author gets the ColorPalette colour for the "500" key; a row that throws
                // is logged and skipped, so the list can be shorter than the table.
                final Author author = new Author(
                        cursor.getInt(cursor.getColumnIndex("_id_author")),
                        cursor.getString(cursor.getColumnIndex("name")),
                        ColorPalette.getMaterialColor(context, "500")
                );

                authorArrayList.add(author);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        cursor.close();

        return authorArrayList;
    }
}
