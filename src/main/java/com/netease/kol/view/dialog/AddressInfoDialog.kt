/*
 * Shows a read-only, non-cancelable dialog with the delivery details stored on an AwardListBean.
 * Its title is built from the award name, followed by name, phone and detail address. The confirm
 * button only dismisses the dialog.
 */
package com.netease.kol.view.dialog

import android.content.Context
import android.os.Bundle
import android.widget.TextView
import com.netease.kol.R
import com.netease.kol.vo.AwardListBean
import com.netease.ntunisdk.ngplugin.common.BaseMessageDialog
import com.netease.kol.ext.onClick

class AddressInfoDialog(
    context: Context,
    private val awardBean: AwardListBean
) : BaseMessageDialog(context) {
    companion object {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_address_info)
        setCancelable(false)
        findViewById<TextView>(R.id.tv_title)!!.apply {
            // The award name is passed as the format argument of the kol_award_format1 string
            // resource.
            text = context.getString(R.string.kol_award_format1, awardBean.awardName)
        }
        findViewById<TextView>(R.id.tv_name)!!.text = awardBean.realName
        findViewById<TextView>(R.id.tv_tel)!!.text = awardBean.mobile
        // Only detailAddr is shown here, with no region part in front of it.
        findViewById<TextView>(R.id.tv_address)!!.text = awardBean.detailAddr
        findViewById<TextView>(R.id.tv_confirm)!!.onClick {
            dismiss()
        }
    }
}
