/*
 * Carries an account, a password and an auto-login flag between components as a Parcelable.
 * CREATOR rebuilds it through the Parcel constructor, which must read the fields in the same order
 * that writeToParcel writes them.
 */
package com.netease.mpay.intent;

import android.os.Parcel;
import android.os.Parcelable;

public class ExtraOnePass implements Parcelable {

    /**
     * Android looks up this static field by name to unparcel the type.
     */
    public static final Parcelable.Creator<ExtraOnePass> CREATOR = new Creator<ExtraOnePass>() {
        @Override
        public ExtraOnePass createFromParcel(Parcel source) {
            return new ExtraOnePass(source);
        }

        @Override
        public ExtraOnePass[] newArray(int size) {
            return new ExtraOnePass[size];
        }
    };

    public String account;
    public String password;
    public boolean autoLogin;

    public ExtraOnePass(String account, String password, boolean autoLogin) {
        this.account = account;
        this.password = password;
        this.autoLogin = autoLogin;
    }

    public ExtraOnePass(Parcel in) {
        this.account = in.readString();
        this.password = in.readString();
        // Any nonzero byte reads as true, and writeToParcel only ever writes 1 or 0.
        this.autoLogin = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.account);
        dest.writeString(this.password);
        dest.writeByte(this.autoLogin ? (byte) 1 : (byte) 0);
    }
}
