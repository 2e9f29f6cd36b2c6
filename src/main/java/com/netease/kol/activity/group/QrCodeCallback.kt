/*
 * Saves a QR code bitmap through the activity's file save helper once the bitmap is delivered.
 */
package com.netease.kol.activity.group

import android.graphics.Bitmap

class QrCodeCallback(private val activity: GroupManageActivity) : (Bitmap) -> Unit {
    override fun invoke(qrCodeBitmap: Bitmap) {
        //保存图片
        activity.fileSaveHelper.saveImage(qrCodeBitmap)
    }
}
