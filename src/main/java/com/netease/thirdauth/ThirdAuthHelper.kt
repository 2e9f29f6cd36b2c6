/*
 * Starts OAuth code logins on two third-party platforms and reports each result through the shared
 * authCallback, tagged "kw" or "bili". The kw path builds a code-mode request and sends it through
 * the KwaiAuthAPI singleton with a fixed listener. The bili path creates a new OAuthManager on
 * each call. The host must forward activity results to it through biliActivityResult, then release
 * it with destroy.
 */
package com.netease.thirdauth

import android.app.Activity
import android.content.Intent
import com.bilibili.lib.accountoauth.OAuthManager
import com.kwai.auth.ILoginListener
import com.kwai.auth.KwaiAuthAPI
import com.kwai.auth.common.InternalResponse
import com.kwai.auth.login.kwailogin.KwaiAuthRequest
import java.lang.ref.WeakReference

class ThirdAuthHelper {

    private var biliManager: OAuthManager? = null

    private val platformList = listOf("kwai_app","nebula_app")

    var authCallback: ThirdAuthListener? = null

    private val kwLoginListener = object : ILoginListener {
        override fun onSuccess(response: InternalResponse) {
            authCallback?.onAuthSuccess("kw", response.code)
        }

        override fun onFailed(errorType: String?, errorCode: Int, msg: String?) {
            authCallback?.onAuthFail("kw", errorCode, msg)
        }

        // A kw cancellation reports nothing to authCallback, so the listener sees neither success
        // nor failure.
        override fun onCancel() {
        }
    }

    private val biliCallback = object :  OAuthManager.IOauthCallback {
        override fun onGetCode(codeStr: String?, msg: String?) {
            // A null or empty code counts as a failure and is reported with error code -1.
            if (codeStr.isNullOrEmpty()) {
                authCallback?.onAuthFail("bili", -1, msg)
            } else {
                authCallback?.onAuthSuccess("bili", codeStr)
            }
        }
    }

    fun kwAppAuth(weakAct: WeakReference<Activity>?) {
        // 1 = login through the installed app, 2 = fallback when the app is not available
        var loginType = if (KwaiAuthAPI.getInstance().validateApp()) 1 else 2
        val authRequest = KwaiAuthRequest.Builder()
                .setState("netease_kol")
                .setAuthMode("code")
                .setLoginType(loginType)
                .setPlatformArray(platformList.toTypedArray())
                .build()
        KwaiAuthAPI.getInstance().sendRequest(weakAct?.get(), authRequest, kwLoginListener)
    }

    fun biliAppAuth(weakAct: WeakReference<Activity>?, clientId: String, pckName: String = "com.netease.kol") {
        // Needs a live activity: a null reference or a cleared referent makes the !! throw.
        biliManager = OAuthManager(weakAct?.get()!!, clientId, pckName)
        biliManager?.setOAuthCallback(biliCallback)
        biliManager?.startOauth()
    }

    fun biliActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Does nothing until biliAppAuth has created a manager.
        biliManager?.onActivityResult(requestCode, resultCode,data)
    }

    fun destroy() {
        biliManager?.finish()
        biliManager = null
        // Once this is cleared, later SDK callbacks reach no listener, because every report goes
        // through authCallback?.
        authCallback = null
    }
}
