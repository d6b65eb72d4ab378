/*
 * Parcelable value object holding an id, a name and a resource id. equals, hashCode and toString
 * cover all three fields, and the nested creator rebuilds an Author by reading the fields back in
 * the order writeToParcel writes them.
 */
package com.quadetix.scarystories2021.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class Author implements Parcelable {
    /**
     * Android finds this static field by name to unparcel Author objects; it is raw-typed, so the
     * creator hands back Object.
     */
    public static final Parcelable.Creator CREATOR = new AuthorCreator();

    private int id;
    private String name;
    private int resId;

    public final String getName() {
        return this.name;
    }

    public final int getResId() {
        return this.resId;
    }

    public Author(int id, String name, int resId) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.resId = resId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Author) {
                Author author = (Author) other;
                // The name is compared null-safely, and two Authors are equal only when all three
                // fields match.
                if ((this.id != author.id) || !Intrinsics.areEqual(this.name, author.name) || this.resId != author.resId) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.id * 31;
        String name = this.name;
        int nameHash = name != null ? name.hashCode() : 0;
        // For example, id 2, a name hash of h and resId 5 give (62 + h) * 31 + 5, with int
        // overflow wrapping silently.
        return (result + nameHash) * 31 + this.resId;
    }

    @Override
    public final String toString() {
        return "Author(id=" + this.id + ", name=" + this.name + ", resId=" + this.resId + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The write order here (int, string, int) must match the reads in createFromParcel.
        parcel.writeInt(this.id);
        parcel.writeString(this.name);
        parcel.writeInt(this.resId);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public static final class AuthorCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // Java evaluates arguments left to right, so the reads follow the write order id,
            // name, resId.
            return new Author(in.readInt(), in.readString(), in.readInt());
        }

        @Override
        public final Object[] newArray(int size) {
            return new Author[size];
        }
    }
}
