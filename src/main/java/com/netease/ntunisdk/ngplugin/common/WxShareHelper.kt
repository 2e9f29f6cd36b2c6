/*
 * Builds a WeChat mini-program message and sends it to a chat. The mini-program type is chosen
 * from the stored key_god_model setting, and the thumbnail bitmap is compressed to bytes before
 * the request is sent.
 */
package com.netease.ntunisdk.ngplugin.common

import android.graphics.Bitmap
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.openapi.IWXAPI

/** Shares a mini-program card (fallback url, page path, thumb, title, description) to a WeChat chat. */
object WxShareHelper {
    @JvmStatic
    fun share(api: IWXAPI, webpageUrl: String?, path: String?, thumb: Bitmap, title: String?, description: String?) {
        val miniProgram = WXMiniProgramObject()
        // The webpage url is the page WeChat opens where the mini-program cannot run.
        miniProgram.webpageUrl = webpageUrl
        val godModel = SettingsStore.getString("key_god_model", "")
        // 0 release, 2 preview
        miniProgram.miniprogramType = if (godModel.isNullOrEmpty() || godModel == "2" || godModel == "3") 0 else 2
        miniProgram.userName = "YOUR_MINI_PROGRAM_ID"
        miniProgram.path = path
        val msg = WXMediaMessage(miniProgram)
        msg.title = title
        msg.description = description
        // Thumb bytes come from PhotoSheetDialog.compressBitmap, so the thumb's size depends on
        // that method.
        msg.thumbData = PhotoSheetDialog.compressBitmap(thumb, 128)
        val req = SendMessageToWX.Req()
        // transaction tags the request so the SDK's response can be matched to it.
        req.transaction = "miniProgram"
        req.message = msg
        // WXSceneSession sends to a single chat, not to Moments or favorites.
        req.scene = SendMessageToWX.Req.WXSceneSession
        api.sendReq(req)
    }
}
