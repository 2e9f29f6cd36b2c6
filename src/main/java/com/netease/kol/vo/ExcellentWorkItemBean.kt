/*
 * Holds one work entry with its content blocks, images, tags and topic counters, and moves it
 * between Android components as a Parcelable. writeToParcel writes the fields in a fixed order,
 * and the Parcel constructor reads them back in exactly that order, so the two must change
 * together. Content, Image and Tag nest inside the bean by calling each other's writeToParcel and
 * createFromParcel. Nullable numbers and lists get a leading flag int, while strings rely on
 * Parcel's own null handling. jumpLinkUrl is carried last, outside the primary constructor.
 */
package com.netease.kol.vo

import android.os.Parcel
import android.os.Parcelable

/**
 * Data-class equals, hashCode, toString and copy are built only from these constructor parameters.
 * The defaults of 0 apply only when Kotlin callers leave those arguments out; the Parcel path
 * always passes explicit values.
 */
data class ExcellentWorkItemBean(
    val activityId: Long?,
    val contents: List<Content>?,
    val cover: String?,
    val coverHeight: Int = 0,
    val coverWidth: Int = 0,
    val createTime: Long?,
    // 游戏id
    val gameId: String?,
    val gameName: String?,
    val gameIcon: String?,
    val headImg: String?,
    val id: Int,
    // 点赞数
    val likeNum: Int = 0,
    val modifyTime: Long?,
    val nickName: String?,
    // 点击量
    val playNum: Int = 0,
    val serialNum: Int?,
    val source: Int?,
    val status: Int?,
    val tagIds: String?,
    val tags: List<Tag>?,
    val taskId: Int?,
    val taskName: String?,
    val taskStatus: Int?,
    val switchStatus: Int?,
    val title: String?,
    val userId: Int?,
    val userName: String?,
    val workHeight: String?,
    val workId: Int?,
    val workUrl: String?,
    val workWidth: String?,
    val workPlatformName: String?,

    val topicId: Long,
    var topicIsPraise: Int,
    var topicCommentNum: Int?,
    var topicPraiseNum: Int?,
    val taskGameIcon: String?
) : Parcelable {
    /**
     * This property is declared in the class body rather than the primary constructor, so
     * data-class equality and copy() ignore it. A copy() starts with null here, and the value
     * survives parceling only through the extra read and write at the end.
     */
    var jumpLinkUrl: String? = null // link the activity badge opens first (read by ExcellentWorkDetailAdapter)
    /**
     * 是否有关联游戏
     */
    fun isHasGame(): Boolean {
        // Only gameName decides the result. A bean that has a gameId but a null or empty gameName
        // reports that it has no game.
        return !gameName.isNullOrEmpty()
    }

    // Nullable values are preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else {
            // The size is read only after the presence flag is 1. An empty list written as flag 1
            // and size 0 comes back as an empty list, not null, so null and empty stay distinct.
            val size = parcel.readInt()
            val list = ArrayList<Content>(size)
            for (index in 0 until size) {
                // Each Content consumes exactly its own fields from the shared parcel, so the
                // elements are read back to back in the order they were written.
                list.add(Content.createFromParcel(parcel))
            }
            list
        },
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            val list = ArrayList<Tag>(size)
            for (index in 0 until size) {
                list.add(Tag.createFromParcel(parcel))
            }
            list
        },
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    ) {
        // This runs after every primary-constructor read, which lines up with writeToParcel
        // writing jumpLinkUrl as its final value.
        jumpLinkUrl = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Example: activityId = 42 writes 1 and then the long 42. A null activityId writes only 0,
        // so the reader skips its readLong.
        parcel.writeInt(if (activityId == null) 0 else 1)
        activityId?.let { parcel.writeLong(it) }
        if (contents == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes before the elements so the reader can preallocate the list and knows
            // how many Content records follow.
            parcel.writeInt(contents.size)
            for (content in contents) {
                content.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(cover)
        // coverHeight, coverWidth, id, likeNum and playNum are non-null Ints written with no flag,
        // matching the plain readInt calls in the constructor.
        parcel.writeInt(coverHeight)
        parcel.writeInt(coverWidth)
        parcel.writeInt(if (createTime == null) 0 else 1)
        createTime?.let { parcel.writeLong(it) }
        // writeString encodes null itself, so no flag comes before string fields.
        parcel.writeString(gameId)
        parcel.writeString(gameName)
        parcel.writeString(gameIcon)
        parcel.writeString(headImg)
        parcel.writeInt(id)
        parcel.writeInt(likeNum)
        parcel.writeInt(if (modifyTime == null) 0 else 1)
        modifyTime?.let { parcel.writeLong(it) }
        parcel.writeString(nickName)
        parcel.writeInt(playNum)
        parcel.writeInt(if (serialNum == null) 0 else 1)
        serialNum?.let { parcel.writeInt(it) }
        parcel.writeInt(if (source == null) 0 else 1)
        source?.let { parcel.writeInt(it) }
        parcel.writeInt(if (status == null) 0 else 1)
        status?.let { parcel.writeInt(it) }
        parcel.writeString(tagIds)
        // Tags use the same layout as contents: a presence flag, then the count, then each Tag's
        // own fields.
        if (tags == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tags.size)
            for (tag in tags) {
                tag.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(if (taskId == null) 0 else 1)
        taskId?.let { parcel.writeInt(it) }
        parcel.writeString(taskName)
        parcel.writeInt(if (taskStatus == null) 0 else 1)
        taskStatus?.let { parcel.writeInt(it) }
        parcel.writeInt(if (switchStatus == null) 0 else 1)
        switchStatus?.let { parcel.writeInt(it) }
        parcel.writeString(title)
        parcel.writeInt(if (userId == null) 0 else 1)
        userId?.let { parcel.writeInt(it) }
        parcel.writeString(userName)
        parcel.writeString(workHeight)
        parcel.writeInt(if (workId == null) 0 else 1)
        workId?.let { parcel.writeInt(it) }
        parcel.writeString(workUrl)
        parcel.writeString(workWidth)
        parcel.writeString(workPlatformName)
        // topicId and topicIsPraise are non-null, so they are written with no flag, just like the
        // matching readLong and readInt.
        parcel.writeLong(topicId)
        parcel.writeInt(topicIsPraise)
        // topicCommentNum is a var, and Kotlin will not smart-cast a mutable property between the
        // null check and the write. Copying it into a local first makes the flag and the written
        // value come from one read.
        val commentNum = topicCommentNum
        parcel.writeInt(if (commentNum == null) 0 else 1)
        commentNum?.let { parcel.writeInt(it) }
        val praiseNum = topicPraiseNum
        parcel.writeInt(if (praiseNum == null) 0 else 1)
        praiseNum?.let { parcel.writeInt(it) }
        parcel.writeString(taskGameIcon)
        // jumpLinkUrl is written last so it matches the read in the secondary constructor's body.
        parcel.writeString(jumpLinkUrl)
    }

    /**
     * A return value of 0 means the flattened data holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Android looks up when it
     * rebuilds this type from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ExcellentWorkItemBean> {
        override fun createFromParcel(parcel: Parcel): ExcellentWorkItemBean {
            return ExcellentWorkItemBean(parcel)
        }

        /**
         * Produces a null-filled array of the requested size, which the framework fills when it
         * unparcels arrays.
         */
        override fun newArray(size: Int): Array<ExcellentWorkItemBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * All three fields are written unconditionally. A null url is handled by writeString, and
     * width and height are plain ints.
     */
    data class Image(
        val url: String?,
        val width: Int = 0,
        val height: Int = 0
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(url)
            parcel.writeInt(width)
            parcel.writeInt(height)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Image> {
            override fun createFromParcel(parcel: Parcel): Image {
                return Image(parcel)
            }

            override fun newArray(size: Int): Array<Image?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Every non-string field here is nullable and carries a flag. imgs nests Image records in the
     * same way the outer bean nests Content.
     */
    data class Content(
        val content: String?,
        val createTime: Long?,
        val goodWorkId: Int?,
        val id: Int?,
        val imgs: List<Image>?,
        val imgPos: Int?,
        val modifyTime: Long?,
        val serialNum: Int?,
        val status: Int?,
        val title: String?
    ) : Parcelable {
        /**
         * The read order must mirror writeToParcel below field by field: content, createTime,
         * goodWorkId, id, imgs, imgPos, modifyTime, serialNum, status, title.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                val list = ArrayList<Image>(size)
                for (index in 0 until size) {
                    list.add(Image.createFromParcel(parcel))
                }
                list
            },
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(content)
            parcel.writeInt(if (createTime == null) 0 else 1)
            createTime?.let { parcel.writeLong(it) }
            parcel.writeInt(if (goodWorkId == null) 0 else 1)
            goodWorkId?.let { parcel.writeInt(it) }
            parcel.writeInt(if (id == null) 0 else 1)
            id?.let { parcel.writeInt(it) }
            // Example: a list of two images writes 1, then 2, then the url, width and height of
            // the first image, followed by those of the second.
            if (imgs == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(imgs.size)
                for (img in imgs) {
                    img.writeToParcel(parcel, flags)
                }
            }
            parcel.writeInt(if (imgPos == null) 0 else 1)
            imgPos?.let { parcel.writeInt(it) }
            parcel.writeInt(if (modifyTime == null) 0 else 1)
            modifyTime?.let { parcel.writeLong(it) }
            parcel.writeInt(if (serialNum == null) 0 else 1)
            serialNum?.let { parcel.writeInt(it) }
            parcel.writeInt(if (status == null) 0 else 1)
            status?.let { parcel.writeInt(it) }
            parcel.writeString(title)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Content> {
            override fun createFromParcel(parcel: Parcel): Content {
                return Content(parcel)
            }

            override fun newArray(size: Int): Array<Content?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * id is non-null and written without a flag. serialNum and status are flagged.
     */
    data class Tag(
        val groupName: String?,
        val id: Int,
        val name: String?,
        val serialNum: Int?,
        val status: Int?,
        val typeName: String?
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString()
        ) {
        }

        /**
         * The write order is groupName, id, name, the serialNum flag and value, the status flag
         * and value, then typeName. The constructor above reads in the same order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(groupName)
            parcel.writeInt(id)
            parcel.writeString(name)
            parcel.writeInt(if (serialNum == null) 0 else 1)
            serialNum?.let { parcel.writeInt(it) }
            parcel.writeInt(if (status == null) 0 else 1)
            status?.let { parcel.writeInt(it) }
            parcel.writeString(typeName)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Tag> {
            override fun createFromParcel(parcel: Parcel): Tag {
                return Tag(parcel)
            }

            override fun newArray(size: Int): Array<Tag?> {
                return arrayOfNulls(size)
            }
        }


    }
}
