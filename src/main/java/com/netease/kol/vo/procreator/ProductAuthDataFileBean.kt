/*
 * Pairs two nullable strings and parcels them as consecutive strings, name first.
 * ProductAuthDataBean embeds this layout inline in its own parcel.
 */
package com.netease.kol.vo.procreator

import android.os.Parcel
import android.os.Parcelable

data class ProductAuthDataFileBean(
    val name: String?,
    val url: String?) : Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ProductAuthDataFileBean> {
        override fun createFromParcel(parcel: Parcel): ProductAuthDataFileBean {
            // Kotlin evaluates arguments left to right, so the first read fills name and the
            // second fills url.
            return ProductAuthDataFileBean(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ProductAuthDataFileBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductAuthDataFileBean> = Creator()
    }
}
