/*
 * Drives the native realname dialog for a stored account and reports a numeric outcome to the
 * intent's callback. onCreate loads the account and builds a RealnamePresenter from the intent,
 * the common config and the login config. The presenter's ViewCallback sends user actions to tasks
 * here: id checks, id-list queries, face detection, a web realname link, an Alipay auth whose code
 * is submitted through RealnameQueryTask, and an overseas help page. Results update the stored
 * verified and underage flags, and finishWithResult closes the activity and reports 999, 1 or 2. A
 * change of orientation rebuilds the dialog, and returning from the help page (request code 1)
 * finishes the flow.
 */
package com.netease.mpay.realname.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.netease.mpay.ActivityNavigator;
import com.netease.mpay.GetCredentialsCallback;
import com.netease.mpay.GetCredentialsErrCode;
import com.netease.mpay.Logger2;
import com.netease.mpay.PageDelegate;
import com.netease.mpay.SdkSupport;
import com.netease.mpay.config.AccountInfo;
import com.netease.mpay.config.CommonConfig;
import com.netease.mpay.config.ConfigPair;
import com.netease.mpay.config.LoginConfig;
import com.netease.mpay.data.cache.CommonConfigStore;
import com.netease.mpay.data.AccountManager;
import com.netease.mpay.task.base.TaskCallback;
import com.netease.mpay.intent.CredentialsIntent;
import com.netease.mpay.intent.SetRealnameIntentData;
import com.netease.mpay.intent.ActivityResult2;
import com.netease.mpay.intent.WebLinkData;
import com.netease.mpay.realname.FaceDetectHandler;
import com.netease.mpay.realname.GLFaceDetectData;
import com.netease.mpay.realname.RealNameCallback;
import com.netease.mpay.server.response.StringValue2;
import com.netease.mpay.task.IdNumberCheckTask;
import com.netease.mpay.task.IdNumberListTask;
import com.netease.mpay.task.LinkTargets;
import com.netease.mpay.task.RealnameQueryTask;
import com.netease.mpay.view.login.RealnamePresenter;
import com.netease.mpay.widget.LoginProgressDialog;
import com.netease.mpay.widget.UiUtils;

import java.util.ArrayList;
import java.util.Map;

public class SetRealnameNativeActivity extends PageDelegate {

    private AccountManager realnameService;
    private AccountInfo userInfo;
    private RealnamePresenter realnameDialog;
    /**
     * Orientation when the dialog was last built, true for landscape. onConfigurationChanged
     * compares against it to decide whether to rebuild.
     */
    private boolean lastOrientation = false;

    public SetRealnameNativeActivity(FragmentActivity activity) {
        super(activity);
        SdkSupport.applyDefaultTheme(activity);
    }

