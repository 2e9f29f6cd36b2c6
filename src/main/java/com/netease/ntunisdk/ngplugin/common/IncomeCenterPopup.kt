/*
 * Message dialog for the income center screen that shows one text view and closes when that text
 * is tapped.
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

class IncomeCenterPopup(activity: IncomeCenterActivity) : BaseMessageDialog(activity) {

    /**
     * Set only in onCreate, so reading it earlier throws.
     */
    lateinit var mBinding: TextLayoutBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated without a parent, so its size comes from the params given to
        // setContentView: 310dp wide, with height wrapping the content.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_income_center_popup, null, false)
        // If tv_primary is absent, creation fails with an exception naming that resource.
        val textView = ViewBindings.findChildViewById<TextView>(view, R.id.tv_primary)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.tv_primary))
        val root = view as LinearLayout
        mBinding = TextLayoutBinding(root, textView)
        setContentView(root, ViewGroup.LayoutParams(dpToPx(310F).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT))
        mBinding.textView.setOnClickListener { dismiss() }
    }
}
