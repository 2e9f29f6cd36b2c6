/*
 * Connects the mobile-link related-login library to this SDK's stored account data. init stores
 * the activity, game id, key, config and a new AccountManager, and only when SdkSupport reports
 * related login as present does it register a RelatedLoginHandler. That handler opens the
 * mobile-disabled verification page, turns the related-login switch on or off on the server
 * (asking for confirmation when it is being turned off), checks guide state and records guide
 * timestamps, and builds a UserConfig from the stored account and channel config. The public
 * record, sync and user-center methods return early, or return 0, when the feature is absent, and
 * they need init to have run first.
 */
package com.netease.mpay.login;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.netease.mobile.link.Callback;
import com.netease.mobile.link.MobileLink;
import com.netease.mobile.link.relatelogin.CheckGuideResp;
import com.netease.mobile.link.relatelogin.OnRelatedLoginDisabledCallback;
import com.netease.mobile.link.relatelogin.RelatedLoginCallback;
import com.netease.mobile.link.relatelogin.RelatedLoginHandler;
import com.netease.mobile.link.relatelogin.UpdateRlStatusResp;
import com.netease.mobile.link.relatelogin.UserConfig;
import com.netease.mpay.ActivityNavigator;
import com.netease.mpay.Logger2;
import com.netease.mpay.MpayApi;
import com.netease.mpay.MpayConfig;
import com.netease.mpay.MpaySdkManager;
import com.netease.mpay.PluginHelper;
import com.netease.mpay.R;
import com.netease.mpay.SdkSupport;
import com.netease.mpay.UserTicketCallback;
import com.netease.mpay.data.AccountManager;
import com.netease.mpay.config.AccountInfo;
import com.netease.mpay.config.CounterRecord;
import com.netease.mpay.config.LoginConfig;
import com.netease.mpay.config.UserRecordUtil;
import com.netease.mpay.intent.IntentData;
import com.netease.mpay.intent.WebLinkData;
import com.netease.mpay.server.response.IntResp;
import com.netease.mpay.server.response.LoginChannelConfig;
import com.netease.mpay.server.response.LoginEntrance;
import com.netease.mpay.server.task.LinkTask;
import com.netease.mpay.task.JsonRequestTask;
import com.netease.mpay.task.LinkTargets;
import com.netease.mpay.task.RealnameStatusLoader;
import com.netease.mpay.task.UpdateSettingTask;
import com.netease.mpay.task.base.TaskCallback;
import com.netease.mpay.widget.Alerter;

import org.json.JSONObject;

public class RelatedLoginProxy {
    /**
     * Volatile with the double-checked lock in getInstance means other threads only ever see a
     * fully built proxy.
     */
    private static volatile RelatedLoginProxy instance;

    @NonNull
    private Activity activity;
    @NonNull
    private String gameId;
    @NonNull
    private String gameKey;
    @NonNull
    private MpayConfig config;
    @NonNull
    private AccountManager accountManager;
    /**
     * Read once when the singleton is built, so isEnabled and every early-return check use that
     * one value for the life of the process.
     */
    private final boolean relatedLoginPresent = SdkSupport.isRelatedLoginPresent();

    private RelatedLoginProxy() {
    }

    public boolean isEnabled() {
        return relatedLoginPresent;
    }

    /**
     * These static accessors let the anonymous handler and callback classes read the outer proxy's
     * fields.
     */
    public static String getGameId(RelatedLoginProxy proxy) {
        return proxy.gameId;
    }

    public static String getGameKey(RelatedLoginProxy proxy) {
        return proxy.gameKey;
    }

    public static MpayConfig getConfig(RelatedLoginProxy proxy) {
        return proxy.config;
    }

    public static AccountManager getAccountManager(RelatedLoginProxy proxy) {
        return proxy.accountManager;
    }

    public static Activity getActivity(RelatedLoginProxy proxy) {
        return proxy.activity;
    }

    public static RelatedLoginProxy getInstance() {
        if (instance == null) {
            synchronized (RelatedLoginProxy.class) {
                if (instance == null) {
                    instance = new RelatedLoginProxy();
                }
            }
        }
        return instance;
    }

