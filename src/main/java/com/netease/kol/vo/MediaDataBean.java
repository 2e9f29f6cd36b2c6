/*
 * Parcelable snapshot of a user's account on one media platform: profile and platform texts,
 * data-type and status flags, a list of AccountData name/value/desc rows and a list of WorkList
 * items with per-work counts. Each class writes its fields in writeToParcel and reads them back in
 * the same order in its Parcel constructor, and the two lists travel through their own CREATORs.
 * None of the three classes declares a no-argument constructor.
 */
package com.netease.kol.vo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MediaDataBean implements Parcelable {

    /**
     * platform : bilibili
     * nickname : nickname
     * iconUrl : iconUrl
     * accountData : [{"name":"发布视频总数","value":"357","desc":"发布视频总数（视频含直播）"},{"name":"总播放量","value":"700000","desc":"总播放量"},{"name":"总弹幕数","value":"14586","desc":"总弹幕数"},{"name":"总评论数（A+B站+微博+微信+…)","value":"2142","desc":"总评论数（A+B站+微博+微信+…)"},{"name":"总分享数（A+B站+微博+微信+…)","value":"1264","desc":"总分享数（A+B站+微博+微信+…)"},{"name":"总收藏数","value":"8135","desc":"总收藏数"},{"name":"总点赞数","value":"35604","desc":"总点赞数"},{"name":"总投币数","value":"56524","desc":"总投币数"}]
     * backUrl : backUrl
     * workList : [{"title":"titletitletitletitletitletitle","cover":"cover","diggCount":397,"playCount":447,"shareCount":54,"commentCount":5},{"title":"titletitletitletitletitletitle","cover":"cover","diggCount":397,"playCount":447,"shareCount":54,"commentCount":5}]
     */

    public String platform;
    public String nickname;
    public String iconUrl;
    public String backUrl;
    public String platformLogo;
    public String platformSlogan;
    public String platformName;
    /**
     * dataType is parcelled as a String and status as an int.
     */
    public String dataType;//是否是近期 1：近期  2：新数据
    public int status;//是否是最新数据 1：最新的数据
    public List<AccountData> accountData;
    public List<WorkList> workList;

    /**
     * Reads in exactly the order writeToParcel writes: eight strings, the status int, then the two
     * typed lists; a mismatch shifts every later value.
     */
    public MediaDataBean(Parcel in) {
        platform = in.readString();
        nickname = in.readString();
        iconUrl = in.readString();
        backUrl = in.readString();
        platformLogo = in.readString();
        platformSlogan = in.readString();
        platformName = in.readString();
        dataType = in.readString();
        status = in.readInt();
        // createTypedArrayList returns null when the writer passed a null list, so accountData and
        // workList can come back null.
        accountData = in.createTypedArrayList(AccountData.CREATOR);
        workList = in.createTypedArrayList(WorkList.CREATOR);

    }

    public static final Creator<MediaDataBean> CREATOR = new Creator<MediaDataBean>() {
        @Override
        public MediaDataBean createFromParcel(Parcel in) {
            return new MediaDataBean(in);
        }

        @Override
        public MediaDataBean[] newArray(int size) {
            return new MediaDataBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(platform);
        parcel.writeString(nickname);
        parcel.writeString(iconUrl);
        parcel.writeString(backUrl);
        parcel.writeString(platformLogo);
        parcel.writeString(platformSlogan);
        parcel.writeString(platformName);
        parcel.writeString(dataType);
        parcel.writeInt(status);
        // Typed lists are written element by element through each item's writeToParcel; the
        // matching read uses AccountData.CREATOR and WorkList.CREATOR.
        parcel.writeTypedList(accountData);
        parcel.writeTypedList(workList);

    }

    /**
     * One labelled account metric; value is kept as a String, so a number like 357 arrives as
     * text.
     */
    public static class AccountData implements Parcelable {

        /**
         * Reads name, value and desc in the order writeToParcel writes them.
         */
        public AccountData(Parcel in) {
            name = in.readString();
            value = in.readString();
            desc = in.readString();
        }

        /**
         * name : 发布视频总数
         * value : 357
         * desc : 发布视频总数（视频含直播）
         */

        public String name;
        public String value;
        public String desc;


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(name);
            parcel.writeString(value);
            parcel.writeString(desc);
        }

        public static final Creator<AccountData> CREATOR = new Creator<AccountData>() {
            @Override
            public AccountData createFromParcel(Parcel in) {
                return new AccountData(in);
            }

            @Override
            public AccountData[] newArray(int size) {
                return new AccountData[size];
            }
        };
    }

    /**
     * One published work with a title, a cover and four integer counters.
     */
    public static class WorkList implements Parcelable {

        /**
         * Lets a work be built without a Parcel; for example new WorkList("t", "c", 397, 447, 54,
         * 5) sets the digg, play, share and comment counts in that order.
         */
        public WorkList(String title, String cover, int diggCount, int playCount, int shareCount, int commentCount) {
            this.title = title;
            this.cover = cover;
            this.diggCount = diggCount;
            this.playCount = playCount;
            this.shareCount = shareCount;
            this.commentCount = commentCount;
        }

        /**
         * title : titletitletitletitletitletitle
         * cover : cover
         * diggCount : 397
         * playCount : 447
         * shareCount : 54
         * commentCount : 5
         */

        public String title;
        public String cover;
        public int diggCount;
        public int playCount;
        public int shareCount;
        public int commentCount;

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes title and cover, then the four counters; the Parcel constructor below reads them
         * back in this order.
         */
        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(title);
            parcel.writeString(cover);
            parcel.writeInt(diggCount);
            parcel.writeInt(playCount);
            parcel.writeInt(shareCount);
            parcel.writeInt(commentCount);
        }

        public static final Creator<WorkList> CREATOR = new Creator<WorkList>() {
            @Override
            public WorkList createFromParcel(Parcel in) {
                return new WorkList(in);
            }

            @Override
            public WorkList[] newArray(int size) {
                return new WorkList[size];
            }
        };

        /**
         * Mirror of writeToParcel: two strings, then the digg, play, share and comment counts;
         * swapping two readInt calls would silently swap counters.
         */
        public WorkList(Parcel in) {
            title = in.readString();
            cover = in.readString();
            diggCount = in.readInt();
            playCount = in.readInt();
            shareCount = in.readInt();
            commentCount = in.readInt();
        }
    }


}
