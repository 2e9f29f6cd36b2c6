package com.netease.ntunisdk.ngplugin.common

import android.content.Context
import android.os.Bundle
import android.view.View
import com.netease.kolcommon.R

/** The Douyin offline notice that BaseGlobalActivity shows at start; confirming runs ActionClickListener3 case 22. */
class WithdrawAuthDialog(context: Context, @JvmField val onConfirm: () -> Unit) : BaseMessageDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_withdraw_auth)
        findViewById<View>(R.id.tv_confirm)?.setOnClickListener(ActionClickListener3(this, 22))
    }

    companion object {
    }
}
