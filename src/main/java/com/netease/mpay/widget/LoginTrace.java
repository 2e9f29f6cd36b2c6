/*
 * Records each step of a channel login as a JSON event and saves it through
 * TaskSessionHolder.saveClientLog under the step "channel_login_flow". The expected order is login
 * start, spec-type start and done, get-token start and done, token-verify start and done, then
 * login done. Two static fields carry state between these calls. pendingSpecType holds at most one
 * open spec-type start, and every start method and traceLoginDone first close it with a
 * supplementary done. reqErrData holds the last pushed request error code, which a done event with
 * status 1 takes and clears. Each event reads its login type again from SdkContext's last login
 * type.
 */
package com.netease.mpay.widget;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.mpay.Logger2;
import com.netease.mpay.context.SdkContext;
import com.netease.ntunisdk.ngplugin.common.TaskSessionHolder;
import com.netease.ntunisdk.ngplugin.common.UniTransactionTracker;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginTrace {

    public static class LoginTypes {

        @NonNull
        public static String getLoginTypeName(int ntLoginType) {
            // Maps a numeric login type to its report name, for example 14 gives "mobile2"; a
            // number with no case gives "unknown" and never null.
            switch (ntLoginType) {
                case 1:
                    return "netease";
                case 3:
                    return "weibo";
                case 2:
                    return "guest";
                case 21:
                    return "douyin";
                case 26:
                    return "douyin_cloud_game";
                case 19:
                    return "yixin";
                case 9:
                    return "wechat";
                case 25:
                    return "urs_oauth";
                case 17:
                    return "qrcode";
                case 29:
                    return "kk";
                case 24:
                    return "dashen";
                case 7:
                    return "mobile";
                case 14:
                    return "mobile2";
                case 5:
                    return "google";
                case 4:
                    return "facebook";
                case 10:
                    return "qq";
                case 22:
                    return "apple";
                case 18:
                    return "battlenet";
                default:
                    return "unknown";
            }
        }
    }

    /**
     * Keeps the login type captured at spec-type start, so a later done can be compared with it or
     * rebuilt from it.
     */
    public static class SpecTypeData {
        // 渠道登录缓存区 用于判断是否有中断的loginSpecTypeStart
        @NonNull
        public final String loginType;

        public SpecTypeData(@NonNull String loginType) {
            this.loginType = loginType;
        }
    }

    public static class ReqErrData {
        // key error helper
        private int takeErrCode;
        private String errMsg;

        /**
         * Returns the stored code and resets it to 0, so each pushed code is reported once; a
         * second take with no new push returns 0.
         */
        private int consumeErrCode() {
            int errCode = takeErrCode;
            takeErrCode = 0;
            return errCode;
        }

        public static int takeErrCode(ReqErrData data) {
            return data.consumeErrCode();
        }

        private ReqErrData() {
            takeErrCode = 0;
            errMsg = "";
        }

        /**
         * A new push overwrites the previous code and message, so only the most recent error is
         * kept.
         */
        private void recordError(int code, String msg) {
            Logger2.log("MpayClientLog MpayReqErrData push: " + code + ", " + msg);
            takeErrCode = code;
            errMsg = msg;
        }

        public static void pushError(ReqErrData data, int code, String msg) {
            data.recordError(code, msg);
        }
    }

    /**
     * Non-null only between a spec-type start and its done or supplement.
     */
    private static SpecTypeData pendingSpecType;

    // key req error
    private static final ReqErrData reqErrData = new ReqErrData();

    // 获取current transId
    @NonNull
    public static String getTransId() {
        UniTransactionTracker client = TaskSessionHolder.getInstance().config;
        // Returns an empty string when TaskSessionHolder has no config.
        return client == null ? "" : client.getTransId();
    }

    // 获取uni transactionId
    @NonNull
    public static String getUniTransactionId() {
        UniTransactionTracker client = TaskSessionHolder.getInstance().config;
        String id = client == null ? null : client.getUniTransactionId();
        // Turns a null id into "" as well as a missing config, which keeps the @NonNull promise.
        if (id == null) {
            id = "";
        }
        return id;
    }

    // 建立起渠道登录flow中的一个新渠道。
    // 可以在一个渠道login完成前调用，用新的渠道覆盖原渠道。
    public static void traceLoginSpecTypeStart() {
        // 检测是否还有未处理的specTypeDone
        completeUnfinishedSpecType();

        String loginType = getCurrentLoginType();
        pendingSpecType = new SpecTypeData(loginType);

        JSONObject eventInfo = buildEventInfo(
                "login_spec_type_start",
                null,
                buildLoginInfo(loginType, null, null, null)
        );
        reportChannelFlow(AnalyticsReporter.getInstance().getAppContext(), eventInfo);
    }

    /**
     * Clears the field before reporting, so the supplementary done is sent once. It uses status 1
     * and code 0, and reportSpecTypeDone swaps that 0 for the stored request error only for
     * mobile, mobile2 and netease.
     */
    private static void completeUnfinishedSpecType() {
        if (pendingSpecType != null) {
            Logger2.log(String.format("MpayClientLog checkSpecTypeData: %s start with no done, supplement one.", pendingSpecType.loginType));
            String loginType = pendingSpecType.loginType;
            pendingSpecType = null;
            reportSpecTypeDone(loginType, 1, 0);
        }
    }

    /**
     * 获取用户选择的渠道
     */
    @NonNull
    private static String getCurrentLoginType() {
        return LoginTypes.getLoginTypeName(SdkContext.getInstance().getLastLoginType());
    }

    private static JSONObject buildEventInfo(String name, @Nullable Integer code, @Nullable JSONObject data) {
        JSONObject eventInfo = new JSONObject();
        try {
            eventInfo.put("event_name", name);
            // putOpt skips null values, so "status" and "event_data" are left out of the event
            // instead of being written as null. After a JSONException the partly filled object is
            // still returned.
            eventInfo.putOpt("status", code);
            eventInfo.putOpt("event_data", data);
        } catch (JSONException e) {
            Logger2.log(e);
        }
        return eventInfo;
    }

    private static JSONObject buildLoginInfo(
            String loginType,
            @Nullable Integer code,
            @Nullable Integer errCode,
            @Nullable Boolean isWebView
    ) {
        JSONObject loginInfo = new JSONObject();
        try {
            loginInfo.put("login_type", loginType);
            // optional 1 result
            loginInfo.putOpt("result", code);
            // optional 2 code
            loginInfo.putOpt("code", errCode);
            // The boolean is written as 1 or 0, and the key is left out when no value was given.
            if (null != isWebView) {
                loginInfo.put("is_webview", isWebView ? 1 : 0);
            }
        } catch (JSONException e) {
            Logger2.log(e);
        }

        return loginInfo;
    }

    /**
     * 渠道Done (成功或异常)
     *
     * @param status 结果，1 时使用已记录的请求错误码
     * @param code   错误码
     */
    public static void traceLoginSpecTypeDone(int status, int code) {
        // A done with no open start is dropped, which also stops duplicate dones.
        if (pendingSpecType == null) {
            Logger2.log("MpayClientLog traceLoginSpecTypeDone: no cached specTypeData, ignore.");
            return;
        }
        String loginType = getCurrentLoginType();
        // A mismatch is only logged. The event is reported under the current login type, not the
        // stored one.
        if (!TextUtils.equals(pendingSpecType.loginType, loginType)) {
            Logger2.log("MpayClientLog traceLoginSpecTypeDone: specTypeData mismatch, may be a bug.");
        }
        pendingSpecType = null;
        reportSpecTypeDone(loginType, status, code);
    }

    /**
     * 向服务端换取token 并验证该token
     */
    public static void traceLoginTokenVerifyStart() {
        // 检测是否还有未处理的specTypeDone
        completeUnfinishedSpecType();

        JSONObject eventInfo = buildEventInfo(
                "login_token_verify_start",
                null,
                buildLoginInfo(getCurrentLoginType(), null, null, null)
        );
        reportChannelFlow(AnalyticsReporter.getInstance().getAppContext(), eventInfo);
    }

    public static void traceLoginTokenVerifyDone(int status, int code) {
        // Status 1 replaces the caller's code with the stored request error, which consumes it; if
        // nothing was pushed, 0 is reported.
        code = status == 1 ? ReqErrData.takeErrCode(reqErrData) : code;
        JSONObject eventInfo = buildEventInfo(
                "login_token_verify_done",
                null,
                buildLoginInfo(getCurrentLoginType(), status, code, null)
        );
        reportChannelFlow(AnalyticsReporter.getInstance().getAppContext(), eventInfo);
    }

    public static void traceLoginStart() {
        // Marks SdkContext as in login before logging. Unlike the other start methods, this one
        // does not close a pending spec type.
        SdkContext.getInstance().enterLogin();
        JSONObject eventInfo = buildEventInfo("login_start", null, null);
        reportChannelFlow(AnalyticsReporter.getInstance().getAppContext(), eventInfo);
    }

    /**
     * 调用渠道sdk前调用
     *
     * @param isWebView 是否是WebView渠道
     */
    public static void traceLoginGetTokenStart(boolean isWebView) {
        // 检测是否还有未处理的specTypeDone
        completeUnfinishedSpecType();

        JSONObject eventInfo = buildEventInfo(
                "login_get_token_start",
                null,
                buildLoginInfo(getCurrentLoginType(), null, null, isWebView)
        );
        reportChannelFlow(AnalyticsReporter.getInstance().getAppContext(), eventInfo);
    }

    /**
     * 调用渠道sdk后响应调用
     *
     * @param status    结果，1 时使用已记录的请求错误码
     * @param code      错误码
     * @param isWebView 是否是WebView渠道
     */
    public static void traceLoginGetTokenDone(int status, int code, boolean isWebView) {
        // Same rule as token verify: status 1 takes and clears the stored error code.
        code = status == 1 ? ReqErrData.takeErrCode(reqErrData) : code;
        JSONObject eventInfo = buildEventInfo(
                "login_get_token_done",
                null,
                buildLoginInfo(getCurrentLoginType(), status, code, isWebView)
        );
        reportChannelFlow(AnalyticsReporter.getInstance().getAppContext(), eventInfo);
    }

    /**
     * 成功或异常
     *
     * @param status 0 为成功，其他为失败
     */
    public static void traceLoginDone(int status) {
        // 兜底 完成前还有渠道done未调用
        completeUnfinishedSpecType();

        // The login info result is cut down to 0 or 1, while the event's status keeps the raw
        // value: status 7 gives status 7 and result 1.
        JSONObject loginInfo = buildLoginInfo(
                getCurrentLoginType(),
                status == 0 ? 0 : 1,
                null,
                null
        );

        JSONObject eventInfo = buildEventInfo("login_done", status, loginInfo);
        reportChannelFlow(AnalyticsReporter.getInstance().getAppContext(), eventInfo);

        // Reset runs after the event is built, so the login type was read before SdkContext was
        // cleared.
        SdkContext.getInstance().reset();
    }

    public static void pushReqErrData(int code, @Nullable String message) {
        ReqErrData.pushError(reqErrData, code, message);
    }

    // flow: channel_login_flow
    // param: event_name 示例 login_start/login_token_verify_done

    private static void reportChannelFlow(@Nullable Context context, @Nullable JSONObject eventInfo) {
        // With no app context or event, nothing is logged or saved.
        if (context == null || eventInfo == null) {
            return;
        }
        Logger2.log("MpayClientLog channelLoginFlow: " + eventInfo);
        Map<String, Object> channelFlow = new HashMap<>();
        channelFlow.put("step", "channel_login_flow");
        channelFlow.put("raw_info", eventInfo);
        // The event object is nested as a JSON object under raw_info, not as a string, and the
        // whole wrapper is saved as one serialized string.
        TaskSessionHolder.getInstance().saveClientLog(context, new JSONObject(channelFlow).toString());
    }

    private static void reportSpecTypeDone(String loginType, int status, int code) {
        // Only these three login types take the stored request error on failure; all the others
        // keep the code they were given.
        if (status == 1
                && ("mobile".equals(loginType) || "mobile2".equals(loginType) || "netease".equals(loginType))) {
            code = ReqErrData.takeErrCode(reqErrData);
        }

        JSONObject eventInfo = buildEventInfo(
                "login_spec_type_done",
                null,
                buildLoginInfo(loginType, status, code, null)
        );
        reportChannelFlow(AnalyticsReporter.getInstance().getAppContext(), eventInfo);
    }
}
