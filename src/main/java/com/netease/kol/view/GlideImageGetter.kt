/*
 * Supplies images for HTML text shown in a TextView by returning an empty placeholder drawable at
 * once and letting Glide fill it in later. When a load finishes, the placeholder takes on the
 * loaded image's size and the TextView's text is set again so the image is laid out with real
 * bounds.
 */
package com.netease.kol.view

import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import timber.log.Timber

class GlideImageGetter(val textview: TextView) : Html.ImageGetter {

    override fun getDrawable(source: String?): Drawable {
        val holder = DrawablePlaceHolder()
        Glide.with(textview)
            .load(source?:"")
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    holder.updateDrawable(resource)
                    // Setting the same text again makes the TextView lay out its spans anew, so
                    // the placeholder's new bounds take effect; otherwise the image keeps its
                    // empty starting bounds.
                    textview.text = textview.text
                }

                override fun onLoadCleared(placeholder: Drawable?) {

                }

            })
        textview.refreshDrawableState()
        return holder
    }
    class DrawablePlaceHolder : BitmapDrawable() {

        private var drawable: Drawable? = null

        /**
         * Draws only the wrapped drawable, so nothing appears until a load has finished.
         */
        override fun draw(canvas: Canvas) {
            drawable?.draw(canvas)
        }

        fun updateDrawable(drawable: Drawable) {
            this.drawable = drawable
            val width = drawable.intrinsicWidth
            val height = drawable.intrinsicHeight
            Timber.d("imageGetter: width:$width height:$height")
            // Both the inner drawable and the placeholder get the intrinsic size; a 200x100 image
            // gives bounds (0,0,200,100), which the text layout then reserves for the image.
            drawable.setBounds(0, 0, width, height)
            setBounds(0, 0, width, height)
        }

    }
}
