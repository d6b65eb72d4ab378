/*
 * Reads and updates rows of the Messages table through one connection that AssetDatabaseHelper
 * opens when the DAO is built. Each list query filters by category, author name, language or
 * bookmark flag, then maps _id, Description, Read, Bookmark and author_name into Message objects
 * the same way. The two language-filtered queries leave the order to SQLite, and the others sort
 * by Language ascending. Each update method sets one column of a single row chosen by _id: the
 * bookmark flag to 1 or 0, the read flag to 1, or the description text.
 */
package com.quadetix.scarystories2021.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.quadetix.scarystories2021.model.Message;

import java.util.ArrayList;

public class MessageDao {
    private AssetDatabaseHelper dbHelper;
    private SQLiteDatabase db;

    public MessageDao(Context context) {
        dbHelper = new AssetDatabaseHelper(context);
        // The update methods also use this connection. SQLiteOpenHelper returns a writable
        // connection from getReadableDatabase unless the database can only be opened read-only.
        db = dbHelper.getReadableDatabase();
    }

    public ArrayList<Message> getBookmarked() {
        ArrayList<Message> messageArrayList = new ArrayList<>();
        // Returns rows whose Bookmark equals Message.BOOKMARKED across all categories and
        // languages, grouped by Language in ascending order.
        Cursor cursor = db.query(
                "Messages",
                null,
                "Bookmark=?",
                new String[] { String.valueOf(Message.BOOKMARKED)},
                null,
                null,
                "Language ASC"
        );

        while(cursor.moveToNext()) {
            final Message message = new Message();
            // Read and Bookmark are copied as raw ints, not turned into booleans, and author_name
            // supplies the author string.
            message.setId(cursor.getInt(cursor.getColumnIndex("_id")));
            message.setContent(cursor.getString(cursor.getColumnIndex("Description")));
            message.setRead(cursor.getInt(cursor.getColumnIndex("Read")));
            message.setBookmark(cursor.getInt(cursor.getColumnIndex("Bookmark")));
            message.setAuthor(cursor.getString(cursor.getColumnIndex("author_name")));
            messageArrayList.add(message);
        }

        cursor.close();

        return messageArrayList;
    }

    public ArrayList<Message> getByCategoryAndLanguage(int id, int language) {
        ArrayList<Message> messageArrayList = new ArrayList<>();
        // Both category and language must match; with no ORDER BY, rows come back in whatever
        // order SQLite returns.
        Cursor cursor = db.query(
                "Messages",
                null,
                "Category=? and Language=?",
                new String[] { String.valueOf(id), String.valueOf(language)},
                null,
                null,
                null
        );

        while(cursor.moveToNext()) {
            final Message message = new Message();
            message.setId(cursor.getInt(cursor.getColumnIndex("_id")));
            message.setContent(cursor.getString(cursor.getColumnIndex("Description")));
            message.setRead(cursor.getInt(cursor.getColumnIndex("Read")));
            message.setBookmark(cursor.getInt(cursor.getColumnIndex("Bookmark")));
            message.setAuthor(cursor.getString(cursor.getColumnIndex("author_name")));
            messageArrayList.add(message);
        }

        cursor.close();

        return messageArrayList;
    }

    public ArrayList<Message> getByAuthor(String name) {
        ArrayList<Message> messageArrayList = new ArrayList<>();
        // Matches author_name exactly. String.valueOf turns a null name into the text "null", so a
        // null argument searches for that literal instead of failing.
        Cursor cursor = db.query(
                "Messages",
                null,
                "author_name=?",
                new String[] { String.valueOf(name)},
                null,
                null,
                "Language ASC"
        );

        while(cursor.moveToNext()) {
            final Message message = new Message();
            message.setId(cursor.getInt(cursor.getColumnIndex("_id")));
            message.setContent(cursor.getString(cursor.getColumnIndex("Description")));
            message.setRead(cursor.getInt(cursor.getColumnIndex("Read")));
            message.setBookmark(cursor.getInt(cursor.getColumnIndex("Bookmark")));
            message.setAuthor(cursor.getString(cursor.getColumnIndex("author_name")));
            messageArrayList.add(message);
        }

        cursor.close();

        return messageArrayList;
    }

