/*
 * On confirm in a message dialog, deletes the comment with courseId through the course activity's
 * CommentVM. It passes a DeleteCommentCallback bound to the same activity so the result goes back
 * there.
 */
package com.netease.kol.activity.creative;

import com.netease.kol.viewmodel.CommentVM;
import com.netease.ntunisdk.ngplugin.common.MessageDialog;

public final class CourseDeleteConfirmListener implements MessageDialog.ConfirmListener {
    public final CourseDetailV2Activity activity;
    public final long courseId;

    public CourseDeleteConfirmListener(CourseDetailV2Activity activity, long courseId) {
        this.activity = activity;
        this.courseId = courseId;
    }

    @Override
    public final void onConfirm() {
        CommentVM vm = activity.getCommentViewModel();
        CourseDetailV2Activity.DeleteCommentCallback callback = new CourseDetailV2Activity.DeleteCommentCallback(activity);
        vm.delComment(courseId, callback, null);
    }
}
