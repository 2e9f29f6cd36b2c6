/*
 * Builds its only view in code: a black, full-size ImageView scaled to fit, which Glide fills from
 * the url extra and which finishes the activity when tapped. start() puts the url into the
 * launching intent under the same key onCreate reads back.
 */
package com.netease.ntunisdk.ngplugin.common

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide

/** Full-screen preview of one image url; a tap closes it. */
class ImagePreviewActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val imageView = ImageView(this)
        imageView.setBackgroundColor(Color.BLACK)
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        imageView.setOnClickListener { finish() }
        setContentView(imageView)
        Glide.with(this).load(intent.getStringExtra(KEY_URL)).into(imageView)
    }

    companion object {
        private const val KEY_URL = "url"

        @JvmStatic
        fun start(context: Context, url: String?) {
            val intent = Intent(context, ImagePreviewActivity::class.java)
            intent.putExtra(KEY_URL, url)
            // An activity started from a non-Activity context such as an application context needs
            // FLAG_ACTIVITY_NEW_TASK, since there is no calling task to join.
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
