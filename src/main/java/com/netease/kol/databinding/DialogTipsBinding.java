/*
 * Declares the typed view fields and the five bindable variables of the dialog_tips layout:
 * cancel, confirm, content and title strings plus a click interface. Each setter is abstract, so
 * the concrete subclass decides how a new value reaches the views. Each getter returns whatever
 * the last setter call stored in the matching protected field. Every static factory funnels into
 * ViewDataBinding's inflateInternal or bind with the dialog_tips layout ID, filling in
 * DataBindingUtil's default component when the caller gives none.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.kol.R;
import com.netease.kol.view.TipsDialog;

public abstract class DialogTipsBinding extends ViewDataBinding {
    @NonNull
    public final TextView baseInformationTv;

    @NonNull
    public final View dialogBtnLine;

    @NonNull
    public final TextView dialogCancelBtn;

    @NonNull
    public final TextView dialogConfirmBtn;

    @NonNull
    public final TextView leaveTipsTv;

    @NonNull
    public final View leaveView;

    @NonNull
    public final ConstraintLayout notSavedContraintlayout;

    /**
     * Protected so the subclass setters can write these fields directly. Before any setter runs
     * they are null, and the getters return null.
     */
    @Bindable
    protected String mCancelTxt;

    @Bindable
    protected String mConfirmTxt;

    @Bindable
    protected String mContent;

    @Bindable
    protected TipsDialog.DialogInterface mDialogInterface;

    @Bindable
    protected String mTitle;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks.
     * DialogTipsBindingImpl passes 0.
     */
    protected DialogTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView baseInformationTv, View dialogBtnLine, TextView dialogCancelBtn,
            TextView dialogConfirmBtn, TextView leaveTipsTv, View leaveView,
            ConstraintLayout notSavedContraintlayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseInformationTv = baseInformationTv;
        this.dialogBtnLine = dialogBtnLine;
        this.dialogCancelBtn = dialogCancelBtn;
        this.dialogConfirmBtn = dialogConfirmBtn;
        this.leaveTipsTv = leaveTipsTv;
        this.leaveView = leaveView;
        this.notSavedContraintlayout = notSavedContraintlayout;
    }

    public abstract void setCancelTxt(@Nullable String cancelTxt);

    @Nullable
    public String getCancelTxt() {
        return mCancelTxt;
    }

    public abstract void setConfirmTxt(@Nullable String confirmTxt);

    @Nullable
    public String getConfirmTxt() {
        return mConfirmTxt;
    }

    public abstract void setContent(@Nullable String content);

    @Nullable
    public String getContent() {
        return mContent;
    }

    public abstract void setDialogInterface(@Nullable TipsDialog.DialogInterface dialogInterface);

    @Nullable
    public TipsDialog.DialogInterface getDialogInterface() {
        return mDialogInterface;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @NonNull
    public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default binding component, so callers
        // need no component of their own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates dialog_tips under root, attaching it when attachToRoot is true,
        // and returns the binding the framework builds for that layout.
        return ViewDataBinding.<DialogTipsBinding>inflateInternal(inflater, R.layout.dialog_tips, root, attachToRoot, component);
    }

    @NonNull
    public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater) {
        // The single-argument form inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes null and false, so the view is created detached, and the caller must add
        // getRoot() to a container.
        return ViewDataBinding.<DialogTipsBinding>inflateInternal(inflater, R.layout.dialog_tips, null, false, component);
    }

    @NonNull
    public static DialogTipsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTipsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding found for a view inflated from dialog_tips being a
        // DialogTipsBinding.
        return (DialogTipsBinding)bind(component, view, R.layout.dialog_tips);
    }
}
