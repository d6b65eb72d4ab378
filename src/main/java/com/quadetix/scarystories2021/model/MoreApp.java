/*
 * Parcelable record of an app listing as Gson reads it from the apps feed, with six string fields
 * mapped to JSON keys through @SerializedName. The full constructor rejects null arguments. The
 * bitmask constructor swaps chosen arguments for empty strings, and the no-argument constructor
 * uses it with all six bits, so every field starts empty and keys absent from the JSON stay empty.
 * equals, hashCode and toString cover all six fields, and the creator reads them back in write
 * order.
 */
package com.quadetix.scarystories2021.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MoreApp implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MoreAppCreator();

    /**
     * Gson matches the JSON key "ID" to this field, and the match is case-sensitive.
     */
    @SerializedName("ID")
    private final String id;

    @SerializedName("LinkApp")
    private final String linkApp;

    @SerializedName("Image")
    private final String image;

    @SerializedName("Name")
    private final String name;

    @SerializedName("Description")
    private final String description;

    @SerializedName("Rating")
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
        // The second argument is only the name reported in the exception, and "Desc" for
        // description matches the label that toString uses.
        Intrinsics.checkNotNullParameter(id, "ID");
        Intrinsics.checkNotNullParameter(linkApp, "LinkApp");
        Intrinsics.checkNotNullParameter(image, "Image");
        Intrinsics.checkNotNullParameter(name, "Name");
        Intrinsics.checkNotNullParameter(description, "Desc");
        Intrinsics.checkNotNullParameter(rating, "Rating");
        this.id = id;
        this.linkApp = linkApp;
        this.image = image;
        this.name = name;
        this.description = description;
        this.rating = rating;
    }

    // Each bit set in defaults replaces the matching argument with an empty string
    public MoreApp(String id, String linkApp, String image, String name, String description, String rating, int defaults, DefaultConstructorMarker marker) {
        // For example, defaults 5 (bits 1 and 4) blanks id and image and keeps the other four
        // arguments, while the marker parameter is never read.
        this((defaults & 1) != 0 ? "" : id,
                (defaults & 2) != 0 ? "" : linkApp,
                (defaults & 4) != 0 ? "" : image,
                (defaults & 8) != 0 ? "" : name,
                (defaults & 16) != 0 ? "" : description,
                (defaults & 32) != 0 ? "" : rating);
    }

    public MoreApp() {
        // 63 is all six bits (1+2+4+8+16+32), so every null here becomes "" before the not-null
        // checks run.
        this(null, null, null, null, null, null, 63, null);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MoreApp) {
                MoreApp moreApp = (MoreApp) other;
                // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so
                // null fields compare without throwing.
                return Intrinsics.areEqual(this.id, moreApp.id) && Intrinsics.areEqual(this.linkApp, moreApp.linkApp) && Intrinsics.areEqual(this.image, moreApp.image) && Intrinsics.areEqual(this.name, moreApp.name) && Intrinsics.areEqual(this.description, moreApp.description) && Intrinsics.areEqual(this.rating, moreApp.rating);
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
        // Fields fold as result = result * 31 + hash in declaration order, with null counting as
        // 0. Six empty strings give 0, because "".hashCode() is 0.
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
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The write order id, linkApp, image, name, description, rating must match the six
        // readString calls in createFromParcel.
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
            Intrinsics.checkNotNullParameter(in, "in");
            // A field written as null reads back as null, and the full constructor then throws.
            return new MoreApp(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new MoreApp[size];
        }
    }
}
