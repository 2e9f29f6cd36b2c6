package com.netease.kolcommon.usage

import com.netease.gpdd.fcount.FCount
import com.netease.kolcommon.policy.DoubleCheckPolicyMgr
import com.netease.ntunisdk.ngplugin.common.GsonHolder
import com.netease.ntunisdk.ngplugin.common.AppContextProvider
import com.netease.ntunisdk.ngplugin.common.SettingsStore
import java.util.Locale

object KolUsage {

    /**
     * Built on first report, so the app context and key_god_model are read once; later changes to
     * that setting do not reach this instance. Null, empty, "2" or "3" select the first argument,
     * anything else the second.
     */
    @JvmField
    val fCountLazy = lazy {
        val appContext = AppContextProvider.getAppContext()
        val godModel = SettingsStore.getString("key_god_model", "")
        // 根据 key_god_model 选择 FCount 的初始化参数
        val fCountArgument = if (godModel.isNullOrEmpty() || godModel == "2" || godModel == "3") {
            "AA5J4y/jDEM3ohzHG3PX5nQ="
        } else {
            "ALAZMJypMUdTsLcsCffZqnI="
        }
        FCount(appContext, fCountArgument)
    }

    /**
     * app_page_view
     * 事件参数名	参数描述	参数类型
     * title	页面名称	string
     * screen_name	页面地址	string
     * other	其他信息	object
     */
    @JvmStatic
    fun trackPageView(
        title: String,
        screenName: String,
        other: Map<String, Any>?
    ) {
        // Locale.ROOT keeps lowercasing the same on every device locale, so the same title always
        // yields the same value.
        val params = hashMapOf<String, Any?>(
            "title" to title.lowercase(Locale.ROOT),
            "screen_name" to screenName .lowercase(Locale.ROOT),
        )
        // Page views drop an empty map, while the click events below still add "other" when it is
        // empty.
        other?.let {
            if (it.isNotEmpty()) {
                params["other"] = it
            }
        }
        // The same map goes to FCount and, as JSON, to DoubleCheckPolicyMgr, so both receive
        // identical keys and values.
        reportEvent("app_page_view", params)
        DoubleCheckPolicyMgr.logAppEvent(
            "AppPageView",
            GsonHolder.gson.toJson(params)
        )
    }

    /**
     * app_click
     * 事件参数名	参数描述	参数类型
     * element_type	类型枚举列表	string
     * element_content	内容	string
     * element_id	元素 id	string
     * screen_name	页面地址	string
     * other	其他信息	object
     */
    @JvmStatic
    fun trackButtonClick(
        elementContent: String?,
        elementId: String,
        screenName: String?,
        other: Map<String, Any>?
    ) {
        val params = hashMapOf<String, Any?>(
            "element_type" to "button".lowercase(Locale.ROOT),
            "element_content" to (elementContent ?: "").lowercase(Locale.ROOT),
            "element_id" to elementId.lowercase(Locale.ROOT),
            "screen_name" to (screenName ?: "").lowercase(Locale.ROOT)
        )
        other?.let {
            params["other"] = it
        }
        reportEvent("app_click", params)
        DoubleCheckPolicyMgr.logAppEvent("AppClick", GsonHolder.gson.toJson(params))
    }

    /** app_click for a filter action: what was done (behavior) and on which values (region). */
    @JvmStatic
    fun trackButtonClickForAction(
        usage_desc: String,
        button_id: String,
        page_name: String,
        behavior: String,
        region: String
    ) {
        trackButtonClick(usage_desc, button_id, page_name, mapOf("behavior" to behavior, "region" to region))
    }

    /**
     * app_click_view
     * 事件参数名	参数描述	参数类型
     * element_content	内容	string
     * element_id	元素 id	string
     * screen_name	页面地址	string
     * other	其他信息	object
     */
    @JvmStatic
    fun trackClickView(
        elementContent: String,
        elementId: String,
        screenName: String,
        other: Map<String, Any>?
    ) {
        val params = hashMapOf<String, Any?>(
            "element_content" to elementContent.lowercase(Locale.ROOT),
            "element_id" to elementId.lowercase(Locale.ROOT),
            "screen_name" to screenName.lowercase(Locale.ROOT)
        )
        other?.let {
            params["other"] = it
        }
        reportEvent("app_click_view", params)
        DoubleCheckPolicyMgr.logAppEvent("AppClickView", GsonHolder.gson.toJson(params))
    }

    /** app_click with one key/value pair sent as "other" */
    @JvmStatic
    fun report(key: String, value: String, elementContent: String?, elementId: String, screenName: String?) {
        trackButtonClick(elementContent, elementId, screenName, mapOf(key to value))
    }

    /** app_click_view with one key/value pair sent as "other" */
    @JvmStatic
    fun trackClickView(key: String, value: String, elementContent: String, elementId: String, screenName: String) {
        trackClickView(elementContent, elementId, screenName, mapOf(key to value))
    }

    @JvmStatic
    fun reportEvent(event: String, params: HashMap<String, Any?>) {
        val sdk = fCountLazy.value
        // The user id is set only while the SDK has none. A stored id of 1 is skipped, so each
        // later event tries again until another id is stored.
        if (sdk.userId.isNullOrEmpty()) {
            val userId = SettingsStore.getUserId()
            if (userId != 1L) {
                sdk.userId = userId.toString()
            }
        }
        sdk.logEvent(event, params)
    }
}
