/*
 * Shows a dialog that passes imagePath to BitmapUtils.createQrCodeBitmap and displays the
 * resulting bitmap. onCreate inflates the layout, binds the close text view and the image view by
 * hand, and fails with a NullPointerException naming the first view it cannot find. Once both are
 * found, it sets a 310dp-wide content view, installs the click and long-click handlers and then
 * sets the image.
 */
package com.netease.ntunisdk.ngplugin.common

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.netease.kol.activity.group.GroupManageActivity
import com.netease.kolcommon.ext.dpToPx

class BitmapPreviewDialog(
    context: GroupManageActivity,
    val imagePath: String,
    val onBitmapReady: Function1<Bitmap, Unit>
) : BaseMessageDialog(context) {

    lateinit var mBinding: DialogPreviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = LayoutInflater.from(context).inflate(R.layout.layout_bitmap_preview_dialog, null, false)
        // missingId starts as the close id and moves to iv_image once the close view is found, so
        // the exception reports the first lookup that failed.
        var missingId = com.netease.mpay.R.id.ivClose
        val ivClose = ViewBindings.findChildViewById<TextView>(view, com.netease.mpay.R.id.ivClose)
        if (ivClose != null) {
            missingId = R.id.iv_image
            val ivImage = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_image)
            if (ivImage != null) {
                // The layout root must be a LinearLayout, or this cast throws ClassCastException.
                val root = view as LinearLayout
                mBinding = DialogPreviewBinding(ivImage, root, ivClose)
                // The width is 310dp converted to pixels and truncated to an int, and the height
                // wraps the content.
                setContentView(root, ViewGroup.LayoutParams(310f.dpToPx().toInt(), ViewGroup.LayoutParams.WRAP_CONTENT))
                mBinding.ivClose.setOnClickListener(
                    ClickDispatcher9(this, 21)
                )
                mBinding.ivImage.setOnLongClickListener(BitmapPreviewLongClickListener(this, 1))
                // The bitmap side is 180dp in pixels, truncated, so a density of 3.0 gives 540.
                val bitmapSize = 180f.dpToPx().toInt()
                val bitmap = BitmapUtils.createQrCodeBitmap(
                    imagePath,
                    bitmapSize
                )
                mBinding.ivImage.setImageBitmap(bitmap)
                return
            }
        }
        // This is reached only when one of the two view lookups returned null.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
