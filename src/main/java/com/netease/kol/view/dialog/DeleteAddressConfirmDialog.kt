/*
 * Asks the user to confirm deleting an address from AddressListActivity. Cancel only closes the
 * dialog, while confirm runs the onConfirm callback and then closes it.
 */
package com.netease.kol.view.dialog

import android.os.Bundle
import android.view.View
import com.netease.kol.R
import com.netease.kol.activity.address.AddressListActivity
import com.netease.ntunisdk.ngplugin.common.BaseMessageDialog
import com.netease.ntunisdk.ngplugin.common.setOnSafeClickListener

class DeleteAddressConfirmDialog(context: AddressListActivity, val onConfirm: () -> Unit) :
    BaseMessageDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_delete_address_confirm)
        val tvCancel = findViewById<View>(R.id.tv_cancel)!!
        tvCancel.setOnSafeClickListener {
            dismiss()
        }
        val tvConfirm = findViewById<View>(R.id.tv_confirm)!!
        tvConfirm.setOnSafeClickListener {
            // The callback runs before dismiss, so if it throws, the dialog stays open.
            onConfirm.invoke()
            dismiss()
        }
    }
}
