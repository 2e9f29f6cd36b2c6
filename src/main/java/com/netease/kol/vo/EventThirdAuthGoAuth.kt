package com.netease.kol.vo

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * @Description:    第三方授权弹窗点击前往授权
 */
data class EventThirdAuthGoAuth (val authBean: UserThirdAuthPlatformInfo, val curAct: WeakReference<Activity>?, val oauthState: String? = null)
