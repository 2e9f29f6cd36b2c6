/*
 * Bridges a WebView page and native code in both directions. Page script calls jsToNativeFunc with
 * a JSON string; the method reads its bridgeName and hands a typed message to the
 * KolJsBridgeInterface given at construction. The static builders go the other way: they produce
 * "javascript:" URLs that call window.jsToNativeCallback or window.nativeToJsFunc with a
 * Gson-serialized payload. buildSessionTemplate produces a script that sets the session id, and
 * the device ids when available, as globals on the page's window.
 */
package com.netease.kol.util;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;
import com.netease.kol.App;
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
import com.netease.kol.vo.NativeToJSObject;
import com.netease.ntunisdk.base.SdkMgr;
import com.netease.ntunisdk.base.UniSdkUtils;

import java.util.Locale;

import timber.log.Timber;

public class KolJsBridge {
    /**
     * Shared serializer for the static builders; jsToNativeFunc creates its own local instance.
     */
    private static Gson gson = new Gson();
    /**
     * Receives every dispatched page request; only the constructor sets it.
     */
    private KolJsBridgeInterface kolJsBridgeInterface;

    public KolJsBridge(KolJsBridgeInterface kolJsBridgeInterface) {
        this.kolJsBridgeInterface = kolJsBridgeInterface;
    }
    /**
     * The annotation exposes this method to page script; WebView runs such calls on its own bridge
     * thread, so implementations that touch views must post to the UI thread.
     */
    @JavascriptInterface
    public void jsToNativeFunc(String message) {
        Timber.i("js call native str: %s", message);
        Gson gson = new Gson();
        // The message is parsed twice: first as the generic JSToNative to read bridgeName, then
        // again below as the specific type for that name.
        JSToNative jstn = gson.fromJson(message, JSToNative.class);
        // Bridge names that match no case are ignored.
        switch (jstn.bridgeName) {
            case "navigateTo":
                JSToNavigateTo to = gson.fromJson(message, JSToNavigateTo.class);
                kolJsBridgeInterface.navigateTo(to);
                break;
            case "closeWindow":
                JSToCloseWindow window1 = gson.fromJson(message, JSToCloseWindow.class);
                kolJsBridgeInterface.closeWindow(window1);
                break;
            case "openWindow":
                JSToOpenWindow window = gson.fromJson(message, JSToOpenWindow.class);
                kolJsBridgeInterface.openWindow(window);
                break;
            case "copyToClipboard":
                JSToCopy copy = gson.fromJson(message, JSToCopy.class);
                kolJsBridgeInterface.copyToClipboard(copy);
                break;
            case "pullRefresh":
                JSToPullRefresh refresh = gson.fromJson(message, JSToPullRefresh.class);
                kolJsBridgeInterface.pullRefresh(refresh);
                break;
            // The nav-back, webLogin and showToolsBar requests pass the generic parsed message
            // instead of a specific subtype.
            case "registeNavbackAction":
                kolJsBridgeInterface.registeNavbackAction(jstn);
                break;
            case "cancelNavbackAction":
                kolJsBridgeInterface.cancelNavbackAction(jstn);
                break;
            case "callNavbackAction":
                kolJsBridgeInterface.callNavbackAction(jstn);
                break;
            case "shareToWx":
                JSToShare share = gson.fromJson(message, JSToShare.class);
                kolJsBridgeInterface.shareToWx(share);
                break;
            case "saveImage":
                JSToSavaImage image = gson.fromJson(message, JSToSavaImage.class);
                kolJsBridgeInterface.saveImage(image);
                break;
            case "webLogin":
                kolJsBridgeInterface.webLogin(jstn);
                break;
            case "preLoadResources":
                JSToPreLoadResources resources = gson.fromJson(message, JSToPreLoadResources.class);
                kolJsBridgeInterface.preLoadRes(resources);
                break;
            case "showToolsBar":
                kolJsBridgeInterface.showToolsBar(jstn);
                break;
        }
    }

    /**
     * Builds a reply to a request that the page started. For example, id "7" and data "ok" produce
     * a call to window.jsToNativeCallback with an object whose jsCallbackId is "7" and whose data
     * is "ok".
     */
    public static String buildCallBackTemplate(String id, Object data) {
        JSToNativeCallBack cb = new JSToNativeCallBack();
        cb.data = data;
        cb.jsCallbackId = id;
        return String.format("javascript:window.jsToNativeCallback(%s)",
                gson.toJson(cb));
    }
    /**
     * Shared by all instances and incremented on each buildBridgeTemplate call, so ids built in
     * the same millisecond still differ.
     */
    private static long id = 0;

    /**
     * Builds a native-initiated call. nativeCallbackId is "<current millis>-<counter>", so the
     * third call gives an id ending in "-3".
     */
    public static String buildBridgeTemplate(String bridgeName, Object data) {
        id++;
        NativeToJSObject jsMessage = new NativeToJSObject();
        jsMessage.bridgeName = bridgeName;
        jsMessage.nativeCallbackId = String.format(Locale.CHINA, "%s-%d",System.currentTimeMillis(), id);
        jsMessage.data = data;
        return String.format("javascript:window.nativeToJsFunc(%s)", gson.toJson(jsMessage));
    }

    /**
     * With sessionId "abc" and no device ids, the result is
     * javascript:(function(){window.sessionId='abc';})(). Each id is appended only when it is
     * non-empty.
     */
    public String buildSessionTemplate(String sessionId) {
        StringBuffer template = new StringBuffer();
        template.append("javascript:(function(){window.sessionId='%s'");
        if (null != SdkMgr.getInst() && !TextUtils.isEmpty(SdkMgr.getInst().getUdid())) {
            template.append(";window.udid='");
            template.append(SdkMgr.getInst().getUdid());
            template.append("'");
        }
        if (!TextUtils.isEmpty(UniSdkUtils.getUnisdkDeviceId(App.appContext))) {
            template.append(";window.unisdkDeviceId='");
            template.append(UniSdkUtils.getUnisdkDeviceId(App.appContext));
            template.append("'");
        }
        template.append(";})()");
        // The only %s in the template is the sessionId slot, which gets filled here after the
        // device ids have been appended.
        return String.format(template.toString(), sessionId);
    }

    /**
     * There is one callback for each bridge name handled in jsToNativeFunc, and it runs on the
     * thread that called the bridge.
     */
    public interface KolJsBridgeInterface {
        public void navigateTo(JSToNavigateTo to);

        public void closeWindow(JSToCloseWindow window);

        public void openWindow(JSToOpenWindow window);

        public void copyToClipboard(JSToCopy copy);

        public void pullRefresh(JSToPullRefresh refresh);

        public void registeNavbackAction(JSToNative message);

        public void cancelNavbackAction(JSToNative message);

        public void callNavbackAction(JSToNative message);

        public void shareToWx(JSToShare share);

        public void saveImage(JSToSavaImage image);

        public void preLoadRes(JSToPreLoadResources resources);

        public void webLogin(JSToNative message);

        public void showToolsBar(JSToNative message);
    }
}
