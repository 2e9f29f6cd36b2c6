/*
 * Builds the message dialog from the award instructions layout when the dialog is created.
 */
package com.netease.kol.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import com.netease.kol.R
import com.netease.ntunisdk.ngplugin.common.BaseMessageDialog
import com.netease.ntunisdk.ngplugin.common.setOnClick

/**
 * Shows the award instructions; the confirm button closes it.
 */
class AwardInstructionsDialog(context: Context) : BaseMessageDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_award_instructions_dialog)
        // The !! throws during onCreate if the layout has no tv_confirm view.
        findViewById<View>(R.id.tv_confirm)!!.setOnClick {
            dismiss()
        }
    }
}
