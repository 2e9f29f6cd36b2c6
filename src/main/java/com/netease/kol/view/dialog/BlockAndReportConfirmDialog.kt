/*
 * Asks the user to confirm a block-or-report action. The type value chooses the title and
 * subtitle, confirm runs onConfirm before closing, and cancel only closes.
 */
package com.netease.kol.view.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.netease.kol.R
import com.netease.ntunisdk.ngplugin.common.BaseMessageDialog
import com.netease.ntunisdk.ngplugin.common.setOnClick

class BlockAndReportConfirmDialog(
    context: FragmentActivity,
    val type: Int,
    val onConfirm: () -> Unit
) : BaseMessageDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_block_and_report_confirm_dialog)
        // Type 100 selects the first title string. Any other value selects the second one.
        findViewById<TextView>(R.id.tvTitle)!!.text =
            if (type == 100) context.getString(R.string.string_05d3) else context.getString(
                R.string.string_091d
            )
        // The subtitle follows the same rule as the title, so both always come from the same pair.
        findViewById<TextView>(R.id.tvSubTitle)!!.text =
            if (type == 100) context.getString(R.string.string_05d2) else context.getString(
                R.string.string_091c
            )
        // onConfirm runs before dismiss, so the callback executes while the dialog is still
        // showing.
        findViewById<View>(R.id.tvConfirm)!!.setOnClick {
            onConfirm()
            dismiss()
        }
        findViewById<View>(R.id.tvCancel)!!.setOnClick {
            dismiss()
        }
    }
}
