/*
 * Bottom-sheet base whose onStart runs each time the dialog starts and applies the subclass
 * overrides. It sets a full-screen window layout if asked, applies a fixed sheet height that also
 * becomes the peek height, and always sets the expanded state.
 */
package com.netease.kol.view.dialog

import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

// Base of the bottom-sheet dialogs that give their own height (dialogHeight, 0 = the content's) and say whether the window spans the whole screen.
open class BaseFragmentDialog : BottomSheetDialogFragment() {

    open val isFullScreen: Boolean
        get() = false

    open val dialogHeight: Int
        get() = 0

    override fun onStart() {
        super.onStart()
        val sheetDialog = dialog as? BottomSheetDialog ?: return
        if (isFullScreen) {
            sheetDialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        val height = dialogHeight
        // The sheet container is the parent of the fragment's view. A height of 0 or a missing
        // parent leaves the container's height unchanged.
        val sheet = view?.parent as? View
        if (height > 0 && sheet != null) {
            sheet.layoutParams.height = height
            sheet.requestLayout()
            sheetDialog.behavior.peekHeight = height
        }
        sheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
