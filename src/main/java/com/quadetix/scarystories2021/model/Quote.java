/*
 * Serializable quote holding HTML content and summary strings, which the getters return as plain
 * text; setRead and setId discard their arguments.
 */
package com.quadetix.scarystories2021.model;

import android.text.Html;

import java.io.Serializable;

public class Quote implements Serializable {

    public String summary;
    public void setRead(int read){ }

    public String content;

    public String getContentText() {
        // Tags are parsed out and entities decoded, so the returned text carries no formatting.
        return Html.fromHtml(content).toString();
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(int id) {
    }

    public String getSummaryText() {
        return Html.fromHtml(summary).toString();
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }
}
