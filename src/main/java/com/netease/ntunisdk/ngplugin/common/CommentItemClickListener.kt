/*
 * Handles taps in an emoji grid by passing the tapped item, read as an Int, to the comment dialog.
 */
package com.netease.ntunisdk.ngplugin.common

import android.view.View
import android.widget.AdapterView

import com.netease.kolcommunity.dialog.CommunityCommentDialog

class CommentItemClickListener(val dialog: CommunityCommentDialog) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Throws if parent is null or if the item is not an Int.
        val image = parent!!.getItemAtPosition(position) as Int
        dialog.recordUsedEmoji(image)
        dialog.insertEmoji(image)
    }
}
