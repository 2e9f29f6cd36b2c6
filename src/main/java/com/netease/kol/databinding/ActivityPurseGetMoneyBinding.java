/*
 * Holds the seventeen views of the activity_purse_get_money layout as public final fields and
 * provides factories that inflate that layout or attach to a tree already built from it. The
 * fields are mostly TextViews, plus one EditText named et, three ImageViews, two LinearLayouts and
 * a RelativeLayout. Each inflate overload ends in inflateInternal and each bind overload in the
 * base bind with the same layout id. The library's mapper then builds the subclass that calls the
 * protected constructor.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.kol.R;

@SuppressWarnings("unchecked")
public abstract class ActivityPurseGetMoneyBinding extends ViewDataBinding {
    /**
     * Declared as a LinearLayout despite its name. The subclass passes the root view here, so this
     * field is the binding's root.
     */
    @NonNull
    public final LinearLayout activityCashOutConstraintlayout;
    @NonNull
    public final TextView confirmTv;
    /**
     * The only EditText in this binding. No text watcher or input filter is attached here.
     */
    @NonNull
    public final EditText et;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final ImageView ivQuestion;
    @NonNull
    public final LinearLayout llAccount;
    @NonNull
    public final TextView pureAgreeTips;
    /**
     * The one RelativeLayout among the fields.
     */
    @NonNull
    public final RelativeLayout purseGetMoneyToolbar;
    @NonNull
    public final ImageView purseMoneyBackIv;
    @NonNull
    public final TextView purseTitleTv;
    @NonNull
    public final TextView tvAll;
    @NonNull
    public final TextView tvBalance;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvSwitch;
    @NonNull
    public final TextView tvTips;
    @NonNull
    public final TextView tvTitle;

    /**
     * Parameters come in alphabetical order of field name, and a subclass must keep that order.
     * Twelve are TextViews, so passing two TextViews in swapped places still compiles but wires
     * the wrong view.
     */
    protected ActivityPurseGetMoneyBinding(@Nullable Object _bindingComponent,
            @NonNull View _root, int _localFieldCount,
            @NonNull LinearLayout activityCashOutConstraintlayout, @NonNull TextView confirmTv,
            @NonNull EditText et, @NonNull ImageView ivIcon, @NonNull ImageView ivQuestion,
            @NonNull LinearLayout llAccount, @NonNull TextView pureAgreeTips,
            @NonNull RelativeLayout purseGetMoneyToolbar, @NonNull ImageView purseMoneyBackIv,
            @NonNull TextView purseTitleTv, @NonNull TextView tvAll, @NonNull TextView tvBalance,
            @NonNull TextView tvDesc, @NonNull TextView tvName, @NonNull TextView tvSwitch,
            @NonNull TextView tvTips, @NonNull TextView tvTitle) {
        // Passes the field count up so the base class can size its table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.activityCashOutConstraintlayout = activityCashOutConstraintlayout;
        this.confirmTv = confirmTv;
        this.et = et;
        this.ivIcon = ivIcon;
        this.ivQuestion = ivQuestion;
        this.llAccount = llAccount;
        this.pureAgreeTips = pureAgreeTips;
        this.purseGetMoneyToolbar = purseGetMoneyToolbar;
        this.purseMoneyBackIv = purseMoneyBackIv;
        this.purseTitleTv = purseTitleTv;
        this.tvAll = tvAll;
        this.tvBalance = tvBalance;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
        this.tvSwitch = tvSwitch;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityPurseGetMoneyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil.getDefaultComponent(), which is null unless an app-wide component
        // was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPurseGetMoneyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the tree is added to root. Either way the binding for the
        // inflated tree is returned.
        return ViewDataBinding.<ActivityPurseGetMoneyBinding>inflateInternal(inflater, R.layout.activity_purse_get_money, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPurseGetMoneyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached: parent null and attachToRoot false, so root layout_ attributes are
        // not resolved against a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPurseGetMoneyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityPurseGetMoneyBinding>inflateInternal(inflater, R.layout.activity_purse_get_money, null, false, bindingComponent);
    }

    /**
     * view should be the root of an activity_purse_get_money tree, since that layout id goes to
     * the base bind.
     */
    public static ActivityPurseGetMoneyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPurseGetMoneyBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (ActivityPurseGetMoneyBinding)bind(bindingComponent, view, R.layout.activity_purse_get_money);
    }
}
