/*
 * Routes deep-link URLs to screens. For a link that starts with the native scheme prefix,
 * handleUrl takes the URI query; for any other link it uses the whole string. It then finds the
 * page= item and compares it exactly against RouteRegistry.routes. On a match it either calls the
 * route's handler or starts the route's activity class from App.activityRef. parseQueryParams is a
 * separate helper that turns a query into a key/value map.
 */
package com.netease.ntunisdk.ngplugin.common

import android.app.Activity
import android.content.Intent
import androidx.compose.runtime.internal.StabilityInferred
import com.netease.kol.App
import java.net.URI
import java.util.HashMap

@StabilityInferred(parameters = 0)
object DeepLinkRouter {

    /**
     * "a?x=1&y" gives {x=1}, because items without '=' are dropped. For "k=a=b" only "a" is kept,
     * since the text is cut at the second '='. When a key appears twice, the last value wins.
     */
    fun parseQueryParams(url: String): HashMap<String, String> {
        var split = url.split("?")
        // Without a '?' the whole string is treated as the query; with several '?', only the text
        // between the first and second one is used.
        val queryStr = if (split.size > 1) {
            split[1]
        } else {
            url
        }
        val result = HashMap<String, String>()
        split = queryStr.split("&")
        for (item in split) {
            val kvArray = item.split("=")
            if (kvArray.size > 1) {
                result[kvArray[0]] = kvArray[1]
            }
        }
        return result
    }

    fun handleUrl(url: String): Boolean {
        if (url.isEmpty()) {
            return false
        }

        // A malformed URI yields "", which makes the method return false below.
        val queryStr: String? = try {
            if (url.startsWith("com.netease.kol://native")) {
                URI(url).query
            } else {
                url
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }

        if (queryStr.isNullOrEmpty()) {
            return false
        }

        // page keeps its "page=" prefix, so the whole item is compared with item.page.
        val page = queryStr.split("&")
            ?.find { it.startsWith("page=") }
            ?: ""

        if (page.isEmpty()) {
            return false
        }

        for (item in RouteRegistry.routes) {
            if (page == item.page) {
                // The activity reference may be empty, in which case nothing opens but true is
                // still returned.
                val activity = App.activityRef.get()
                activity?.let {
                    // startActivity runs when item.handler is null, or when its handleUrl yields
                    // null.
                    item.handler?.handleUrl(it, url) ?: it.startActivity(
                        Intent(activity, item.clazz)
                    )
                }
                // Stops at the first route whose page matches.
                return true
            }
        }

        return false
    }
}
