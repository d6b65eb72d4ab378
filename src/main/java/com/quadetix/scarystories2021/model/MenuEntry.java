/*
 * Tree node for a menu. Each entry keeps an id, a name, a parent id that the constructor fixes at
 * 0, and a list of child entries.
 */
package com.quadetix.scarystories2021.model;

import java.util.ArrayList;

public class MenuEntry {
    /**
     * The getter hands out this list itself, so any change made through it alters the entry's
     * children.
     */
    private ArrayList<MenuEntry> children = new ArrayList<>();
    private int parentId;
    private int id;
    private String name;
    private String url;

    public MenuEntry(int id, String name) {
        this.id = id;
        this.name = name;
        this.parentId = 0;
    }

    public ArrayList<MenuEntry> getChildren() {
        return this.children;
    }

    public int getId() {
        return this.id;
    }

    public int getParentId() {
        return this.parentId;
    }

    public String getName() {
        return this.name;
    }

    public String getUrl() {
        return this.url;
    }
}
