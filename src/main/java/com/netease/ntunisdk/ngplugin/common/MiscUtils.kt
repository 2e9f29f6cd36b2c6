/*
 * Opens the material detail screen for a URL that carries an id, and supplies a check on the
 * parallelism argument.
 */
package com.netease.ntunisdk.ngplugin.common

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import com.netease.kol.activity.creative.MaterialDetailActivity

open class MiscUtils : MaterialActionHandler {
    override fun handleUrl(
        activity: Activity,
        url: String
    ) {
        try {
            // Everything after the first "&id=" must parse as a Long. "x&id=42" opens id 42, but
            // "x&id=42&y=1" throws NumberFormatException, which is caught and printed.
            val split = url.split("&id=")
            if (split.size >= 2 && !TextUtils.isEmpty(split[1])) {
                val intent = Intent(activity, MaterialDetailActivity::class.java)
                intent.putExtra("key_id", split[1].toLong())
                activity.startActivity(intent)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * require throws IllegalArgumentException when the value is zero or negative.
     */
    companion object { @JvmStatic fun checkParallelism(parallelism: Int) = require(parallelism >= 1) { "Expected positive parallelism level, but got $parallelism" } }
}
