/*
 * Shows a web page that verifies a disabled mobile account, with face detection requested through
 * onGLFaceDetect. onCreate loads the MOBILE_DISABLED_VERIFY link; a face-detect request parses the
 * scene and runs FaceDetectHandler. A verified token goes to the intent's verifyCallback and the
 * window closes, while a face failure fetches the MOBILE_DISABLED_FACE_FAILED link into the web
 * view. onDestroy reports an error to verifyCallback when no token was delivered.
 */
package com.netease.mpay.login.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.netease.mpay.Logger2;
import com.netease.mpay.SdkSupport;
import com.netease.mpay.intent.BackResult;
import com.netease.mpay.intent.CloseResult;
import com.netease.mpay.intent.IntentData;
import com.netease.mpay.intent.WebLinkData;
import com.netease.mpay.realname.FaceDetectHandler;
import com.netease.mpay.realname.RealNameCallback;
import com.netease.mpay.server.response.StringValue2;
import com.netease.mpay.task.LinkTargets;
import com.netease.mpay.task.base.TaskCallback;
import com.netease.mpay.widget.Alerter;
import com.netease.mpay.widget.webview.WebViewActivity;
import com.netease.ntunisdk.ngplugin.common.CompositeHelper;

public class MobileDisabledActivity extends WebViewActivity {

    /**
     * Set once the failure link has loaded into the web view; loadLink returns early afterwards,
     * so the failure page is loaded at most once.
     */
    private boolean faceVerified;
    private boolean loaded;

    public MobileDisabledActivity(FragmentActivity loginBaseActivity) {
        super(loginBaseActivity);
    }

    private void loadLink() {
        if (faceVerified) {
            return;
        }
        LinkTargets.LinkTarget target = LinkTargets.LinkTarget.MOBILE_DISABLED_FACE_FAILED;
        LinkTargets task = new LinkTargets(activity, ((WebLinkData) intentData).getGameId(), ((WebLinkData) intentData).getUserType(), target);
        task.setScene(((WebLinkData) intentData).scene);

        task.setCallback(new TaskCallback<StringValue2>() {
            @Override
            public void onFailure(ErrorInfo error, String errorMsg) {
                // A logout error ends with BackResult; any other error shows the message and
                // closes with CloseResult through closeWindow.
                if (error.isLogout()) {
                    new BackResult().finishWithResult(activity);
                } else {
                    toast(errorMsg);
                    closeWindow();
                }
            }

            @Override
            public void onSuccess(StringValue2 extraObj) {
                // A null web view or value leaves faceVerified false, so a later face failure
                // fetches the link again.
                if (null != webView && null != extraObj) {
                    CompositeHelper.appendAndLog(new StringBuilder("InitLinkTask:"), extraObj.value);
                    webView.loadUrl(extraObj.value);
                    faceVerified = true;
                }
            }
        });
        task.execute();
    }

    @Override
    public IntentData parseIntentData(Intent intent) {
        return parseIntent(intent);
    }

    public WebLinkData parseIntent(Intent intent) {
        return new WebLinkData(intent);
    }

    @Override
    public void closeWindow() {
        new CloseResult().finishWithResult(activity);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A page left without a verified token tells the caller onError(""). The loaded flag,
        // set by submitLink, keeps this from following a success.
        if (null != ((WebLinkData) intentData).verifyCallback && !loaded) {
            ((WebLinkData) intentData).verifyCallback.onError("");
            loaded = true;
        }
    }

    @Override
    public void onGLFaceDetect(String fd) {
        Logger2.log("MobileDisabled onGLFaceDetect: " + fd);
        FaceDetectHandler.FaceDetectScene faceDetectScene = FaceDetectHandler.FaceDetectScene.parseScene(fd);
        if (null == faceDetectScene) {
            // An unparsable scene and a missing face-detect SDK each show a text alert, told apart
            // by the (-1) and (-2) suffixes.
            new Alerter(activity).showWindowText("唤起人脸识别失败。(-1)");
            return;
        }
        if (!SdkSupport.isFaceDetectPresent()) {
            Logger2.log("WebLinks onGLFaceDetect: not support, ignore");
            new Alerter(activity).showWindowText("唤起人脸识别失败。(-2)");
            return;
        }
        FaceDetectHandler handler = new FaceDetectHandler(activity, ((WebLinkData) intentData).getGameId(), ((WebLinkData) intentData).getUserType());
        // Both failure callbacks load the failure page; only onSuccess delivers the token.
        handler.restoreScene(faceDetectScene).verify(new RealNameCallback() {
            @Override
            public void onFailure(int code, @NonNull String reason) {
                loadLink();
            }

            @Override
            public void onSuccess(@NonNull String token) {
                submitLink(token);
            }

            @Override
            public void onFaceFailure(@NonNull String token, int code, @NonNull String reason) {
                loadLink();
            }
        });
    }

    @Override
    public WebViewConfig createWebViewConfig() {
        return new WebViewConfig(((WebLinkData) intentData).url);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first page comes from the verify target with the intent's scene, loaded through the
        // base startLoad.
        LinkTargets task = new LinkTargets(activity, ((WebLinkData) intentData).getGameId(), ((WebLinkData) intentData).getUserType(),
                LinkTargets.LinkTarget.MOBILE_DISABLED_VERIFY);
        task.setScene(((WebLinkData) intentData).scene);
        startLoad(task);
    }

    private void submitLink(String token) {
        // Without a verifyCallback the token is dropped and the window simply closes.
        if (null != ((WebLinkData) intentData).verifyCallback) {
            ((WebLinkData) intentData).verifyCallback.onSuccess(token);
            loaded = true;
        }
        closeWindow();
    }
}
