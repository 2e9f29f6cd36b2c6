package com.netease.kol.activity.group

import android.graphics.Bitmap
import com.netease.ntunisdk.ngplugin.common.ResultCallback7

class QrCodeCallback(private val activity: GroupManageActivity) : ResultCallback7<Bitmap> {
    override fun invoke(qrCodeBitmap: Bitmap) {
        //保存图片
        activity.mFileSaveHelper.saveImage(qrCodeBitmap)
    }
}
