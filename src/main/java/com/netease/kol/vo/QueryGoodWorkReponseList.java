/*
 * One page of works with totals, where each GoodWork carries a work's media, review, task, author,
 * engagement and appeal data. GoodWork can be reduced to a UserWorksResponse.WorkList through
 * coverToWorkListBean, which copies only the upload and display fields, and getGameIdStr returns a
 * game id that is never null. ExternalAttr holds two int flags for works that arrive with it.
 */
package com.netease.kol.vo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class QueryGoodWorkReponseList {
    @SerializedName("list")
    public List<GoodWork> list;

    @SerializedName("totalSize")
    public int totalSize;

    @SerializedName("totalPage")
    public int totalPage;

    public static class GoodWork implements Serializable {
        /**
         *
         * minePage 是否隐藏发布到个人主页入口，0-显示fpLinkVisibleOpt 1-不显示 2-隐藏
         */
        @SerializedName("fpLinkVisibleOpt")
        public int fpLinkVisibleOpt;
        @SerializedName("level")
        public int level; // 发布人等级

        /**
         * null或1表示可引用，2和3表示不可引用，具体含义见Enumeration.GoodworkExternalStatus
         */
        public Integer reviewStatus;

        /**
         * 按钮状态 0 隐藏 1 显示
         */
        @SerializedName("showAssociatedBtn")
        public boolean showAssociatedBtn;

        @SerializedName("currentWorksPlatform")
        public String currentWorksPlatform;

        @SerializedName("submitType")
        public int submitType;
        @SerializedName("content")
        public String content;
        @SerializedName("synchPlatform")
        public String synchPlatform;
        @SerializedName("clientPath")
        public String clientPath;
        @SerializedName("selfVisible")
        public int selfVisible;
        @SerializedName("id")
        public long id;

        /**
         * 平台（1:PC;2:iOS;3:android）
         */
        @SerializedName("platform")
        public int platform;
        @SerializedName("title")
        public String title;
        @SerializedName("url")
        public String url; // 无外链的是原视频链接地址
        @SerializedName("fileType")
        public String fileType; // P 图片 V 视频
        @SerializedName("status")
        public int status;

        @SerializedName("approveStatus")
        public int approveStatus;
        @SerializedName("collectCategory")
        public String collectCategory;
        @SerializedName("cover")
        public String cover;
        @SerializedName("coverImg")
        public String coverImg;
        /**
         * width and height read as 0 when absent, so any aspect ratio computed from them must
         * guard against division by zero.
         */
        @SerializedName("width")
        public int width;
        @SerializedName("height")
        public int height;
        @SerializedName("icon")
        public String icon;
        @SerializedName("iconUrl")
        public String iconUrl; // 头像地址
        @SerializedName("gameId")
        public String gameId;
        @SerializedName("partnerName")
        public String partnerName; // 渠道名称

        /**
         * userId and taskId are primitive longs, so missing keys read as 0, not null.
         */
        @SerializedName("userId")
        public long userId;
        @SerializedName("taskId")
        public long taskId;
        @SerializedName("nickname")
        public String nickname; // 昵称

        @SerializedName("createTime")
        public long createTime;
        @SerializedName("likeCount")
        public int likeCount;

        @SerializedName("playCount")
        public int playCount;
        @SerializedName("commentContent")
        public String commentContent; // 评论

        @SerializedName("taskName")
        public String taskName;

        @SerializedName("topicId")
        public int topicId;

        @SerializedName("topicIsPraise")
        public int topicIsPraise;

        @SerializedName("topicPraiseNum")
        public int topicPraiseNum;

        @SerializedName("topicCommentNum")
        public int topicCommentNum;

        @SerializedName("taskStatus")
        public int taskStatus;
        @SerializedName("isGoodWork")
        public int isGoodWork;

        /**
         * Boxed, so a missing play count stays null instead of reading as 0.
         */
        public Integer dataImgPlayCnt;
        public long dataImgDeadlineTime;
        public long systemTime;
        public String dataImgReviewMsg;
        public String imageLink;

        // 从审核结果自动上稿的稿件，有这两个字段
        @SerializedName("externalAttr")
        public ExternalAttr externalAttr;

        //拓展
        public List<String> crawlerWorkUrlList; //作品地址
        public long thirdWorksCreateTime; //三方平台作品创建时间

        public int pictureScreenshot; //是否支持图片自动化上传 1表示支持，0表示不支持
        public int autoPost; //配置是否支持自动同步
        public int appealStatus; //申诉状态

        public long goodWorkId; //稿一优秀作品Id

        public long versionTime;

        public String screenshotTips;
        public String appealRemark;
        public int isCanAppeal; //是否可以申诉
        public int isAppeal; //是否支持申诉
        public int isAuditDisplay; //是否需要重置隐私

        /**
         * Builds a fresh WorkList and assigns it 17 fields of this work: ids, title, url,
         * category, file type, platform, game, approval, content, sync platform, local path,
         * visibility, submit type, cover, button flag and current platform. Engagement, author and
         * appeal data such as likeCount, nickname and appealStatus are not carried over, and
         * WorkList fields not set here keep their defaults. String fields share the same immutable
         * instances, and later changes to this object's primitive fields do not reach the copy.
         */
        public UserWorksResponse.WorkList coverToWorkListBean(){
            UserWorksResponse.WorkList workListBean = new UserWorksResponse.WorkList();
            workListBean.id = id;
            workListBean.taskId = taskId;
            workListBean.title = title;
            workListBean.url = url;
            workListBean.collectCategory = collectCategory;
            workListBean.fileType = fileType;
            workListBean.platform = platform;
            workListBean.gameId = gameId;
            workListBean.approveStatus = approveStatus;
            workListBean.content = content;
            workListBean.synchPlatform = synchPlatform;
            workListBean.clientPath = clientPath;
            workListBean.selfVisible = selfVisible;
            workListBean.submitType = submitType;
            workListBean.coverImg = coverImg;
            workListBean.showAssociatedBtn = showAssociatedBtn;
            workListBean.currentWorksPlatform = currentWorksPlatform;
            return workListBean;
        }

        public String getGameIdStr(){
            // Returns gameId, or "" when it is null; for example, null gives "" and "12" gives
            // "12".
            return gameId==null?"":gameId;
        }

    }

    /**
     * Two int flags read under their own key names; when the JSON has no externalAttr, the field
     * in GoodWork stays null.
     */
    public static class ExternalAttr {
        @SerializedName("isAutoSynced")
        public int isAutoSynced;
        @SerializedName("isAutoNotPass")
        public int isAutoNotPass;
    }
}
