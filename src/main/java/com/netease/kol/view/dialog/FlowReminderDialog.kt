/*
 * Reminder dialog keyed on the formatted current date. show() compares today's formatted date with
 * the value saved under key_flow_reminder; on a match it calls onConfirm directly and shows
 * nothing. Every dismiss, from either button, saves today's date, so a later show() with the same
 * date skips the dialog.
 */
package com.netease.kol.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import com.netease.kol.R
import com.netease.ntunisdk.ngplugin.common.BaseMessageDialog
import com.netease.ntunisdk.ngplugin.common.SourceBuffers
import com.netease.ntunisdk.ngplugin.common.SettingsStore
import com.netease.ntunisdk.ngplugin.common.setOnClick

class FlowReminderDialog(context: Context, private val onConfirm :()->Unit): BaseMessageDialog(context) {
    override fun dismiss() {
        val time = SourceBuffers.formatDate(System.currentTimeMillis())
        SettingsStore.putString("key_flow_reminder",time)
        super.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.flow_reminder_dialog)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        // Cancel also goes through dismiss(), so it records the date and suppresses the dialog
        // just as confirming does.
        findViewById<View>(R.id.dialog_cancel_btn)!!.setOnClick {
            dismiss()
        }
        findViewById<View>(R.id.dialog_confirm_btn)!!.setOnClick {
            // onConfirm runs before dismiss(), so the date is saved only after the callback
            // returns.
            onConfirm()
            dismiss()
        }
    }

    override fun show() {
        val time = SettingsStore.getString("key_flow_reminder","")
        if (SourceBuffers.formatDate(System.currentTimeMillis()) == time){
            onConfirm()
        }else{
            super.show()
        }
    }
}
