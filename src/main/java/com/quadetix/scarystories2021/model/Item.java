package com.quadetix.scarystories2021.model;

public class Item {
    private final String text;
    private final String description;
    private final int bannerImage;
    private final String image;
    private final boolean checked;

    public Item(String text, String description, int bannerImage, String image, boolean checked) {
        this.text = text;
        this.description = description;
        this.bannerImage = bannerImage;
        this.image = image;
        this.checked = checked;
    }

    public String getText() {
        return text;
    }

    public String getDescription() {
        return description;
    }

    public int getBannerImage() {
        return bannerImage;
    }

    public String getImage() {
        return image;
    }

    public boolean getChecked() {
        return checked;
    }
}
