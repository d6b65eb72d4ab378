package com.quadetix.scarystories2021.model;

import android.text.Html;

import java.io.Serializable;

public class Message implements Serializable {
        public static int previousIndex = 0;
        public static int currentIndex = 1;

        public static int previousSize = 0;
        public static int currentSize = 1;
        public String title;
        public String description;



        private int chapter;

        private int pages;

    public int getRating() {
        return rating;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    private int rating;

    public void setDescription(String description) {
            this.description = description;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setChapter(int chapter) {
            this.chapter = chapter;
        }

        public String getTitleText() {
            return Html.fromHtml(title).toString();
        }

    public String getDescriptionText() {
        return Html.fromHtml(description).toString();

    }



    public int getChapter() {
            return chapter;
        }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }
}