    public ArrayList<Message> getByAuthorAndLanguage(String name, int language) {
        ArrayList<Message> messageArrayList = new ArrayList<>();
        // Combines the exact author match with a language match and leaves the order unsorted.
        Cursor cursor = db.query(
                "Messages",
                null,
                "author_name=? and Language=?",
                new String[] { String.valueOf(name), String.valueOf(language)},
                null,
                null,
                null
        );

        while(cursor.moveToNext()) {
            final Message message = new Message();
            message.setId(cursor.getInt(cursor.getColumnIndex("_id")));
            message.setContent(cursor.getString(cursor.getColumnIndex("Description")));
            message.setRead(cursor.getInt(cursor.getColumnIndex("Read")));
            message.setBookmark(cursor.getInt(cursor.getColumnIndex("Bookmark")));
            message.setAuthor(cursor.getString(cursor.getColumnIndex("author_name")));
            messageArrayList.add(message);
        }

        cursor.close();

        return messageArrayList;
    }

    public void setBookmarked(int id) {
        ContentValues cv = new ContentValues();
        cv.put("Bookmark", 1);
        // Sets Bookmark to 1 for the row with this _id. An unknown id updates no rows and raises
        // no error, and the returned row count is ignored.
        db.update(
                "Messages",
                cv,
                "_id=?",
                new String[] { String.valueOf(id)}
        );
    }

    /**
     * Overwrites the stored text that every query here reads back as the message content.
     */
    public void updateDescription(int id, String content) {
        ContentValues cv = new ContentValues();
        cv.put("Description", content);
        db.update(
                "Messages",
                cv,
                "_id=?",
                new String[] { String.valueOf(id)}
        );
    }

    public ArrayList<Message> getBookmarkedByCategory(int id) {
        ArrayList<Message> messageArrayList = new ArrayList<>();
        // Returns only the bookmarked messages of one category, sorted by Language.
        Cursor cursor = db.query(
                "Messages",
                null,
                "Category=? and Bookmark=?",
                new String[] { String.valueOf(id), String.valueOf(Message.BOOKMARKED)},
                null,
                null,
                "Language ASC"
        );

        while(cursor.moveToNext()) {
            final Message message = new Message();
            message.setId(cursor.getInt(cursor.getColumnIndex("_id")));
            message.setContent(cursor.getString(cursor.getColumnIndex("Description")));
            message.setRead(cursor.getInt(cursor.getColumnIndex("Read")));
            message.setBookmark(cursor.getInt(cursor.getColumnIndex("Bookmark")));
            message.setAuthor(cursor.getString(cursor.getColumnIndex("author_name")));
            messageArrayList.add(message);
        }

        cursor.close();

        return messageArrayList;
    }

    public ArrayList<Message> getByCategory(int id) {
        ArrayList<Message> messageArrayList = new ArrayList<>();
        // Returns all messages of one category in every language, sorted by Language.
        Cursor cursor = db.query(
                "Messages",
                null,
                "Category=?",
                new String[] { String.valueOf(id)},
                null,
                null,
                "Language ASC"
        );

        while(cursor.moveToNext()) {
            final Message message = new Message();
            message.setId(cursor.getInt(cursor.getColumnIndex("_id")));
            message.setContent(cursor.getString(cursor.getColumnIndex("Description")));
            message.setRead(cursor.getInt(cursor.getColumnIndex("Read")));
            message.setBookmark(cursor.getInt(cursor.getColumnIndex("Bookmark")));
            message.setAuthor(cursor.getString(cursor.getColumnIndex("author_name")));
            messageArrayList.add(message);
        }

        cursor.close();

        return messageArrayList;
    }

    public void markRead(int id) {
        ContentValues cv = new ContentValues();
        // No method in this class sets Read back to 0.
        cv.put("Read", 1);
        db.update(
                "Messages",
                cv,
                "_id=?",
                new String[] { String.valueOf(id)}
        );
    }

    public void clearBookmark(int id) {
        ContentValues cv = new ContentValues();
        cv.put("Bookmark", 0);
        // Writes 0, which undoes setBookmarked for this row; an unknown id changes nothing.
        db.update(
                "Messages",
                cv,
                "_id=?",
                new String[] { String.valueOf(id)}
        );
    }
}
