/*
 * Bundles several UI callbacks into one object, and each callback casts target to a different
 * host. A refresh reloads an apply-paper list, a paste fills a link field from the clipboard, and
 * tab setup labels community post tabs. Calling a callback on a target of another type throws
 * ClassCastException.
 */
package com.netease.ntunisdk.ngplugin.common

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.netease.kol.activity.QueryActivity
import com.netease.kol.fragment.home.ApplyPaperFragment
import com.netease.kol.fragment.submitwork.WorkAddV2Fragment
import com.netease.kolcommon.widget.PasteEditText
import com.netease.kolcommunity.R
import com.netease.kolcommunity.activity.CommunityPostDetailActivity
import android.content.ClipboardManager

// Shared callback holder; each callback casts target to the one host it serves
class CallbackDispatcher(
    val target: Any,
    val kind: Int,
) : QueryActivity.CategoryAdapter.CategoryClickListener, SwipeRefreshLayout.OnRefreshListener, PasteEditText.OnPasteCallback, TabLayoutMediator.TabConfigurationStrategy {

    override fun onRefresh() {
        val edit = this.target as ApplyPaperFragment
        edit.refreshList()
    }

    /**
     * The pasted text argument is ignored and the first clipboard item is read instead. Nothing
     * changes when the clip is null or has no items.
     */
    override fun onPaste(text: String?) {
        val edit = this.target as WorkAddV2Fragment
        val clipboardManager = "clipboard"
        val primaryClip = (
                edit.requireContext().getSystemService(clipboardManager) as
                        ClipboardManager
                ).primaryClip
        if (primaryClip != null && primaryClip.itemCount > 0) {
            val clipboardText =
                primaryClip.getItemAt(0)
                    .coerceToText(edit.requireContext())
                    .toString()
            // Only the first URL found in the clipboard text replaces the field's content, and the
            // cursor then moves to its end.
            edit.binding.linkInput.setText(EmojiLinkHelper.extractFirstUrl(clipboardText))
            val pasteSpan = edit.binding.linkInput.text
            if (pasteSpan != null) {
                edit.binding.linkInput.setSelection(pasteSpan.length)
            }
        }
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val item = this.target as CommunityPostDetailActivity
        tab.setText(
            if (position == 0) {
                item.getString(R.string.str_community_recommend)
            } else {
                item.getString(R.string.str_community_fresh)
            },
        )
    }
}
