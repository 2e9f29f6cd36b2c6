/*
 * Routes JSON extension messages, picked by their methodId, to the AAS service behind AASProxy:
 * realname checks, role enter and quit, timeout alerts, countdown position and a left-time query.
 * The alert and role calls run only when the JF_LOGIN_AAS_VERSION property is v3. initAas passes
 * configuration properties to MpayApi and registers an exit-game callback that replies through
 * extendFuncCall. A realname check stores its request in mCurrentCheckJson, and onCheckResult
 * either reruns that request or sends a result code through SdkMgr.ntExtendFunc and clears it.
 * When AASProxy reports a rollback, gameLoginSuccess calls roleEnter, while ntExtendFunc and
 * ntGameLoginSuccess drop the channel_aas entry from sdkInstMap.
 */
package com.netease.ntunisdk.netease;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.Nullable;

import com.netease.mpay.AasExitGameCallback;
import com.netease.mpay.MpayApi;
import com.netease.mpay.aas.AASProxy;
import com.netease.ntunisdk.base.OnFinishInitListener;
import com.netease.ntunisdk.base.OrderInfo;
import com.netease.ntunisdk.base.SdkBase;
import com.netease.ntunisdk.base.SdkMgr;
import com.netease.ntunisdk.base.UniSdkUtils;
import com.netease.ntunisdk.ngplugin.common.ComposeAndLogUtils;
import com.netease.ntunisdk.ngplugin.common.StringTransform;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

abstract class ChannelAAS extends SdkBase {
    private static final String TAG = "UniSDK aas_netease";
    private static final String CHECK_REALNAME = "checkRealname";
    private static final String PLATFORM_AD = "ad";
    private static final String PLATFORM_IOS = "ios";

    private static final String V3 = "v3";
    private static final String JF_LOGIN_AAS_VERSION = "JF_LOGIN_AAS_VERSION";
    /**
     * Request of the realname check in progress. It is set by checkRealnameWithSn, reused by
     * onCheckResult when another round is needed, and cleared once a result code is sent; null
     * means results are ignored.
     */
    private JSONObject mCurrentCheckJson;
    /**
     * Overwritten on every checkUseAASv3 call; callers use that method's return value, not this
     * field.
     */
    private boolean mUseAASv3 = false;

    /**
     * Source-only marker for the codes sent by checkRealnameWithSnCallback: 0 when the check
     * passed, -1 when it failed.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface RealnameCheckResult {
        int STATUS_SUCCESS = 0;
        int STATUS_FAIL = -1;
    }

    public ChannelAAS(Context context) {
        super(context);
        // The checkRealname feature is switched on as soon as an instance is constructed, before
        // initAas runs.
        setFeature(CHECK_REALNAME, true);
    }

    public void initAas(MpayApi mpay) {
        UniSdkUtils.d(TAG, "initAas");
        // With no MpayApi, nothing is configured and no exit callback is registered.
        if (mpay == null) {
            return;
        }
        String gameId = SdkMgr.getInst().getPropStr("JF_GAMEID");
        String apiKey = SdkMgr.getInst().getPropStr("JF_LOG_KEY");
        String mainHost = SdkMgr.getInst().getPropStr("UNISDK_JF_GAS3_URL");
        String udid = SdkMgr.getInst().getUdid();
        String loginChannel = SdkMgr.getInst().getChannel();
        String appChannel = SdkMgr.getInst().getAppChannel();
        String sdkVersion = SdkMgr.getInst().getSDKVersion(loginChannel);

        UniSdkUtils.d(TAG, String.format("initAAS gameId:%s, mainHost:%s, loginChannel: %s, appChannel: %s, sdkVersion: %s", gameId, mainHost, loginChannel, appChannel, sdkVersion));
        // An empty log key is only logged as an error; initAAS is still called with it.
        if (TextUtils.isEmpty(apiKey)) {
            UniSdkUtils.e(TAG, "apiKey empty");
        }

        mpay.initAAS(gameId, apiKey, loginChannel, appChannel, udid, mainHost, sdkVersion);
        // An AAS exit request reaches the game as the message {"methodId":"onAasExitGame"} through
        // extendFuncCall.
        mpay.setAasExitGameCallback(new AasExitGameCallback() {
            @Override
            public void onAasExitGame() {
                UniSdkUtils.d(TAG, "onAasExitGame");
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("methodId", "onAasExitGame");

                    extendFuncCall(jsonObject.toString());
                } catch (JSONException e) {
                    ComposeAndLogUtils.logJsonException(e, new StringBuilder("onAasExitGame JSONException:"), TAG);
                }
            }
        });
    }

    @Override
    public void extendFunc(String func) {
        // The base class sees every message first. Then methodId is matched case-insensitively,
        // and unknown ids are dropped without a reply.
        super.extendFunc(func);
        try {
            JSONObject json = new JSONObject(func);
            String methodId = json.optString("methodId");

            if ("checkRealnameWithSn".equalsIgnoreCase(methodId)) {
                checkRealnameWithSn(json);
            } else if ("disableAutoTimeoutAlert".equalsIgnoreCase(methodId)) {
                disableAutoTimeoutAlert(json);
            } else if ("showAasTimeoutAlert".equalsIgnoreCase(methodId)) {
                // The v3 gate applies to showAasTimeoutAlert, roleEnter and roleQuit only.
                // roleEnter and roleQuit check it again themselves.
                if (!checkUseAASv3()) {
                    return;
                }
                showAasTimeoutAlert(json);
            } else if ("roleEnter".equalsIgnoreCase(methodId)) {
                if (!checkUseAASv3()) {
                    return;
                }
                roleEnter(json);
            } else if ("roleQuit".equalsIgnoreCase(methodId)) {
                if (!checkUseAASv3()) {
                    return;
                }
                roleQuit(json);
            } else if ("updateAasCountdownPosition".equalsIgnoreCase(methodId)) {
                updateAasCountdownPosition(json);
            } else if ("queryAASLeftTime".equalsIgnoreCase(methodId)) {
                queryAASLeftTime(json);
            }
        } catch (JSONException e) {
            // Malformed JSON in func is logged here and is never thrown to the caller.
            ComposeAndLogUtils.logJsonException(e, new StringBuilder("extendFunc JSONException:"), TAG);
        }
    }

    /**
     * Init, login, account and order calls do nothing in this class, and the identity getters
     * return null.
     */
    @Override
    public void init(OnFinishInitListener callback) {
    }

