package com.netease.kol.fragment.submitwork

import android.view.View

import com.netease.ntunisdk.ngplugin.common.GsonUtil
import com.netease.ntunisdk.ngplugin.common.NetworkUtils2
import com.netease.ntunisdk.ngplugin.common.SourceBuffers
import com.netease.ntunisdk.ngplugin.common.ViewUtils

class SubscribeClickListener(private val fragment: WorkShowV2Fragment) : (View) -> Unit {
  override fun invoke(it: View) {
    val key = NetworkUtils2.getString("key_wx_mini_subscribe_contribute", "")
    // The stored value is a JSON map from user id to subscribe time, so each user on the device
    // keeps a separate entry.
    val currentTimeJson = GsonUtil.parseMap(key)
    // 保存用户和订阅时间
    currentTimeJson[NetworkUtils2.getUserId().toString()] = SourceBuffers.stampToDate3(System.currentTimeMillis())
    val newJson = GsonUtil.getGson().toJson(currentTimeJson)
    // 本地存放用户订阅过的情况
    NetworkUtils2.putString("key_wx_mini_subscribe_contribute", newJson)
    ViewUtils.hide(fragment.binding.layoutSubscribe.llSubscribe)
  }
}
