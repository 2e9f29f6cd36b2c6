/*
 * Imitates a bottom sheet with a plain AppCompatDialog: the content sits at the bottom of a
 * full-window FrameLayout, below topMargin pixels of space. There is no sheet behavior, so nothing
 * can be dragged or swiped. Both onCreate and onCreateDialog are final, so subclasses only supply
 * the view and can change the margin.
 */
package com.netease.kol.view.dialog.bottomsheet

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.app.AppCompatDialogFragment
import com.netease.kol.R
import com.netease.kol.ext.onClick

open class CustomBottomSheetDialog : AppCompatDialogFragment() {

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val theme = R.style.KolHostBaseTheme
        // Set before onCreateDialog runs, so the theme passed to AppCompatDialog is this style.
        setStyle(STYLE_NORMAL, theme)
    }

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : AppCompatDialog(requireContext(), theme) {

            override fun setContentView(view: View) {
                val topMarginPx = topMargin
                val lp =
                    FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                    )
                lp.gravity = Gravity.BOTTOM
                lp.topMargin = topMarginPx

                val container = FrameLayout(requireContext())
                container.addView(view, lp)
                // The content consumes its own taps, so they never trigger the container's dismiss
                // listener.
                view.isClickable = true
                super.setContentView(container)

                // Tapping outside the content dismisses the dialog
                container.onClick {
                    dismissAllowingStateLoss()
                }

                window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window?.statusBarColor = Color.TRANSPARENT
            }
        }
    }

    /**
     * Space in pixels above the content, which also caps how tall the content can grow.
     */
    open val topMargin: Int
        get() = 0
}
