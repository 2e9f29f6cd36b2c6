package com.netease.ntunisdk.ngplugin.common

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.netease.kolcommon.ext.dpToPx
import com.netease.mpay.R

class TitleDialogActivity(context: Context) : BaseMessageDialog(context) {

    lateinit var binding: TitleDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each check records its id in missingId first, so a failure reports the first required
        // view the layout lacks.
        val view = layoutInflater.inflate(2131558615, null, false)
        var missingId = 2131362591
        if (ViewBindings.findChildViewById<ImageView>(view, 2131362591) != null) {
            missingId = 2131364295
            val closeButton = ViewBindings.findChildViewById<TextView>(view, 2131364295)
            if (closeButton != null) {
                missingId = R.id.tv_title
                if (ViewBindings.findChildViewById<TextView>(view, R.id.tv_title) != null) {
                    val root: LinearLayout = view as LinearLayout
                    this.binding = TitleDialogBinding(root, closeButton)
                    // The dialog is fixed at 310dp wide and its height follows the content.
                    setContentView(root, ViewGroup.LayoutParams(dpToPx(310f).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT))
                    binding.closeButton.setOnClickListener(ViewActionListener(this, 14))
                    return
                }
            }
        }
        // Reached only when a required child view is absent.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