    public void init(@NonNull Activity activity,
                     @NonNull String gameId,
                     @NonNull String gameKey,
                     @NonNull MpayConfig config) {
        this.activity = activity;
        this.gameId = gameId;
        this.gameKey = gameKey;
        this.config = config;
        // The fields are set before the presence check, so the accessors return values even when
        // the feature is absent.
        this.accountManager = new AccountManager(this.activity, this.gameId);

        if (!this.relatedLoginPresent) {
            return;
        }

        // Every callback below reads the proxy's current fields through the static accessors when
        // it runs, so a later init changes what they use.
        MobileLink.getInst().setRelatedLoginHandler(new RelatedLoginHandler() {
            @Override
            public void openMobileDisabledPage(@NonNull String scene, @NonNull final RelatedLoginCallback callback) {
                Logger2.debug("MobileLinkProxy: Enter openMobileDisabledPage");
                // The link callback maps success straight to the library callback. Both cancel and
                // error become onFailure(-1, ""), so the library cannot tell them apart.
                IntentData data = new WebLinkData(
                        new IntentData.CommonData(getGameId(RelatedLoginProxy.this), getGameKey(RelatedLoginProxy.this),
                                getConfig(RelatedLoginProxy.this)),
                        LinkTargets.LinkTarget.MOBILE_DISABLED_VERIFY)
                        .setScene(scene)
                        .setLogoutCallback(new LinkTask.LinkCallback() {
                            @Override
                            public void onSuccess(String data) {
                                callback.onSuccess(data);
                            }

                            @Override
                            public void onCancel() {
                                callback.onFailure(-1, "");
                            }

                            @Override
                            public void onError(String error) {
                                callback.onFailure(-1, "");
                            }
                        });

                ActivityNavigator.start(getActivity(RelatedLoginProxy.this), ActivityNavigator.ActivityClass.MobileDisabledActivity, data,
                        null, null);
            }

            @Override
            public void updateRelatedLoginStatus(final boolean enabled,
                                                 @NonNull final String scene,
                                                 @NonNull final Activity activity,
                                                 @NonNull final RelatedLoginCallback callback) {
                Logger2.debug("MobileLinkProxy: Enter updateRelatedLoginStatus: " + enabled);

                // The do/while(false) lets break jump to the plain status update. Enabling, or
                // disabling from any scene other than "user_center", breaks out at once. Disabling
                // from "user_center" with no stored account fails with -1. With an account that
                // has related login enabled, a confirmation dialog is shown. An account with it
                // already off falls through to the update.
                do {
                    if (enabled) {
                        break;
                    }
                    if (!"user_center".equals(scene)) {
                        break;
                    }

                    AccountInfo info = getAccountManager(RelatedLoginProxy.this).accounts().getAccount(getGameKey(RelatedLoginProxy.this));
                    if (info == null) {
                        callback.onFailure(-1, "");
                        return;
                    }

                    if (UserRecordUtil.isRelatedLoginEnabled(info)) {
                        // The warning text is formatted with the account's mobile number; OK runs
                        // the server update and Cancel reports onFailure(-1, "").
                        new Alerter(activity).createAlert(
                                PluginHelper.getFormattedString(activity, R.string.netease_mpay__related_login_close_warning_tips,
                                        info.mobile),
                                PluginHelper.getString(getActivity(RelatedLoginProxy.this), R.string.netease_mpay__ok),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        updateStatus(enabled, scene, callback);
                                    }
                                },
                                PluginHelper.getString(getActivity(RelatedLoginProxy.this), R.string.netease_mpay__cancel),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        callback.onFailure(-1, "");
                                    }
                                }, false);

                        // Returning here means the update only runs from the dialog's OK button.
                        return;
                    }
                } while (false);

