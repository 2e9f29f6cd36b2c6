/*
 * Shows a confirmation dialog with two choices: one only closes it, and the other runs the
 * supplied action and then closes it.
 */
package com.netease.kol.view.dialog

import android.os.Bundle
import android.view.View
import com.netease.kol.R
import com.netease.kol.activity.ConfigurationSendActivity
import com.netease.ntunisdk.ngplugin.common.BaseMessageDialog
import com.netease.ntunisdk.ngplugin.common.PermissionRequestAction
import com.netease.kol.ext.onClick

class PersonalRecommendDialog(activity: ConfigurationSendActivity, private val onConfirmClose: PermissionRequestAction) :
    BaseMessageDialog(activity) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.personal_recommend_dialog)

        // The !! makes the dialog throw while it is being created if the layout lacks this id.
        findViewById<View>(R.id.tv_think_again)!!.onClick {
            dismiss()
        }

        findViewById<View>(R.id.tv_close_confirm)!!.onClick {
            // The action runs before the dialog is dismissed.
            onConfirmClose.invoke()
            dismiss()
        }
    }
}
