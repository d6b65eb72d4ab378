package com.quadetix.scarystories2021.model;

import android.os.Parcel;
import android.os.Parcelable;

import i.z.d.j_2;

public final class MoreApp implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MoreAppCreator();

    @g.b.d.x.c("ID")
    private final String id;

    @g.b.d.x.c("LinkApp")
    private final String linkApp;

    @g.b.d.x.c("Image")
    private final String image;

    @g.b.d.x.c("Name")
    private final String name;

    @g.b.d.x.c("Description")
    private final String description;

    @g.b.d.x.c("Rating")
    private final String rating;

    public final String getId() {
        return this.id;
    }

    public final String getLinkApp() {
        return this.linkApp;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getName() {
        return this.name;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getRating() {
        return this.rating;
    }

    public MoreApp(String id, String linkApp, String image, String name, String description, String rating) {
        j_2.b(id, "ID");
        j_2.b(linkApp, "LinkApp");
        j_2.b(image, "Image");
        j_2.b(name, "Name");
        j_2.b(description, "Desc");
        j_2.b(rating, "Rating");
        this.id = id;
        this.linkApp = linkApp;
        this.image = image;
        this.name = name;
        this.description = description;
        this.rating = rating;
    }

    // Each bit set in defaults replaces the matching argument with an empty string
    public MoreApp(String id, String linkApp, String image, String name, String description, String rating, int defaults, i.z.d.g_2 marker) {
        this((defaults & 1) != 0 ? "" : id,
                (defaults & 2) != 0 ? "" : linkApp,
                (defaults & 4) != 0 ? "" : image,
                (defaults & 8) != 0 ? "" : name,
                (defaults & 16) != 0 ? "" : description,
                (defaults & 32) != 0 ? "" : rating);
    }

    public MoreApp() {
        this((String) null, (String) null, (String) null, (String) null, (String) null, (String) null, 63, (i.z.d.g_2) null);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MoreApp) {
                MoreApp moreApp = (MoreApp) other;
                return j_2.a(this.id, moreApp.id) && j_2.a(this.linkApp, moreApp.linkApp) && j_2.a(this.image, moreApp.image) && j_2.a(this.name, moreApp.name) && j_2.a(this.description, moreApp.description) && j_2.a(this.rating, moreApp.rating);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        String id = this.id;
        int result = (id != null ? id.hashCode() : 0) * 31;
        String linkApp = this.linkApp;
        result = (result + (linkApp != null ? linkApp.hashCode() : 0)) * 31;
        String image = this.image;
        result = (result + (image != null ? image.hashCode() : 0)) * 31;
        String name = this.name;
        result = (result + (name != null ? name.hashCode() : 0)) * 31;
        String description = this.description;
        result = (result + (description != null ? description.hashCode() : 0)) * 31;
        String rating = this.rating;
        return result + (rating != null ? rating.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "MoreApp(ID=" + this.id + ", LinkApp=" + this.linkApp + ", Image=" + this.image + ", Name=" + this.name + ", Desc=" + this.description + ", Rating=" + this.rating + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        j_2.b(parcel, "parcel");
        parcel.writeString(this.id);
        parcel.writeString(this.linkApp);
        parcel.writeString(this.image);
        parcel.writeString(this.name);
        parcel.writeString(this.description);
        parcel.writeString(this.rating);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public static final class MoreAppCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            j_2.b(in, "in");
            return new MoreApp(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new MoreApp[size];
        }
    }
}