    @Override
    public void upLoadUserInfo() {
    }

    @Override
    public void openManager() {
    }

    @Override
    public void ntExtendFunc(String func) {
        // On rollback, channel_aas is removed before the base class handles the call.
        tryRemoveChannelAAS();
        super.ntExtendFunc(func);
    }

    @Override
    public void ntGameLoginSuccess() {
        tryRemoveChannelAAS();
        super.ntGameLoginSuccess();
    }

    @Override
    public void checkOrder(OrderInfo orderInfo) {
    }

    @Override
    public void login() {
    }

    @Override
    public String getChannel() {
        return null;
    }

    @Override
    public String getLoginUid() {
        return null;
    }

    @Override
    public String getLoginSession() {
        return null;
    }

    @Override
    public void logout() {
    }

    @Override
    public void gameLoginSuccess() {
        UniSdkUtils.d(TAG, "gameLoginSuccess");
        // Outside a rollback, login success sends nothing to AAS from here. roleEnter still needs
        // v3 and the CLIENT_LOGIN_SN property.
        if (AASProxy.getInstance().isAasRollback()) {
            roleEnter(null);
        }
    }

    private void checkRealnameWithSnCallback(@RealnameCheckResult int code) {
        // Clearing the pending request first means any later onCheckResult is ignored until a new
        // check starts.
        mCurrentCheckJson = null;
        try {
            JSONObject json = new JSONObject();
            json.put("methodId", "checkRealnameWithSnCallback");
            JSONObject result = new JSONObject();
            result.put("code", code);
            json.put("result", result);

            UniSdkUtils.d(TAG, "checkRealnameWithSnCallback:" + json.toString());
            // The reply goes through SdkMgr.ntExtendFunc. A pass, for example, produces
            // {"methodId":"checkRealnameWithSnCallback","result":{"code":0}}.
            SdkMgr.getInst().ntExtendFunc(json.toString());
        } catch (Exception e) {
            StringTransform.logError(e, new StringBuilder("checkRealnameWithSnCallback exception:"), TAG);
        }
    }

    /**
     * needNext takes precedence over passed. (false, true) reruns the stored request, (true,
     * false) sends code 0, and (false, false) sends -1.
     */
    public void onCheckResult(boolean passed, boolean needNext) {
        UniSdkUtils.d(TAG, "onCheckResult:" + passed + " " + needNext);
        if (mCurrentCheckJson == null) {
            UniSdkUtils.d(TAG, "mCurrentCheckJson is null, onCheckResult ignore");
            return;
        }
        if (needNext) {
            checkRealnameWithSn(mCurrentCheckJson);
        } else {
            checkRealnameWithSnCallback(passed ? RealnameCheckResult.STATUS_SUCCESS : RealnameCheckResult.STATUS_FAIL);
        }
    }

