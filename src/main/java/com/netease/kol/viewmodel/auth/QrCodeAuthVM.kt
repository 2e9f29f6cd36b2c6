/*
 * Requests an authorization QR code for a third-party platform and publishes the result through
 * LiveData. loadAuthQrCode builds a RequestAuthQrCode from the platform code, a type flag and an
 * optional callback URL, and sends it through api.createMagicOauth inside viewModelScope. A
 * success goes to authQrCodeLiveData and a failure to netFailLiveData, with error toasts turned
 * off, so observers of netFailLiveData must show errors themselves.
 */
package com.netease.kol.viewmodel.auth

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.netease.kol.viewmodel.BaseViewModel
import com.netease.kol.vo.auth.AuthQrCodeBean
import com.netease.kol.vo.auth.RequestAuthQrCode
import com.netease.kolcommon.bean.NetFailResponse
import com.netease.kolcommon.ext.fetchNetRequest
import com.netease.ntunisdk.ngplugin.common.SettingsStore
import com.netease.ntunisdk.ngplugin.common.ThirdAuthPlatformHelper
import kotlinx.coroutines.launch

// 第三方平台扫码授权
class QrCodeAuthVM : BaseViewModel() {

    val authQrCodeLiveData = MutableLiveData<AuthQrCodeBean>()
    val netFailLiveData = MutableLiveData<NetFailResponse>()


    fun loadAuthQrCode(platformCode: String) {
        viewModelScope.launch {
            fetchNetRequest(
                block = {
                    val pList = ThirdAuthPlatformHelper.platforms
                    val pt =
                        if (ThirdAuthPlatformHelper.isPlatformTypeOne(platformCode)) 2 else 1
                    val s = if (ThirdAuthPlatformHelper.isPlatformTypeOne(platformCode)) {
                        // Type-one platforms send type 2 and no URL; every other platform sends
                        // type 1 with a URL picked below.
                        null
                    } else {
                        // The stored "key_god_model" setting chooses the host: "2", null or empty
                        // picks kol.example, "3" picks pre.kol.example, and any other value picks
                        // test.kol.example.
                        when (SettingsStore.getString(
                            "key_god_model",
                            ""
                        ).let { if (it.isNullOrEmpty()) "2" else it }) {
                            "2" -> {
                                "https://kol.example/static/third-auth"
                            }

                            "3" -> {
                                "https://pre.kol.example/static/third-auth"
                            }

                            else -> {
                                "https://test.kol.example/static/third-auth"
                            }
                        }
                    }

                    api.createMagicOauth(
                        RequestAuthQrCode(
                            platformCode,
                            pt,
                            s
                        )
                    )
                }, onSuccess = {
                    authQrCodeLiveData.value = it
                }, onFail = {
                    netFailLiveData.value = it
                }, errShowToast = false
            )
        }

    }
}
