/*
 * Confirms deletion of one comment. When the user accepts the dialog, it asks the fragment's
 * comment view model to delete the stored comment id and passes a completion callback tied to the
 * same fragment.
 */
package com.netease.kol.fragment.applypaper;

import com.netease.kol.viewmodel.CommentVM;
import com.netease.ntunisdk.ngplugin.common.MessageDialog;
import com.netease.ntunisdk.ngplugin.common.ParamChecks;

public final class CommentDeleteCallback implements MessageDialog.ConfirmListener {
    public final EventDetailFragment fragment;
    public final long commentId;

    public CommentDeleteCallback(EventDetailFragment eventDetailFragment, long commentId) {
        this.fragment = eventDetailFragment;
        this.commentId = commentId;
    }

    @Override // com.netease.ntunisdk.ngplugin.common.MessageDialog.ConfirmListener
    public final void onConfirm() {
        EventDetailFragment eventDetailFragment = this.fragment;
        ParamChecks.checkParamNotNull(eventDetailFragment, "this$0");
        CommentVM commentViewModel = eventDetailFragment.getCommentViewModel();
        // The completion callback is built around the same fragment and handed to delComment.
        DeleteResultCallback onDeleted = new DeleteResultCallback(eventDetailFragment);
        // The id is the one captured when the dialog was built, and the third argument is passed
        // as null.
        commentViewModel.delComment(this.commentId, onDeleted, null);
    }
}
