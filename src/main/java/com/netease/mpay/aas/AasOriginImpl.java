/*
 * Implements AasBridge on top of the AntiAddiction class from the origin subpackage, forwarding
 * most calls after a log line. Unlike AasNewImpl it keeps state: initMpayAAS stores the Activity
 * and app id, which roleEnter2 later uses to look up the logged-in account, so initMpayAAS must
 * run before roleEnter2. roleEnter2 drops the call unless the uid matches that account. Otherwise
 * it builds an AasRecord carrying the account's real-name flags. initMpayAAS also registers the
 * same web-link and server-link handler as AasNewImpl, built on this package's callback types.
 */
package com.netease.mpay.aas;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.mpay.ActivityNavigator;
import com.netease.mpay.Logger2;
import com.netease.mpay.MpayConfig;
import com.netease.mpay.aas.origin.AasRecord;
import com.netease.mpay.aas.origin.AntiAddiction;
import com.netease.mpay.aas.origin.OnAASHandleExtraDataListener;
import com.netease.mpay.aas.origin.wigdet.ColorResolver;
import com.netease.mpay.aas.origin.wigdet.NtSdkTagParser;
import com.netease.mpay.data.AccountManager;
import com.netease.mpay.config.AccountInfo;
import com.netease.mpay.intent.IntentData;
import com.netease.mpay.intent.WebLinkData;
import com.netease.mpay.server.response.StringValue2;
import com.netease.mpay.task.LinkTargets;
import com.netease.mpay.task.ServerLinkTask;
import com.netease.mpay.task.base.TaskCallback;
import com.netease.mpay.widget.AnalyticsReporter;

import java.util.Map;

public class AasOriginImpl implements AasBridge {

    /**
     * Set only by initMpayAAS and null before it; roleEnter2 uses it to open the account store.
     */
    @NonNull
    private Activity activity;
    /**
     * Set together with activity in initMpayAAS; the pair selects the account store in roleEnter2.
     */
    @NonNull
    private String appId;

    @Override
    @Nullable
    public String queryAASLeftTime2() {
        Logger2.logDetail("AasOriginImpl: queryAASLeftTime");
        return AntiAddiction.getInstance().queryAASLeftTime();
    }

    @Override
    public synchronized void showAasTimeoutAlert() {
        Logger2.logDetail("AasOriginImpl: showAasTimeoutAlert");
        AntiAddiction.getInstance().showNoTimeLeftDialog();
    }

    @Override
    public void setLoginChannel2(String loginChannel) {
        Logger2.logDetail("AasOriginImpl: setLoginChannel");
        AntiAddiction.getInstance().setLoginChannel(loginChannel);
    }

    @Override
    public void roleQuit2(int sdkType) {
        Logger2.logDetail("AasOriginImpl: roleQuit");
        AntiAddiction.getInstance().roleQuit(sdkType);
    }

    @Override
    public void updateAasMainHost(String mainHost) {
        Logger2.logDetail("AasOriginImpl: updateAasMainHost");
        AntiAddiction.getInstance().updateMainHost(mainHost);
    }

    @Override
    public void updateAasCountdownPosition2(int x, int y, int width, int height) {
        Logger2.logDetail("AasOriginImpl: updateAasCountdownPosition");
        AntiAddiction.getInstance().updateAasCountdownPosition(x, y, width, height);
    }

    @Override
    public void checkRealnameWithSn2(String sn, int forwardRole, String roleId, String roleName, int level, String ext1, String ext2) {
        Logger2.logDetail("AasOriginImpl: checkRealnameWithSn");
        AntiAddiction.getInstance().checkRealnameWithSn(sn, forwardRole, roleId, roleName, level, ext1, ext2);
    }

    @Override
    public void setAASStatus2(int markType, int aasFun, boolean needForcedHandleResult, String ageTagInfo, String rttsToken, boolean needRetry) {
        Logger2.logDetail("AasOriginImpl: setAASStatus");
        // Unlike in AasNewImpl, all six arguments reach the library here.
        AntiAddiction.getInstance().setAASMode(markType, aasFun, needForcedHandleResult, ageTagInfo, rttsToken, needRetry);
    }

    @Override
    public void setNtSdkStringWithReplaceH22(Activity activity, TextView textView, String text) {
        // Parses the tagged text and renders it into textView with colours resolved from the
        // activity; it writes no log line.
        NtSdkTagParser.renderToView(NtSdkTagParser.parseTags(text), ColorResolver.getColors(activity), textView);
    }

