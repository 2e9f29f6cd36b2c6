/*
 * Implements AasBridge on top of the external AntiAddiction library singleton, mostly by logging
 * and forwarding each call. Some calls are adapted: setAASStatus2 forwards only markType,
 * disableAutoTimeoutAlert inverts its flag, setUnRealnameText and updateRealnameStatus2 do nothing
 * beyond at most a log line, and showAASDialog2 wraps this package's span click listener in the
 * library's listener type. initMpayAAS registers a handler through which the library asks this SDK
 * to open a web link (action 2) or to fetch a server link and report it back (action 1). The class
 * holds no state of its own.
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
import com.netease.mpay.intent.IntentData;
import com.netease.mpay.intent.WebLinkData;
import com.netease.mpay.server.response.StringValue2;
import com.netease.mpay.task.LinkTargets;
import com.netease.mpay.task.ServerLinkTask;
import com.netease.mpay.task.base.TaskCallback;
import com.netease.ntunisdk.aas.AntiAddiction;
import com.netease.ntunisdk.aas.OnAASHandleExtraDataListener;
import com.netease.ntunisdk.aas.wigdet.NtSdkColorReplaceFactory;
import com.netease.ntunisdk.aas.wigdet.NtSdkTagParser;

import java.util.Map;

public class AasNewImpl implements AasBridge {

    @Override
    @Nullable
    public String queryAASLeftTime2() {
        Logger2.logDetail("AasNewImpl: queryAASLeftTime");
        return AntiAddiction.getInstance().queryAASLeftTime();
    }

    @Override
    public synchronized void showAasTimeoutAlert() {
        Logger2.logDetail("AasNewImpl: showAasTimeoutAlert");
        AntiAddiction.getInstance().showNoTimeLeftDialog();
    }

    @Override
    public void setLoginChannel2(String loginChannel) {
        Logger2.logDetail("AasNewImpl: setLoginChannel");
        AntiAddiction.getInstance().setLoginChannel(loginChannel);
    }

    @Override
    public void roleQuit2(int sdkType) {
        Logger2.logDetail("AasNewImpl: roleQuit");
        AntiAddiction.getInstance().roleQuit(sdkType);
    }

    @Override
    public void updateAasMainHost(String mainHost) {
        Logger2.logDetail("AasNewImpl: updateAasMainHost");
        AntiAddiction.getInstance().updateMainHost(mainHost);
    }

    @Override
    public void updateAasCountdownPosition2(int x, int y, int width, int height) {
        Logger2.logDetail("AasNewImpl: updateAasCountdownPosition");
        AntiAddiction.getInstance().updateAasCountdownPosition(x, y, width, height);
    }

    @Override
    public void checkRealnameWithSn2(String sn, int forwardRole, String roleId, String roleName, int level, String ext1, String ext2) {
        Logger2.logDetail("AasNewImpl: checkRealnameWithSn");
        AntiAddiction.getInstance().checkRealnameWithSn(sn, forwardRole, roleId, roleName, level, ext1, ext2);
    }

    @Override
    public void setAASStatus2(int markType, int aasFun, boolean needForcedHandleResult, String ageTagInfo, String rttsToken, boolean needRetry) {
        Logger2.logDetail("AasNewImpl: setAASStatus");
        // Only markType reaches the library; aasFun, needForcedHandleResult, ageTagInfo, rttsToken
        // and needRetry are accepted for the interface and dropped.
        AntiAddiction.getInstance().setAASStatus(markType);
    }

    @Override
    public void setNtSdkStringWithReplaceH22(Activity activity, TextView textView, String text) {
        // Parses the tagged text, then renders it into textView with the colour set that
        // replace2H22 gives for this activity; unlike the other methods, it writes no log line.
        NtSdkTagParser.setNtSdkStrings2TextView(NtSdkTagParser.parseNtSdkTags(text),
                NtSdkColorReplaceFactory.replace2H22(activity), textView);
    }

    @Override
    public void initMpayAAS(@NonNull Activity activity, @NonNull String appId, @NonNull String key, @NonNull MpayConfig config) {
        Logger2.logDetail("AasNewImpl: initMpayAAS");
        // The handler captures this call's activity, appId, key and config and uses them for every
        // later request from the library.
        AntiAddiction.getInstance().setOnAASHandleExtraDataListener(new OnAASHandleExtraDataListener() {
            @Override
            public void onHandleExtraDataAsync(int action, @NonNull Map<String, String> params,
                                               @Nullable NtSdkTagParser.OnHandleExtraDataCallback finishCallback) {
                // Action codes: 2 opens a URL and 1 fetches a server link by scene id; any other
                // action is ignored, and finishCallback, if any, is never called.
                switch (action) {
                    case 2: {
                        // handle url logic inner mpay
                        String url = params.get("url");
                        // A missing or empty url ends the request quietly; nothing is opened, and
                        // this action has no callback to report to.
                        if (TextUtils.isEmpty(url)) {
                            return;
                        }
                        // Opens the URL in WebLinksActivity as an outside link, carrying the app
                        // id, key and config from initialisation.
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
                        // The scene value is used as the link id and is passed as is, even when
                        // the key is absent and the value is null.
                        String linkId = params.get("scene");
                        new ServerLinkTask(activity, appId, key, linkId, new TaskCallback<StringValue2>() {
                            @Override
                            public void onFailure(TaskCallback.ErrorInfo errorInfo, String s) {
                                // Maps task errors to the library's codes: ERR_LOGOUT becomes 1,
                                // ERR_RETRY becomes 2, and anything else stays 3; a retryable
                                // failure reaches finishCallback as onFailure(2, s).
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
                                // Only the link string inside the response goes back to the
                                // library.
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

    public static void onApplicationCreate(Application application) {
        // AASProxy calls this only when SdkSupport reports the library present.
        AntiAddiction.onApplicationCreate(application);
    }

    @Override
    public void updateAasClientLoginSn2(String clientLoginSN) {
        Logger2.logDetail("AasNewImpl: updateAasClientLoginSn");
        AntiAddiction.getInstance().updateAasClientLoginSn(clientLoginSN);
    }

    @Override
    public void roleEnter2(String roleId, int serverId, String uid, String roleName, int level, String server, String ext4) {
        Logger2.logDetail("AasNewImpl: roleEnter");
        AntiAddiction.getInstance().roleEnter(roleId, serverId, uid, roleName, level, server, ext4);
    }

    /**
     * No-op: the game name and video url are not passed to the library.
     */
    @Override
    public void setUnRealnameText(String gameName, String ssoVideoUrl) {
    }

    @Override
    public void checkRealnameStatus2(String info,
                                     String info2, @Nullable String ext_map) {
        Logger2.logDetail("AasNewImpl: checkRealnameStatus");
        AntiAddiction.getInstance().checkRealnameStatus(info, info2, ext_map);
    }

    @Override
    public void updateRealnameStatus2(String name, String idCardNum, String authSn, boolean authPass,
                                      boolean isAdult, boolean isMinor, boolean hasBalance, int status, int code) {
        // Does nothing beyond logging, so none of these verification results reach the library.
        Logger2.logDetail("AasNewImpl: updateRealnameStatus, ignore for it's from inner mpay");
    }

    @Override
    public void syncGameRoleStatusOnBind2(String roleId, boolean on, int serverId, String uid, String extra, boolean isRebind, int level) {
        Logger2.logDetail("AasNewImpl: syncGameRoleStatusOnBind");
        // isRebind and level are not passed to the library; extra goes through as its last
        // argument.
        AntiAddiction.getInstance().syncGameRoleStatusOnBind(roleId, on, serverId, uid, extra);
    }

    @Override
    public void disableAutoTimeoutAlert(boolean disable) {
        Logger2.logDetail("AasNewImpl: disableAutoTimeoutAlert");
        // Inverted: disable=true turns the library's automatic timeout alert off, and false turns
        // it back on.
        AntiAddiction.getInstance().setAutoTimeoutAlert(!disable);
    }

    @Override
    public boolean showAASDialog2(String msgContent, String posBtnTxt,
                                  final com.netease.mpay.aas.origin.wigdet.NtSdkTagParser.OnSpanClickListener listener, String negBtnTxt, DialogInterface.OnClickListener posBtnListener, String negBtnText, DialogInterface.OnClickListener negBtnListener) {
        Logger2.logDetail("AasNewImpl: showAASDialog");
        // A null listener returns false before anything is shown, so callers must supply one to
        // get a dialog.
        if (null == listener) {
            return false;
        }
        // Adapts this package's listener type to the library's: each click is logged, then
        // forwarded unchanged to the caller's listener.
        NtSdkTagParser.OnSpanClickListener proxyListener = new NtSdkTagParser.OnSpanClickListener() {
            @Override
            public void onFFRulesClicked(String linkId) {
                Logger2.logDetail("AasNewImpl: OnSpanClickListener: onFFRulesClicked");
                listener.onFFRulesClicked(linkId);
            }

            @Override
            public void onUrsRealnameClicked(String ssoId) {
                Logger2.logDetail("AasNewImpl: OnSpanClickListener: onUrsRealnameClicked");
                listener.onUrsRealnameClicked(ssoId);
            }

            @Override
            public void onRealnameClicked() {
                Logger2.logDetail("AasNewImpl: OnSpanClickListener: onRealnameClicked");
                listener.onRealnameClicked();
            }
        };
        // The result is the library's own return value.
        return AntiAddiction.getInstance().showAASDialog(msgContent, posBtnTxt, proxyListener, negBtnTxt, posBtnListener, negBtnText, negBtnListener);
    }
}
