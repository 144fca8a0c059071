/*
 * Holds a section's id, name and kind. Android can pass it between components as a Parcelable
 * through writeToParcel and CREATOR.
 */
package com.eltevio.db.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A section (版块): its id, name and kind. The kind picks the posts page that shows it.
 */
public class Channel implements Parcelable {
    private String id;
    private String name;
    private int kind;

    public Channel(String id, String name, int kind) {
        this.id = id;
        this.name = name;
        this.kind = kind;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getKind() {
        return kind;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is id, name, kind, and createFromParcel must read in this same order or
        // the fields shift.
        dest.writeString(id);
        dest.writeString(name);
        dest.writeInt(kind);
    }

    public static final Creator<Channel> CREATOR = new Creator<Channel>() {
        @Override
        public Channel createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the two readString calls fill id and then
            // name, matching the write order.
            return new Channel(in.readString(), in.readString(), in.readInt());
        }

        @Override
        public Channel[] newArray(int size) {
            return new Channel[size];
        }
    };
}
