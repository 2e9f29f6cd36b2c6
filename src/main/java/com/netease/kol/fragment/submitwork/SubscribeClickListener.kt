/*
 * Click handler for the subscribe bar that records the current time for the current user id in a
 * JSON map kept under one settings key, then hides the bar.
 */
package com.netease.kol.fragment.submitwork

import android.view.View

import com.netease.ntunisdk.ngplugin.common.GsonHolder
import com.netease.ntunisdk.ngplugin.common.SettingsStore
import com.netease.ntunisdk.ngplugin.common.SourceBuffers
import com.netease.kol.ext.hide

class SubscribeClickListener(private val fragment: WorkShowV2Fragment) : (View) -> Unit {
  override fun invoke(it: View) {
    val key = SettingsStore.getString("key_wx_mini_subscribe_contribute", "")
    val currentTimeJson = GsonHolder.parseMap(key)
    // 保存用户和订阅时间
    currentTimeJson[SettingsStore.getUserId().toString()] = SourceBuffers.stampToDate3(System.currentTimeMillis())
    val newJson = GsonHolder.gson.toJson(currentTimeJson)
    // 本地存放用户订阅过的情况
    SettingsStore.putString("key_wx_mini_subscribe_contribute", newJson)
    fragment.binding.includedBar.linearLayout.hide()
  }
}
