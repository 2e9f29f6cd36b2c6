/*
 * Declares the data-binding type for the task_detail_recy_item layout, holding eight views as
 * final fields set once by the constructor. The inflate and bind overloads without a component use
 * DataBindingUtil's default component and delegate to deprecated overloads that take one. Those
 * pass the layout id to ViewDataBinding.inflateInternal or bind and cast the returned binding to
 * this type, so the layout id must map to a subclass such as TaskDetailRecyItemBindingImpl.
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
import com.netease.kol.util.TaskFragmentView;

/**
 * Abstract; TaskDetailRecyItemBindingImpl extends it and fills the fields from its mapped view
 * array.
 */
public abstract class TaskDetailRecyItemBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout tabRecyItemConstraintlayout;

    @NonNull
    public final ConstraintLayout taskConstraintlayout;

    @NonNull
    public final TaskFragmentView taskIv;

    @NonNull
    public final ImageView taskJoinIv;

    @NonNull
    public final TextView taskJoinNumberTv;

    @NonNull
    public final TextView taskNameTv;

    @NonNull
    public final ImageView taskStateIv;

    @NonNull
    public final TextView taskTimeTv;

    /**
     * localFieldCount goes straight to ViewDataBinding; the views are stored as passed, in
     * parameter order, with no null checks.
     */
    protected TaskDetailRecyItemBinding(Object bindingComponent, View view, int localFieldCount, ConstraintLayout tabRecyItemConstraintlayout, ConstraintLayout taskConstraintlayout, TaskFragmentView taskIv, ImageView taskJoinIv, TextView taskJoinNumberTv, TextView taskNameTv, ImageView taskStateIv, TextView taskTimeTv) {
        super(bindingComponent, view, localFieldCount);
        this.tabRecyItemConstraintlayout = tabRecyItemConstraintlayout;
        this.taskConstraintlayout = taskConstraintlayout;
        this.taskIv = taskIv;
        this.taskJoinIv = taskJoinIv;
        this.taskJoinNumberTv = taskJoinNumberTv;
        this.taskNameTv = taskNameTv;
        this.taskStateIv = taskStateIv;
        this.taskTimeTv = taskTimeTv;
    }

    @NonNull
    public static TaskDetailRecyItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TaskDetailRecyItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        // Inflates against viewGroup, attaches the root there when attachToParent is true, and
        // returns the binding cast to this type.
        return (TaskDetailRecyItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.task_detail_recy_item, viewGroup, attachToParent, bindingComponent);
    }

    @NonNull
    public static TaskDetailRecyItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TaskDetailRecyItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // No parent is given, so the root stays detached and gets no parent layout params.
        return (TaskDetailRecyItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.task_detail_recy_item, null, false, bindingComponent);
    }

    public static TaskDetailRecyItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TaskDetailRecyItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view of this layout that is already inflated, through the inherited
        // ViewDataBinding.bind.
        return (TaskDetailRecyItemBinding) bind(bindingComponent, view, R.layout.task_detail_recy_item);
    }
}