    @Override
    public SetRealnameIntentData parseIntentData(Intent intent) {
        return new SetRealnameIntentData(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        realnameService = new AccountManager(activity, ((SetRealnameIntentData) intentData).getGameId());
        // userInfo may be null here. The id checks, list query and verification submit
        // dereference it, so they require a stored account.
        userInfo = realnameService.getAccountStore().getAccount(((SetRealnameIntentData) intentData).getUserType());
        showRealnameDialog();
    }

    private void showRealnameDialog() {

        // When checkActivity returns true, nothing is built and realnameDialog keeps its previous
        // value.
        if(checkActivity()) {
            return;
        }

        // Recorded before building, so later configuration changes compare against the layout that
        // was actually shown.
        lastOrientation = UiUtils.isLandscape(activity);

        CommonConfigStore configStore = new CommonConfigStore(activity);
        final CommonConfig commonConfig = configStore.getCommonConfig();
        final LoginConfig loginConfig = realnameService.getConfigStore().getLoginConfig();

        boolean force = ((SetRealnameIntentData) intentData).force;
        // A loginType of 3 turns on the presenter's isOwl mode.
        boolean isOwl = loginConfig.loginType == 3;
        String cancelledText = ((SetRealnameIntentData) intentData).message;
        String detail = commonConfig.rulesDetail;
        ArrayList<ConfigPair> countryCode = commonConfig.getCountryCodes();

        String ownershipToast = commonConfig.ownershipConfirm;
        boolean isGuestAllowed = loginConfig.allowGuest;
        boolean isShowAgeTip = loginConfig.showAgeTip;

        RealnamePresenter.RealnameParams params = new RealnamePresenter.RealnameParams(force, isOwl, cancelledText, detail, countryCode, ownershipToast, isGuestAllowed, isShowAgeTip);
        RealnamePresenter.ViewCallback viewCallback = new RealnamePresenter.ViewCallback() {
            @Override
            public void onConfirm() {
                openRealnameLink();
            }

            @Override
            public void onAlipayLogin() {
                startAlipayVerify();
            }

            @Override
            public void onClose() {
                finishWithResult();
            }

            @Override
            public void onBack() {
                finishWithResult();
            }

            @Override
            public void onVerifyError(TaskCallback.ErrorInfo eInfo, String errorMessage) {
                // Both error callbacks only show a toast. Nothing here closes the dialog, so the
                // user can try again.
                getToaster().showWindowText(errorMessage);
            }

            @Override
            public void showError(String message) {
                getToaster().showWindowText(message);
            }

            @Override
            public void startFaceDetect(@NonNull GLFaceDetectData data, @NonNull RealNameCallback callback) {
                // A new handler is made for each request, bound to this game id and user type. It
                // runs detection on the presenter's data and reports to the presenter's callback.
                final FaceDetectHandler faceDetectHandler = new FaceDetectHandler(activity, ((SetRealnameIntentData) intentData).getGameId(), ((SetRealnameIntentData) intentData).getUserType());
                faceDetectHandler.setCustomVerifyData(data).verify(callback);
            }

            @Override
            public void onRealnameResult(boolean verified, boolean underage) {
                // The flags are stored before finishing, so the code that finishWithResult reports
                // reflects this result.
                updateUserFlags(verified, underage);
                finishWithResult();
            }

            @Override
            public void verifyRealname(String realName, String idNumber, String verifyType, IdNumberCheckTask.Callback2 callback2) {
                // The task gets both the stored name and id number and the newly entered ones, and
                // it answers through the presenter's callback2.
                final IdNumberCheckTask idNumberCheckTask = new IdNumberCheckTask(activity, ((SetRealnameIntentData) intentData).getGameId(), ((SetRealnameIntentData) intentData).getUserType(), userInfo.realName, userInfo.idNumber, realName, verifyType, idNumber, callback2);
                idNumberCheckTask.execute();
            }

            @Override
            public void requestIdNumberList(String idNumber, String realName, String verifyType, String condition, String imgPath, IdNumberListTask.IdListCallback idListCallback) {
                final IdNumberListTask idNumberListTask = new IdNumberListTask(activity, ((SetRealnameIntentData) intentData).getGameId(), ((SetRealnameIntentData) intentData).getUserType(), userInfo.realName, userInfo.idNumber, idNumber, verifyType, realName, idListCallback);
                // The builder setters run before execute, so their values are set when the task
                // starts.
                idNumberListTask.setIdNumber(condition).setRealName(imgPath).execute();
            }

            @Override
            public void verifyOversea(boolean verified, boolean underage) {
                updateUserFlags(verified, underage);
                String helpUrl = loginConfig.helpUrl;
                // If the login config has no help URL, a fixed help page is used instead.
                if (TextUtils.isEmpty(helpUrl)) {
                    helpUrl = "http://help.example/user_help.html?paper_id=4517";
                }

                // Opened with request code 1. onActivityResult finishes this activity when that
                // page returns.
                ActivityNavigator.start(activity, ActivityNavigator.ActivityClass.WebLinksActivity, new WebLinkData(((SetRealnameIntentData)intentData).getCommonData(), LinkTargets.LinkTarget.LINK_URL).setUrl(helpUrl), null, 1);
            }
        };
        realnameDialog = new RealnamePresenter(activity, params, viewCallback);
        realnameDialog.initView();
    }

    private void startAlipayVerify() {
        // The dialog must already be built, because a successful submit applies the returned
        // account info to it.
        if (realnameDialog == null) {
            return;
        }

        // The progress dialog stays up while the Alipay activity runs, and both credential
        // callbacks dismiss it.
        final LoginProgressDialog loadingDialog = LoginProgressDialog.create(activity, false);
        loadingDialog.show();

        ActivityNavigator.start(activity, ActivityNavigator.ActivityClass.AlipayVerify2Activity, new CredentialsIntent(((SetRealnameIntentData) intentData).getCommonData(), new GetCredentialsCallback() {
            @Override
            public void onFail(GetCredentialsErrCode errCode) {
                loadingDialog.dismiss();
                Logger2.log(String.format("SetRealnameNativeActivity-AlipayVerify2 获取第三方凭证失败 %s", errCode));
            }

            @Override
            public void onSuccess(Map<String, String> values) {
                loadingDialog.dismiss();
                Logger2.log(String.format("SetRealnameNativeActivity-AlipayVerify2 获取第三方凭证成功 %s", values.keySet()));
                String code = values.get("code");
                String appId = (String) SdkSupport.getClientParam(activity, 20001);
                // If the app id or the code is missing, the flow only logs and returns. No toast
                // is shown and the dialog stays open.
                if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(code)) {
                    Logger2.log(String.format("SetRealnameNativeActivity-AlipayVerify2 参数为空 %s, %s", appId, code));
                    return;
                }

                // Sends the Alipay code together with the stored name and id number. On success
                // the presenter refreshes from the returned account info; on failure the local
                // reason is shown as a toast.
                submitVerification(appId, code, new TaskCallback<com.netease.mpay.server.response.AccountInfo>() {
                    @Override
                    public void onFailure(ErrorInfo error, String localReason) {
                        Logger2.log(String.format("SetRealnameNativeActivity-AlipayVerify2 onFailure， %s, %s", error, localReason));
                        toast(localReason);
                    }

                    @Override
                    public void onSuccess(com.netease.mpay.server.response.AccountInfo resp) {
                        Logger2.log("SetRealnameNativeActivity-AlipayVerify2 onSuccess");
                        realnameDialog.applyAccountInfo(resp);
                    }
                });
            }
        }), null, null);
    }

