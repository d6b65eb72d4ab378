package com.quadetix.scarystories2021.model;

import java.util.ArrayList;

public class MenuEntry {
    private ArrayList<MenuEntry> children = new ArrayList<>();
    private int depth;
    private int id;
    private String name;
    private String note;

    public MenuEntry(int id, String name) {
        this.id = id;
        this.name = name;
        this.depth = 0;
    }

    public ArrayList<MenuEntry> getChildren() {
        return this.children;
    }

    public int getId() {
        return this.id;
    }

    public int getDepth() {
        return this.depth;
    }

    public String getName() {
        return this.name;
    }

    public String getNote() {
        return this.note;
    }
}
