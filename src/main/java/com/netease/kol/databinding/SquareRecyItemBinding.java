/*
 * Declares the data-binding type for the square_recy_item layout: eight final view fields filled
 * once by the constructor, plus static factories that hand the layout id to ViewDataBinding. The
 * inflate overloads without a component fall back to DataBindingUtil's default component and
 * delegate to the deprecated overloads that take one. Those call inflateInternal, which inflates
 * the layout and returns its binding, cast to this type. bind works the same way on a view that is
 * already inflated.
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
import com.netease.kol.util.SquareView;
import com.netease.kol.util.SquareViewRoundImageView;

/**
 * Abstract; SquareRecyItemBindingImpl extends it and supplies these fields from its view lookups.
 */
public abstract class SquareRecyItemBinding extends ViewDataBinding {

    @NonNull
    public final SquareView bigPictureSquareview;

    @NonNull
    public final ConstraintLayout queryResultConstraintlayout;

    @NonNull
    public final SquareViewRoundImageView queryResultPictureIv;

    @NonNull
    public final TextView queryTaskPlatformTv;

    @NonNull
    public final TextView queryTaskResultTv;

    @NonNull
    public final TextView queryTaskRewardTv;

    @NonNull
    public final ConstraintLayout squareConstraintlayout;

    @NonNull
    public final ImageView squareviewStatus;

    /**
     * localFieldCount is passed straight to ViewDataBinding, and the subclass passes 0. The eight
     * views are stored as given, with no null checks here.
     */
    protected SquareRecyItemBinding(Object bindingComponent, View view, int localFieldCount, SquareView bigPictureSquareview, ConstraintLayout queryResultConstraintlayout, SquareViewRoundImageView queryResultPictureIv, TextView queryTaskPlatformTv, TextView queryTaskResultTv, TextView queryTaskRewardTv, ConstraintLayout squareConstraintlayout, ImageView squareviewStatus) {
        super(bindingComponent, view, localFieldCount);
        this.bigPictureSquareview = bigPictureSquareview;
        this.queryResultConstraintlayout = queryResultConstraintlayout;
        this.queryResultPictureIv = queryResultPictureIv;
        this.queryTaskPlatformTv = queryTaskPlatformTv;
        this.queryTaskResultTv = queryTaskResultTv;
        this.queryTaskRewardTv = queryTaskRewardTv;
        this.squareConstraintlayout = squareConstraintlayout;
        this.squareviewStatus = squareviewStatus;
    }

    @NonNull
    public static SquareRecyItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SquareRecyItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        // With attachToParent true the inflated root is added to viewGroup; the cast assumes the
        // layout id yields a binding of this type.
        return (SquareRecyItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.square_recy_item, viewGroup, attachToParent, bindingComponent);
    }

    @NonNull
    public static SquareRecyItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SquareRecyItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // No parent is given, so the root is never attached and gets no parent layout params.
        return (SquareRecyItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.square_recy_item, null, false, bindingComponent);
    }

    public static SquareRecyItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SquareRecyItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Calls the inherited ViewDataBinding.bind with this layout id to bind a view that is
        // already inflated.
        return (SquareRecyItemBinding) bind(bindingComponent, view, R.layout.square_recy_item);
    }
}
