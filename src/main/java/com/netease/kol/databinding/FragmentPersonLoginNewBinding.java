/*
 * Holds typed, final references to the views of the fragment_person_login_new layout and offers
 * static entry points that either inflate that layout or attach to a view already inflated from
 * it. Each inflate and bind overload without a component argument fetches DataBindingUtil's
 * default component and delegates to the overload that takes one, which hands the layout id to
 * ViewDataBinding. The concrete subclass finds the views in the inflated tree and passes them up
 * through the protected constructor, which stores them once; the fields never change afterwards,
 * so callers read views from them rather than calling findViewById.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentPersonLoginNewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBg;

    /**
     * Typed as CircleImageView from the hdodenhof library, so the layout's view with this id must
     * be that class or a subclass, or the cast in the subclass constructor fails.
     */
    @NonNull
    public final CircleImageView ivIcon;

    @NonNull
    public final ImageView ivInfo;

    @NonNull
    public final LinearLayout llAbout;

    @NonNull
    public final LinearLayout llFeedback;

    @NonNull
    public final LinearLayout llInfo;

    @NonNull
    public final LinearLayout llInvite;

    @NonNull
    public final LinearLayout llLogin;

    @NonNull
    public final LinearLayout llMvp;

    @NonNull
    public final LinearLayout llMvpBusiness;

    @NonNull
    public final LinearLayout llMvpClass;

    @NonNull
    public final LinearLayout llMvpFlow;

    @NonNull
    public final LinearLayout llMvpShare;

    @NonNull
    public final LinearLayout llPersonPage;

    @NonNull
    public final LinearLayout llPoint;

    @NonNull
    public final LinearLayout llService;

    @NonNull
    public final LinearLayout llWallet;

    @NonNull
    public final ProgressBar personLoginProgressbar;

    /**
     * Root view of the layout; the subclass passes slot 0 of its bindings array here, the same
     * view getRoot() returns.
     */
    @NonNull
    public final RelativeLayout rl;

    @NonNull
    public final TextView tvCreateId;

    @NonNull
    public final TextView tvInfo;

    /**
     * Declared as ImageView despite the tv prefix, as are tvMsg, tvNextLevel and tvSetting; set
     * drawables on these, not text.
     */
    @NonNull
    public final ImageView tvLevel;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final ImageView tvMsg;

    @NonNull
    public final TextView tvMsgNum;

    @NonNull
    public final TextView tvMvpNum;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final ImageView tvNextLevel;

    @NonNull
    public final TextView tvNextLevelTips;

    @NonNull
    public final TextView tvPoint;

    @NonNull
    public final TextView tvPointNum;

    @NonNull
    public final TextView tvReport1;

    @NonNull
    public final TextView tvReport2;

    @NonNull
    public final TextView tvReport3;

    @NonNull
    public final TextView tvReport4;

    @NonNull
    public final ImageView tvSetting;

    @NonNull
    public final TextView tvSign;

    /**
     * Typed as plain View, so only View methods such as setVisibility are available without a
     * cast.
     */
    @NonNull
    public final View viewServer;

    /**
     * Parameters follow field order, which is alphabetical by name and unrelated to the order of
     * views in the layout, so each view must be passed in the matching position; two views of the
     * same type swapped here would compile and land in the wrong fields.
     */
    protected FragmentPersonLoginNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivBg, CircleImageView ivIcon, ImageView ivInfo, LinearLayout llAbout,
        LinearLayout llFeedback, LinearLayout llInfo, LinearLayout llInvite, LinearLayout llLogin,
        LinearLayout llMvp, LinearLayout llMvpBusiness, LinearLayout llMvpClass,
        LinearLayout llMvpFlow, LinearLayout llMvpShare, LinearLayout llPersonPage,
        LinearLayout llPoint, LinearLayout llService, LinearLayout llWallet,
        ProgressBar personLoginProgressbar, RelativeLayout rl, TextView tvCreateId,
        TextView tvInfo, ImageView tvLevel, TextView tvMoney, ImageView tvMsg, TextView tvMsgNum,
        TextView tvMvpNum, TextView tvName, ImageView tvNextLevel, TextView tvNextLevelTips,
        TextView tvPoint, TextView tvPointNum, TextView tvReport1, TextView tvReport2,
        TextView tvReport3, TextView tvReport4, ImageView tvSetting, TextView tvSign,
        View viewServer) {
        // _localFieldCount is the number of observable fields the binding watches; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBg = ivBg;
        this.ivIcon = ivIcon;
        this.ivInfo = ivInfo;
        this.llAbout = llAbout;
        this.llFeedback = llFeedback;
        this.llInfo = llInfo;
        this.llInvite = llInvite;
        this.llLogin = llLogin;
        this.llMvp = llMvp;
        this.llMvpBusiness = llMvpBusiness;
        this.llMvpClass = llMvpClass;
        this.llMvpFlow = llMvpFlow;
        this.llMvpShare = llMvpShare;
        this.llPersonPage = llPersonPage;
        this.llPoint = llPoint;
        this.llService = llService;
        this.llWallet = llWallet;
        this.personLoginProgressbar = personLoginProgressbar;
        this.rl = rl;
        this.tvCreateId = tvCreateId;
        this.tvInfo = tvInfo;
        this.tvLevel = tvLevel;
        this.tvMoney = tvMoney;
        this.tvMsg = tvMsg;
        this.tvMsgNum = tvMsgNum;
        this.tvMvpNum = tvMvpNum;
        this.tvName = tvName;
        this.tvNextLevel = tvNextLevel;
        this.tvNextLevelTips = tvNextLevelTips;
        this.tvPoint = tvPoint;
        this.tvPointNum = tvPointNum;
        this.tvReport1 = tvReport1;
        this.tvReport2 = tvReport2;
        this.tvReport3 = tvReport3;
        this.tvReport4 = tvReport4;
        this.tvSetting = tvSetting;
        this.tvSign = tvSign;
        this.viewServer = viewServer;
    }

    /**
     * With attachToRoot true the new tree is added to root; with root non-null but attachToRoot
     * false, root only supplies layout parameters for the tree's top view.
     */
    @NonNull
    public static FragmentPersonLoginNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated; the given component, which may be null, is used instead of the default
     * one.
     */
    @NonNull
    @Deprecated
    public static FragmentPersonLoginNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPersonLoginNewBinding>inflateInternal(inflater, com.netease.kol.R.layout.fragment_person_login_new, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attaching, so layout_ attributes on the layout's top view
     * have no parent to resolve against.
     */
    @NonNull
    public static FragmentPersonLoginNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPersonLoginNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentPersonLoginNewBinding>inflateInternal(inflater, com.netease.kol.R.layout.fragment_person_login_new, null, false, component);
    }

    /**
     * Attaches to a view already inflated from fragment_person_login_new, using the default
     * component.
     */
    public static FragmentPersonLoginNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPersonLoginNewBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentPersonLoginNewBinding)bind(component, view, com.netease.kol.R.layout.fragment_person_login_new);
    }
}
