/*
 * Holds ten views of the layout as final @NonNull fields, assigned once in the constructor.
 * ActivityCourseDetailBindingImpl supplies them from its view map, and nothing here changes them
 * afterwards.
 */
package com.netease.kol.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View references for R.layout.activity_course_detail: the course header, its counts and rating,
 * the collect button and the horizontal lesson list.
 */
public abstract class ActivityCourseDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView messageBackIv;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView tvCollect;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvEvaluate;

    @NonNull
    public final TextView tvEvaluate2;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvNum2;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * The view parameters must follow the subclass's bindings order, slots 1 to 10: messageBackIv
     * is slot 1 and tvTitle is slot 10. _localFieldCount is the number of observed fields, which
     * the subclass gives as 0.
     */
    protected ActivityCourseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView messageBackIv, RecyclerView rv, TextView tvCollect, TextView tvDesc, TextView tvEvaluate, TextView tvEvaluate2, TextView tvNum, TextView tvNum2, TextView tvTime, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageBackIv = messageBackIv;
        this.rv = rv;
        this.tvCollect = tvCollect;
        this.tvDesc = tvDesc;
        this.tvEvaluate = tvEvaluate;
        this.tvEvaluate2 = tvEvaluate2;
        this.tvNum = tvNum;
        this.tvNum2 = tvNum2;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }
}
