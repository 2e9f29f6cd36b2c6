/*
 * Glide target for a bitmap on the community video screen. Once the bitmap loads, it is put into
 * the player's iv_video_background image and also set as the thumbnail layout's background, built
 * with the activity's resources.
 */
package com.netease.ntunisdk.ngplugin.common
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView

import com.netease.kolcommunity.R
import com.netease.kolcommunity.activity.CommunityVideoActivity

class VideoBackgroundTarget(
  val activity: CommunityVideoActivity
): SimpleTarget<Bitmap>() {
  override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
    activity.binding.apply {
      // The view is looked up inside videoPlayer, and the assertion throws if the layout lacks it.
      videoPlayer.findViewById<ImageView>(R.id.iv_video_background)!!.setImageBitmap(resource)
      videoPlayer.thumbImageViewLayout.background = BitmapDrawable(activity.resources, resource)
    }
  }
}
