package com.netease.ntunisdk.ngplugin.common

// ImageView extension the screens use for a plain (untransformed) image load.

import android.widget.ImageView

fun ImageView.loadImageNoTransform(url: String) {
    ImageLoader.loadImageNoTransform(this, url)
}
