/*
 * Shows a non-cancelable dialog for one AddressBean with its name, phone and a combined address
 * string. The confirm button runs onConfirm before dismissing, so the caller's action runs while
 * the dialog is still showing. The close icon only dismisses and never calls onConfirm.
 */
package com.netease.kol.view.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.netease.kol.R
import com.netease.kol.activity.address.AddressListActivity
import com.netease.kol.vo.address.AddressBean
import com.netease.ntunisdk.ngplugin.common.BaseMessageDialog
import com.netease.kol.ext.onClick

class AddressConfirmDialog(
    context: AddressListActivity,
    private val itemBean: AddressBean,
    private val onConfirm: () -> Unit
) : BaseMessageDialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_address_confirm)
        // Back press and outside taps do nothing, so the user has to choose either confirm or
        // close.
        setCancelable(false)
        findViewById<TextView>(R.id.tv_name)!!.text = itemBean.realName
        findViewById<TextView>(R.id.tv_tel)!!.text = itemBean.allMobile

        // Region parts are joined without the "-" separator; the detail address is only added when a region is set
        val address = StringBuilder()
        // For example, chooseAddr "A-B-C" with detailAddr "D" gives "ABCD". When chooseAddr is
        // null the address field stays empty, even if detailAddr is set.
        itemBean.chooseAddr?.let { chooseAddr ->
            chooseAddr.split("-").forEach {
                address.append(it)
            }
            if (!itemBean.detailAddr.isNullOrEmpty()) {
                address.append(itemBean.detailAddr)
            }
        }
        findViewById<TextView>(R.id.tv_address)!!.text = address.toString()

        findViewById<TextView>(R.id.tv_confirm)!!
            .onClick {
                onConfirm.invoke()
                dismiss()
            }
        findViewById<View>(R.id.ivClose)!!
            .onClick {
                dismiss()
            }
    }
}
