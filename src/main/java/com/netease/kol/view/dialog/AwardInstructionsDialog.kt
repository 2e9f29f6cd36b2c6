package com.netease.kol.view.dialog

import android.os.Bundle
import android.view.View
import com.netease.kol.R
import com.netease.ntunisdk.ngplugin.common.BaseDialog2
import com.netease.ntunisdk.ngplugin.common.setOnClick

/**
 * Passes a null context to BaseDialog2. The protected constructor limits creation to this class
 * and its subclasses.
 */
class AwardInstructionsDialog protected constructor() : BaseDialog2(null) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(2131558562)
        findViewById<View>(R.id.tv_confirm).setOnClick {
            dismiss()
        }
    }
}
