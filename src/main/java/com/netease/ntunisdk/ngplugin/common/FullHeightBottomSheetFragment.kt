/*
 * Bottom sheet dialog fragment that inflates a fixed layout and makes the sheet container
 * transparent. It opens at a peek height that subclasses can change and cannot be hidden by
 * dragging.
 */
package com.netease.ntunisdk.ngplugin.common
import com.netease.ntunisdk.core.others.ViewUtils

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.netease.mpay.R

open class FullHeightBottomSheetFragment : BottomSheetDialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Turns on hardware acceleration for the dialog window.
        bottomSheetDialog.window?.setFlags(
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        )
        val view = View.inflate(context, R.layout.layout_full_height_bottom_sheet_fragment, null)
        bottomSheetDialog.setContentView(view)
        // design_bottom_sheet is the Material container around the content; clearing its
        // background lets the layout's own background show. The !! throws if it is absent.
        bottomSheetDialog.window!!.findViewById<View>(R.id.design_bottom_sheet)!!
            .setBackgroundResource(android.R.color.transparent)


        val parent = view.parent
        // The content's parent is the sheet view that BottomSheetBehavior is attached to.
        val behavior = BottomSheetBehavior.from(parent as View)
        behavior?.peekHeight = getPeekHeight()

        return bottomSheetDialog
    }

    final override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    /**
     * isHideable is set here, once the dialog exists, so the sheet cannot be swiped away.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog as BottomSheetDialog).behavior.isHideable = false
    }

    /**
     * The default peek is 700 dp converted to pixels; subclasses override this to open at another
     * height.
     */
    open fun getPeekHeight(): Int {
        return ViewUtils.dp2px(700f)
    }
}
