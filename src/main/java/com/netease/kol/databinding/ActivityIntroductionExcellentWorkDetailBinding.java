/*
 * Exposes thirteen views of the activity_introduction_excellent_work_detail layout as public final
 * fields, and offers static factories to inflate or bind that layout. The views include a Toolbar,
 * an AudioView, a StandardGSYVideoPlayer and two CircleImageView portraits. Overloads without a
 * component fetch DataBindingUtil's default component and forward to the overloads that take one.
 * Those call ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_introduction_excellent_work_detail.
 * ActivityIntroductionExcellentWorkDetailBindingImpl gathers the views from the tree and hands
 * them to the protected constructor, after which the fields do not change.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.kol.R;
import com.netease.kol.view.AudioView;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityIntroductionExcellentWorkDetailBinding extends ViewDataBinding {
    /**
     * The Toolbar is the androidx.appcompat class, so it can be passed to AppCompat's support
     * action bar setter without conversion.
     */
    @NonNull
    public final Toolbar introductionWorkToolbar;
    @NonNull
    public final TextView managerCommentTv;
    @NonNull
    public final TextView managerNameTv;
    /**
     * Both portrait fields are typed as CircleImageView, so its own methods can be called without
     * a cast.
     */
    @NonNull
    public final CircleImageView managerPortraitIv;
    /**
     * AudioView and workVideo keep their concrete player types, so callers can use their playback
     * methods directly.
     */
    @NonNull
    public final AudioView workAudio;
    @NonNull
    public final ImageView workBackIv;
    @NonNull
    public final ImageView workIv;
    /**
     * Despite its name, this field is a ConstraintLayout, as the type and the subclass's cast both
     * show; it is an inner container, not the root.
     */
    @NonNull
    public final ConstraintLayout workLinearlayout;
    @NonNull
    public final TextView workTitleTv;
    @NonNull
    public final TextView workUserNameTv;
    @NonNull
    public final CircleImageView workUserPortraitIv;
    @NonNull
    public final StandardGSYVideoPlayer workVideo;
    @NonNull
    public final View workView;

    /**
     * The views must arrive in the same alphabetical order as the fields. Seven are TextView or
     * ImageView and two are CircleImageView, so swapping two of the same type would compile but
     * bind the wrong views.
     */
    protected ActivityIntroductionExcellentWorkDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar introductionWorkToolbar, TextView managerCommentTv, TextView managerNameTv, CircleImageView managerPortraitIv, AudioView workAudio, ImageView workBackIv, ImageView workIv, ConstraintLayout workLinearlayout, TextView workTitleTv, TextView workUserNameTv, CircleImageView workUserPortraitIv, StandardGSYVideoPlayer workVideo, View workView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.introductionWorkToolbar = introductionWorkToolbar;
        this.managerCommentTv = managerCommentTv;
        this.managerNameTv = managerNameTv;
        this.managerPortraitIv = managerPortraitIv;
        this.workAudio = workAudio;
        this.workBackIv = workBackIv;
        this.workIv = workIv;
        this.workLinearlayout = workLinearlayout;
        this.workTitleTv = workTitleTv;
        this.workUserNameTv = workUserNameTv;
        this.workUserPortraitIv = workUserPortraitIv;
        this.workVideo = workVideo;
        this.workView = workView;
    }

    @NonNull
    public static ActivityIntroductionExcellentWorkDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's current default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityIntroductionExcellentWorkDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated tree is added to root; otherwise root only supplies
        // layout parameters, and a null root gives neither.
        return ViewDataBinding.<ActivityIntroductionExcellentWorkDetailBinding>inflateInternal(inflater, R.layout.activity_introduction_excellent_work_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityIntroductionExcellentWorkDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component to the overload that inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityIntroductionExcellentWorkDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and false, so the result is detached and has no container
        // layout parameters; the caller must add getRoot() to a hierarchy.
        return ViewDataBinding.<ActivityIntroductionExcellentWorkDetailBinding>inflateInternal(inflater, R.layout.activity_introduction_excellent_work_detail, null, false, component);
    }

    public static ActivityIntroductionExcellentWorkDetailBinding bind(@NonNull View view) {
        // Attaches to a view tree that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityIntroductionExcellentWorkDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of an inflated activity_introduction_excellent_work_detail
        // layout; the cast relies on the binding returned for that layout id being of this type.
        return (ActivityIntroductionExcellentWorkDetailBinding)bind(component, view, R.layout.activity_introduction_excellent_work_detail);
    }
}