    /**
     * The request is stored before AAS is called, so onCheckResult can rerun or answer it. Missing
     * aid or hostId become 0, missing strings become empty, and username falls back to the
     * FULL_UIN property.
     */
    public void checkRealnameWithSn(JSONObject json) {
        mCurrentCheckJson = json;
        int aid = json.optInt("aid");
        int hostId = json.optInt("hostId");
        String clientLoginSn = json.optString("clientLoginSn");
        String platform = getPlatform();
        String sdkuid = json.optString("sdkUid");
        String roleId = json.optString("roleId");
        String username = json.optString("username", SdkMgr.getInst().getPropStr("FULL_UIN"));

        // The timeout-alert setting and the login channel are pushed to AAS before each check, so
        // both reflect the current properties.
        updateAasConfig();

        AASProxy.getInstance().checkRealnameWithSn(clientLoginSn, aid, sdkuid, roleId, hostId, platform, username);
    }

    private void disableAutoTimeoutAlert(JSONObject json) {
        UniSdkUtils.d(TAG, "disableAutoTimeoutAlert");
        // The setting comes from the DISABLE_AUTO_TIMEOUT_ALERT property, not from the message.
        // Only the value 1 passes true; any other value, including the default 0, passes false.
        int disable = SdkMgr.getInst().getPropInt("DISABLE_AUTO_TIMEOUT_ALERT", 0);
        AASProxy.getInstance().disableAutoTimeoutAlert(1 == disable);
    }

    private void updateAasConfig() {
        disableAutoTimeoutAlert(null);
        updateLoginChannel();
    }

    private void updateLoginChannel() {
        String loginChannel = SdkMgr.getInst().getChannel();
        UniSdkUtils.d(TAG, "updateLoginChannel: " + loginChannel);
        // An empty channel is not sent, so AAS keeps whatever channel it was given before.
        if (!TextUtils.isEmpty(loginChannel)) {
            AASProxy.getInstance().setLoginChannel(loginChannel);
        }
    }

    private void showAasTimeoutAlert(JSONObject json) {
        UniSdkUtils.d(TAG, "showAasTimeoutAlert");
        AASProxy.getInstance().showAasTimeoutAlert();
    }

    /**
     * 是否已升级AAS3.0.<br>
     * 需复核参数  "JF_LOGIN_AAS_VERSION"
     */
    public boolean checkUseAASv3() {
        // The property is reread on every call, so a later change takes effect at once. The match
        // is exact and case-sensitive: "V3" or an unset value gives false.
        mUseAASv3 = V3.equals(SdkMgr.getInst().getPropStr(JF_LOGIN_AAS_VERSION, ""));
        UniSdkUtils.d(TAG, "checkUseAASv3 = " + mUseAASv3);
        return mUseAASv3;
    }

