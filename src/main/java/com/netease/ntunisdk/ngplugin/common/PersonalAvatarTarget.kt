/*
 * Glide target that puts the loaded bitmap into the fragment's top background image. It then
 * generates a palette from the same bitmap asynchronously and tints the top cover with the vibrant
 * swatch, falling back to the muted and then the dominant swatch. If no swatch exists, the cover
 * color stays as it was.
 */
package com.netease.ntunisdk.ngplugin.common

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.palette.graphics.Palette
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.netease.kol.fragment.me.PersonalFragment

class PersonalAvatarTarget (private val fragment:PersonalFragment) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        fragment.binding.ivTopBg.setImageBitmap(resource)
        Palette.from(resource).generate { palette ->
            val swatch = palette?.vibrantSwatch ?: palette?.mutedSwatch ?: palette?.dominantSwatch
            if (swatch != null) {
                fragment.binding.topCover.setBackgroundColor(swatch.rgb)
            }
        }
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
