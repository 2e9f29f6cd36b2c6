/*
 * Holds the sixteen views of the activity_purse_bank_card_bind layout as public final fields and
 * provides factories that inflate that layout or wrap a tree already built from it. Most fields
 * come in groups of three under a shared prefix: a TextView, an input and a plain View. The
 * prefixes are bankName, name, bankAccount and bankAccountAgain, and bankName uses a Spinner as
 * its input while the others use EditTexts. Inflate and bind calls all resolve to the same layout
 * id, and the library's mapper builds the subclass that fills the fields through the protected
 * constructor.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.kol.R;

@SuppressWarnings("unchecked")
public abstract class ActivityPurseBankCardBindBinding extends ViewDataBinding {
    @NonNull
    public final TextView alipayConfirmTv;
    /**
     * bankAccountAgainEt and bankAccountEt are two separate EditText fields. Nothing in this class
     * reads or compares their text.
     */
    @NonNull
    public final EditText bankAccountAgainEt;
    @NonNull
    public final TextView bankAccountAgainTv;
    @NonNull
    public final View bankAccountAgainView;
    @NonNull
    public final EditText bankAccountEt;
    @NonNull
    public final TextView bankAccountTv;
    @NonNull
    public final View bankAccountView;
    /**
     * The only Spinner in the binding. Its adapter and selection are not set here.
     */
    @NonNull
    public final Spinner bankNameSpinner;
    @NonNull
    public final TextView bankNameTv;
    @NonNull
    public final View bankNameView;
    @NonNull
    public final EditText nameEt;
    @NonNull
    public final TextView nameTv;
    @NonNull
    public final View nameView;
    @NonNull
    public final ImageView purseAccountBackIv;
    @NonNull
    public final TextView purseAccountBackTv;
    /**
     * Typed as a ConstraintLayout, unlike the other groups, which are plain Views or widgets.
     */
    @NonNull
    public final ConstraintLayout userBankAccountToolbar;

    /**
     * Parameters arrive in alphabetical order of field name, and a subclass must pass views in
     * exactly this order. Six parameters are TextViews, three are EditTexts and four are plain
     * Views, so a swap among the same type still compiles but wires the wrong view.
     */
    protected ActivityPurseBankCardBindBinding(@Nullable Object _bindingComponent,
            @NonNull View _root, int _localFieldCount, @NonNull TextView alipayConfirmTv,
            @NonNull EditText bankAccountAgainEt, @NonNull TextView bankAccountAgainTv,
            @NonNull View bankAccountAgainView, @NonNull EditText bankAccountEt,
            @NonNull TextView bankAccountTv, @NonNull View bankAccountView,
            @NonNull Spinner bankNameSpinner, @NonNull TextView bankNameTv,
            @NonNull View bankNameView, @NonNull EditText nameEt, @NonNull TextView nameTv,
            @NonNull View nameView, @NonNull ImageView purseAccountBackIv,
            @NonNull TextView purseAccountBackTv,
            @NonNull ConstraintLayout userBankAccountToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alipayConfirmTv = alipayConfirmTv;
        this.bankAccountAgainEt = bankAccountAgainEt;
        this.bankAccountAgainTv = bankAccountAgainTv;
        this.bankAccountAgainView = bankAccountAgainView;
        this.bankAccountEt = bankAccountEt;
        this.bankAccountTv = bankAccountTv;
        this.bankAccountView = bankAccountView;
        this.bankNameSpinner = bankNameSpinner;
        this.bankNameTv = bankNameTv;
        this.bankNameView = bankNameView;
        this.nameEt = nameEt;
        this.nameTv = nameTv;
        this.nameView = nameView;
        this.purseAccountBackIv = purseAccountBackIv;
        this.purseAccountBackTv = purseAccountBackTv;
        this.userBankAccountToolbar = userBankAccountToolbar;
    }

    @NonNull
    public static ActivityPurseBankCardBindBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Hands off to the four-argument overload with DataBindingUtil.getDefaultComponent(),
        // which is null when no app-wide component has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPurseBankCardBindBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the inflated tree is added to root. The binding is returned in
        // both cases.
        return ViewDataBinding.<ActivityPurseBankCardBindBinding>inflateInternal(inflater, R.layout.activity_purse_bank_card_bind, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPurseBankCardBindBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached root: parent is null and attachToRoot is false, so root layout_
        // attributes are not resolved against a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPurseBankCardBindBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityPurseBankCardBindBinding>inflateInternal(inflater, R.layout.activity_purse_bank_card_bind, null, false, bindingComponent);
    }

    /**
     * view must be the root of the activity_purse_bank_card_bind tree, because that layout id goes
     * to the base bind.
     */
    public static ActivityPurseBankCardBindBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPurseBankCardBindBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (ActivityPurseBankCardBindBinding)bind(bindingComponent, view, R.layout.activity_purse_bank_card_bind);
    }
}
