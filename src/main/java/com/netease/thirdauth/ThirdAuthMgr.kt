/*
 * Initializes the KwaiAuthAPI singleton that ThirdAuthHelper.kwAppAuth later uses for kw login.
 */
package com.netease.thirdauth

import android.app.Application
import com.kwai.auth.KwaiAuthAPI

object ThirdAuthMgr {

    fun init(app: Application) {
        KwaiAuthAPI.init(app)
    }
}
