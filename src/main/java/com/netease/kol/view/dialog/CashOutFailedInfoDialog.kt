/*
 * Shows a non-cancelable message dialog with caller-supplied text and button label. In onCreate,
 * child views are looked up by id and wrapped in a binding, and the root becomes the dialog
 * content at a fixed width. The confirm button runs onConfirm and then dismisses. The close icon,
 * shown only when showClose is true, dismisses without running the callback.
 */
package com.netease.kol.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import android.app.Dialog
import com.netease.kol.activity.PersonalPurseGetListActivity
import com.netease.kolcommon.ext.dpToPx
import com.netease.mpay.R
import databinding.DialogCashOutFailedInfoBinding
import com.netease.kol.ext.onClick

class CashOutFailedInfoDialog(
    activity: PersonalPurseGetListActivity,
    private val content: String,
    private val btnText: String,
    private val showClose: Boolean,
    private val onConfirm: () -> Unit,
) : Dialog(activity, 0) {

    private lateinit var mBinding: DialogCashOutFailedInfoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view is inflated with no parent, so its size comes from the LayoutParams passed to
        // setContentView below.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_work_snapshot_activity, null, false)
        // A missing view is reported by its resource name
        val ivClose = ViewBindings.findChildViewById<ImageView>(view, R.id.ivClose)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.ivClose))
        val tvConfirm = ViewBindings.findChildViewById<TextView>(view, R.id.showHome)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.showHome))
        val tvContent = ViewBindings.findChildViewById<TextView>(view, R.id.sv)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.sv))
        // The inflated root must be a LinearLayout; any other root type makes this cast throw
        // ClassCastException.
        mBinding = DialogCashOutFailedInfoBinding(view as LinearLayout, ivClose, tvConfirm, tvContent)

        setContentView(
            mBinding.root,
            ViewGroup.LayoutParams(244f.dpToPx().toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        )
        // Back presses and outside taps do nothing, so the buttons are the only way to close the
        // dialog.
        setCancelable(false)
        mBinding.tvContent.text = content
        mBinding.tvConfirm.text = btnText

        // GONE removes the icon from layout, so with showClose false the confirm button is the
        // only exit.
        mBinding.ivClose.visibility = if (showClose) View.VISIBLE else View.GONE

        mBinding.ivClose.onClick {
            dismiss()
        }

        mBinding.tvConfirm.onClick {
            // The callback runs while the dialog is still showing; it is dismissed afterwards.
            onConfirm()
            dismiss()
        }

    }
}
