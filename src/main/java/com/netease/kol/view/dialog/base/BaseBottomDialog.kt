/*
 * Bottom-sheet fragment that wraps each subclass's content in a full-window FrameLayout, pinned to
 * the bottom below a topMargin gap. isSwipeDismissable decides the rest. When it is true, tapping
 * outside, swiping and cancelling all close the sheet. When it is false, the sheet can't be
 * dragged, hidden or cancelled, and BottomSheetCollapseCallback keeps forcing it back to expanded.
 */
package com.netease.kol.view.dialog.base

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.netease.kol.R
import com.netease.kol.view.dialog.AddressSelectDialog
import com.netease.kol.ext.onClick

open class BaseBottomDialog : BottomSheetDialogFragment() {

    /**
     * Set only when isSwipeDismissable() is false; otherwise it stays null.
     */
    var sheetCallback: BottomSheetCollapseCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set here, before onCreateDialog reads theme to build the dialog.
        setStyle(STYLE_NORMAL, R.style.KolHostBaseDialog)
    }

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : BottomSheetDialog(requireActivity(), theme) {

            override fun setContentView(view: View) {
                // The margin limits the content's height: in a 2000px container with a topMargin
                // of 300, the content is at most 1700px tall.
                val topMarginPx = topMargin

                val layoutParams =
                    FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                    )
                layoutParams.gravity = Gravity.BOTTOM
                layoutParams.topMargin = topMarginPx

                val container = FrameLayout(requireActivity())
                container.addView(view, layoutParams)
                super.setContentView(container)

                // Tapping outside the content dismisses the dialog
                if (isSwipeDismissable()) {
                    container.onClick {
                        dismissAllowingStateLoss()
                    }
                }

                // The content consumes its own taps, so they never reach the container's dismiss
                // listener.
                view.isClickable = true

                window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window?.statusBarColor = Color.TRANSPARENT
                window?.setDimAmount(0.5f)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When false, back presses and outside touches don't cancel the dialog.
        isCancelable = isSwipeDismissable()

        val sheetDialog = dialog as BottomSheetDialog
        // The sheet opens fully expanded instead of peeking.
        sheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        sheetDialog.behavior.isHideable = isSwipeDismissable()

        if (isSwipeDismissable()) {
            // A downward swipe goes straight to hidden and skips the collapsed state.
            sheetDialog.behavior.skipCollapsed = true
        } else {
            sheetDialog.behavior.isDraggable = false

            sheetCallback = BottomSheetCollapseCallback(sheetDialog)
            val behavior = sheetDialog.behavior
            val callback = sheetCallback!!
            behavior.addBottomSheetCallback(callback)
        }
    }

    /**
     * Override it to disable swipe to dismiss
     */
    open fun isSwipeDismissable() = this !is AddressSelectDialog

    /**
     * Gap in pixels above the content; subclasses override it.
     */
    open val topMargin: Int
        get() = 0

    // Puts the sheet back to expanded whenever it leaves that state
    class BottomSheetCollapseCallback (val bottomSheetDialog: BottomSheetDialog) : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, state: Int) {
            // For example, a drag that settles to STATE_COLLAPSED is immediately set back to
            // STATE_EXPANDED.
            if (state != BottomSheetBehavior.STATE_EXPANDED) {
                bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
    }
}
