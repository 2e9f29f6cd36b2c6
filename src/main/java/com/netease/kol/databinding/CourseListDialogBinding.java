package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.kol.R;

/**
 * Data-binding base for course_list_dialog. Exposes the pull icon, list and title as typed fields,
 * each set once by the constructor.
 */
public abstract class CourseListDialogBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivPull;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView tvTitleGame;

    /**
     * i is passed through to ViewDataBinding unchanged.
     */
    protected CourseListDialogBinding(Object obj, View view, int i, ImageView imageView, RecyclerView recyclerView, TextView textView) {
        super(obj, view, i);
        this.ivPull = imageView;
        this.rv = recyclerView;
        this.tvTitleGame = textView;
    }

    public static CourseListDialogBinding bind(@NonNull View view) {
        // Falls back to the component registered as the default on DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CourseListDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public static CourseListDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CourseListDialogBinding bind(@NonNull View view, @Nullable Object obj) {
        return (CourseListDialogBinding) bind(obj, view, R.layout.course_list_dialog);
    }

    @Deprecated
    public static CourseListDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // z and the parent go straight to inflateInternal, which decides whether to attach.
        return (CourseListDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.course_list_dialog, viewGroup, z, obj);
    }

    @Deprecated
    public static CourseListDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (CourseListDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.course_list_dialog, null, false, obj);
    }
}
