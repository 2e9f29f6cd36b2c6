/*
 * Asks the user to confirm deleting a material: the cancel view only closes the dialog, while the
 * confirm view runs onDelete and then closes it.
 */
package com.netease.kol.view.dialog

import android.os.Bundle
import android.view.View
import com.netease.kol.activity.creative.MaterialDetailActivity
import com.netease.mpay.R
import com.netease.ntunisdk.ngplugin.common.BaseMessageDialog
import com.netease.ntunisdk.ngplugin.common.setOnClick

class MaterialDeleteDialog(
    context: MaterialDetailActivity,
    val onDelete: () -> Unit
) : BaseMessageDialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_material_delete)
        // The !! makes a layout without these views fail at once with an exception.
        findViewById<View>(R.id.tv_cancel)!!.setOnClick { dismiss() }
        findViewById<View>(R.id.tv_sure)!!.setOnClick {
            onDelete.invoke()
            dismiss()
        }
    }
}
