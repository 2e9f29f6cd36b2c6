/*
 * Abstract data-binding type for a layout with an image view, a recycler view and a title text
 * view. The public overloads take DataBindingUtil's default component and forward to the
 * deprecated overloads. Those call ViewDataBinding.bind or inflateInternal with this layout's id
 * and cast the result. The three fields are set once by the framework-created subclass through the
 * protected constructor and never reassigned.
 */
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

public abstract class CourseListDialogBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivPull;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView tvTitleGame;

    /**
     * localFieldCount is passed through to ViewDataBinding unchanged.
     */
    protected CourseListDialogBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivPull, RecyclerView rv, TextView tvTitleGame) {
        super(bindingComponent, root, localFieldCount);
        this.ivPull = ivPull;
        this.rv = rv;
        this.tvTitleGame = tvTitleGame;
    }

    public static CourseListDialogBinding bind(@NonNull View view) {
        // The component is read from DataBindingUtil on each call rather than stored.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CourseListDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CourseListDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CourseListDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so a binding of another class registered for this
        // layout id throws ClassCastException.
        return (CourseListDialogBinding) bind(component, view, R.layout.course_list_dialog);
    }

    @Deprecated
    public static CourseListDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot and the parent go straight to inflateInternal, which decides whether to
        // attach.
        return (CourseListDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.course_list_dialog, viewGroup, attachToRoot, component);
    }

    @Deprecated
    public static CourseListDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Always produces a detached view, because the parent is null and attachToRoot is false.
        return (CourseListDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.course_list_dialog, null, false, component);
    }
}
