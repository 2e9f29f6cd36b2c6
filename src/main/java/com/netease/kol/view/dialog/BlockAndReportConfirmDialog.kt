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
        setContentView(2131558565)
        // type 100 selects the first pair of title and subtitle strings; any other value selects
        // the second pair.
        findViewById<TextView>(R.id.tvTitle)!!.text =
            if (type == 100) context.getString(2131887571) else context.getString(
                2131888413
            )
        findViewById<TextView>(R.id.tvSubTitle)!!.text =
            if (type == 100) context.getString(2131887570) else context.getString(
                2131888412
            )
        // onConfirm runs before dismiss; Cancel only dismisses and never calls onConfirm.
        findViewById<View>(R.id.tvConfirm)!!.setOnClick {
            onConfirm()
            dismiss()
        }
        findViewById<View>(R.id.tvCancel)!!.setOnClick {
            dismiss()
        }
    }
}
