/*
 * Logs in by showing a WeChat QR code for another device to scan. onCreate checks the appId, then
 * requestSignInfo fetches nonce, timestamp and signature with SessionTask. startWeixinAuth passes
 * these to IDiffDevOAuth.auth with this activity as listener. onAuthGotQrcode decodes the image
 * and opens QrCodePage. onAuthFinish either sends the auth code to OpenIdLoginTask for a
 * LoginResult or shows an error dialog whose retry starts again from the sign-info request.
 * qrCodeShown is set when a QR is displayed and cleared at each new auth, and it picks the failure
 * text.
 */
package com.netease.mpay.login.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.netease.mpay.Logger2;
import com.netease.mpay.PluginHelper;
import com.netease.mpay.R;
import com.netease.mpay.SdkSupport;
import com.netease.mpay.data.AccountManager;
import com.netease.mpay.config.LoginConfig;
import com.netease.mpay.intent.AuthIntent;
import com.netease.mpay.intent.IntentData;
import com.netease.mpay.intent.LoginResult;
import com.netease.mpay.server.response.UserStateResp;
import com.netease.mpay.server.response.WeixinSignInfoResp;
import com.netease.mpay.task.BaseTask;
import com.netease.mpay.task.OpenIdLoginTask;
import com.netease.mpay.task.SessionTask;
import com.netease.mpay.task.base.TaskCallback;
import com.netease.mpay.view.login.QrCodePage;
import com.netease.mpay.widget.AgeTipsIconHelper;
import com.netease.mpay.widget.Alerter;
import com.netease.mpay.widget.AnalyticsReporter;
import com.netease.mpay.widget.LoginTrace;
import com.netease.ntunisdk.ngplugin.common.MediaExtractorProvider;
import com.tencent.mm.opensdk.diffdev.DiffDevOAuthFactory;
import com.tencent.mm.opensdk.diffdev.IDiffDevOAuth;
import com.tencent.mm.opensdk.diffdev.OAuthErrCode;
import com.tencent.mm.opensdk.diffdev.OAuthListener;

import java.util.HashMap;

/**
 * 微信扫码登录
 */
public class WxQrCodeLoginActivity extends BaseLoginActivity implements OAuthListener {

