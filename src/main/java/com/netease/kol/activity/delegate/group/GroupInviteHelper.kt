/*
 * Reads the first clipboard item and cuts a group invite token out of the text between two fixed
 * phrases. It then launches loadGroupInfoByToken in the shared viewModel's scope and blanks the
 * clipboard. Being an object, its flags, viewModel and dialog are shared by every caller.
 */
package com.netease.kol.activity.delegate.group

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.lifecycle.viewModelScope
import com.netease.kol.App
import com.netease.kol.viewmodel.BaseViewModel
import com.netease.ntunisdk.ngplugin.common.ConfirmDialog
import com.netease.ntunisdk.ngplugin.common.TextClipboardUtils
import kotlinx.coroutines.launch

object GroupInviteHelper {
    var hasInvite = false

    var loginPending = false

    val viewModel = BaseViewModel()

    var dialog: ConfirmDialog? = null


    fun joinFromClipboard(activity: Activity) {
        val context: Context = App.appContext
        val clipboardManager =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        var cm: String? = ""
        val primaryClip: ClipData? = clipboardManager?.primaryClip
        if (primaryClip != null) {
            if (primaryClip.itemCount > 0) {
                // coerceToText also turns non-text clip items into text, so the phrase checks see
                // a string.
                val addedText: CharSequence? = primaryClip.getItemAt(0).coerceToText(context)
                cm = addedText?.toString()
            }
        }
        val start = "加入星推团"

        val end = "快速入团"

        // The token sits between the prefix and a 13-character tail that ends with the closing phrase
        val token = if (cm != null && cm.contains(start) && cm.contains(end) && cm.length > 19) {
            val from = cm.indexOf(start) + start.length
            // Since end is four characters long, to equals lastIndexOf(end) minus 9. If the
            // closing phrase starts at index 30, to is 21, and the token stops 9 characters before
            // that phrase.
            val to = cm.lastIndexOf(end) + end.length - 13
            // An empty or inverted range gives an empty token, and nothing is launched.
            if (to > from) cm.substring(from, to) else ""
        } else {
            ""
        }

        if (token.isNotEmpty()) {
            viewModel.viewModelScope.launch {
                loadGroupInfoByToken(token,activity)
            }
            // Blanking the clipboard means a later call finds no token to join again.
            TextClipboardUtils.copyToClipboard(App.appContext, "")
            return
        }

    }

}
