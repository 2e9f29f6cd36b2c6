/*
 * Copies an input's focus state onto the selected state of the report activity's llOther view, so
 * that view is highlighted while the input has focus.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

import com.netease.kol.activity.report.CommentReportActivity;

public final class CommentFocusListener implements View.OnFocusChangeListener {
    public final CommentReportActivity activity;

    public CommentFocusListener(CommentReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        CommentReportActivity the = this.activity;
        ParamChecks.checkParamNotNull(the, "this$0");
        ActivityCommentReportBinding binding = the.mBinding;
        // mBinding is read when the event fires, so the activity must set it before any focus
        // change can occur. If it is null and throwUninitialized returns, throw null still ends
        // the branch.
        if (binding != null) {
            binding.llOther.setSelected(hasFocus);
        } else {
            ParamChecks.throwUninitialized("mBinding");
            throw null;
        }
    }
}
