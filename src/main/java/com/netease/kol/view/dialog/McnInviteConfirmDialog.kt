/*
 * Shows a confirmation dialog whose title, message and confirm label depend on type. The values
 * 100, 101 and any other value each pick their own texts, except that 101 shares its title with
 * the others. Only the confirm view runs onConfirm before dismissing; cancel just dismisses.
 */
package com.netease.kol.view.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.netease.kol.activity.msgcenter.MsgCreateHelperActivity
import com.netease.mpay.R
import com.netease.ntunisdk.ngplugin.common.BaseMessageDialog
import com.netease.ntunisdk.ngplugin.common.setOnClick

class McnInviteConfirmDialog(
    context: MsgCreateHelperActivity, val type: Int, val name: String?, val onConfirm: () -> Unit
) : BaseMessageDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_mcn_creator_invite)
        // Back presses cannot cancel it, so the user closes it through one of the two buttons.
        setCancelable(false)
        findViewById<TextView>(R.id.tvTitle)!!.text = when (type) {
            100 -> context.getString(R.string.dialog_invite_mcn_title)
            else -> context.getString(R.string.dialog_mcn_invite_xy_title)
        }
        findViewById<TextView>(R.id.tvContent)!!.text = when (type) {
            100 -> context.getString(R.string.msg_mcn_creator_null)
            // Only type 101 formats name into its message, e.g. type 101 shows the xy title, tip1
            // with name and the know_more label.
            101 -> context.getString(R.string.short_play_mcn_invite_tip1, name)
            else -> context.getString(R.string.short_play_mcn_invite_tip2)
        }
        findViewById<TextView>(R.id.tvConfirm)!!.apply {
            text = when (type) {
                100 -> context.getString(R.string.create_mcn_now)
                101 -> context.getString(R.string.know_more)
                else -> context.getString(R.string.confirm)
            }
            setOnClick {
                onConfirm.invoke()
                dismiss()
            }
        }
        findViewById<View>(R.id.tvCancel)!!.setOnClick {
            dismiss()
        }
    }
}
