/*
 * Takes a bitmap loaded by Glide and installs it as the video player's thumbnail in the given
 * activity. Each bitmap delivered builds a new fit-centered ImageView on a colored background,
 * which replaces the player's thumbImageView.
 */
package com.netease.ntunisdk.ngplugin.common
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

import android.graphics.Bitmap
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.netease.kolcommunity.R
import com.netease.kolcommunity.activity.CommunityVideoActivity

class BitmapThumbnailTarget(val activity: CommunityVideoActivity):
    SimpleTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val imageView = ImageView(activity)
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        imageView.setImageBitmap(resource)
        imageView.setBackgroundColor(ContextCompat.getColor(activity, R.color.black60unalpha))
        activity.binding.videoPlayer.thumbImageView = imageView

    }
}
