/*
 * Wraps the item_work layout in a ViewBinding that exposes seventeen typed children: five image
 * views, two linear layouts, nine text views and a video player. Inflate builds the tree and
 * passes it to bind. Bind checks each child in a fixed order and builds the holder only when all
 * of them are present. Callers read the views through the public final fields and the root through
 * getRoot.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.netease.kol.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public final class ItemWorkBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView ivAudioBtn;
    public final ImageView ivLike;
    public final ImageView ivMore;
    public final ImageView ivPrivacy;
    public final LinearLayout llAudio;
    public final LinearLayout llLike;
    public final TextView tvAudioCurrent;
    public final TextView tvAudioTotal;
    public final TextView tvComment;
    public final TextView tvLike;
    public final TextView tvLink;
    public final TextView tvTask;
    public final TextView tvText;
    public final TextView tvTime;
    public final TextView tvWorkTitle;
    public final ImageView workIv;
    /**
     * Typed as StandardGSYVideoPlayer, so callers get the player type directly without casting.
     */
    public final StandardGSYVideoPlayer workVideo;

    /**
     * Only bind calls this, with every argument already checked as non-null. Nine parameters share
     * the TextView type, so swapping two of them would still compile but would wire the wrong
     * views; the argument order must match the field order.
     */
    private ItemWorkBinding(LinearLayout rootView, ImageView ivAudioBtn, ImageView ivLike, ImageView ivMore, ImageView ivPrivacy, LinearLayout llAudio, LinearLayout llLike, TextView tvAudioCurrent, TextView tvAudioTotal, TextView tvComment, TextView tvLike, TextView tvLink, TextView tvTask, TextView tvText, TextView tvTime, TextView tvWorkTitle, ImageView workIv, StandardGSYVideoPlayer workVideo) {
        this.rootView = rootView;
        this.ivAudioBtn = ivAudioBtn;
        this.ivLike = ivLike;
        this.ivMore = ivMore;
        this.ivPrivacy = ivPrivacy;
        this.llAudio = llAudio;
        this.llLike = llLike;
        this.tvAudioCurrent = tvAudioCurrent;
        this.tvAudioTotal = tvAudioTotal;
        this.tvComment = tvComment;
        this.tvLike = tvLike;
        this.tvLink = tvLink;
        this.tvTask = tvTask;
        this.tvText = tvText;
        this.tvTime = tvTime;
        this.tvWorkTitle = tvWorkTitle;
        this.workIv = workIv;
        this.workVideo = workVideo;
    }

    /**
     * Returns the inflated root LinearLayout that bind passed in, which is not one of the
     * seventeen looked-up children.
     */
    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with a null parent, so no container supplies layout parameters, and the caller
     * attaches the root itself.
     */
    public static ItemWorkBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemWorkBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, but it still gets parent so the root receives layout
        // parameters. addView runs only when attachToParent is true, and in that case parent must
        // not be null.
        View root = inflater.inflate(R.layout.item_work, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the fixed order below, and id is updated before each one. Only the first
     * missing id is reported. For example, if both ll_audio and tv_link are absent, the message
     * names ll_audio, and tv_link only shows up after ll_audio is restored.
     */
    public static ItemWorkBinding bind(View rootView) {
        // The starting value matches the first lookup, so a missing iv_audio_btn is reported by
        // name without any assignment inside the chain.
        Integer id = Integer.valueOf(R.id.iv_audio_btn);
        ImageView ivAudioBtn = (ImageView) rootView.findViewById(R.id.iv_audio_btn);
        if (ivAudioBtn != null) {
            id = Integer.valueOf(R.id.iv_like);
            ImageView ivLike = (ImageView) rootView.findViewById(R.id.iv_like);
            if (ivLike != null) {
                id = Integer.valueOf(R.id.iv_more);
                ImageView ivMore = (ImageView) rootView.findViewById(R.id.iv_more);
                if (ivMore != null) {
                    id = Integer.valueOf(R.id.iv_privacy);
                    ImageView ivPrivacy = (ImageView) rootView.findViewById(R.id.iv_privacy);
                    if (ivPrivacy != null) {
                        // The containers at ll_audio and ll_like are cast to LinearLayout. A
                        // different view class at either id throws ClassCastException instead of
                        // the missing-view message.
                        id = Integer.valueOf(R.id.ll_audio);
                        LinearLayout llAudio = (LinearLayout) rootView.findViewById(R.id.ll_audio);
                        if (llAudio != null) {
                            id = Integer.valueOf(R.id.ll_like);
                            LinearLayout llLike = (LinearLayout) rootView.findViewById(R.id.ll_like);
                            if (llLike != null) {
                                id = Integer.valueOf(R.id.tv_audio_current);
                                TextView tvAudioCurrent = (TextView) rootView.findViewById(R.id.tv_audio_current);
                                if (tvAudioCurrent != null) {
                                    id = Integer.valueOf(R.id.tv_audio_total);
                                    TextView tvAudioTotal = (TextView) rootView.findViewById(R.id.tv_audio_total);
                                    if (tvAudioTotal != null) {
                                        id = Integer.valueOf(R.id.tv_comment);
                                        TextView tvComment = (TextView) rootView.findViewById(R.id.tv_comment);
                                        if (tvComment != null) {
                                            id = Integer.valueOf(R.id.tv_like);
                                            TextView tvLike = (TextView) rootView.findViewById(R.id.tv_like);
                                            if (tvLike != null) {
                                                id = Integer.valueOf(R.id.tv_link);
                                                TextView tvLink = (TextView) rootView.findViewById(R.id.tv_link);
                                                if (tvLink != null) {
                                                    id = Integer.valueOf(R.id.tv_task);
                                                    TextView tvTask = (TextView) rootView.findViewById(R.id.tv_task);
                                                    if (tvTask != null) {
                                                        id = Integer.valueOf(R.id.tv_text);
                                                        TextView tvText = (TextView) rootView.findViewById(R.id.tv_text);
                                                        if (tvText != null) {
                                                            id = Integer.valueOf(R.id.tv_time);
                                                            TextView tvTime = (TextView) rootView.findViewById(R.id.tv_time);
                                                            if (tvTime != null) {
                                                                id = Integer.valueOf(R.id.tv_work_title);
                                                                TextView tvWorkTitle = (TextView) rootView.findViewById(R.id.tv_work_title);
                                                                if (tvWorkTitle != null) {
                                                                    // Both work_iv and work_video are required, and bind
                                                                    // fails if either is absent, so the layout must
                                                                    // carry the image and the player together.
                                                                    id = Integer.valueOf(R.id.work_iv);
                                                                    ImageView workIv = (ImageView) rootView.findViewById(R.id.work_iv);
                                                                    if (workIv != null) {
                                                                        id = Integer.valueOf(R.id.work_video);
                                                                        // This is the final lookup. Its cast requires the
                                                                        // layout to declare StandardGSYVideoPlayer, or a
                                                                        // subclass of it, at work_video.
                                                                        StandardGSYVideoPlayer workVideo = (StandardGSYVideoPlayer) rootView.findViewById(R.id.work_video);
                                                                        if (workVideo != null) {
                                                                            // The root is cast to LinearLayout only after all
                                                                            // seventeen lookups succeed. A wrong root type is
                                                                            // therefore reported as ClassCastException, not as a
                                                                            // missing view.
                                                                            return new ItemWorkBinding((LinearLayout) rootView, ivAudioBtn, ivLike, ivMore, ivPrivacy, llAudio, llLike, tvAudioCurrent, tvAudioTotal, tvComment, tvLike, tvLink, tvTask, tvText, tvTime, tvWorkTitle, workIv, workVideo);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any null in the chain falls through to here, with id still holding the lookup that
        // failed. getResourceName converts that id into its package:type/entry form for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id.intValue())));
    }
}
