/*
 * Bottom-sheet dialog fragment base that wraps the subclass's content in a full-window frame
 * pinned to the bottom, opens it fully expanded and reports a page view on each resume. Whether it
 * can be dismissed comes from isCancelableDialog, which the dialog setup, the fragment's
 * isCancelable flag and the sheet behavior all read. When it is false, the sheet cannot be dragged
 * and a BottomSheetStateCallback snaps it back to expanded. Subclasses can override getTopMargin,
 * isCancelableDialog and getUsageParams.
 */
package com.netease.ntunisdk.ngplugin.common

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.netease.kol.view.dialog.AddressSelectDialog
import com.netease.kolcommon.R
import com.netease.kolcommon.usage.KolUsage

open class BottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Page-view data that the default getUsageParams returns in onResume; while it is null, no
     * view is tracked.
     */
    @JvmField
    var usageParams: KolPageVisitBean? = null

    /**
     * Set in onViewCreated only for non-cancelable dialogs, and stays null otherwise.
     */
    @JvmField
    var stateCallback: BottomSheetStateCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.MyBottomSheetDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Local copy of the fragment theme chosen by setStyle in onCreate, passed to the dialog
        // constructor.
        val theme = theme

        return object : BottomSheetDialog(requireActivity(), theme) {
            /**
             * Wraps every content view: the outer frame fills the window, while the content sits
             * at the bottom, offset from the top by getTopMargin.
             */
            override fun setContentView(view: View) {
                val layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                layoutParams.gravity = Gravity.BOTTOM
                layoutParams.topMargin = getTopMargin()

                val bottomSheet = FrameLayout(requireActivity())
                bottomSheet.addView(view, layoutParams)
                super.setContentView(bottomSheet)

                // The content is made clickable below and takes its own taps, so the wrapper
                // receives only taps outside it; this gives tap-outside-to-dismiss.
                if (isCancelableDialog()) {
                    bottomSheet.setOnClickListener {
                        this@BottomSheetFragment.dismiss()
                    }

                }
                //禁止底层页面事件
                view.isClickable = true

                // Lets the window draw behind a transparent status bar and dims the area behind
                // the sheet to half.
                window?.run {
                    addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    statusBarColor = Color.TRANSPARENT
                    setDimAmount(0.5F)
                }
            }
        }
    }

    /**
     * Top margin in pixels for the content inside the wrapper; 0 lets the content grow to the full
     * window height.
     */
    open fun getTopMargin(): Int {
        return 0
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the dialog logs another page view.
        getUsageParams()?.let {
            KolUsage.trackPageView(it.title, it.screenName, it.otherParams)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back press and outside-touch cancellation follow the same switch as the sheet behavior
        // below.
        isCancelable = this.isCancelableDialog()
        // onCreateDialog returns a BottomSheetDialog, so this cast holds.
        val dialog = dialog as BottomSheetDialog
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // Only a cancelable sheet can be hidden by dragging, and skipCollapsed makes a downward
        // drag hide it instead of stopping at the collapsed height.
        dialog.behavior.isHideable = isCancelableDialog()
        if (isCancelableDialog()) {
            dialog.behavior.skipCollapsed = true
        } else {
            // Non-cancelable: dragging is off, and the callback reverts any state other than
            // expanded.
            dialog.behavior.isDraggable = false
            stateCallback = BottomSheetStateCallback(dialog)
            val behavior = dialog.behavior
            val callback = stateCallback!!
            // adds the callback only when it is not registered yet
            behavior.addBottomSheetCallback(callback)
        }
    }

    /**
     * True for every subclass except AddressSelectDialog, which stays pinned open.
     */
    open fun isCancelableDialog(): Boolean = this !is AddressSelectDialog

    /**
     * Puts its dialog's sheet back to STATE_EXPANDED whenever the behavior reports any other
     * state, such as collapsed or dragging; slide offsets are ignored.
     */
    class BottomSheetStateCallback(private val bottomSheetDialog: BottomSheetDialog) :
        BottomSheetBehavior.BottomSheetCallback() {

        override fun onStateChanged(bottomSheet: View, state: Int) {
            if (state != BottomSheetBehavior.STATE_EXPANDED) {
                bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }

    /**
     * Hook that lets subclasses supply page-view data in place of the usageParams field.
     */
    open fun getUsageParams(): KolPageVisitBean? = usageParams
}