    private void openRealnameLink() {
        final LinkTargets linkTarget = new LinkTargets(activity, ((SetRealnameIntentData) intentData).getGameId(), ((SetRealnameIntentData) intentData).getUserType(), LinkTargets.LinkTarget.OUTGOING);
        TaskCallback<StringValue2> webLinkCallback = new TaskCallback<StringValue2>() {
            @Override
            public void onFailure(ErrorInfo error, String localReason) {
                Logger2.log(String.format("GetWebLinkTask gm_realname onFailure: %s, %s", error, localReason));
                toast(localReason);
            }

            @Override
            public void onSuccess(StringValue2 resp) {
                if (resp != null) {
                    Logger2.log("GetWebLinkTask gm_realname onSuccess: " + resp.value);
                    UiUtils.openUrl(activity, resp.value);
                }
            }
        };

        // Requests a link for the gm_realname scene. A null response is ignored; otherwise the
        // returned value is opened with UiUtils.openUrl.
        linkTarget.setScene("gm_realname").withCallback(webLinkCallback).build().execute();
    }

    private void finishWithResult() {
        activity.finish();
        if (((SetRealnameIntentData) intentData).callback != null) {

            // Finishes first, then reports 999 with no account, 1 if unverified and 2 if verified.
            // There is no 0 code on this page.
            int code = 999;
            if (userInfo == null) {
                code = 999;
            } else if (!userInfo.verified) {
                code = 1;
            } else {
                code = 2;
            }
            ((SetRealnameIntentData) intentData).callback.onFinish(code);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent, ActivityResult2 result) {
        super.onActivityResult(requestCode, resultCode, intent, result);

        // Only request code 1, the overseas help page, ends the flow. Other results go only to the
        // base handler.
        if (requestCode == 1) {
            //webLink返回
            finishWithResult();
        }
    }

    private void submitVerification(String appId, String authCode, TaskCallback<com.netease.mpay.server.response.AccountInfo> callback) {
        final RealnameQueryTask task = new RealnameQueryTask(activity, ((SetRealnameIntentData) intentData).getGameId(), ((SetRealnameIntentData) intentData).getUserType(), userInfo.realName, userInfo.idNumber, appId, authCode, callback);
        task.execute();
    }

    @Override
    public void onWindowVisibilityChanged(boolean hasWindowFocus) {

        // 获得焦点时重新布局内容视图
        if (hasWindowFocus) {
            // Failures are caught and logged, so a visibility change never crashes the page. These
            // include a content view that is not a FrameLayout and a content view with no child.
            try {
                ViewGroup rootView = (ViewGroup) activity.getWindow().getDecorView();
                FrameLayout container = (FrameLayout) rootView.findViewById(android.R.id.content);
                container.getChildAt(0).requestLayout();
            } catch (Throwable e) {
                Logger2.logError(e);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger2.log("SetRealnameNativeActivity onResume");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger2.log("SetRealnameNativeActivity onDestroy");
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);

        // The dialog is rebuilt only when landscape and portrait have swapped. Other configuration
        // changes keep the current dialog.
        if (lastOrientation != UiUtils.isLandscape(activity)) {
            showRealnameDialog();
        }
    }

    @Override
    public boolean handleBackPressed() {
        finishWithResult();
        // Returning true consumes the back press, so finishWithResult is the only thing that
        // closes the page.
        return true;
    }

    private void updateUserFlags(boolean verified, boolean underage) {
        // With no stored account nothing is saved and the flags are dropped. Otherwise both flags
        // are saved under the intent's user type, and the account's active flag is kept.
        if (userInfo == null) {
            return;
        }
        userInfo.underage = underage;
        userInfo.verified = verified;
        realnameService.getAccountStore().save(userInfo, ((SetRealnameIntentData) intentData).getUserType(), userInfo.active);
    }
}
