/*
 * Implements every JsBridge.BridgeListener callback with an empty body, so the bridge can call any
 * of them without effect. Because the class is open, a subclass overrides only the calls it
 * handles and the rest are ignored. No method returns a value or keeps state, and calls can arrive
 * in any order.
 */
package com.netease.ntunisdk.ngplugin.common

import com.netease.kol.vo.js.JSToCopy
import com.netease.kol.vo.js.JSToNative
import com.netease.kol.vo.js.JSToNavigateTo
import com.netease.kol.vo.js.JSToOpenWindow
import com.netease.kol.vo.js.JSToPreLoadResources
import com.netease.kol.vo.js.JSToPullRefresh
import com.netease.kol.vo.js.JSToSavaImage
import com.netease.kol.vo.js.JSToShare
import com.netease.kol.vo.js.JSToToast
import com.netease.kol.vo.js.JSToWebTitle

open class EmptyJsBridgeListener: JsBridge.BridgeListener {
    /**
     * Kotlin override members stay open in an open class, so a subclass can override each one
     * again without extra modifiers.
     */
    override fun preLoadResources(resources: JSToPreLoadResources) {}

    override fun showToolsBar() {}

    override fun copyToClipboard(copy: JSToCopy) {}

    override fun openWindow(window: JSToOpenWindow) {}

    override fun navigateTo(to: JSToNavigateTo) {}

    override fun cancelNavbackAction() {}

    override fun registeNavbackAction(jstn: JSToNative) {}

    override fun pullRefresh(refresh: JSToPullRefresh) {}

    override fun closeWindow() {}

    override fun setTitle(title: JSToWebTitle) {}

    override fun saveImage(image: JSToSavaImage) {}

    override fun getPushStatus(jstn: JSToNative) {}

    override fun shareToWx(share: JSToShare) {}

    override fun callNavbackAction() {}

    override fun getAuthQrCode() {}

    override fun toast(t: JSToToast) {}

    override fun webLogin(t: JSToNative) {}
}
