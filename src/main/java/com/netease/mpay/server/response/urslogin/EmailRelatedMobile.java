/*
 * Parcelable pair of an email and a mobile string, so it can be passed through Intents and
 * Bundles. The Parcel constructor and CREATOR rebuild an instance from data written by
 * writeToParcel.
 */
package com.netease.mpay.server.response.urslogin;

import android.os.Parcel;
import android.os.Parcelable;

public class EmailRelatedMobile implements Parcelable {

    public String email;
    public String mobile;

    public EmailRelatedMobile(String email, String mobile) {
        this.email = email;
        this.mobile = mobile;
    }

    /**
     * Reads in the same order writeToParcel writes, email then mobile. Changing one order without
     * the other swaps the two fields.
     */
    public EmailRelatedMobile(Parcel in) {
        email = in.readString();
        mobile = in.readString();
    }

    public static final Creator<EmailRelatedMobile> CREATOR = new Creator<EmailRelatedMobile>() {
        @Override
        public EmailRelatedMobile createFromParcel(Parcel in) {
            return new EmailRelatedMobile(in);
        }

        @Override
        public EmailRelatedMobile[] newArray(int size) {
            return new EmailRelatedMobile[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero because the object holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(email);
        dest.writeString(mobile);
    }
}
