/*
 * Serializable story message with author and content strings, plus read and bookmark flags stored
 * as ints with the 0/1 constants. The text getters strip HTML markup from the stored strings.
 */
package com.quadetix.scarystories2021.model;

import android.text.Html;

import java.io.Serializable;

public class Message implements Serializable {
        public static final int UNREAD = 0;
        public static final int READ = 1;

        public static final int NOT_BOOKMARKED = 0;
        public static final int BOOKMARKED = 1;
        public String content;
        public String author;



        /**
         * Meant to hold UNREAD or READ, though setRead stores any int.
         */
        private int read;

        private int id;

    public int getBookmark() {
        return bookmark;
    }

    public void setBookmark(int bookmark) {
        this.bookmark = bookmark;
    }

    private int bookmark;

    public void setAuthor(String author) {
            this.author = author;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setRead(int read) {
            this.read = read;
        }

        public String getContentText() {
            // Html.fromHtml parses the markup and toString drops the formatting, so "<b>Hi</b>"
            // yields "Hi".
            return Html.fromHtml(content).toString();
        }

    public String getAuthorText() {
        return Html.fromHtml(author).toString();

    }



    public int getRead() {
            return read;
        }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
