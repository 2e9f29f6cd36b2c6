/*
 * Declares the data-binding type for the task_excellent_work_recy_item layout, exposing seven
 * views, including a CircleImageView and a TaskFragmentView, as final fields set once by the
 * constructor. Overloads without a component fall back to DataBindingUtil's default component.
 * They delegate to deprecated overloads that take one, which pass the layout id to
 * ViewDataBinding.inflateInternal or bind and cast the result to this type.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.kol.R;
import com.netease.kol.util.TaskFragmentView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class TaskExcellentWorkRecyItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView excellentWorkTitleTv;

    /**
     * Typed as LinearLayout here, unlike the ConstraintLayout field of the same name in
     * TaskDetailRecyItemBinding.
     */
    @NonNull
    public final LinearLayout tabRecyItemConstraintlayout;

    @NonNull
    public final ConstraintLayout taskConstraintlayout;

    @NonNull
    public final TextView taskDescTv;

    @NonNull
    public final TaskFragmentView taskIv;

    @NonNull
    public final TextView taskWorkNameTv;

    @NonNull
    public final CircleImageView workPortraitIv;

    /**
     * The seven views are stored exactly as passed, with no null checks; localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    protected TaskExcellentWorkRecyItemBinding(Object bindingComponent, View view, int localFieldCount, TextView excellentWorkTitleTv, LinearLayout tabRecyItemConstraintlayout, ConstraintLayout taskConstraintlayout, TextView taskDescTv, TaskFragmentView taskIv, TextView taskWorkNameTv, CircleImageView workPortraitIv) {
        super(bindingComponent, view, localFieldCount);
        this.excellentWorkTitleTv = excellentWorkTitleTv;
        this.tabRecyItemConstraintlayout = tabRecyItemConstraintlayout;
        this.taskConstraintlayout = taskConstraintlayout;
        this.taskDescTv = taskDescTv;
        this.taskIv = taskIv;
        this.taskWorkNameTv = taskWorkNameTv;
        this.workPortraitIv = workPortraitIv;
    }

    @NonNull
    public static TaskExcellentWorkRecyItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TaskExcellentWorkRecyItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        // When attachToParent is true the inflated root is added to viewGroup; the cast requires
        // the layout id to map to a binding of this type.
        return (TaskExcellentWorkRecyItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.task_excellent_work_recy_item, viewGroup, attachToParent, bindingComponent);
    }

    @NonNull
    public static TaskExcellentWorkRecyItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TaskExcellentWorkRecyItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // Passes no parent, so the root stays detached without parent layout params.
        return (TaskExcellentWorkRecyItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.task_excellent_work_recy_item, null, false, bindingComponent);
    }

    public static TaskExcellentWorkRecyItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TaskExcellentWorkRecyItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view of this layout that is already inflated, through the inherited
        // ViewDataBinding.bind, with the layout id choosing the binding.
        return (TaskExcellentWorkRecyItemBinding) bind(bindingComponent, view, R.layout.task_excellent_work_recy_item);
    }
}
