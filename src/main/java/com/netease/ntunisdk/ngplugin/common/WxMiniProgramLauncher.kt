/*
 * Opens a mini program through the WX API: launchMiniProgram creates an API object for the app id,
 * shows a long toast and stops if the WX app is not installed, and otherwise sends a launch
 * request for the given page path. openSubscribePage builds that path from a subscribe page number
 * and hands it to launchMiniProgram.
 */
package com.netease.ntunisdk.ngplugin.common

import android.content.Context
import android.widget.Toast
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object WxMiniProgramLauncher {
    /**
     * 微信小程序启动
     *
     * @param path 路径
     */
    @JvmStatic
    fun launchMiniProgram(context: Context, path: String) {
        val wxAPI = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID")
        if (!wxAPI.isWXAppInstalled) {
            SourceBuffers.showToastWithIcon(context.getString(R.string.string_0866), Toast.LENGTH_LONG)
            return
        }

        val req = WXLaunchMiniProgram.Req()
        // 小程序原始id
        req.userName = "YOUR_MINI_PROGRAM_ORIGINAL_ID"
        req.path = path

        // A missing or empty key_god_model setting, or the values "2" or "3", select the release
        // program; any other stored value selects the preview program.
        var isRelease = true
        val godModel = SettingsStore.getString("key_god_model", "")
        if (godModel.isNullOrEmpty()) {
            isRelease = true
        } else {
            when (godModel) {
                "2", "3" -> isRelease = true
                else -> isRelease = false
            }
        }

        req.miniprogramType = if (isRelease) {
            WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
        } else {
            WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW
        }

        wxAPI.sendReq(req)
    }
    
    /**
     * 打开小程序订阅页
     *
     * @param subscribePage 订阅页参数
     */
    @JvmStatic
    fun openSubscribePage(context: Context, subscribePage: Int) {
        // For subscribePage 5 the path becomes
        // pages/main/activity/activity?subscribePage=5&origin=1.
        val path = "pages/main/activity/activity?subscribePage=$subscribePage&origin=1"
        launchMiniProgram(context, path)
    }
}
