/*
 * Sends analytics events for page views and clicks through a single lazily created FCount client.
 * The tracking methods lowercase their fields into a map and pass it to sendEvent, which sets the
 * client's user id if it is still empty and then logs the event.
 */
package com.netease.kol.usage

import com.netease.gpdd.fcount.FCount
import com.netease.kol.App
import com.netease.ntunisdk.ngplugin.common.SettingsStore
import java.util.HashMap
import java.util.Locale

object KolUsage {

    /**
     * The client is built on first use. The stored key_god_model setting picks one of two
     * constructor strings: null, empty, "2" or "3" select the first.
     */
    private val fCount = lazy {
        val godModel = SettingsStore.getString("key_god_model", "")
        FCount(
            App.appContext,
            if (godModel.isNullOrEmpty() || godModel == "2" || godModel == "3"
            ) "AA5J4y/jDEM3ohzHG3PX5nQ=" else "ALAZMJypMUdTsLcsCffZqnI="
        )

    }

    /**
     *页面埋点
     */
    fun trackPageView(title: String, screenName: String, other: Map<String, Any>? = null) {
        trackPageWithUrl(title, null, screenName, other)
    }

    fun trackPageWithUrl(
        title: String,
        url: String?,
        screenName: String,
        other: Map<String, Any>?
    ) {
        val dic: HashMap<String, Any?> = HashMap()
        dic["title"] = title.lowercase(Locale.ROOT)
        dic["screen_name"] = screenName.lowercase(Locale.ROOT)
        // The url key is added only when the url is non-null and non-empty.
        url?.takeIf { it.isNotEmpty() }?.let {
            dic["url"] = it.lowercase(Locale.ROOT)
        }
        // Extra fields are nested under the single key "other", not merged into the top-level map.
        other?.let {
            dic["other"] = it
        }
        sendEvent("app_page_view", dic)
    }

    fun trackClick(
        content: String?,
        id: String,
        screenName: String?,
        other: Map<String, Any>?
    ) {
        val dic: HashMap<String, Any?> = HashMap()
        dic["element_type"] = "button".lowercase(Locale.ROOT)
        dic["element_content"] = content ?: "".lowercase(Locale.ROOT)
        dic["element_id"] = id.lowercase(Locale.ROOT)
        dic["screen_name"] = (screenName ?: "").lowercase(Locale.ROOT)
        other?.let {
            dic["other"] = it
        }
        sendEvent("app_click", dic)
    }

    /**
     *发送方法
     */
    fun sendEvent(name: String, dic: HashMap<String, Any?>) {
        // Reading fCount.value here creates the client on the first event.
        val user_id = fCount.value.userId

        // Fill in the user id once a stored value (other than 1) is available
        if (user_id.isNullOrEmpty()) {
            val adinId = SettingsStore.getUserId()
            if (adinId != 1L) {
                fCount.value.userId = adinId.toString()
            }
        }

        // The event is logged even when no user id could be set.
        fCount.value.logEvent(name, dic)
    }
}
