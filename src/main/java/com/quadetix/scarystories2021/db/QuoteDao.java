/*
 * Returns a random sample of rows from the Quotes table as Quote objects, using a connection
 * opened from the bundled database when the DAO is built.
 */
package com.quadetix.scarystories2021.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.quadetix.scarystories2021.model.Quote;

import java.util.ArrayList;

public class QuoteDao {
    private AssetDatabaseHelper dbHelper;
    private SQLiteDatabase db;

    public QuoteDao(Context context) {
        dbHelper = new AssetDatabaseHelper(context);
        db = dbHelper.getReadableDatabase();
    }

    public ArrayList<Quote> getRandomQuotes(int limit) {
        ArrayList<Quote> quoteArrayList = new ArrayList<>();
        // ORDER BY RANDOM() with LIMIT picks up to limit rows in random order, and the limit is
        // appended into the SQL text.
        Cursor cursor = db.rawQuery("SELECT * FROM Quotes ORDER BY RANDOM() LIMIT " + limit, null);
        while(cursor.moveToNext()) {
            Quote quote = new Quote();
            quote.setId(cursor.getInt(cursor.getColumnIndex("_id")));
            quote.setContent(cursor.getString(cursor.getColumnIndex("Description")));
            quote.setRead(cursor.getInt(cursor.getColumnIndex("Read")));
            // The summary is filled from the author_name column.
            quote.setSummary(cursor.getString(cursor.getColumnIndex("author_name")));
            quoteArrayList.add(quote);
        }

        cursor.close();

        return quoteArrayList;
    }
}
