/*
 * Informational dialog that writes the game ID into a formatted message, shows tipContent as the
 * rule text, and closes on confirm.
 */
package com.netease.kol.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.netease.kol.R
import com.netease.ntunisdk.ngplugin.common.BaseMessageDialog
import com.netease.ntunisdk.ngplugin.common.setOnClick

class GameIdInfoDialog(context: Context, private val gameId: String, private val tipContent: String) :
    BaseMessageDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_game_id_info)

        // gameId is the format argument of the applet_game_id_info string resource.
        findViewById<TextView>(R.id.tv_content)!!.text =
            context.getString(R.string.applet_game_id_info, gameId)

        findViewById<TextView>(R.id.tv_rule)!!.text =
            tipContent

        findViewById<View>(com.netease.mpay.R.id.tv_confirm)!!.setOnClick {
            dismiss()
        }
    }
}
