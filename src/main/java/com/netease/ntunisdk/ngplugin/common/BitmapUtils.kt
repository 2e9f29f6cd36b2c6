/*
 * Renders text as a square QR code bitmap. QrCodeHttpUtil.encodeQrCode fills a packed bit grid,
 * and each set bit becomes a black pixel and each clear bit a white one.
 */
package com.netease.ntunisdk.ngplugin.common

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType

/** QR code bitmaps for the invite and authorize dialogs; written from its callers (missing from the tree). */
object BitmapUtils {
    @JvmStatic
    fun createQrCodeBitmap(content: String, size: Int): Bitmap {
        val hints = HashMap<EncodeHintType, Any>()
        // ZXing encodes the content as UTF-8, so non-ASCII text survives.
        hints[EncodeHintType.CHARACTER_SET] = "UTF-8"
        val matrix = QrCodeHttpUtil.encodeQrCode(content, BarcodeFormat.QR_CODE, size, size, hints)
        val pixels = IntArray(matrix.width * matrix.height)
        for (y in 0 until matrix.height) {
            for (x in 0 until matrix.width) {
                // Bit x of row y is in word y*rowSize + x/32, at position x mod 32. For example,
                // width 100 gives rowSize 4, so pixel (70, 2) reads word 10, bit 6.
                val set = (matrix.bits[y * matrix.rowSize + x / 32] ushr (x and 0x1f)) and 1 != 0
                pixels[y * matrix.width + x] = if (set) Color.BLACK else Color.WHITE
            }
        }
        val bitmap = Bitmap.createBitmap(matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
        bitmap.setPixels(pixels, 0, matrix.width, 0, 0, matrix.width, matrix.height)
        return bitmap
    }
}
