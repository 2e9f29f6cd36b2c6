/*
 * Declares thirty final view references that a concrete subclass fills once, in its constructor,
 * after looking the views up in the inflated tree. Most are ImageViews and TextViews, plus one
 * ExpandableListView, one LinearLayout and one StandardGSYVideoPlayer. There is no inflate or bind
 * helper here, so instances come only through a subclass. The constructor forwards the binding
 * component, root and field count to ViewDataBinding and then stores each view.
 */
package com.netease.kol.databinding;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * View references for R.layout.activity_excellent_work_detail: the work (image, video or audio),
 * its author, the like bar and the comment list.
 */
public abstract class ActivityExcellentWorkDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView back;

    @NonNull
    public final TextView commentLoadTipsTv;

    /**
     * An ExpandableListView, so its rows come as groups that can each hold child rows.
     */
    @NonNull
    public final ExpandableListView detailPageLvComment;

    @NonNull
    public final ImageView ivAudioBtn;

    @NonNull
    public final ImageView ivIcon;

    /**
     * ivIcon1 to ivIcon4 are separate fields of the same ImageView type and are told apart only by
     * their ids in the layout.
     */
    @NonNull
    public final ImageView ivIcon1;

    @NonNull
    public final ImageView ivIcon2;

    @NonNull
    public final ImageView ivIcon3;

    @NonNull
    public final ImageView ivIcon4;

    @NonNull
    public final ImageView ivIconBg;

    @NonNull
    public final ImageView ivLike;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final LinearLayout llAudio;

    @NonNull
    public final ImageView noCommentIconIv;

    @NonNull
    public final TextView noCommentTipsTv;

    @NonNull
    public final TextView taskDiscussTv;

    @NonNull
    public final TextView tvAudioCurrent;

    @NonNull
    public final TextView tvAudioTotal;

    @NonNull
    public final TextView tvInput;

    @NonNull
    public final TextView tvLike;

    @NonNull
    public final TextView tvLink;

    @NonNull
    public final TextView tvNewComment;

    @NonNull
    public final TextView tvNumLike;

    @NonNull
    public final TextView tvRecommendComment;

    @NonNull
    public final TextView tvTask;

    @NonNull
    public final TextView tvText;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final TextView tvWorkTitle;

    @NonNull
    public final ImageView workIv;

    /**
     * The player type comes from the GSYVideoPlayer library, so this class cannot compile without
     * that library.
     */
    @NonNull
    public final StandardGSYVideoPlayer workVideo;

    /**
     * Takes the views in the same order as the fields are declared, which is alphabetical by field
     * name. A subclass must pass them positionally in exactly this order. Many neighbours share
     * ImageView or TextView, so a swapped argument still compiles but wires the wrong view.
     */
    protected ActivityExcellentWorkDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, TextView commentLoadTipsTv, ExpandableListView detailPageLvComment, ImageView ivAudioBtn, ImageView ivIcon, ImageView ivIcon1, ImageView ivIcon2, ImageView ivIcon3, ImageView ivIcon4, ImageView ivIconBg, ImageView ivLike, ImageView ivMore, LinearLayout llAudio, ImageView noCommentIconIv, TextView noCommentTipsTv, TextView taskDiscussTv, TextView tvAudioCurrent, TextView tvAudioTotal, TextView tvInput, TextView tvLike, TextView tvLink, TextView tvNewComment, TextView tvNumLike, TextView tvRecommendComment, TextView tvTask, TextView tvText, TextView tvUserName, TextView tvWorkTitle, ImageView workIv, StandardGSYVideoPlayer workVideo) {
        // Java requires the base constructor to run before any field is assigned. Because the
        // fields are final, each one is set exactly once here.
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.commentLoadTipsTv = commentLoadTipsTv;
        this.detailPageLvComment = detailPageLvComment;
        this.ivAudioBtn = ivAudioBtn;
        this.ivIcon = ivIcon;
        this.ivIcon1 = ivIcon1;
        this.ivIcon2 = ivIcon2;
        this.ivIcon3 = ivIcon3;
        this.ivIcon4 = ivIcon4;
        this.ivIconBg = ivIconBg;
        this.ivLike = ivLike;
        this.ivMore = ivMore;
        this.llAudio = llAudio;
        this.noCommentIconIv = noCommentIconIv;
        this.noCommentTipsTv = noCommentTipsTv;
        this.taskDiscussTv = taskDiscussTv;
        this.tvAudioCurrent = tvAudioCurrent;
        this.tvAudioTotal = tvAudioTotal;
        this.tvInput = tvInput;
        this.tvLike = tvLike;
        this.tvLink = tvLink;
        this.tvNewComment = tvNewComment;
        this.tvNumLike = tvNumLike;
        this.tvRecommendComment = tvRecommendComment;
        this.tvTask = tvTask;
        this.tvText = tvText;
        this.tvUserName = tvUserName;
        this.tvWorkTitle = tvWorkTitle;
        this.workIv = workIv;
        this.workVideo = workVideo;
    }
}
