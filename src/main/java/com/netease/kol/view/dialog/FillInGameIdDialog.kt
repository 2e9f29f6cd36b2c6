/*
 * Modal dialog that asks for a game ID and passes the trimmed, non-empty text to onConfirm before
 * closing. The close button only dismisses and never calls onConfirm. Enter and D-pad center are
 * swallowed at the dialog level.
 */
package com.netease.kol.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import com.netease.kol.R
import com.netease.kolcommon.ext.showToast
import com.netease.ntunisdk.ngplugin.common.BaseMessageDialog
import com.netease.ntunisdk.ngplugin.common.setOnClick

class FillInGameIdDialog(
    context: Context,
    private val onConfirm: (gameId: String) -> Unit
) : BaseMessageDialog(context) {

    /**
     * Returning true consumes Enter and D-pad center before any view receives them; every other
     * key takes the normal dispatch path.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        return when (event.keyCode) {
            KeyEvent.KEYCODE_ENTER, KeyEvent.KEYCODE_DPAD_CENTER -> {
                true
            }

            else -> {
                super.dispatchKeyEvent(event)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_fill_in_game_id)
        // Back cannot cancel the dialog, so only the close or confirm buttons end it.
        setCancelable(false)
        findViewById<View>(com.netease.mpay.R.id.ivClose)!!.setOnClick {
            dismiss()
        }

        val field = findViewById<EditText>(R.id.et_game_id)!!
        findViewById<View>(com.netease.mpay.R.id.tv_confirm)!!.setOnClick {
            // Trimming makes input of only spaces, such as "   ", count as empty, so it shows the
            // tip instead of confirming.
            val text = field.text.toString().trim()
            if (text.isNotEmpty()) {
                onConfirm(text)
                dismiss()
            } else {
                val string = it.context.getString(R.string.str_game_id_empty_tip)
                showToast(string)
            }
        }
    }
}
