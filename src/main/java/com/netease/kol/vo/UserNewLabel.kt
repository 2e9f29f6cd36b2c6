/*
 * Describes a label with nullable number and text fields and a list of third-level tags, and makes
 * it Parcelable by hand. writeToParcel writes each nullable Int as a presence flag then the value,
 * writes the strings directly, then writes the tag count and each tag. Creator.createFromParcel
 * reads them back in the same order, so the two methods must change together.
 */
package com.netease.kol.vo

import android.os.Parcel
import android.os.Parcelable

data class UserNewLabel(
    val enable:Int?=0,
    val id:Int?=0,
    val level:String?="",
    val name:String?="",
    val parentId:Int?=0,
    val tagType:Int?=0,
    val threeTags:ArrayList<UserNewThreeTags>
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here defines the parcel layout: for example enable=null, id=5 writes 0, then 1
     * and 5.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        when (enable) {
            null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                out.writeInt(enable)
            }
        }
        when (id) {
            null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                out.writeInt(id)
            }
        }
        out.writeString(level)
        out.writeString(name)
        when (parentId) {
            null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                out.writeInt(parentId)
            }
        }
        when (tagType) {
            null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                out.writeInt(tagType)
            }
        }
        // The count goes first so the reader knows how many tags follow; an empty list writes just
        // 0.
        out.writeInt(threeTags.size)
        for (tTI in threeTags) {
            tTI.writeToParcel(out, flags)
        }

    }
    class Creator : Parcelable.Creator<UserNewLabel> {
        override fun createFromParcel(`in`: Parcel): UserNewLabel {
            // A 0 flag means the value was null and no Int follows; any other flag means the next
            // Int is the value.
            val enableNonNull = if (0 == `in`.readInt()) null else {
                val enableReturnObj = `in`.readInt()
                enableReturnObj
            }
            val idNonNull = if (0 == `in`.readInt()) null else {
                val idReturnObj = `in`.readInt()
                idReturnObj
            }
            val levelObj = `in`.readString()
            val nameObj = `in`.readString()
            val parentIdNonNull = if (0 == `in`.readInt()) null else {
                val parentIdReturnObj = `in`.readInt()
                parentIdReturnObj
            }
            val tagTypeNonNull = if (0 == `in`.readInt()) null else {
                val tagTypeReturnObj = `in`.readInt()
                tagTypeReturnObj
            }
            // The loop runs threeTagsSize times, and each element is read by
            // UserNewThreeTags.CREATOR, which must match the element's writeToParcel.
            val threeTagsSize = `in`.readInt()
            val threeTagsList = ArrayList<UserNewThreeTags>(threeTagsSize)
            var threeTagsIndex = 0
            while (threeTagsIndex != threeTagsSize) {
                threeTagsList.add(UserNewThreeTags.CREATOR.createFromParcel(`in`))
                threeTagsIndex = threeTagsIndex + 1
            }
            // The arguments follow constructor order, which is also the order the fields were
            // read.
            return UserNewLabel(enableNonNull,idNonNull,levelObj,nameObj,parentIdNonNull,tagTypeNonNull,threeTagsList)
        }

        override fun newArray(size: Int): Array<out UserNewLabel?> {
            return arrayOfNulls(size)
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserNewLabel> = Creator()
    }
}
