/*
 * Exposes nine views of the activity_interact_messag_detail layout as public final fields, among
 * them a PersonalCommentExpandableListView and a RoundRectImageView, and offers static factories
 * that inflate or bind that layout. Overloads without a component fill in DataBindingUtil's
 * default component and forward to the versions that take one. Those versions call
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_interact_messag_detail.
 * ActivityInteractMessagDetailBindingImpl gathers the views from the tree and passes them to the
 * protected constructor.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.kol.R;
import com.netease.kol.util.PersonalCommentExpandableListView;
import com.netease.kol.util.RoundRectImageView;

public abstract class ActivityInteractMessagDetailBinding extends ViewDataBinding {
    /**
     * Both ConstraintLayout fields are inner containers found by id. The root is a LinearLayout
     * that the subclass keeps privately, so no field here refers to it.
     */
    @NonNull
    public final ConstraintLayout annouceToolbar;
    @NonNull
    public final ImageView announceBackIv;
    @NonNull
    public final TextView announceTv;
    @NonNull
    public final View announceView;
    @NonNull
    public final ConstraintLayout detailPageAboveContainer;
    /**
     * Typed as the custom list class, so its own methods can be called without a cast.
     */
    @NonNull
    public final PersonalCommentExpandableListView detailPageLvComment;
    @NonNull
    public final View devisionView;
    /**
     * Typed as RoundRectImageView rather than ImageView, so its own methods can be called without
     * a cast.
     */
    @NonNull
    public final RoundRectImageView taskIntroductionTitleIv;
    @NonNull
    public final TextView taskIntroductionTitleTv;

    /**
     * The views must arrive in the same alphabetical order as the fields. Several parameters are
     * TextView, View or ConstraintLayout, so a swapped pair would compile but bind the wrong
     * views.
     */
    protected ActivityInteractMessagDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout annouceToolbar, ImageView announceBackIv, TextView announceTv, View announceView, ConstraintLayout detailPageAboveContainer, PersonalCommentExpandableListView detailPageLvComment, View devisionView, RoundRectImageView taskIntroductionTitleIv, TextView taskIntroductionTitleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.annouceToolbar = annouceToolbar;
        this.announceBackIv = announceBackIv;
        this.announceTv = announceTv;
        this.announceView = announceView;
        this.detailPageAboveContainer = detailPageAboveContainer;
        this.detailPageLvComment = detailPageLvComment;
        this.devisionView = devisionView;
        this.taskIntroductionTitleIv = taskIntroductionTitleIv;
        this.taskIntroductionTitleTv = taskIntroductionTitleTv;
    }

    @NonNull
    public static ActivityInteractMessagDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's current default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityInteractMessagDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated tree is added to root; otherwise root only supplies
        // layout parameters, and a null root gives neither.
        return ViewDataBinding.<ActivityInteractMessagDetailBinding>inflateInternal(inflater, R.layout.activity_interact_messag_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityInteractMessagDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component to the overload that inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityInteractMessagDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent means the result is detached and has no container layout parameters, so
        // the caller must place getRoot() itself.
        return ViewDataBinding.<ActivityInteractMessagDetailBinding>inflateInternal(inflater, R.layout.activity_interact_messag_detail, null, false, component);
    }

    public static ActivityInteractMessagDetailBinding bind(@NonNull View view) {
        // Attaches to a view tree that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityInteractMessagDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of an inflated activity_interact_messag_detail layout; the
        // cast relies on the binding returned for that layout id being of this type.
        return (ActivityInteractMessagDetailBinding)bind(component, view, R.layout.activity_interact_messag_detail);
    }
}
