/*
 * Runs a web page for a link target inside a host activity, and answers the page's bridge calls
 * for one-step pay signing, face detection, liveness detection, verification and logout. onCreate
 * either loads a registered direct URL or starts a LinkTargets load task, and closes at once when
 * the intent data is unusable. Results go back to the page either as javascript: URLs that call
 * NeteaseMpayJSBridgeCommon handlers or as a full reload. Three fields carry state between calls:
 * onLogout stores a code that closeWindow delivers, handled keeps the verify callback from being
 * cancelled twice, and awaitingAlipay makes the page reload once when the window becomes visible
 * again after Alipay auth.
 */
package com.netease.mpay;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.alipay.sdk.app.OpenAuthTask;
import com.netease.mpay.intent.ActivityResult2;
import com.netease.mpay.intent.BackResult;
import com.netease.mpay.intent.IntentData;
import com.netease.mpay.intent.WebLinkData;
import com.netease.mpay.pay.EpayPayHandler;
import com.netease.mpay.pay.onestep.AlipayOneStepHandler;
import com.netease.mpay.pay.onestep.EpayOneStepPayHandler;
import com.netease.mpay.pay.onestep.OneStepPayParams;
import com.netease.mpay.realname.FaceDetectHandler;
import com.netease.mpay.realname.FaceDetectHandler.FaceDetectScene;
import com.netease.mpay.realname.RealNameCallback;
import com.netease.mpay.task.LinkTargets;
import com.netease.mpay.task.base.TaskCallback;
import com.netease.mpay.widget.Alerter;
import com.netease.mpay.widget.LoginTrace;
import com.netease.mpay.widget.PermissionUtils;
import com.netease.mpay.widget.webview.WebViewActivity;
import com.netease.mpay.widget.webview.js.WebViewEx;
import com.netease.ntunisdk.ngplugin.common.CompositeHelper;
import com.netease.ntunisdk.ngplugin.common.TaskSessionHolder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every method casts intentData to WebLinkData, which holds because parseIntentData always builds
 * a WebLinkData.
 */
public class AlipayOneStepPayHandler extends WebViewActivity {

    /**
     * Null until onLogout parses a numeric message. closeWindow then passes it to logoutCallback,
     * so a logout message of "401" becomes onLogout(401, "").
     */
    private LogoutResult logoutResult;
    /**
     * Keeps verifyCallback.onCancel from firing again from onDestroy after verify, verify
     * failure or close has already reported. onCreate clears it.
     */
    private boolean handled;
    /**
     * Set just before Alipay auth starts and cleared after the reload it triggers. Because it is
     * volatile, a write on one thread is seen by reads on another.
     */
    private volatile boolean awaitingAlipay = false;

    public AlipayOneStepPayHandler(FragmentActivity activity){
        super(activity);
    }

    public static class LogoutResult {
        int code;
        @NonNull
        String message;

        public LogoutResult(int code, @NonNull String message) {
            this.code = code;
            this.message = message;
        }
    }

    /**
     * A static set shared by every handler in the process. onCreate loads a URL found here
     * straight into the web view and skips the LinkTargets task. Matching is on the exact string,
     * and this class only ever adds entries.
     */
    public static class DirectLoadRegistry {
        private static final Set<String> directLoadUrls = new HashSet<>();

        public static void markDirectLoad(final String url) {
            Logger2.log("markedDirectLoad: " + url);
            // Marking the same URL twice has no further effect, because the set ignores
            // duplicates.
            directLoadUrls.add(url);
        }

        public static boolean isDirectLoad(final String url) {
            return containsDirectLoad(url);
        }

        private static boolean containsDirectLoad(String url) {
            return directLoadUrls.contains(url);
        }
    }


    @Override
    public IntentData parseIntentData(Intent intent) {
        return createIntentData(intent);
    }

    /**
     * Does nothing while the web view is null, so it is safe to call from callbacks that may
     * arrive before the view exists or after it is gone.
     */
    private void reloadWebView() {
        if (super.webView != null) {
            Logger2.log("AlipayOneStepPayHandler: mWebView.reload()");
            webView.reload();
        }
    }

