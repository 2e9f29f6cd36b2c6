/*
 * Builds a dialog from the title dialog layout, 310 dp wide and as tall as its content. onCreate
 * checks that three child views exist, keeps the root and close button in binding, and attaches a
 * ViewActionListener to that button. Because binding is lateinit, reading it before onCreate has
 * run throws.
 */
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
        val view = layoutInflater.inflate(R.layout.layout_title_dialog_activity, null, false)
        // missingId follows each lookup, so the thrown exception names the first view that was
        // absent. The image and title views are only checked for presence and are not stored.
        var missingId = R.id.img_view
        if (ViewBindings.findChildViewById<ImageView>(view, R.id.img_view) != null) {
            missingId = R.id.title_tv_09c7
            val closeButton = ViewBindings.findChildViewById<TextView>(view, R.id.title_tv_09c7)
            if (closeButton != null) {
                missingId = R.id.tv_title
                if (ViewBindings.findChildViewById<TextView>(view, R.id.tv_title) != null) {
                    val root: LinearLayout = view as LinearLayout
                    this.binding = TitleDialogBinding(root, closeButton)
                    setContentView(root, ViewGroup.LayoutParams(dpToPx(310f).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT))
                    binding.closeButton.setOnClickListener(ViewActionListener(this, 14))
                    return
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
