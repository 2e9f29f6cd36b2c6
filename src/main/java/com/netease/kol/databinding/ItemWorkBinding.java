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

/**
 * Binding for item_work with seventeen required children, including a StandardGSYVideoPlayer. If
 * any one id is absent, the whole bind fails. A layout variant that leaves out, for example, the
 * audio row or the privacy icon cannot be bound with this class.
 */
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
    public final StandardGSYVideoPlayer workVideo;

    /**
     * Arguments are positional, and ten of them are TextViews. Swapping two of the same type still
     * compiles but points a field at the wrong view, so this order must match the call in bind.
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

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemWorkBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies layout params to the inflated root. When attachToParent is true it must be
     * non-null, because addView is called on it.
     */
    public static ItemWorkBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_work, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the fixed order below, and valueOf is updated before each one. Only the first
     * missing id is reported. For example, if both ll_audio and tv_link are absent, the message
     * names ll_audio, and tv_link only shows up after ll_audio is restored.
     */
    public static ItemWorkBinding bind(View rootView) {
        Integer valueOf = Integer.valueOf((int) R.id.iv_audio_btn);
        ImageView imageView = (ImageView) rootView.findViewById(R.id.iv_audio_btn);
        if (imageView != null) {
            valueOf = Integer.valueOf((int) R.id.iv_like);
            ImageView imageView2 = (ImageView) rootView.findViewById(R.id.iv_like);
            if (imageView2 != null) {
                valueOf = Integer.valueOf((int) R.id.iv_more);
                ImageView imageView3 = (ImageView) rootView.findViewById(R.id.iv_more);
                if (imageView3 != null) {
                    valueOf = Integer.valueOf((int) R.id.iv_privacy);
                    ImageView imageView4 = (ImageView) rootView.findViewById(R.id.iv_privacy);
                    if (imageView4 != null) {
                        valueOf = Integer.valueOf((int) R.id.ll_audio);
                        LinearLayout linearLayout = (LinearLayout) rootView.findViewById(R.id.ll_audio);
                        if (linearLayout != null) {
                            valueOf = Integer.valueOf((int) R.id.ll_like);
                            LinearLayout linearLayout2 = (LinearLayout) rootView.findViewById(R.id.ll_like);
                            if (linearLayout2 != null) {
                                valueOf = Integer.valueOf((int) R.id.tv_audio_current);
                                TextView textView = (TextView) rootView.findViewById(R.id.tv_audio_current);
                                if (textView != null) {
                                    valueOf = Integer.valueOf((int) R.id.tv_audio_total);
                                    TextView textView2 = (TextView) rootView.findViewById(R.id.tv_audio_total);
                                    if (textView2 != null) {
                                        valueOf = Integer.valueOf((int) R.id.tv_comment);
                                        TextView textView3 = (TextView) rootView.findViewById(R.id.tv_comment);
                                        if (textView3 != null) {
                                            valueOf = Integer.valueOf((int) R.id.tv_like);
                                            TextView textView4 = (TextView) rootView.findViewById(R.id.tv_like);
                                            if (textView4 != null) {
                                                valueOf = Integer.valueOf((int) R.id.tv_link);
                                                TextView textView5 = (TextView) rootView.findViewById(R.id.tv_link);
                                                if (textView5 != null) {
                                                    valueOf = Integer.valueOf((int) R.id.tv_task);
                                                    TextView textView6 = (TextView) rootView.findViewById(R.id.tv_task);
                                                    if (textView6 != null) {
                                                        valueOf = Integer.valueOf((int) R.id.tv_text);
                                                        TextView textView7 = (TextView) rootView.findViewById(R.id.tv_text);
                                                        if (textView7 != null) {
                                                            valueOf = Integer.valueOf((int) R.id.tv_time);
                                                            TextView textView8 = (TextView) rootView.findViewById(R.id.tv_time);
                                                            if (textView8 != null) {
                                                                valueOf = Integer.valueOf((int) R.id.tv_work_title);
                                                                TextView textView9 = (TextView) rootView.findViewById(R.id.tv_work_title);
                                                                if (textView9 != null) {
                                                                    valueOf = Integer.valueOf((int) R.id.work_iv);
                                                                    ImageView imageView5 = (ImageView) rootView.findViewById(R.id.work_iv);
                                                                    if (imageView5 != null) {
                                                                        valueOf = Integer.valueOf((int) R.id.work_video);
                                                                        // If work_video exists but is not a
                                                                        // StandardGSYVideoPlayer, the cast throws
                                                                        // ClassCastException instead of the missing-view
                                                                        // exception.
                                                                        StandardGSYVideoPlayer standardGSYVideoPlayer = (StandardGSYVideoPlayer) rootView.findViewById(R.id.work_video);
                                                                        if (standardGSYVideoPlayer != null) {
                                                                            // The root is cast only after all seventeen children
                                                                            // are found. A root that is not a LinearLayout fails
                                                                            // here with ClassCastException.
                                                                            return new ItemWorkBinding((LinearLayout) rootView, imageView, imageView2, imageView3, imageView4, linearLayout, linearLayout2, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, imageView5, standardGSYVideoPlayer);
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
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(valueOf.intValue())));
    }
}
