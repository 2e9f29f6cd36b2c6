/*
 * Exposes the views of the activity_information_saved layout as public final fields and offers
 * static factories that either inflate that layout or attach to a copy already inflated. Each
 * overload without a component argument fetches DataBindingUtil's default component and forwards
 * to the overload that takes one. That overload hands R.layout.activity_information_saved to
 * ViewDataBinding's inflateInternal or bind. ActivityInformationSavedBindingImpl locates the views
 * in the tree and passes them to the protected constructor, so every field is fixed for the life
 * of the binding.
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

/**
 * Callers hold this abstract type, while ActivityInformationSavedBindingImpl supplies the view
 * lookup and the dirty-flag handling.
 */
public abstract class ActivityInformationSavedBinding extends ViewDataBinding {
    /**
     * Every field below is assigned exactly once in the constructor and marked non-null. Fields
     * typed as plain View hold views used only as plain views; the rest carry the widget type the
     * layout gives that id.
     */
    @NonNull
    public final View emailView2;
    @NonNull
    public final ImageView informationBackIv2;
    @NonNull
    public final TextView informationCorrectTv2;
    @NonNull
    public final TextView informationSexTv2;
    @NonNull
    public final View nameView2;
    /**
     * This is the layout's root container; the subclass fills it from slot 0 of its binding array
     * rather than from an id entry.
     */
    @NonNull
    public final ConstraintLayout personalCompleteInformaitonConstraintlayout;
    @NonNull
    public final TextView personalEmailSavedTv2;
    @NonNull
    public final TextView personalEmailTv2;
    @NonNull
    public final ImageView personalIdCardNegativeIv2;
    @NonNull
    public final ImageView personalIdCardPositiveIv2;
    @NonNull
    public final TextView personalIdCardSavedTv2;
    @NonNull
    public final TextView personalIdCardTv2;
    @NonNull
    public final View personalIdCardView2;
    @NonNull
    public final TextView personalIdPhotoTv2;
    @NonNull
    public final TextView personalInformationTv2;
    @NonNull
    public final TextView personalNameSaveTv2;
    @NonNull
    public final TextView personalNameTv2;
    @NonNull
    public final TextView personalPhoneSavedTv2;
    @NonNull
    public final TextView personalPhoneTv2;
    @NonNull
    public final TextView personalSexTv2;
    @NonNull
    public final View phoneView2;
    @NonNull
    public final View sexView2;

    /**
     * After the three ViewDataBinding arguments, the views come in the same alphabetical order as
     * the fields. Many parameters share a type, so passing two in swapped positions would still
     * compile but bind each field to the other view.
     */
    protected ActivityInformationSavedBinding(Object _bindingComponent, View _root, int _localFieldCount, View emailView2, ImageView informationBackIv2, TextView informationCorrectTv2, TextView informationSexTv2, View nameView2, ConstraintLayout personalCompleteInformaitonConstraintlayout, TextView personalEmailSavedTv2, TextView personalEmailTv2, ImageView personalIdCardNegativeIv2, ImageView personalIdCardPositiveIv2, TextView personalIdCardSavedTv2, TextView personalIdCardTv2, View personalIdCardView2, TextView personalIdPhotoTv2, TextView personalInformationTv2, TextView personalNameSaveTv2, TextView personalNameTv2, TextView personalPhoneSavedTv2, TextView personalPhoneTv2, TextView personalSexTv2, View phoneView2, View sexView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailView2 = emailView2;
        this.informationBackIv2 = informationBackIv2;
        this.informationCorrectTv2 = informationCorrectTv2;
        this.informationSexTv2 = informationSexTv2;
        this.nameView2 = nameView2;
        this.personalCompleteInformaitonConstraintlayout = personalCompleteInformaitonConstraintlayout;
        this.personalEmailSavedTv2 = personalEmailSavedTv2;
        this.personalEmailTv2 = personalEmailTv2;
        this.personalIdCardNegativeIv2 = personalIdCardNegativeIv2;
        this.personalIdCardPositiveIv2 = personalIdCardPositiveIv2;
        this.personalIdCardSavedTv2 = personalIdCardSavedTv2;
        this.personalIdCardTv2 = personalIdCardTv2;
        this.personalIdCardView2 = personalIdCardView2;
        this.personalIdPhotoTv2 = personalIdPhotoTv2;
        this.personalInformationTv2 = personalInformationTv2;
        this.personalNameSaveTv2 = personalNameSaveTv2;
        this.personalNameTv2 = personalNameTv2;
        this.personalPhoneSavedTv2 = personalPhoneSavedTv2;
        this.personalPhoneTv2 = personalPhoneTv2;
        this.personalSexTv2 = personalSexTv2;
        this.phoneView2 = phoneView2;
        this.sexView2 = sexView2;
    }

    @NonNull
    public static ActivityInformationSavedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever DataBindingUtil currently holds as its default component, so this behaves
        // like the four-argument overload called with that value.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityInformationSavedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Follows LayoutInflater rules: with attachToRoot true the new tree is added to root,
        // otherwise root only supplies layout parameters, and a null root gives neither. The
        // return value is the binding created for the inflated tree.
        return ViewDataBinding.<ActivityInformationSavedBinding>inflateInternal(inflater, R.layout.activity_information_saved, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityInformationSavedBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form is the same as passing the default component to the overload
        // below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityInformationSavedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated root gets no container layout parameters
        // and is not attached. The caller must add getRoot() to a hierarchy itself.
        return ViewDataBinding.<ActivityInformationSavedBinding>inflateInternal(inflater, R.layout.activity_information_saved, null, false, component);
    }

    public static ActivityInformationSavedBinding bind(@NonNull View view) {
        // Attaches to a view tree that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityInformationSavedBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of an inflated activity_information_saved layout; the cast
        // assumes the binding returned for that layout id is of this type.
        return (ActivityInformationSavedBinding)bind(component, view, R.layout.activity_information_saved);
    }
}
