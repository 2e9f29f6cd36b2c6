/*
 * Holds an optional file name and path and implements Parcelable so the pair can be put in an
 * Intent or Bundle.
 */
package com.netease.kol.vo

import android.os.Parcel
import android.os.Parcelable

data class CommonFileBean(val fileName: String?, val filePath: String?) : Parcelable {

    companion object CREATOR : Parcelable.Creator<CommonFileBean> {
        override fun createFromParcel(parcel: Parcel): CommonFileBean {
            // Reads the name, then the path, in the same order writeToParcel writes them; changing
            // either order would swap the two fields.
            return CommonFileBean(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<CommonFileBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(fileName)
        out.writeString(filePath)
    }
}
