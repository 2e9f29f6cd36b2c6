/*
 * Holds the activity, config and callback given at construction. getSdkConfig serializes four
 * config fields for the script, and dispatch parses one message, picks the handler by its method
 * name and converts the params to the type that handler takes. A message that can't be handled
 * returns false instead of throwing.
 */
package com.netease.mpay.widget.webview.js;

import android.app.Activity;
import android.text.TextUtils;

import com.netease.mpay.Logger2;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

// Bridge between the injected page script and the SDK: a page message {"method": name, "params": value}
// is handed to the matching BridgeCallback method; getSdkConfig gives the script the SDK config.
public class InjectedBridgeApi {

    private Activity activity;
    private Config config;
    private BridgeCallback callback;

    public InjectedBridgeApi(Activity activity, Config config, BridgeCallback callback) {
        this.activity = activity;
        this.config = config;
        this.callback = callback;
    }

    /**
     * If a put fails, it is logged and the JSON of the fields put so far is still returned.
     */
    public String getSdkConfig() {
        JSONObject json = new JSONObject();
        try {
            json.put("isLandscape", config.isLandscape);
            json.put("versionCode", config.versionCode);
            json.put("debug", config.debug);
            json.put("appType", config.appType);
        } catch (Exception e) {
            Logger2.logException(e);
        }
        return json.toString();
    }

    /** Returns true when the message was a bridge call this API knows. */
    public boolean dispatch(String message) {
        // Without a callback there is nothing to hand the call to.
        if (TextUtils.isEmpty(message) || callback == null) {
            return false;
        }
        JSONObject json;
        try {
            json = new JSONObject(message);
        } catch (Exception e) {
            // Text that is not a JSON object is treated as not being a bridge call.
            return false;
        }
        // A missing method gives "", which falls to default and returns false.
        String method = json.optString("method");
        Object params = json.opt("params");
        // Missing or JSON-null params become "". Any other value becomes its JSON text, so
        // {"params":{"a":1}} gives {"a":1} and {"params":3} gives "3".
        String text = params == null || params == JSONObject.NULL ? "" : params.toString();
        switch (method) {
            case "openExternalUrl": callback.openExternalUrl(text); break;
            case "alert": callback.alert(text); break;
            case "changeNavigationTitle": callback.changeNavigationTitle(text); break;
            case "clientLog": callback.clientLog(text); break;
            case "closeWindow": callback.closeWindow(); break;
            case "jumpToMobileChangePage": callback.jumpToMobileChangePage(); break;
            // optInt gives 0 for missing or non-numeric params and converts numeric strings, so
            // "2" gives 2.
            case "onError": callback.onError(json.optInt("params")); break;
            case "onGLFaceDetect": callback.onGLFaceDetect(text); break;
            case "onLogout": callback.onLogout(text); break;
            case "onMobileBindRelatedAccount": callback.onMobileBindRelatedAccount(text); break;
            case "onMobileChanged": callback.onMobileChanged(text); break;
            case "onPayFinished": callback.onPayFinished(json.optInt("params")); break;
            case "onPayRedirect": callback.onPayRedirect(json.optInt("params")); break;
            // Params must be an object carrying result and message; anything else passes two empty
            // strings.
            case "onQrcodeLogin": {
                JSONObject loginResult = json.optJSONObject("params");
                callback.onQrcodeLogin(loginResult == null ? "" : loginResult.optString("result"), loginResult == null ? "" : loginResult.optString("message"));
                break;
            }
            case "onReady": callback.onReady(); break;
            case "onRealnameVerify": callback.onRealnameVerify(text); break;
            case "onSignOneStepPay": callback.onSignOneStepPay(text); break;
            case "onTokenRefresh": callback.onTokenRefresh(text); break;
            case "onUrsMobileLogin": callback.onUrsMobileLogin(text); break;
            case "onUserLogin": callback.onUserLogin(text); break;
            case "onUserLogout": callback.onUserLogout(); break;
            case "onVerify": callback.onVerify(text); break;
            case "onVerifyFailure": callback.onVerifyFailure(text); break;
            // The overload is chosen by whether the params text is empty.
            case "onVerifyRelatedMobile":
                if (TextUtils.isEmpty(text)) {
                    callback.onVerifyRelatedMobile();
                } else {
                    callback.onVerifyRelatedMobile(text);
                }
                break;
            case "onYiDunAliveDetect": callback.onYiDunAliveDetect(text); break;
            case "saveImage": callback.saveImage(text); break;
            case "saveToClipboard": callback.saveToClipboard(text); break;
            // optBoolean is true for true or the string "true" in any case, and false otherwise.
            case "setBackButton": callback.setBackButton(json.optBoolean("params")); break;
            case "toast": callback.toast(text); break;
            case "setInterceptPrefixes": {
                ArrayList<String> prefixes = new ArrayList<String>();
                // Non-array params give an empty list, and optString turns each element into text,
                // so 5 becomes "5".
                JSONArray array = json.optJSONArray("params");
                for (int i = 0; array != null && i < array.length(); i++) {
                    prefixes.add(array.optString(i));
                }
                callback.setInterceptPrefixes(prefixes);
                break;
            }
            default:
                // Unknown names return false so the caller can treat the message as something
                // other than a bridge call.
                return false;
        }
        return true;
    }
}
