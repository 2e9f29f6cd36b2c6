/*
 * Holds one nullable string and four nullable lists and lets an Android Parcel carry them.
 * writeToParcel writes the fields in declaration order, and Creator.createFromParcel reads them
 * back in that exact order, so changing one side alone shifts every later read. File entries are
 * written by ProductAuthDataFileBean.writeToParcel and read by its CREATOR, so both classes share
 * one layout.
 */
package com.netease.kol.vo.procreator

import android.os.Parcel
import android.os.Parcelable

data class ProductAuthDataBean(
    var createTypeAlias: String?=null,
    var labelAlias: MutableList<String>?=null,
    var compositionLinkList: MutableList<String>?=null,
    var compositionFileList: MutableList<ProductAuthDataFileBean>?=null,
    var dataScreenshotList: MutableList<String>?=null) :Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createTypeAlias)
        parcel.writeStringList(labelAlias)
        parcel.writeStringList(compositionLinkList)
        // presence marker (0 = null, 1 = present), then size and items
        val fileList = compositionFileList
        if (fileList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(fileList.size)
            for (file in fileList) {
                // Each entry adds its strings inline with no per-item marker, so only the count
                // written above tells the reader where the list ends.
                file.writeToParcel(parcel, flags)
            }
        }
        parcel.writeStringList(dataScreenshotList)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ProductAuthDataBean> {
        override fun createFromParcel(parcel: Parcel): ProductAuthDataBean {
            val createTypeAlias = parcel.readString()
            val labelAlias = parcel.createStringArrayList()
            val compositionLinkList = parcel.createStringArrayList()
            val compositionFileList: ArrayList<ProductAuthDataFileBean>?
            if (parcel.readInt() == 0) {
                compositionFileList = null
            } else {
                // Example: two files are written as 1, 2, then name, url, name, url; count is 2,
                // so the loop reads two entries and then moves on to the screenshots.
                val count = parcel.readInt()
                compositionFileList = ArrayList(count)
                var i = 0
                while (i != count) {
                    compositionFileList.add(ProductAuthDataFileBean.CREATOR.createFromParcel(parcel))
                    i++
                }
            }
            val dataScreenshotList = parcel.createStringArrayList()
            return ProductAuthDataBean(createTypeAlias, labelAlias, compositionLinkList, compositionFileList, dataScreenshotList)
        }

        override fun newArray(size: Int): Array<ProductAuthDataBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductAuthDataBean> = Creator()
    }
}
