/*
 * Groups static helpers that share no state. They cover drawing and checking a random value for
 * Sentry sampling decisions, an empty-range message, launching PrivacyActivity with a title picked
 * from the URL, counting UTF-8 bytes, and Glide image loading. Each image loader skips the load
 * when handed an Activity that is finishing.
 */
package com.netease.ntunisdk.ngplugin.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.android.material.imageview.ShapeableImageView
import io.sentry.TracesSamplingDecision
import com.netease.kol.App
import com.netease.kol.activity.PrivacyActivity

object UrlOpener {
    /**
     * Returns transitionStop when it is set, without drawing. Otherwise it draws rand in [0, 1).
     * When both other arguments are set, rand is scaled below manualValue if isTransitionActive is
     * true, or into [manualValue, 1) if false. Example: manualValue 0.25 and rand 0.5 give 0.125
     * or 0.625.
     */
    @JvmStatic
    fun nextRandomDouble(
            isTransitionActive: Boolean?,
            transitionStop: Double?,
            manualValue: Double?
    ): Double? = transitionStop ?: io.sentry.util.SentryRandom.current().nextDouble().let { rand ->
        if (isTransitionActive == null || manualValue == null)
                rand
        else
            if (isTransitionActive) manualValue * rand else manualValue + (1 - manualValue) * rand
    }

    /**
     * Keeps a decision that already has sampleRand. Otherwise it copies the decision with a drawn
     * value. When sampled and sampleRate are both set, a sampled decision gets a value below its
     * rate and an unsampled one gets a value at or above it.
     */
    @JvmStatic
    fun TracesSamplingDecision.withResolvedValue(): TracesSamplingDecision
    {
        if (sampleRand != null)
            return this

        val nextValue = nextRandomDouble(sampled, null, sampleRate)
        return TracesSamplingDecision(sampled, sampleRate, nextValue, profileSampled, profileSampleRate)
    }

    /**
     * Null gives the default. NaN and anything outside [0, 1] give false, while 0 and 1 themselves
     * pass.
     */
    @JvmStatic
    fun isValidFraction(value: Double?, default: Boolean) =
            value?.let { !it.isNaN() && it >= 0 && it <= 1 } ?: default

    @JvmStatic
    fun formatRandomRangeError(from: Number, until: Number): String =
            "Random range is empty: [$from, $until)."

    @JvmStatic
    fun openPolicyPage(fragmentActivity: FragmentActivity, url: String) {
        // Titles are chosen by the page's path, whatever its host, and an empty url has its own
        // title. Any other page gets an empty title.
        val title = when(url.replaceFirst(Regex("^https://[^/]+/"), "https://policy.example/")) {
            "https://policy.example/static/userAgreement.html" -> fragmentActivity.getString(R.string.string_0a7d)
            "https://policy.example/static/legal.html" -> fragmentActivity.getString(R.string.string_08cc)
            "https://policy.example/static/children.html" -> fragmentActivity.getString(R.string.string_05e8)
            "https://policy.example/static/other.html" -> fragmentActivity.getString(R.string.string_09fd)
            "https://policy.example/static/extensionService.html" -> fragmentActivity.getString(R.string.string_08f9)
            "" -> fragmentActivity.getString(R.string.string_0a70)
            else -> ""
        }

        // The extra carries the url as passed in, not the host-rewritten form used for matching.
        // The regex rewrites only https hosts, so an http page falls to an empty title.
        val intent = Intent(App.appContext, PrivacyActivity::class.java)
        intent.putExtra("url", url)
        intent.putExtra("title", title)

        fragmentActivity.startActivity(intent)
    }

    /**
     * Counts bytes without encoding. A char below 0x80 counts 1, below 0x800 counts 2, a valid
     * surrogate pair counts 4, and any other char counts 3. Example: "a" plus an emoji pair gives
     * 1 + 4 = 5.
     */
    @JvmStatic
    fun utf8Size(text: String): Int {
        var size = 0
        var i = 0
        val length = text.length
        while (i < length) {
            // Utf8 is constructed by 1 to 4 sequences of 8-bits bytes.
            val ch = text[i]
            if (ch.code < 0x80) {
                size++
            } else if (ch.code < 0x800) {
                size += 2
            } else if (ch.code in 0xD800..0xDFFF) {
                // At the end of the string the partner is taken as char 0, which fails the
                // low-surrogate check.
                val low = if (i + 1 < length) text[i + 1] else 0.toChar()
                // A lone low surrogate, or a high one without a low one after it, counts as 1 byte
                // and consumes only itself.
                if (ch.code > 0xDBFF || low.code !in 0xDC00..0xDFFF) {
                    size++
                } else {
                    size += 4
                    // Skips the low surrogate so the pair is counted once, and the i++ below moves
                    // past it.
                    i++
                }
            } else {
                size += 3
            }
            i++
        }
        return size
    }

    /**
     * A non-Activity context always loads. A failed load shows ic_pic_load_error.
     */
    @JvmStatic
    fun loadImage(context: Context, url: String, imageView: ImageView) {
        if (context !is Activity || !context.isFinishing) {
            Glide.with(context)
                    .load(url)
                    .error(R.mipmap.ic_pic_load_error)
                    .into(imageView)
        }
    }

    @JvmStatic
    fun loadRoundedImage(context: Context, imageView: ShapeableImageView, url: String, width: Float, borderColor: Int) {
        // Same guard as loadImage, with the image passed through CircleBorderTransform built from
        // width and borderColor.
        if (context !is Activity || !context.isFinishing) {
            Glide.with(context)
                    .load(url)
                    .transform(CircleBorderTransform(width, borderColor))
                    .error(R.mipmap.ic_pic_load_error)
                    .into(imageView)
        }
    }

    @JvmStatic
    fun loadImageWithRadius(context: Context, imageView: ImageView, radius: Int, url: String?) {
        if (context !is Activity || !context.isFinishing) {
            // The image is center-cropped first, then its corners are rounded by radius, so the
            // rounding applies to the cropped bounds.
            Glide.with(context)
                    .load(url)
                    .transform(CenterCrop(), RoundedCorners(radius))
                    .error(R.mipmap.ic_pic_load_error)
                    .into(imageView)
        }
    }
}
