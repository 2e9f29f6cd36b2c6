/*
 * Passes messages between page JavaScript and native code. The static builders turn a bridge name
 * or callback id and a payload into a javascript: URL. That URL calls window.nativeToJsFunc or
 * window.jsToNativeCallback, or sets window.sessionId and device ids; Gson encodes the payload. In
 * the other direction, jsToNativeFunc is exposed to page script. It parses the incoming JSON once
 * to read bridgeName, parses it again into that bridge's request type where it has one, and calls
 * the matching method on the BridgeListener given at construction.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;
import com.netease.kol.vo.NativeToJSObject;
import com.netease.kol.vo.js.JSToCloseWindow;
import com.netease.kol.vo.js.JSToCopy;
import com.netease.kol.vo.js.JSToNative;
import com.netease.kol.vo.js.JSToNativeCallBack;
import com.netease.kol.vo.js.JSToNavigateTo;
import com.netease.kol.vo.js.JSToOpenWindow;
import com.netease.kol.vo.js.JSToPreLoadResources;
import com.netease.kol.vo.js.JSToPullRefresh;
import com.netease.kol.vo.js.JSToSavaImage;
import com.netease.kol.vo.js.JSToShare;
import com.netease.kol.vo.js.JSToToast;
import com.netease.kol.vo.js.JSToWebTitle;
import com.netease.ntunisdk.base.SdkMgr;
import com.netease.ntunisdk.base.UniSdkUtils;

import java.util.Locale;

public final class JsBridge {

    /**
     * Shared by the static builders; jsToNativeFunc creates its own Gson instead.
     */
    public static final Gson gson = new Gson();

    /**
     * Static, so the count is shared by all instances; buildBridgeTemplate increments it once per
     * call.
     */
    public static long callbackCounter;

    public final BridgeListener listener;

    public JsBridge(BridgeListener listener) {
        this.listener = listener;
    }

    /**
     * 构造bridge函数专用模板
     */
    public static String buildBridgeTemplate(String bridgeName, Object data) {
        ++callbackCounter;
        NativeToJSObject object = new NativeToJSObject();
        object.bridgeName = bridgeName;
        // The id is the current millis, a dash, then the counter, e.g. time 1000 on the third call
        // gives "1000-3"; Locale.CHINA fixes how %d is rendered.
        object.nativeCallbackId = String.format(Locale.CHINA,
                "%s-%d",
                System.currentTimeMillis(),
                callbackCounter
        );
        object.data = data;
        // The JSON is placed unquoted as the function argument, so the page receives it as an
        // object literal.
        return String.format("javascript:window.nativeToJsFunc(%s)",
                gson.toJson(object)
        );
    }

    /**
     * Builds the same message as buildBridgeTemplate but uses the id the caller gives and leaves
     * callbackCounter unchanged.
     */
    public static String buildBridgeTemplateWithCallbackId(String bridgeName, Object data, String callbackId) {
        NativeToJSObject object = new NativeToJSObject();
        object.bridgeName = bridgeName;
        object.nativeCallbackId = callbackId;
        object.data = data;
        return String.format("javascript:window.nativeToJsFunc(%s)",
                gson.toJson(object)
        );
    }

    /**
     * Answers a call started by the page: the page's jsCallbackId and the payload are sent to
     * window.jsToNativeCallback.
     */
    public static String buildCallBackTemplate(String jsCallbackId, Object data) {
        JSToNativeCallBack back = new JSToNativeCallBack();
        back.data = data;
        back.jsCallbackId = jsCallbackId;
        return String.format("javascript:window.jsToNativeCallback(%s)",
                gson.toJson(back)
        );
    }

    /**
     * Builds a self-invoking script, e.g. session "s1" with only udid "u" gives
     * javascript:(function(){window.sessionId='s1';window.udid='u';})().
     */
    public static String buildSessionTemplate(String sessionId) {
        String sessionTmp = "javascript:(function(){window.sessionId='%s'";
        StringBuffer sb = new StringBuffer(sessionTmp);
        // 增加 udid
        if (SdkMgr.getInst() != null && !TextUtils.isEmpty(SdkMgr.getInst().getUdid())) {
            // Added only when SdkMgr has an instance and its udid is non-empty.
            sb.append(";window.udid='").append(SdkMgr.getInst().getUdid()).append("'");
        }
        //增加unisdkDeviceId
        if (!TextUtils.isEmpty(UniSdkUtils.getUnisdkDeviceId(AppContextProvider.getAppContext()))) {
            // The device id is looked up with the application context and added only when
            // non-empty.
            sb.append(";window.unisdkDeviceId='").append(UniSdkUtils.getUnisdkDeviceId(AppContextProvider.getAppContext())).append("'");
        }
        sb.append(";})()");
        // sessionId fills the single %s placeholder at the front of the template.
        return String.format(sb.toString(), sessionId);
    }

    /**
     * 桥方法定义
     */
    @JavascriptInterface
    public void jsToNativeFunc(String json) {
        // WebView calls @JavascriptInterface methods on its own background thread, not the UI
        // thread, so every listener method runs there too.
        Logger3.debug("js call native str: %s", json);
        Gson parser = new Gson();
        // The first parse reads the fields common to every request, mainly bridgeName, to choose a
        // branch.
        JSToNative bridgeData = parser.fromJson(json, JSToNative.class);
        // Names not listed do nothing; a null bridgeName makes the switch throw
        // NullPointerException.
        switch (bridgeData.bridgeName) {
            case "openWindow":
                // Branches that have their own request type parse the same JSON a second time into
                // that type.
                JSToOpenWindow openWindow = parser.fromJson(json, JSToOpenWindow.class);
                listener.openWindow(openWindow);
                break;
            case "closeWindow":
                JSToCloseWindow closeWindow = parser.fromJson(json, JSToCloseWindow.class);
                listener.closeWindow();
                break;
            case "navigateTo":
                JSToNavigateTo jsToNavigateTo = parser.fromJson(json, JSToNavigateTo.class);
                listener.navigateTo(jsToNavigateTo);
                break;
            case "showToolsBar":
                listener.showToolsBar();
                break;
            case "registeNavbackAction":
                // Some branches pass the generic JSToNative from the first parse instead of a
                // specific type.
                listener.registeNavbackAction(bridgeData);
                break;
            case "cancelNavbackAction":
                listener.cancelNavbackAction();
                break;
            case "callNavbackAction":
                listener.callNavbackAction();
                break;
            case "toast":
                JSToToast jsToToast = parser.fromJson(json, JSToToast.class);
                listener.toast(jsToToast);
                break;
            case "setTitle":
                JSToWebTitle jsToWebTitle=parser.fromJson(json,JSToWebTitle.class);
                listener.setTitle(jsToWebTitle);
                break;
            case "shareToWx":
                JSToShare jsToShare = parser.fromJson(json, JSToShare.class);
                listener.shareToWx(jsToShare);
                break;
            case "copyToClipboard":
                JSToCopy jsToCopy = parser.fromJson(json, JSToCopy.class);
                listener.copyToClipboard(jsToCopy);
                break;
            case "saveImage":
                JSToSavaImage jsToSaveImage = parser.fromJson(json, JSToSavaImage.class);
                listener.saveImage(jsToSaveImage);
                break;
            case "webLogin":
                listener.webLogin(bridgeData);
                break;
            case "pullRefresh":
                JSToPullRefresh jsToPullRefresh = parser.fromJson(json, JSToPullRefresh.class);
                listener.pullRefresh(jsToPullRefresh);
                break;
            case "preLoadResources":
                JSToPreLoadResources jsToPreLoadResources = parser.fromJson(json, JSToPreLoadResources.class);
                listener.preLoadResources(jsToPreLoadResources);
                break;
            case "getAuthQrCode":
                listener.getAuthQrCode();
                break;
            case "getPushStatus":
                listener.getPushStatus(bridgeData);
                break;
        }
    }

    /**
     * Receives the actions the page can request, one method per bridge name handled in
     * jsToNativeFunc.
     */
    public interface BridgeListener {

        void openWindow(JSToOpenWindow jsToOpenWindow);

        void closeWindow();

        void navigateTo(JSToNavigateTo jsToNavigateTo);

        void showToolsBar();

        void registeNavbackAction(JSToNative t);

        void cancelNavbackAction();

        void callNavbackAction();

        void toast(JSToToast t);

        void setTitle(JSToWebTitle jsToWebTitle);

        void shareToWx(JSToShare t);

        void copyToClipboard(JSToCopy t);

        void saveImage(JSToSavaImage t);

        void webLogin(JSToNative t);

        void pullRefresh(JSToPullRefresh t);

        void preLoadResources(JSToPreLoadResources t);

        void getAuthQrCode();

        void getPushStatus(JSToNative t);

    }
}
