/*
 * Runs when the user confirms deleting a material comment. It asks the dialog's CommentVM to
 * delete the stored comment id, with a MaterialCommentDeleteResult bound to the same dialog as the
 * callback. The dialog and id are captured at construction, and the viewmodel is looked up only on
 * confirm.
 */
package com.netease.kol.view.dialog;

import com.netease.kol.viewmodel.CommentVM;
import com.netease.ntunisdk.ngplugin.common.MessageDialog;
import com.netease.ntunisdk.ngplugin.common.ParamChecks;

public final class MaterialCommentDeleteCallback implements MessageDialog.ConfirmListener {
    public final long commentId;
    public final MaterialCommentDialog dialog;

    public MaterialCommentDeleteCallback(MaterialCommentDialog dialog, long commentId) {
        this.dialog = dialog;
        this.commentId = commentId;
    }

    @Override // com.netease.ntunisdk.ngplugin.common.MessageDialog.ConfirmListener
    public final void onConfirm() {
        MaterialCommentDialog dialog = this.dialog;
        long commentId = this.commentId;
        ParamChecks.checkParamNotNull(dialog, "this$0");
        CommentVM commentVM = dialog.viewmodel;
        // If the viewmodel was never set, throwUninitialized is called. The throw null line stops
        // the branch either way, so commentVM is non-null below.
        if (commentVM == null) {
            ParamChecks.throwUninitialized("viewmodel");
            throw null;
        }
        // The third argument is passed as null.
        commentVM.delComment(commentId, new MaterialCommentDeleteResult(dialog), null);
    }
}
