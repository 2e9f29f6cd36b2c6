/*
 * A Parcelable bean of six display fields, passed between Android components by writing them into
 * a Parcel and rebuilding them through CREATOR and the Parcel constructor.
 */
package com.netease.kol.vo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class CSBean implements Parcelable {
    public String img;
    public String imgTip;
    public String remark;
    public int position;
    public String title;
    public String status;

    public CSBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int flags) {
        parcel.writeString(img);
        parcel.writeString(imgTip);
        parcel.writeString(remark);
        parcel.writeInt(position);
        parcel.writeString(title);
        parcel.writeString(status);
    }
    public static final Parcelable.Creator<CSBean> CREATOR = new Parcelable.Creator<CSBean>() {
        @Override
        public CSBean createFromParcel(Parcel in) {
            return new CSBean(in);
        }

        @Override
        public CSBean[] newArray(int size) {
            return new CSBean[size];
        }
    };

    public CSBean(Parcel in) {
        img = in.readString();
        imgTip = in.readString();
        remark = in.readString();
        position = in.readInt();
        title = in.readString();
        status = in.readString();
    }
}
