package com.netease.kol.view.dialog

/** Result of MaterialCommentDialog's confirmed delete: reloads the comments from page 1, as after a save. */
class MaterialCommentDeleteResult(private val dialog: MaterialCommentDialog) : (Int) -> Unit {
    override fun invoke(value: Int) {
        dialog.page = 1
        dialog.loadComments()
    }
}