    public WebLinkData createIntentData(Intent intent) {
        return new WebLinkData(intent);
    }

    @Override
    public void clientLog(String clientLogs) {
        Logger2.log("WebLinksAct: clientLog: " + clientLogs);
        // Stores the page's client log in the shared TaskSessionHolder session under this
        // activity.
        TaskSessionHolder.getInstance().saveClientLog(activity, clientLogs);
    }

    /**
     * onCancel runs here whenever a verify callback exists, regardless of handled. The logout
     * callback runs only if onLogout parsed a numeric code.
     */
    @Override
    public void closeWindow() {
        super.closeWindow();
        if (((WebLinkData) intentData).verifyCallback != null) {
            ((WebLinkData) intentData).verifyCallback.onCancel();
            // Marks the verify flow as reported, so onDestroy will not call onCancel a second
            // time.
            handled = true;
        }
        if (logoutResult != null && ((WebLinkData) intentData).logoutCallback != null) {
            ((WebLinkData) intentData).logoutCallback.onLogout(logoutResult.code, logoutResult.message);
        }
        // This trace passes 1 as its first argument, while onDetach passes 0 for the same login
        // target.
        if (((WebLinkData) intentData).linkTarget == LinkTargets.LinkTarget.WEB_LOGIN) {
            LoginTrace.traceLoginSpecTypeDone(1, 0);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This is the last point at which a verify caller can learn the screen ended without a
        // result. It fires only if onVerify, onVerifyFailure and closeWindow have not already
        // reported.
        if (((WebLinkData) intentData).verifyCallback != null && !handled) {
            ((WebLinkData) intentData).verifyCallback.onCancel();
            handled = true;
        }
    }

    @Override
    public void onGLFaceDetect(String script) {
        Logger2.log("WebLinksAct: onGLFaceDetect: " + script);

        FaceDetectScene faceDetectScene = FaceDetectHandler.FaceDetectScene.parseScene(script);
        if (faceDetectScene == null) {
            notifyFaceDetectToken(webView, 9999, null, "");
            return;
        }

        if (!SdkSupport.isFaceDetectPresent()) {
            Logger2.log("WebLinksAct: onGLFaceDetect: not support, ignore");
            notifyFaceDetectToken(webView, 1, null, "");
            return;
        }

        // The handler is bound to the intent's game id and user type, and it resumes the scene
        // parsed from the script.
        final FaceDetectHandler faceDetectHandler = new FaceDetectHandler(activity, ((WebLinkData) intentData).getGameId(), ((WebLinkData) intentData).getUserType()).restoreScene(faceDetectScene);
        faceDetectHandler.verify(new RealNameCallback() {
            @Override
            public void onSuccess(@NonNull String token) {
                notifyFaceDetectStatic(webViewOf(AlipayOneStepPayHandler.this), 0, null, token);
            }

            @Override
            public void onFaceFailure(@NonNull String token, int code, @NonNull String message) {
                // The failure message is dropped, and only the numeric code and the token reach
                // the page.
                notifyFaceDetectStatic(getWebViewOf(AlipayOneStepPayHandler.this), 3, code, token);
            }

            @Override
            public void onFailure(int code, @NonNull String message) {
                notifyFaceDetectStatic(peekWebView(AlipayOneStepPayHandler.this), 2, null, "");
            }
        });
    }

    @Override
    public void onLogout(String message) {
        Logger2.log("WebLinksAct: onLogout: " + message);
        try {
            logoutResult = new LogoutResult(Integer.parseInt(message), "");
        } catch (NumberFormatException e) {
            Logger2.logError(e);
        }
    }

    /**
     * Reloads only when every check passes: resultCode is 9000, the bundle is non-null, the sign
     * response string is non-empty, and its JSON "code" is non-empty and not "60001". Example:
     * {"code":"10000"} reloads, while {"code":"60001"} does nothing.
     */
    private final OpenAuthTask.Callback alipayCallback = new OpenAuthTask.Callback() {
        @Override
        public void onResult(int resultCode, String memo, Bundle result) {
            Logger2.log("AlipayOneStepPayHandler: " + String.format("结果码: %s\n结果信息: %s\n结果数据: %s", resultCode, memo, AlipayOneStepHandler.bundleToString(result)));
            if (resultCode != 9000) {
                return;
            }
            if (result == null) {
                return;
            }

            try {
                // Bundle.getString returns null for a missing key, and TextUtils.isEmpty treats
                // null as empty, so a missing response exits quietly.
                String tplInfo = result.getString("alipay_user_agreement_page_sign_response");
                if (TextUtils.isEmpty(tplInfo)) {
                    return;
                }

                JSONObject jsonObject = new JSONObject(tplInfo);
                // JSONObject.getString throws JSONException when "code" is absent; the catch below
                // logs it and skips the reload.
                String code = jsonObject.getString("code");
                if (!TextUtils.isEmpty(code) && !"60001".equals(code)) {
                    reloadWebView();
                }
            } catch (JSONException e) {
                Logger2.logError(e);
            }
        }
    };

    @Override
    public void onSignOneStepPay(String payRequestText) {
        Logger2.log("WebLinksAct: onSignOneStepPay: " + payRequestText);
        OneStepPayParams signParams = OneStepPayParams.parse(payRequestText);
        if (signParams == null) {
            return;
        }

        if ("alipay".equals(signParams.payMethod)) {
            if (PackageUtils.isAlipayInstalled(activity)) {
                // Set before auth starts, so returning to the visible window reloads the page even
                // if alipayCallback skips its own reload.
                awaitingAlipay = true;
                AlipayOneStepHandler alipayEpayOneStepHandler = new AlipayOneStepHandler(activity);
                alipayEpayOneStepHandler.startAlipayAuth(signParams.signParams, alipayCallback);
            } else {
                new Alerter(activity).showWindowText(PluginHelper.getString(activity, R.string.netease_mpay__alipay_not_install));
            }
        } else if ("epay".equals(signParams.payMethod)) {
            if (SdkSupport.isEpaySdkPresent()) {
                EpayOneStepPayHandler epayOneStepPayHandler = new EpayOneStepPayHandler(activity, ((WebLinkData) intentData).getGameId(), ((WebLinkData) intentData).getUserType());
                // Both outcomes reload the page so it shows the new signing state. Neither outcome
                // is reported to the page in any other way.
                epayOneStepPayHandler.handleOneStepPay(signParams.signParams, new EpayPayHandler.Callback2() {
                    @Override
                    public void onFailure() {
                        Logger2.log("EpayOneStepPayHandler: openPasswdFreePay onFailure ");
                        reloadWebView();

                    }

                    @Override
                    public void onSuccess() {
                        Logger2.log("EpayOneStepPayHandler: openPasswdFreePay onSuccess ");
                        reloadWebView();
                    }
                });

            } else {
                new Alerter(activity).showWindowText(PluginHelper.getString(activity, R.string.netease_mpay__system_expired));
            }
        }
    }

    @Override
    public void onVerify(String verifyToken) {
        if (((WebLinkData) intentData).verifyCallback != null) {
            ((WebLinkData) intentData).verifyCallback.onSuccess(verifyToken);
            activity.finish();
            handled = true;
        } else {
            super.onVerify(verifyToken);
        }
    }

    @Override
    public void onVerifyFailure(String reason) {
        if (((WebLinkData) intentData).verifyCallback != null) {
            ((WebLinkData) intentData).verifyCallback.onError(reason);
            activity.finish();
            handled = true;
        } else {
            super.onVerifyFailure(reason);
        }
    }

    /**
     * onActivityResult uses this code to send the liveness activity's result to
     * handleYidunAliveDetectResult instead of the base class.
     */
    private static final int YIDUN_ALIVE_DETECT_REQUEST_CODE = 1090;
    /**
     * Asks for the camera permission with this screen's prompt and rejection strings. On grant it
     * starts YiDunAliveDetectActivity for a result. On denial it only logs, so the page gets no
     * liveness answer at all.
     */
    private void requestAliveDetectPermission() {
        PermissionUtils.requestPermissions(activity, ((WebLinkData) intentData).getGameId(), ((WebLinkData) intentData).getUserType(), ((WebLinkData) intentData).getMpayConfig(), new ArrayList<PermissionUtils.PermissionItem>() {
                    {
                        add(new PermissionUtils.PermissionItem(Manifest.permission.CAMERA, R.string.netease_mpay__permission_alive_detect_confirm, R.string.netease_mpay__permission_reject_warning_camera, 4, true));
                    }
                }
                , true, new PermissionPresenter.PermissionListener() {
                    @Override
                    public void onGranted() {
                        Logger2.log("WebLinksAct: onYiDunAliveDetect: get camera permission");
                        Intent in = new Intent(activity, YiDunAliveDetectActivity.class);
                        activity.startActivityForResult(in, YIDUN_ALIVE_DETECT_REQUEST_CODE);
                    }

                    @Override
                    public void onDenied(String permission) {
                        Logger2.log("WebLinksAct: onYiDunAliveDetect: no camera permission");
                    }
                });
    }

    @Override
    public void onYiDunAliveDetect(String script) {
        // The script is only logged. The SDK check comes before the client-parameter check, and
        // each failure shows its own alert text without notifying the page.
        Logger2.log("WebLinksAct: onYiDunAliveDetect: " + script);

        if (!SdkSupport.isAliveDetectPresent()) {
            Logger2.log("WebLinksAct: onYiDunAliveDetect: not support, ignore");
            new Alerter(activity).showWindowText("\u5524\u8d77\u4eba\u8138\u8bc6\u522b\u5931\u8d25\u3002(-2)");
        } else if (TextUtils.isEmpty(SdkSupport.getClientParamString(activity, 20002))){
            Logger2.log("WebLinksAct: onYiDunAliveDetect: no alive detect param, ignore");
            new Alerter(activity).showWindowText("\u5524\u8d77\u4eba\u8138\u8bc6\u522b\u5931\u8d25\u3002(-3)");
        } else {
            requestAliveDetectPermission();
        }
    }

    @Override
    public WebViewConfig createWebViewConfig() {
        // The web view settings come from the common data carried in the intent.
        return new WebViewConfig(((WebLinkData) intentData).getCommonData());
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (((WebLinkData) intentData).linkTarget == LinkTargets.LinkTarget.WEB_LOGIN) {
            LoginTrace.traceLoginSpecTypeDone(0, 0);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reset on every create, so a new instance starts able to report cancellation once.
        handled = false;
        WebLinkData data = (WebLinkData) intentData;
        // A non-empty game id and a link target that is neither null nor ILLEGAL are required.
        // Otherwise closeWindow runs at once, which also cancels any verify callback.
        if (!TextUtils.isEmpty(data.getGameId()) && data.linkTarget != null && data.linkTarget != LinkTargets.LinkTarget.ILLEGAL) {
            if (DirectLoadRegistry.isDirectLoad(data.url)) {
                // A direct load bypasses the LinkTargets task, and for a login target it also
                // skips the login start trace.
                webView.loadUrl(data.url);
            } else {
                LinkTargets linkTargetsTask = new LinkTargets(activity, data.getGameId(), data.getUserType(), data.linkTarget).setUrl(data.url).setOutgoingUrl(data.outgoingUrl).setModule(data.module);
                startLoad(linkTargetsTask.setAccountInfo(data.guestBind, data.uid, data.loginUrl));
                if (data.linkTarget == LinkTargets.LinkTarget.WEB_LOGIN) {
                    LoginTrace.traceLoginSpecTypeStart();
                }
            }
        } else {
            closeWindow();
        }
    }

    /**
     * Builds an object that always has status, plus face_detect_code when code is non-null and
     * token when token is non-empty, and injects it by loading a javascript: URL. Example: status
     * 3, code 5 and token "t" give an object with all three keys. Any exception is logged and
     * swallowed, so the page may get no answer.
     */
    private static void notifyFaceDetectToken(@NonNull WebViewEx webView, int status, @Nullable Integer code, @Nullable String token) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("status", status);
            if (code != null) {
                jsonObject.put("face_detect_code", code);
            }
            if (!TextUtils.isEmpty(token)) {
                jsonObject.put("token", token);
            }
            webView.loadUrl(String.format("javascript:NeteaseMpayJSBridgeCommon.prototype.onGLFaceDetectToken(%s);", jsonObject.toString()));
        } catch (Exception e) {
            Logger2.logError(e);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data, ActivityResult2 result) {
        if (requestCode == YIDUN_ALIVE_DETECT_REQUEST_CODE) {
            handleYidunAliveDetectResult(resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data, result);
        }
    }

    private void handleYidunAliveDetectResult(int resultCode, Intent data) {
        // With no web view the result is dropped, because there is nowhere to deliver it.
        if (webView == null) {
            return;
        }

        Logger2.log("WebLinksAct: handleYidunAliveDetectResult: " + resultCode + " " + data);
        // RESULT_OK and RESULT_CANCELED both carry a DetectResult whose code and token are
        // forwarded. Any other result code sends status -1 with no token.
        if (resultCode == Activity.RESULT_OK || resultCode == Activity.RESULT_CANCELED) {
            YiDunAliveDetectActivity.DetectResult result = YiDunAliveDetectActivity.DetectResult.fromIntent(data);
            CompositeHelper.appendAndLog(new StringBuilder("WebLinksAct: handleYidunAliveDetectResult: ").append(result.resultCode).append(" "), result.resultToken);
            notifyYiDunAliveDetectToken(webView, result.resultCode, result.resultToken);
        } else {
            notifyYiDunAliveDetectToken(webView, -1, null);
        }
    }

    /**
     * A logout error finishes with a BackResult instead of running the default error handling.
     */
    @Override
    public void onTaskError(TaskCallback.ErrorInfo errorInfo) {
        if (errorInfo.isLogout()) {
            new BackResult().finishWithResult(activity);
        } else {
            super.onTaskError(errorInfo);
        }
    }

    /**
     * This accessor and webViewOf and getWebViewOf each return the handler's current web view,
     * which may be null. The face-detect callbacks use them to reach it.
     */
    public static WebViewEx peekWebView(AlipayOneStepPayHandler activity) {
        return activity.webView;
    }

    public static WebViewEx webViewOf(AlipayOneStepPayHandler activity) {
        return activity.webView;
    }

    /**
     * Gives static code access to the private reloadWebView, including its null guard.
     */
    public static void reloadWebViewOf(AlipayOneStepPayHandler activity) {
        activity.reloadWebView();
    }

    /**
     * A public entry point to the private notifyFaceDetectToken, used by the face-detect
     * callbacks.
     */
    public static void notifyFaceDetectStatic(WebViewEx webViewEx, int status, Integer code, String token) {
        notifyFaceDetectToken(webViewEx, status, code, token);
    }


    /**
     * Injects an object with status and token through onYiDunAliveDetectToken. Errors are logged
     * and swallowed, as in notifyFaceDetectToken.
     */
    private static void notifyYiDunAliveDetectToken(@NonNull WebViewEx webView, int status, @Nullable String token) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("status", status);
            // JSONObject.put with a null value removes the name, so a null token leaves the token
            // key out of the object entirely.
            jsonObject.put("token", token);
            webView.loadUrl(String.format("javascript:NeteaseMpayJSBridgeCommon.prototype.onYiDunAliveDetectToken(%s);", jsonObject.toString()));
        } catch (Exception e) {
            Logger2.logError(e);
        }
    }

    @Override
    public void onWindowVisibilityChanged(boolean isVisible) {
        super.onWindowVisibilityChanged(isVisible);
        // Only a change to visible matters. The flag is cleared after the reload, so later
        // visibility changes don't reload again until the next Alipay auth.
        if (isVisible) {
            // Back from the Alipay signing page: refresh the page state
            if (awaitingAlipay) {
                reloadWebView();
                awaitingAlipay = false;
            }
        }
    }

    public static WebViewEx getWebViewOf(AlipayOneStepPayHandler activity) {
        return activity.webView;
    }
}
