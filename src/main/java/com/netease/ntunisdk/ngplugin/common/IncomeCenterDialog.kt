/*
 * Builds the income center message dialog by inflating its layout and wrapping the root
 * LinearLayout and two TextViews in a TwoTextBinding. The dialog is shown 310dp wide with wrapped
 * height, and each text gets its own click handler. If either TextView is absent, creation fails
 * with the missing view's resource name.
 */
package com.netease.ntunisdk.ngplugin.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.netease.kol.activity.wallet.IncomeCenterActivity
import com.netease.kolcommon.ext.dpToPx

class IncomeCenterDialog(
    activity: IncomeCenterActivity
) : BaseMessageDialog(activity) {

    lateinit var mBinding: TwoTextBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = LayoutInflater.from(context).inflate(R.layout.layout_income_center_dialog, null, false)
        // id always holds the view being looked up, so the exception below names whichever lookup
        // returned null.
        var id = R.id.tv_primary
        val tvPrimary = ViewBindings.findChildViewById<TextView>(view, R.id.tv_primary)
        if (tvPrimary != null) {
            id = com.netease.mpay.R.id.tvLink
            val tvLink = ViewBindings.findChildViewById<TextView>(view, com.netease.mpay.R.id.tvLink)
            if (tvLink != null) {
                // The cast requires the inflated root to be a LinearLayout.
                val root = view as LinearLayout
                mBinding = TwoTextBinding(root, tvPrimary, tvLink)
                setContentView(
                    root,
                    ViewGroup.LayoutParams(310f.dpToPx().toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
                )

                // The two handlers receive this dialog plus distinct integers, 15 and 20.
                mBinding.messageText.setOnClickListener(ClickRouter(this, 15))
                mBinding.titleText.setOnClickListener(OnClickHandler(this, 20))
                return
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
