/*
 * Bottom-sheet dialog that inflates its layout by hand, finds two child views by id and wires up
 * click handlers. onCreateView must run before onViewCreated, because the lateinit binding is
 * assigned only there and only when both views are found. A missing view stops creation with an
 * exception that names the first id not found. One binding view dismisses the sheet, and another
 * forwards its clicks to ClickDispatcher5 with this dialog and the code 21.
 */
package com.netease.ntunisdk.ngplugin.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings

class TaskRegisterDialog : BaseBottomSheetFragment(){
    private lateinit var mBinding: ItemImageTextBinding

    companion object {
        const val FLAG_NONE = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.layout_task_register_dialog, container, false)
        // Bind the dialog views by id; report the first one that is missing
        var missingId = com.netease.mpay.R.id.ivClose
        val icon = ViewBindings.findChildViewById<ImageView>(view, com.netease.mpay.R.id.ivClose)
        if (icon != null) {
            // From here on, a failure reports the title view, because the close icon has already
            // been found.
            missingId = R.id.title_tv_09c7
            val btnConfirm = ViewBindings.findChildViewById<TextView>(view, R.id.title_tv_09c7)
            if (btnConfirm != null) {
                mBinding = ItemImageTextBinding(icon, view as LinearLayout, btnConfirm)
                return mBinding.root
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.description.setOnClickListener {
            dismiss()
        }
        mBinding.disconnectAccountRecyclerView.setOnClickListener(ClickDispatcher5(this, 21))
    }
}