                updateStatus(enabled, scene, callback);
            }

            // On success the server's integer value is wrapped in an UpdateRlStatusResp. On
            // failure the task error is converted to an MpayApi error code before it is passed on.
            private void updateStatus(boolean enabled, @NonNull String scene, @NonNull final RelatedLoginCallback callback) {
                new UpdateSettingTask(getActivity(RelatedLoginProxy.this), getGameId(RelatedLoginProxy.this), getGameKey(RelatedLoginProxy.this),
                        enabled, scene, new TaskCallback<IntResp>() {
                    @Override
                    public void onSuccess(IntResp resp) {
                        Logger2.debug("MobileLinkProxy: UpdateRlStatusTask onSuccess: " + resp);
                        callback.onSuccess(new UpdateRlStatusResp(resp.value));
                    }

                    @Override
                    public void onFailure(TaskCallback.ErrorInfo error, String message) {
                        int code = MpayApi.ErrorCode.convertErrCode(error);
                        Logger2.debug("MobileLinkProxy: UpdateRlStatusTask onFailure: " + code + " " + message);
                        callback.onFailure(code, message);
                    }
                }).prepare().execute();
            }

            @Override
            public void checkGuideInLogin(@NonNull final RelatedLoginCallback callback) {
                Logger2.debug("MobileLinkProxy: Enter checkGuideInLogin");
                TaskCallback<JSONObject> taskCallback = new TaskCallback<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject resp) {
                        Logger2.debug("MobileLinkProxy: CheckGuideLink onSuccess: " + resp);
                        // A non-force guide saves guideTimeStamp as a count entry under the guide
                        // id, and a guide switch saves it as a timestamp entry. Any other response
                        // saves nothing, and the parsed response is always passed to the callback.
                        CheckGuideResp checkGuideResp = CheckGuideResp.parse(resp);

                        if (checkGuideResp.isNonForceGuide()) {
                            putRecord(checkGuideResp.id, checkGuideResp.guideTimeStamp, false);
                        } else if (checkGuideResp.isGuideSwitch()) {
                            putRecord(checkGuideResp.id, checkGuideResp.guideTimeStamp, true);
                        }
                        callback.onSuccess(checkGuideResp);
                    }

                    @Override
                    public void onFailure(TaskCallback.ErrorInfo error, String message) {
                        int code = MpayApi.ErrorCode.convertErrCode(error);
                        Logger2.debug("MobileLinkProxy: CheckGuideLink onFailure: " + code + " " + message);
                        callback.onFailure(code, message);
                    }
                };

                // The request is prepared and executed right away, and its result reaches the
                // library only through taskCallback.
                new JsonRequestTask(getActivity(RelatedLoginProxy.this), getGameId(RelatedLoginProxy.this), getGameKey(RelatedLoginProxy.this),
                        taskCallback).prepare().execute();
            }

            @NonNull
            @Override
            public UserConfig getUserConfig() {
                Logger2.debug("MobileLinkProxy: Enter getUserConfig");
                AccountInfo info = getAccountManager(RelatedLoginProxy.this).accounts().getAccount(getGameKey(RelatedLoginProxy.this));
                // Without a stored account for this game key, the library gets a config with all
                // four flags false.
                if (info == null) {
                    return new UserConfig(false, false, false, false);
                }

                LoginConfig loginConfig = getAccountManager(RelatedLoginProxy.this).getConfigStore().getLoginConfig();
                // The channel entrance is looked up by the stored account's type. Its skipLogin is
                // combined with the login config's related-login and mobile-login switches and the
                // account's mobileBound flag.
                LoginEntrance entrance = LoginChannelConfig.loadConfig(getActivity(RelatedLoginProxy.this), getGameId(RelatedLoginProxy.this))
                        .getChannelState(info.type);
                UserConfig userConfig = new UserConfig(entrance.skipLogin, loginConfig.allowRelatedLogin, loginConfig.allowMobileLogin,
                        info.mobileBound);
                Logger2.debug("MobileLinkProxy: getUserConfig: " + userConfig);
                return userConfig;
            }

            @Override
            public void syncUserRelatedLoginInfo() {
                Logger2.debug("MobileLinkProxy: Enter syncUserRelatedLoginInfo");
                // A sync request from the library reuses checkRelatedLogin, so it is also a no-op
                // when the feature is absent.
                checkRelatedLogin();
            }
        });
    }

    public long getRecord(String key, boolean timestamp) {
        // Returns 0 when the feature is absent; otherwise it reads the timestamp or count stored
        // under key.
        if (!this.relatedLoginPresent) {
            return 0;
        }

        CounterRecord record = this.accountManager.settings().getCounterRecord();
        if (timestamp) {
            return record.getTimestamp(key);
        } else {
            return record.getCount(key);
        }
    }

    public void putRecord(String key, long value, boolean timestamp) {
        if (!this.relatedLoginPresent) {
            return;
        }

        // The whole counter record is loaded, changed and then saved again through settings, so
        // each put writes the full record.
        CounterRecord record = this.accountManager.settings().getCounterRecord();
        if (timestamp) {
            record.putTimestamp(key, value);
        } else {
            record.putCount(key, value);
        }
        this.accountManager.settings().save(record);
    }

    public void checkRelatedLogin() {
        if (!this.relatedLoginPresent) {
            return;
        }

        // The loader is started with a null callback, so this method does not observe its result.
        new RealnameStatusLoader(this.activity, this.gameId, this.gameKey, RealnameStatusLoader.Type.RELATED_LOGIN_STATUS, null).execute();
    }

    public void showMobileLinkInUserCenter(
            @NonNull final Activity activity,
            @NonNull final Callback callback,
            @NonNull final OnRelatedLoginDisabledCallback disabledCallback) {
        // When the feature is absent nothing is shown and neither callback is invoked.
        if (!this.relatedLoginPresent) {
            return;
        }

        MpaySdkManager.getInstance().getUserTicket(activity, getGameId(this), getGameKey(this), false,
                new UserTicketCallback() {
                    @Override
                    public void onSuccess(String userTicket) {
                        AccountInfo accountInfo = getAccountManager(RelatedLoginProxy.this).accounts().getAccount(getGameKey(RelatedLoginProxy.this));
                        // If no account is stored once the ticket arrives, the method returns
                        // silently and the caller's callback is never invoked.
                        if (accountInfo == null) {
                            return;
                        }

                        // The bound flag passed to the library is true only when the stored
                        // account has a non-empty mobile.
                        MobileLink.getInst().showMobileLinkInUserCenter(accountInfo.userId, userTicket, TextUtils.isEmpty(accountInfo.mobile) == false,
                                callback, disabledCallback);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        // Ticket error code 1 is reported as callback.onFinish(2, 0). Any other
                        // error only shows its message as window text and leaves the callback
                        // uncalled.
                        if (code == 1) {
                            callback.onFinish(2, 0);
                        } else {
                            new Alerter(activity).showWindowText(message);
                        }
                    }
                });
    }
}