    @Override
    public void initMpayAAS(@NonNull Activity activity, @NonNull String appId, @NonNull String key, @NonNull MpayConfig config) {
        Logger2.logDetail("AasOriginImpl: initMpayAAS");
        // Stored for roleEnter2; the handler below uses this call's parameters directly, not these
        // fields.
        this.activity = activity;
        this.appId = appId;
        // Same routing as in AasNewImpl, but with this package's listener and callback types:
        // action 2 opens a URL, action 1 fetches a server link for the scene and reports back, and
        // other actions are ignored.
        AntiAddiction.getInstance().setOnAASHandleExtraDataListener(new OnAASHandleExtraDataListener() {
            @Override
            public void onHandleExtraDataAsync(int action, @NonNull Map<String, String> params,
                                               @Nullable NtSdkTagParser.OnHandleExtraDataCallback finishCallback) {
                switch (action) {
                    case 2: {
                        // handle url logic inner mpay
                        String url = params.get("url");
                        // A null or empty url returns without opening anything.
                        if (TextUtils.isEmpty(url)) {
                            return;
                        }
                        ActivityNavigator.start(activity, ActivityNavigator.ActivityClass.WebLinksActivity,
                                new WebLinkData(
                                        new IntentData.CommonData(appId, key, config), LinkTargets.LinkTarget.OUT_LINK).setUrl(url),
                                null, null);
                        break;
                    }
                    case 1: {
                        // 获取server链接，mpay内部处理，然后返回给callback
                        if (null == finishCallback) {
                            return;
                        }
                        String linkId = params.get("scene");
                        new ServerLinkTask(activity, appId, key, linkId, new TaskCallback<StringValue2>() {
                            @Override
                            public void onFailure(TaskCallback.ErrorInfo errorInfo, String s) {
                                // Error code mapping: ERR_LOGOUT becomes 1, ERR_RETRY becomes 2,
                                // and every other error 3; an ERR_LOGOUT failure calls
                                // finishCallback.onFailure(1, s).
                                int errorCode = 3;
                                switch (errorInfo) {
                                    case ERR_LOGOUT:
                                        errorCode = 1;
                                        break;
                                    case ERR_RETRY:
                                        errorCode = 2;
                                        break;
                                }
                                finishCallback.onFailure(errorCode, s);
                            }

                            @Override
                            public void onSuccess(StringValue2 serverLink) {
                                // Passes only the link string from the response.
                                finishCallback.onSuccess(serverLink.value);
                            }
                        }).execute();
                        break;
                    }
                    default:
                        break;
                }
            }
        });
    }

    /**
     * AASProxy.onApplicationCreate calls this in every case, whether or not the new library is
     * present.
     */
    public static void onApplicationCreate(Application application) {
        AntiAddiction.onApplicationCreate(application);
    }

    @Override
    public void updateAasClientLoginSn2(String clientLoginSN) {
        Logger2.logDetail("AasOriginImpl: updateAasClientLoginSn");
        AntiAddiction.getInstance().updateAasClientLoginSn(clientLoginSN);
    }

    @Override
    public void roleEnter2(String roleId, int serverId, String uid, String roleName, int level, String server, String ext4) {
        Logger2.logDetail("AasOriginImpl: roleEnter");
        // only the currently logged-in account may enter a role
        AccountManager accountManager = new AccountManager(activity, appId);
        // This is the account stored under the login key; if there is none, the role entry is
        // reported as an error and dropped.
        AccountInfo accountInfo = accountManager.getAccountStore().getAccount("login");
        if (null == accountInfo) {
            AnalyticsReporter.reportError(activity, "roleEnter ignore, loginInfo is null");
            return;
        }
        // TextUtils.equals treats two nulls as equal and one null as a mismatch; a mismatch is
        // reported with the role id and uid, and the entry is dropped.
        if (!TextUtils.equals(accountInfo.uid, uid)) {
            AnalyticsReporter.reportError(activity, "roleEnter ignore, uid mismatch: " + roleId + " " + uid);
            return;
        }
        // The record carries the role data plus the account's realnameRequired and
        // realnameVerifyStatus, so the library gets the account's verification state together with
        // the role.
        AasRecord aasRecord = AasRecord.create(roleId, serverId, uid, roleName, level, server, ext4)
                .withFlags(accountInfo.realnameRequired, accountInfo.realnameVerifyStatus);

        AntiAddiction.getInstance().roleEnter(aasRecord);
    }

    @Override
    public void setUnRealnameText(String gameName, String ssoVideoUrl) {
        // Forwarded without a log line.
        AntiAddiction.getInstance().setUnRealNameText(gameName, ssoVideoUrl);
    }

    @Override
    public void checkRealnameStatus2(String info,
                                     String info2, @Nullable String ext_map) {
        Logger2.logDetail("AasOriginImpl: checkRealnameStatus");
        // ext_map is not passed; the library call takes only the two info strings.
        AntiAddiction.getInstance().checkRealnameStatus(info, info2);
    }

    @Override
    public void updateRealnameStatus2(String name, String idCardNum, String authSn, boolean authPass,
                                      boolean isAdult, boolean isMinor, boolean hasBalance, int status, int code) {
        Logger2.logDetail("AasOriginImpl: updateRealnameStatus");
        // status is the only argument not passed to the library.
        AntiAddiction.getInstance().updateRealnameStatus(name, idCardNum, authSn, authPass, isAdult, hasBalance, isMinor, code);
    }

    @Override
    public void syncGameRoleStatusOnBind2(String roleId, boolean on, int serverId, String uid, String extra, boolean isRebind, int level) {
        Logger2.logDetail("AasOriginImpl: syncGameRoleStatusOnBind");
        // serverId and extra are not passed; the library gets roleId, isRebind, level, on and uid,
        // in that order.
        AntiAddiction.getInstance().syncRoleStatusOnBind(roleId, isRebind, level, on, uid);
    }

    @Override
    public void disableAutoTimeoutAlert(boolean disable) {
        Logger2.logDetail("AasOriginImpl: disableAutoTimeoutAlert");
        // disable=true switches the automatic timeout alert off.
        AntiAddiction.getInstance().setAutoTimeoutAlert(!disable);
    }

    @Override
    public boolean showAASDialog2(String msgContent, String posBtnTxt, NtSdkTagParser.OnSpanClickListener listener, String negBtnTxt,
                                  final DialogInterface.OnClickListener posBtnListener,
                                  String negBtnText,
                                  final DialogInterface.OnClickListener negBtnListener) {
        Logger2.logDetail("AasOriginImpl: showAASDialog");
        // Unlike AasNewImpl, this passes a null listener through, and the library decides what to
        // show and what to return.
        return AntiAddiction.getInstance().showAASDialog(msgContent, posBtnTxt, listener, negBtnTxt,
                posBtnListener,
                negBtnText,
                negBtnListener);
    }
}
