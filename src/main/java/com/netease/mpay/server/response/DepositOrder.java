/*
 * Carries an order across screens through a Parcel: writeToParcel and the Parcel constructor must
 * handle the five fields in the same order, since a Parcel has no field names, and CREATOR is how
 * Android rebuilds the object.
 */
package com.netease.mpay.server.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * A created deposit order with the pay channels the user may choose from; passed between deposit screens.
 */
public class DepositOrder implements Parcelable {
    public String orderId;
    public String defaultPayMethod;
    public ArrayList<OrderInit.PayChannel> payChannels;
    public int balance;
    public int defaultShowSize;

    public DepositOrder() {
    }

    protected DepositOrder(Parcel in) {
        orderId = in.readString();
        defaultPayMethod = in.readString();
        // Each channel is rebuilt with its own CREATOR; a null list written by writeTypedList
        // comes back as null.
        payChannels = in.createTypedArrayList(OrderInit.PayChannel.CREATOR);
        balance = in.readInt();
        defaultShowSize = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orderId);
        dest.writeString(defaultPayMethod);
        dest.writeTypedList(payChannels);
        dest.writeInt(balance);
        dest.writeInt(defaultShowSize);
    }

    public static final Creator<DepositOrder> CREATOR = new Creator<DepositOrder>() {
        @Override
        public DepositOrder createFromParcel(Parcel in) {
            return new DepositOrder(in);
        }

        @Override
        public DepositOrder[] newArray(int size) {
            return new DepositOrder[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no flags are reported.
        return 0;
    }
}
