/*
 * Declares the view fields and bindable variables of the dialog_tips_red layout, whose root is a
 * LinearLayout. It carries the same five variables as the plain tips binding: cancel, confirm,
 * content and title strings plus the click interface. There is no public field for a title view,
 * so the title is shown through a view that only the concrete subclass holds. The setters are
 * abstract and the getters return the stored protected fields. The static factories inflate
 * dialog_tips_red or bind an existing view through ViewDataBinding, using DataBindingUtil's
 * default component when none is given.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.kol.R;
import com.netease.kol.view.TipsDialog;

public abstract class DialogTipsRedBinding extends ViewDataBinding {
    @NonNull
    public final View dialogBtnLine;

    @NonNull
    public final TextView dialogCancelBtn;

    @NonNull
    public final TextView dialogConfirmBtn;

    @NonNull
    public final TextView leaveTipsTv;

    @NonNull
    public final LinearLayout llDialogRoot;

    /**
     * The subclass setters write these fields. They stay null until set, and the getters then
     * return null.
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
     * The subclass passes 0 for _localFieldCount because it watches no observable fields.
     */
    protected DialogTipsRedBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View dialogBtnLine, TextView dialogCancelBtn, TextView dialogConfirmBtn,
            TextView leaveTipsTv, LinearLayout llDialogRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogBtnLine = dialogBtnLine;
        this.dialogCancelBtn = dialogCancelBtn;
        this.dialogConfirmBtn = dialogConfirmBtn;
        this.leaveTipsTv = leaveTipsTv;
        this.llDialogRoot = llDialogRoot;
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
    public static DialogTipsRedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and defers to the deprecated overload that takes it
        // explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTipsRedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates dialog_tips_red under root, attaching only when attachToRoot is true. The
        // framework decides which binding class to construct for this layout.
        return ViewDataBinding.<DialogTipsRedBinding>inflateInternal(inflater, R.layout.dialog_tips_red, root, attachToRoot, component);
    }

    @NonNull
    public static DialogTipsRedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTipsRedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Creates the view detached and with no parent, so the caller must add getRoot()
        // somewhere.
        return ViewDataBinding.<DialogTipsRedBinding>inflateInternal(inflater, R.layout.dialog_tips_red, null, false, component);
    }

    @NonNull
    public static DialogTipsRedBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTipsRedBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding that ViewDataBinding returns for dialog_tips_red being a
        // DialogTipsRedBinding.
        return (DialogTipsRedBinding)bind(component, view, R.layout.dialog_tips_red);
    }
}
