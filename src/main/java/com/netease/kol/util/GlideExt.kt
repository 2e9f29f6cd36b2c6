package com.netease.kol.util

// ImageView extension the adapters use to load a url or a drawable resource with Glide.

import android.widget.ImageView
import com.bumptech.glide.Glide

fun ImageView.loadWithGlide(model: Any) {
    Glide.with(this).load(model).into(this)
}
