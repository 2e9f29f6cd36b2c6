package com.netease.ntunisdk.ngplugin.common

// ImageView extensions the screens use for a plain (untransformed) or rounded image load.

import android.widget.ImageView

fun ImageView.loadImageNoTransform(url: String) {
    ImageLoader.loadImageNoTransform(this, url)
}

fun ImageView.loadRoundedImage(url: String, cornerRadius: Int) {
    ImageLoader.loadRoundedImage(this, url, cornerRadius)
}