    /**
     * 调用AAS：进入游戏，进入游戏时调用，提供角色等信息
     */
    private void roleEnter(@Nullable JSONObject json) {
        UniSdkUtils.d(TAG, "roleEnter");
        // The gate is repeated here because gameLoginSuccess calls this method directly, without
        // passing through extendFunc.
        if (!checkUseAASv3()) {
            return;
        }

        updateAasConfig();

        // Without CLIENT_LOGIN_SN the method only logs, and AAS is not told about the role.
        String clientLoginSn = getPropStr("CLIENT_LOGIN_SN");
        if (TextUtils.isEmpty(clientLoginSn)) {
            UniSdkUtils.d(TAG, "clientLoginSn empty，如果需要使用防沉迷，必须使用1.4.6或以上版本的母包");
        } else {
            // UNISDK_LOGIN_JSON holds Base64 of a JSON object. Its aid, sdkuid and username fields
            // are copied into USERINFO_AID, UIN and FULL_UIN only when they are non-empty.
            String loginJsonB64 = getPropStr("UNISDK_LOGIN_JSON");
            if (TextUtils.isEmpty(loginJsonB64)) {
                UniSdkUtils.d(TAG, "please setPropStr UNISDK_LOGIN_JSON");
                return;
            }
            UniSdkUtils.d(TAG, "loginJsonB64 = " + loginJsonB64);
            try {
                // The decoded bytes are read as UTF-8.
                String loginJsonStr = new String(Base64.decode(loginJsonB64, Base64.DEFAULT), "UTF-8");
                if (!TextUtils.isEmpty(loginJsonStr)) {
                    JSONObject jsonObj = new JSONObject(loginJsonStr);
                    String aid = jsonObj.optString("aid");
                    String sdkuid = jsonObj.optString("sdkuid");
                    String channelUrsname = jsonObj.optString("username");
                    if (!TextUtils.isEmpty(aid)) {
                        SdkMgr.getInst().setPropStr("USERINFO_AID", aid);
                    }
                    if (!TextUtils.isEmpty(sdkuid)) {
                        SdkMgr.getInst().setPropStr("UIN", sdkuid);
                    }
                    if (!TextUtils.isEmpty(channelUrsname)) {
                        SdkMgr.getInst().setPropStr("FULL_UIN", channelUrsname);
                    }

                    // Values are read back from properties rather than from the decoded JSON, so
                    // absent fields keep earlier stored values. The integer properties default to
                    // 0.
                    int aid_int = SdkMgr.getInst().getPropInt("USERINFO_AID", 0);
                    String uin = SdkMgr.getInst().getPropStr("UIN");
                    String roleid = SdkMgr.getInst().getPropStr("USERINFO_UID");
                    int hostId = SdkMgr.getInst().getPropInt("USERINFO_HOSTID", 0);
                    // Unlike checkRealnameWithSn, the platform here comes from the PLATFORM_KEY
                    // property.
                    String platform = SdkMgr.getInst().getPropStr("PLATFORM_KEY");
                    String username = SdkMgr.getInst().getPropStr("FULL_UIN");
                    UniSdkUtils.d(TAG, String.format(Locale.US, "roleEnter clientLoginSn:%s, aid:%d, sdkUid:%s, roleId:%s, hostId:%d, username:%s", clientLoginSn, aid_int, uin, roleid, hostId, username));
                    AASProxy.getInstance().roleEnter(clientLoginSn, aid_int, uin, roleid, hostId, platform, username);
                } else {
                    UniSdkUtils.d(TAG, "loginJsonStr empty");
                }
            } catch (Exception e) {
                // Bad Base64, an unsupported charset or malformed JSON is logged, and AAS is not
                // called.
                StringTransform.logError(e, new StringBuilder("roleEnter, parse UNISDK_LOGIN_JSON exception:"), TAG);
            }
        }
    }

    private void roleQuit(@Nullable JSONObject json) {
        UniSdkUtils.d(TAG, "roleQuit");
        if (!checkUseAASv3()) {
            return;
        }

        AASProxy.getInstance().roleQuit(6);
    }

    private void tryRemoveChannelAAS() {
        // Without a rollback, the channel_aas entry stays registered.
        if (!AASProxy.getInstance().isAasRollback()) {
            return;
        }

        // A missing key yields null, and the error-level line is logged only when an entry was
        // actually removed.
        SdkBase aas = sdkInstMap.remove("channel_aas");
        if (aas != null) {
            UniSdkUtils.e(TAG, "channel_aas removed");
        }
    }

    private void updateAasCountdownPosition(JSONObject json) {
        UniSdkUtils.d(TAG, "updateAasCountdownPosition");
        // Missing position fields default to 0 through optInt.
        int xGravity = json.optInt("xGravity");
        int yGravity = json.optInt("yGravity");
        int xOffset = json.optInt("xOffset");
        int yOffset = json.optInt("yOffset");
        UniSdkUtils.d(TAG, new StringBuilder("updateAasCountdownPosition xGravity:").append(xGravity).append(",yGravity").append(yGravity).append(",xOffset")
                .append(xOffset).append(",yOffset").append(yOffset).toString());
        AASProxy.getInstance().updateAasCountdownPosition(xGravity, yGravity, xOffset, yOffset);
    }

    private void queryAASLeftTime(JSONObject json) {
        // A null answer from AAS is replied to as an empty string. The reply reuses the incoming
        // message, so its methodId and any other fields come back along with the added result.
        String ret = AASProxy.getInstance().queryAASLeftTime();
        try {
            UniSdkUtils.d(TAG, "queryAASLeftTime:" + (ret == null ? "" : ret));
            json.put("result", ret == null ? "" : ret);
            extendFuncCall(json.toString());
        } catch (JSONException e) {
            ComposeAndLogUtils.logJsonException(e, new StringBuilder("queryAASLeftTime JSONException:"), TAG);
        }
    }
}