    public WxQrCodeLoginActivity(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @Override
    public IntentData parseIntentData(Intent intent) {
        return wrapIntent(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object clientParam = SdkSupport.getClientParam(activity, 9);
        // A missing or non-String appId leaves through MediaExtractorProvider.startIntent without
        // any sign-info request.
        if (!(clientParam instanceof String)) {
            // 微信 appId 无效
            MediaExtractorProvider.startIntent((AuthIntent) intentData, activity);
            return;
        }
        appId = (String) clientParam;
        requestSignInfo();
    }

    public AuthIntent wrapIntent(Intent intent) {
        return new AuthIntent(intent);
    }

    private String appId;

    /**
     * False until a QR bitmap has been decoded and shown for the current auth; onAuthFinish uses
     * it to tell a failure before the QR appeared from one after.
     */
    private boolean qrCodeShown = false;
    /**
     * The last auth object created by startWeixinAuth; onDestroy detaches it when present.
     */
    private IDiffDevOAuth diffDevOAuth;

    private void requestSignInfo() {
        SessionTask task = new SessionTask(activity, ((AuthIntent) intentData).getGameId(),
                ((AuthIntent) intentData).getUserType(), appId, new TaskCallback<WeixinSignInfoResp>() {
            @Override
            public void onFailure(ErrorInfo error, String strError) {
                showQrError(WxQrCodeLoginActivity.this, strError);
            }

            @Override
            public void onSuccess(WeixinSignInfoResp t) {
                Logger2.log("WxQrCodeLogin: getWeixinSignInfo onSuccess: " + t);
                onSignInfoReceived(WxQrCodeLoginActivity.this, t);
            }
        });
        // setSilent() is applied before execute(); on failure the message goes to the retry
        // dialog, and on success the sign info starts the QR auth.
        task.setSilent().execute();
    }

    private void retrySignInfo() {
        requestSignInfo();
    }

    /**
     * Retry restarts from the sign-info request, which makes a new auth and QR; cancel leaves
     * through MediaExtractorProvider.startIntent.
     */
    private void showErrorDialog(@NonNull String errorText) {
        Alerter alerter = new Alerter(activity);
        alerter.createAlert(errorText, PluginHelper.getString(activity, R.string.netease_mpay__retry),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        retrySignInfo();
                    }
                }, PluginHelper.getString(activity, R.string.netease_mpay__cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        MediaExtractorProvider.startIntent((AuthIntent) getIntentDataOfQr(WxQrCodeLoginActivity.this), activity);
                    }
                }, false);
    }

    private void toastMessage(String msg) {
        toast(msg);
    }

    /**
     * A server error goes to the same retry dialog, so retry requests fresh sign info and a new QR
     * rather than reusing this code.
     */
    private void serverAuthLogin(@NonNull String code) {
        OpenIdLoginTask task = new OpenIdLoginTask(this.activity,
                ((AuthIntent) intentData).getGameId(), ((AuthIntent) intentData).getUserType(),
                ((AuthIntent) intentData).createAuthParams(),
                code, appId, new BaseTask.Callback2() {
            @Override
            public void onError(TaskCallback.ErrorInfo errorInfo, String errorMessage) {
                showQrError(WxQrCodeLoginActivity.this, errorMessage);
            }

            @Override
            public void onSuccess(String token, UserStateResp resp) {
                Logger2.log("WxQrCodeLogin: serverAuthLogin : login success");
                ((AuthIntent) getIntentDataFromQr(WxQrCodeLoginActivity.this)).handleResult(activity, new LoginResult(token, resp));
            }
        });
        task.execute();
    }

    private void showQrCode(@NonNull Bitmap bitmap) {
        // The game's stored login config only feeds the age-tip setting of the QR page.
        LoginConfig config = new AccountManager(activity, ((AuthIntent) intentData).getGameId()).getConfigStore().getLoginConfig();

        QrCodePage qrCodePage = new QrCodePage(activity, bitmap, new QrCodePage.Listener() {
            // Close and back both report cancel, but they leave through different paths:
            // switchToFallback versus retryLogin.
            @Override
            public void onClose() {
                switchToFallback();
                AnalyticsReporter.reportAppFinish(activity, "weixin_qr", "cancel");
                LoginTrace.traceLoginSpecTypeDone(1, 0);
            }

            @Override
            public void showError(String msg) {
                // Page errors only produce a toast here, with no report or trace.
                toastMessage(msg);
            }

            @Override
            public void onBack() {
                retryLogin();
                AnalyticsReporter.reportAppFinish(activity, "weixin_qr", "cancel");
                LoginTrace.traceLoginSpecTypeDone(1, 0);
            }
        }, getQrCodeConfig(config));

        qrCodePage.initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The null check covers the case where sign info never arrived and auth was never started.
        if (diffDevOAuth != null) {
            diffDevOAuth.detach();
        }
    }

    @Override
    public void onAuthFinish(OAuthErrCode errCode, String authCode) {
        Logger2.log("WxQrCodeLogin: weixinQrCode : onAuthFinish: " + errCode + " " + authCode);
        // Success needs both WechatAuth_Err_OK and a non-empty code; an OK result with an empty
        // code falls to the failure branch.
        if (errCode == OAuthErrCode.WechatAuth_Err_OK && !TextUtils.isEmpty(authCode)) {
            AnalyticsReporter.reportAppFinish(activity, "weixin_qr", "success");
            LoginTrace.traceLoginSpecTypeDone(0, 0);
            serverAuthLogin(authCode);
        } else {
            int textResId;
            // Example: a timeout always shows the expired text; any other error shows the
            // login-failed text if a QR had been shown, else the QR-fetch failure text.
            if (errCode == OAuthErrCode.WechatAuth_Err_Timeout) {
                textResId = R.string.netease_mpay__login_qr_code_expired_tips;
            } else {

                textResId = qrCodeShown ? R.string.netease_mpay__login_qr_code_login_failed_tips : R.string.netease_mpay__login_qrcode_failed_tips;
            }
            showErrorDialog(PluginHelper.getString(activity, textResId));
            HashMap<String, Object> values = new HashMap<>();
            values.put("errorCode", errCode);
            AnalyticsReporter.reportAppFinish(activity, "weixin_qr", "fail", values);
            LoginTrace.traceLoginSpecTypeDone(1, 0);
        }
    }

    @Override
    public void onAuthGotQrcode(String imgPath, byte[] imgBuf) {
        Logger2.log("WxQrCodeLogin: weixinQrCode : onAuthGotQrcode: " + imgPath);
        // A null buffer and an undecodable one, for which BitmapFactory.decodeByteArray returns
        // null, both report the reason and leave without showing a page or setting qrCodeShown.
        if (imgBuf == null) {
            AnalyticsReporter.reportAppFinish(activity, "weixin_qr",
                    "fail", "imgBuf is null");
            MediaExtractorProvider.startIntent((AuthIntent) intentData, activity);
            return;
        }
        // The image comes from imgBuf; imgPath is only logged.
        Bitmap bitmap = BitmapFactory.decodeByteArray(imgBuf, 0, imgBuf.length, new BitmapFactory.Options());
        if (bitmap == null) {
            AnalyticsReporter.reportAppFinish(activity, "weixin_qr",
                    "fail", "bitmap is null");
            MediaExtractorProvider.startIntent((AuthIntent) intentData, activity);
            return;
        }
        qrCodeShown = true;
        showQrCode(bitmap);
    }

    @Override
    public void onQrcodeScanned() {
        // Scanning is only logged; the flow waits for onAuthFinish.
        Logger2.log("WxQrCodeLogin: weixinQrCode : onQrcodeScanned");
    }

    /**
     * Static forwarders let the anonymous callbacks reach instance methods and intentData;
     * getIntentDataFromQr and getIntentDataOfQr return the same field.
     */
    private static void onSignInfoReceived(WxQrCodeLoginActivity activity, WeixinSignInfoResp resp) {
        activity.startWeixinAuth(resp);
    }

    private static void showQrError(WxQrCodeLoginActivity activity, String error) {
        activity.showErrorDialog(error);
    }

    private static IntentData getIntentDataFromQr(WxQrCodeLoginActivity activity) {
        return activity.intentData;
    }

    private void startWeixinAuth(@NonNull WeixinSignInfoResp signInfo) {
        AnalyticsReporter.reportAppName(activity, "weixin_qr");
        LoginTrace.traceLoginSpecTypeStart();
        // The reference is replaced on each start, so after a retry onDestroy detaches only the
        // newest one.
        diffDevOAuth = DiffDevOAuthFactory.getDiffDevOAuth();
        // Cleared for each attempt, so a retry after a shown QR counts as not shown until its own
        // QR arrives.
        this.qrCodeShown = false;
        diffDevOAuth.auth(appId, "snsapi_userinfo", signInfo.nonceStr, signInfo.timestamp, signInfo.signature, this);
    }

    private static IntentData getIntentDataOfQr(WxQrCodeLoginActivity activity) {
        return activity.intentData;
    }

    // The QR page's age-tip settings from the game's login config, which names no age value, so
    // the page keeps the icon hidden.
    private AgeTipsIconHelper.AgeTipsConfig getQrCodeConfig(LoginConfig config) {
        return new AgeTipsIconHelper.AgeTipsConfig(config.showAgeTip, null, null, null, null);
    }
}
