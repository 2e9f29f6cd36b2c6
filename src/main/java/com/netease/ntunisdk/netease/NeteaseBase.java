/*
 * Implements the shared channel layer for scan-to-pay web orders, client-log setup, real-name
 * extension messages and pause tracking. queryIndex fetches index data either by a signed POST to
 * the GAS3 host or by a GET to the scanner URL, and both paths end in handleProcessResult.
 * handleProcessResult verifies and decodes the order, stores props, registers a
 * WebOrderCheckListener and calls SdkMgr.ntCheckOrder, so the final result reaches
 * notifyOrderFinish. createIndex runs the other direction: it posts the current role's props, then
 * either calls callPay with the returned index or reports failure through checkOrderDoneUI. init
 * must run first: it sets isBaseNCLSupported, installs the UniTransactionTracker into
 * TaskSessionHolder, and points TokenHolder at the log host that saveClientLog and the lifecycle
 * overrides rely on.
 */
package com.netease.ntunisdk.netease;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.ntunisdk.base.OnFinishInitListener;
import com.netease.ntunisdk.base.OnOrderCheckListener;
import com.netease.ntunisdk.base.OrderInfo;
import com.netease.ntunisdk.base.SdkMgr;
import com.netease.ntunisdk.base.UniSdkUtils;
import com.netease.ntunisdk.base.utils.HTTPCallback;
import com.netease.ntunisdk.base.utils.HTTPQueue;
import com.netease.ntunisdk.base.utils.NetUtil;
import com.netease.ntunisdk.base.utils.StrUtil;
import com.netease.ntunisdk.base.utils.WgetDoneCallback;
import com.netease.ntunisdk.base.utils.clientlog.ClientLog;
import com.netease.ntunisdk.base.utils.clientlog.ClientLogUtils;
import com.netease.ntunisdk.netease.listener.OnPauseStateChangeListener;
import com.netease.ntunisdk.ngplugin.common.TaskSessionHolder;
import com.netease.ntunisdk.ngplugin.common.ComposeAndLogUtils;
import com.netease.ntunisdk.ngplugin.common.StringTransform;
import com.netease.ntunisdk.ngplugin.common.Logger2;
import com.netease.ntunisdk.ngplugin.common.UniTransactionTracker;
import com.netease.ntunisdk.ngplugin.common.TokenHolder;
import com.netease.ntunisdk.utils.NeteaseUtils;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class NeteaseBase extends ChannelAAS {
    /**
     * Key read from the decoded index payload and copied into the SOURCE_APP_CHANNEL prop.
     */
    private static final String SOURCE_APP_CHANNEL = "source_app_channel";
    /**
     * Key read from the decoded index payload and copied into the SOURCE_PLATFORM prop.
     */
    private static final String SOURCE_PLATFORM = "source_platform";
    private static final String TAG = "UniSDK channel";
    private static final String OVERSEA_CLIENT_LOG_URL = "https://log.oversea.example";
    /**
     * Fallback log host used by initClientLog when JF_CLIENT_LOG_URL is empty.
     */
    private static final String MAINLAND_CLIENT_LOG_URL = "https://log.mainland.example";
    private static final String MAINLAND_TEST_CLIENT_LOG_URL = "https://log-test.mainland.example";
    /**
     * Notified on every handleOnPause and handleOnResume; volatile so that a listener set on one
     * thread is seen by the lifecycle thread.
     */
    protected volatile OnPauseStateChangeListener mOnPauseStateChangeListener;
    /**
     * Starts true, so the component counts as paused until the first handleOnResume runs.
     */
    protected volatile boolean mHasPaused = true;
    /**
     * While true, genClientLoginSn keeps the current client login sn instead of generating a new
     * one.
     */
    protected boolean isGuestBind = false;

    public NeteaseBase(Context context) {
        super(context);
    }

    /**
     * Decides in createIndex whether the product id is sent as "pid" or as "bid".
     */
    public abstract boolean isIosPlatform();

    /**
     * The GAS3 URL takes priority; the scanner URL is read only when UNISDK_JF_GAS3_URL is empty.
     * Either way, the callback carries uid and dataId so that handleProcessResult can report
     * against the same scan.
     */
    public void queryIndex(final String uid, final String dataId) {
        String url = null;
        String UNISDK_JF_GAS3_URL = SdkMgr.getInst().getPropStr("UNISDK_JF_GAS3_URL");
        //有扫描配置时, 优先使用GAS支付
        if (!TextUtils.isEmpty(UNISDK_JF_GAS3_URL)) {
            JSONObject bodyJson = new JSONObject();
            try {
                bodyJson.put("index", dataId);
            } catch (JSONException e) {
                UniSdkUtils.e(TAG, "indexJson JSONException:" + e.getMessage());
            }
            StringBuilder sb = new StringBuilder(UNISDK_JF_GAS3_URL);
            // Avoids a double or missing slash: a base ending in "/pay/" and a base ending in
            // "/pay" both become ".../pay/query_index".
            if (UNISDK_JF_GAS3_URL.endsWith("/")) {
                sb.append("query_index");
            } else {
                sb.append("/query_index");
            }
            UniSdkUtils.d(TAG, "post json index, queryIndexUrl:" + sb);
            HTTPQueue.QueueItem item = HTTPQueue.NewQueueItem();
            item.method = "POST";
            item.url = sb.toString();
            item.bSync = true;
            item.leftRetry = 0;
            item.setBody(bodyJson.toString());
            item.transParam = "UNISDK_QUERYINDEX_URL";
            item.callback = new IndexCallback2(uid, dataId);

            // With JF_LOG_KEY set, addJFGasSign fills bodyMap with headers computed from the body
            // string and the key. The signed string and the sent body both come from
            // bodyJson.toString(), so they must stay the same serialization or the signature will
            // not match. A signing exception is only logged, and the request still goes out with
            // whatever headers were filled.
            String JF_LOG_KEY = SdkMgr.getInst().getPropStr("JF_LOG_KEY");
            if (!TextUtils.isEmpty(JF_LOG_KEY)) {
                HashMap<String, String> bodyMap = new HashMap<>();
                try {
                    NeteaseUtils.addJFGasSign(item, bodyJson.toString(), bodyMap, JF_LOG_KEY);
                } catch (Exception e) {
                    StringTransform.logError(e, new StringBuilder("hmacSHA256Signature exception:"), TAG);
                }
                item.setHeaders(bodyMap);
            } else {
                UniSdkUtils.d(TAG, "JF_CLIENT_KEY empty");
            }
            // Shares the "PAY" queue with createIndex.
            HTTPQueue.getInstance("PAY").addItem(item);
        } else {
            // Looks up the global prop first, then this channel's own prop of the same name.
            url = SdkMgr.getInst().getPropStr("CODE_SCANNER_PAY_URL");
            if (TextUtils.isEmpty(url)){
                url = getPropStr("CODE_SCANNER_PAY_URL");
            }
            StringBuilder sb = new StringBuilder(url);
            // Produces "<base>/queryindex?index=<dataId>" whether or not the base already ends in
            // a slash.
            if (url.endsWith("/")) {
                sb.append(String.format("queryindex?index=%s", dataId));
            } else {
                sb.append(String.format("/queryindex?index=%s", dataId));
            }
            UniSdkUtils.d(TAG, "get index,queryIndexUrl:" + sb);
            NetUtil.wget(sb.toString(), new IndexCallback(uid, dataId));
        }
    }

    /**
     * 通知index, 显示支付状态
     */
    public abstract void notifyOrderFinish(String uid, String dataId, OrderInfo orderInfo);

    /**
     * 开始支付
     */
    public abstract void callPay(OrderInfo orderInfo);

    /**
     * 在checkOrder回调完成后通知ui显示
     */
    public abstract void checkOrderDoneUI(OrderInfo orderInfo);

    /**
     * Adapter for NetUtil.wget that forwards the response, with the captured uid and dataId, to
     * handleProcessResult.
     */
    public class IndexCallback implements WgetDoneCallback {
        private String uid;
        private String dataId;

        public IndexCallback(String uid, String dataId) {
            this.uid = uid;
            this.dataId = dataId;
        }

        @Override
        public void ProcessResult(String result) {
            handleProcessResult(uid, dataId, result);
        }
    }
    /**
     * Adapter for HTTPQueue with the same forwarding as IndexCallback; the reason argument is
     * ignored.
     */
    public class IndexCallback2 implements HTTPCallback{

        private String uid;
        private String dataId;
        public IndexCallback2(String uid, String dataId){
            this.uid = uid;
            this.dataId = dataId;
        }

        @Override
        public boolean processResult(String result, String reason) {
              handleProcessResult(uid, dataId, result);
              return false;
        }
    }
    /**
     * Every failure branch reports an OrderInfo with product "-1", status 3, the web-payment flag
     * and an error reason through notifyOrderFinish: an empty response, a code other than 200, an
     * MD5 mismatch, a JSON or number parse error, and an encoding error. Only a fully parsed
     * payload reaches ntCheckOrder.
     */
    private void handleProcessResult(String uid, String dataId, String result) {
            UniSdkUtils.d(TAG, "queryIndexUrl res:" + result);
            if (TextUtils.isEmpty(result)) {
                UniSdkUtils.d(TAG, "获取index失败");
                OrderInfo orderInfo = new OrderInfo("-1");
                orderInfo.setOrderStatus(3);
                orderInfo.setOrderErrReason("获取index失败");
                orderInfo.setIsWebPayment(true);
                notifyOrderFinish(uid, dataId, orderInfo);
            } else {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // optInt yields 0 when "code" is absent, so a response without a code takes
                    // the failure path.
                    int code = jsonObject.optInt("code");
                    if (200 != code) {
                        OrderInfo orderInfo = new OrderInfo("-1");
                        orderInfo.setOrderStatus(3);
                        String err = jsonObject.optString("err");
                        orderInfo.setOrderErrReason(err);
                        orderInfo.setIsWebPayment(true);
                        notifyOrderFinish(uid, dataId, orderInfo);
                        UniSdkUtils.d(TAG, "err:" + err);
                        return;
                    }
                    String data = jsonObject.optString("data", "");
                    // The MD5 is computed over the still-encoded base64 "data" string, not over
                    // the decoded JSON, and is compared case-insensitively with the scanned
                    // dataId.
                    String md5 = NeteaseUtils.stringMD5(data.getBytes());
                    if (!md5.equalsIgnoreCase(dataId)) {
                        UniSdkUtils.d(TAG, "index校验不通过");
                        OrderInfo orderInfo = new OrderInfo("-1");
                        orderInfo.setOrderStatus(3);
                        orderInfo.setOrderErrReason("index校验不通过");
                        orderInfo.setIsWebPayment(true);
                        notifyOrderFinish(uid, dataId, orderInfo);
                        return;
                    }
                    String dataStr = new String(Base64.decode(data, Base64.DEFAULT), "UTF-8");
                    UniSdkUtils.d(TAG, "queryIndexUrl data:" + dataStr);
                    JSONObject dataJson = new JSONObject(dataStr);
                    String webUid = dataJson.optString("uid");
                    String sdkUid = SdkMgr.getInst().getPropStr("UIN");
                    UniSdkUtils.d(TAG, "web uid:" + webUid + ", mobile uid:" + sdkUid);
                    // Registered before ntCheckOrder so that the check result is routed to
                    // notifyOrderFinish with this scan's uid and dataId.
                    SdkMgr.getInst().setWebOrderByCodeScannerListener(new WebOrderCheckListener(uid, dataId), 1);

                    String count = dataJson.optString("count");
                    String sid = dataJson.optString("serverid");
                    String roleid = dataJson.optString("roleid");
                    String pid = dataJson.optString("pid");
                    String rolename = dataJson.optString("rolename");
                    String vip_level = dataJson.optString("vip_level");
                    String rolelv = dataJson.optString("rolelv");
                    String aid = dataJson.optString("aid");
                    UniSdkUtils.d(TAG, "aid:" + aid);
                    String privateparam = dataJson.optString("privateparam");
                    // These defaults are kept when privateparam is absent, is not base64, or lacks
                    // the key.
                    String hostname = "0";
                    String left_money = "0";
                    String org_name = "0";
                    String unisdkExtInfo = "1";
                    // The decoded privateparam is parsed as '&'-separated key=value pairs; unknown
                    // keys are ignored, and a later duplicate overwrites an earlier one. For
                    // example, "hostname=h1&left_money=5" sets hostname "h1" and left_money "5". A
                    // pair without '=' or with an empty value yields one split element and is
                    // skipped. A value containing '=' is cut: "org_name=a=b" splits into
                    // ["org_name","a","b"], so org_name becomes "a".
                    if (!TextUtils.isEmpty(privateparam) && StrUtil.isBase64(privateparam)) {
                        String privateparamStr = new String(Base64.decode(privateparam, Base64.DEFAULT), "UTF-8");
                        UniSdkUtils.d(TAG, "privateparam:" + privateparamStr);
                        String[] params = privateparamStr.split("&");
                        for (String param : params) {
                            String[] keyValue = param.split("=");
                            if (keyValue.length > 1) {
                                if ("hostname".equals(keyValue[0])) {
                                    hostname = keyValue[1];
                                } else if ("by_unisdk".equals(keyValue[0])) {
                                    unisdkExtInfo = keyValue[1];
                                } else if ("left_money".equals(keyValue[0])) {
                                    left_money = keyValue[1];
                                }else if ("org_name".equals(keyValue[0])) {
                                    org_name = keyValue[1];
                                }
                            }
                        }
                    }
                    // Stores the raw, still-encoded privateparam, not the decoded string.
                    SdkMgr.getInst().setPropStr("UNISDK_SERVER_PRIVATEPARAM", privateparam);
                    SdkMgr.getInst().setPropStr("SOURCE_APP_CHANNEL", dataJson.optString(SOURCE_APP_CHANNEL));
                    SdkMgr.getInst().setPropStr("SOURCE_PLATFORM", dataJson.optString(SOURCE_PLATFORM));

                    // Built from a fresh parse of the full decoded payload, so every original
                    // field is carried along; the puts below add or overwrite the USERINFO_* and
                    // related keys.
                    JSONObject qrCodeParamsJson = new JSONObject(dataStr);
                    qrCodeParamsJson.put("UIN", webUid);
                    qrCodeParamsJson.put("USERINFO_HOSTID", sid);
                    qrCodeParamsJson.put("USERINFO_HOSTNAME", hostname);
                    qrCodeParamsJson.put("USERINFO_BALANCE", left_money);
                    qrCodeParamsJson.put("USERINFO_ORG", org_name);
                    qrCodeParamsJson.put("USERINFO_UID", roleid);
                    qrCodeParamsJson.put("USERINFO_NAME", rolename);
                    qrCodeParamsJson.put("USERINFO_VIP", vip_level);
                    qrCodeParamsJson.put("USERINFO_GRADE", rolelv);
                    try {
                        // USERINFO_AID is added only when aid is an integer; a non-numeric aid is
                        // logged and omitted, and processing continues.
                        qrCodeParamsJson.put("USERINFO_AID", Integer.parseInt(aid));
                    } catch (NumberFormatException e) {
                        UniSdkUtils.e(TAG, "aid parseInt exception");
                    }
                    qrCodeParamsJson.put("GAME_UID", "");
                    qrCodeParamsJson.put("UNISDK_EXT_INFO", unisdkExtInfo);
                    //调用SDK支付
                    OrderInfo orderInfo = new OrderInfo(pid);
                    // count must parse as an int: "3" gives 3, while an empty or non-numeric count
                    // throws NumberFormatException, which is caught below and reported as a parse
                    // error.
                    orderInfo.setCount(Integer.parseInt(count));
                    orderInfo.setOrderDesc(orderInfo.getProductName());
                    // Uses the "currency" prop when it is set, otherwise a fixed default currency
                    // name.
                    orderInfo.setOrderCurrency(TextUtils.isEmpty(SdkMgr.getInst().getPropStr("currency")) ? "仙玉" : SdkMgr.getInst().getPropStr("currency"));
                    orderInfo.setIsWebPayment(true);
                    orderInfo.setQrCodeParams(qrCodeParamsJson.toString());
                    orderInfo.setUid(webUid);
                    orderInfo.setAid(aid);
                    orderInfo.setServerId(sid);
                    orderInfo.setUserName(roleid);
                    orderInfo.setJfExtInfo(privateparam);
                    // The outcome is delivered through the WebOrderCheckListener registered above.
                    SdkMgr.getInst().ntCheckOrder(orderInfo);
                } catch (JSONException | NumberFormatException e) {
                    e.printStackTrace();
                    UniSdkUtils.d(TAG, "数据json解析错误");
                    OrderInfo orderInfo = new OrderInfo("-1");
                    orderInfo.setOrderStatus(3);
                    orderInfo.setOrderErrReason("数据json解析错误");
                    orderInfo.setIsWebPayment(true);
                    notifyOrderFinish(uid, dataId, orderInfo);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    UniSdkUtils.d(TAG, "数据编码错误");
                    OrderInfo orderInfo = new OrderInfo("-1");
                    orderInfo.setOrderStatus(3);
                    orderInfo.setOrderErrReason("数据编码错误");
                    orderInfo.setIsWebPayment(true);
                    notifyOrderFinish(uid, dataId, orderInfo);
                }

            }
    }
    @Override
    public void checkOrder(OrderInfo orderInfo) {

    }

    /**
     * Bridges the check callback back to notifyOrderFinish for one scan; the consume callback is
     * ignored.
     */
    public class WebOrderCheckListener implements OnOrderCheckListener {
        private String uid;
        private String dataId;

        public WebOrderCheckListener(String uid, String dataId) {
            this.uid = uid;
            this.dataId = dataId;
        }

        @Override
        public void orderCheckDone(OrderInfo orderInfo) {
            notifyOrderFinish(uid, dataId, orderInfo);
        }

        @Override
        public void orderConsumeDone(OrderInfo orderInfo) {
        }
    }

    //提供保存log的接口
    public void saveClientLog(String... args) {
        // Same as the two-argument form with no order attached.
        saveClientLog(null, args);
    }

    /**
     * Drops the log when myCtx is null. When client logging is disabled by TaskSessionHolder, the
     * JSON is passed to the superclass unchanged. Otherwise the order fields are merged in only
     * when isBaseNCLSupported is set, and the record is written through TaskSessionHolder, which
     * uses the tracker installed by initClientLog.
     */
    public void saveClientLog(OrderInfo orderInfo, String... args) {
        if (myCtx == null) {
            return;
        }
        Map<String, Object> nbodyMap = NeteaseUtils.objArgs2Map(args);
        JSONObject bodys = new JSONObject(nbodyMap);
        if (TaskSessionHolder.getInstance().isClientLogDisabled()) {
            // 1.将loginfo给superClass
            super.saveClientLog(orderInfo, bodys.toString());
            return;
        } else {
            // 2. 正常客户端log流程打印
            if (orderInfo != null && isBaseNCLSupported) {
                ClientLogUtils.addOrderInfo2Json(orderInfo, bodys);
            }
            //打点使用的自己的log方案
            TaskSessionHolder.getInstance().saveClientLog(myCtx, bodys.toString());
        }
    }

    /**
     * Set by init before initClientLog and read by the tracker to decide whether transaction ids
     * come from ClientLog or are generated locally; it stays false until init runs.
     */
    private boolean isBaseNCLSupported;
    /**
     * Builds the tracker that TaskSessionHolder uses to enable, wrap and tag client logs, installs
     * it once, and then points TokenHolder at the log host.
     */
    private void initClientLog() {
        TaskSessionHolder clientLogAgent = TaskSessionHolder.getInstance();
        UniTransactionTracker session = new UniTransactionTracker() {
            @NonNull
            private String mUniTransactionId = "";

            @Override
            public boolean isEnabled() {
                // Logging stays enabled unless UNISDK_LOG_STATUS is explicitly 0; a missing prop
                // falls back to 1, which means enabled.
                return SdkMgr.getInst().getPropInt("UNISDK_LOG_STATUS", 1) != 0;
            }

            @NonNull
            @Override
            public String getTransId() {
                return UniSdkUtils.getTransid(myCtx);
            }

            @Override
            @NonNull
            public JSONObject wrapClientLogInfo(@Nullable String featureStr) {
                // Caller fields come first, the common fields are layered on top, and IP values
                // are optionally stripped. Any stripping exception is swallowed so that the log is
                // still returned.
                JSONObject ret = buildCustomCLInfo(featureStr);
                appendCommonCLInfo(ret);
                try {
                    if (SdkMgr.getInst().getPropInt("DISABLE_UPLOAD_LOCAL_IP", 0) == 1) {
                        UniSdkUtils.traverseJSONObject2removeIP(ret);
                    }
                } catch (Exception e) {
                }
                return ret;
            }

            @Override
            public void startUniTransaction() {
                if (isBaseNCLSupported) {
                    ClientLog.getInst().startUniTransaction(myCtx);
                } else {
                    // Each start replaces the previous id, so logs written afterwards share the
                    // new one.
                    mUniTransactionId = genUniTransactionId();
                    UniSdkUtils.d(TAG, "startUniTransaction: " + mUniTransactionId);
                }
            }

            @NonNull
            private String genUniTransactionId() {
                // Joins the device UDID, the current milliseconds and a random number padded to
                // nine digits in the range 0 to 999999999. For example, UDID "abc", millis 123456
                // and random 42 give "abc_123456_000000042".
                return String.format("%s_%s_%s",
                        UniSdkUtils.getDeviceUDID(myCtx),
                        System.currentTimeMillis(),
                        String.format(Locale.US, "%09d", new Random().nextInt(1000000000)));
            }

            @NonNull
            @Override
            public String getUniTransactionId() {
                // Reads from the same source that startUniTransaction used, so the id returned
                // matches the one generated.
                if (isBaseNCLSupported) {
                    return ClientLog.getInst().getUniTransactionId();
                } else {
                    return mUniTransactionId;
                }
            }

            @Override
            @Nullable
            public String getPropStr(@NonNull String k, @Nullable String defVal) {
                return SdkMgr.getInst().getPropStr(k, defVal);
            }

            // An empty or malformed string yields an empty object instead of an exception, so
            // wrapping never fails on bad caller input.
            @NonNull
            private JSONObject buildCustomCLInfo(@Nullable String jsonStr) {
                JSONObject logInfoJson = null;
                // 业务中可能会传入不规范log数据
                if (!TextUtils.isEmpty(jsonStr)) {
                    try {
                        logInfoJson = new JSONObject(jsonStr);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                return logInfoJson != null ? logInfoJson : new JSONObject();
            }

            private void appendCommonCLInfo(JSONObject customLogInfo) {
                try {
                    int resCode = 200;
                    // A caller-supplied res_code is kept, and 200 is added only when it is absent.
                    // The other fields are overwritten unconditionally; for example, a caller's
                    // "uid" is replaced by the UIN prop.
                    if (!customLogInfo.has("res_code")) {
                        customLogInfo.put("res_code", resCode);
                    }
                    customLogInfo.put("gameid", SdkMgr.getInst().getPropStr("JF_GAMEID"));
                    customLogInfo.put("uid", SdkMgr.getInst().getPropStr("UIN"));
                    customLogInfo.put("aid", SdkMgr.getInst().getPropStr("USERINFO_AID"));
                    customLogInfo.put("roleid", SdkMgr.getInst().getPropStr("USERINFO_UID"));
                    customLogInfo.put("hostid", SdkMgr.getInst().getPropStr("USERINFO_HOSTID"));
                    customLogInfo.put("transid", UniSdkUtils.getTransid(myCtx));
                    customLogInfo.put("packagename", UniSdkUtils.getAppPackageName(myCtx));
                    customLogInfo.put("channel", SdkMgr.getInst().getChannel());
                    customLogInfo.put("app_channel", SdkMgr.getInst().getAppChannel());
                    customLogInfo.put("platform", SdkMgr.getInst().getPlatform());
                    customLogInfo.put("version", SdkMgr.getInst().getSDKVersion(SdkMgr.getInst().getChannel()));
                    customLogInfo.put("uni_version", getUniSDKVersion());
                    customLogInfo.put("base_version", SdkMgr.getBaseVersion());
                    customLogInfo.put("UDID", SdkMgr.getInst().getUdid());
                    customLogInfo.put("unisdk_deviceid", UniSdkUtils.getUnisdkDeviceId(myCtx));
                    // A new SimpleDateFormat is created on each call because the class is not
                    // thread-safe. logtime and timestamp carry the same second-precision local
                    // time.
                    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
                    String currentTime = df.format(new Date());
                    customLogInfo.put("logtime", currentTime);
                    customLogInfo.put("timestamp", currentTime);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        Logger2.logDebug("ClientLogAgent: init custom");
        // Only the first initialization installs a tracker; later calls keep the existing config
        // and discard the one just built, but the URL update below still runs.
        if (clientLogAgent.inited) {
            Logger2.logDebug("ClientLogAgent: has inited, reinit ignore");
        } else {
            clientLogAgent.inited = true;
            clientLogAgent.config = session;
        }

        //动态更新clog url
        String clientLogUrl = SdkMgr.getInst().getPropStr("JF_CLIENT_LOG_URL");
        if (!TextUtils.isEmpty(clientLogUrl)) {
            // A configured log URL is reduced by getTopLevelDomain before use; an empty prop falls
            // back to the default host.
            clientLogUrl = NeteaseUtils.getTopLevelDomain(clientLogUrl);
        } else {
            clientLogUrl = MAINLAND_CLIENT_LOG_URL;
        }
        Logger2.logDebug("ClientLogAgent: setClientLogUrl: " + clientLogUrl);
        // 懒加载单例
        if (TokenHolder.instance == null) {
            synchronized (TokenHolder.class) {
                if (TokenHolder.instance == null) {
                    TokenHolder.instance = new TokenHolder();
                }
            }
        }
        TokenHolder tokenHolder = TokenHolder.instance;
        if (!TextUtils.isEmpty(clientLogUrl)) {
            tokenHolder.serverUrl = clientLogUrl;
        }

    }

    @Override
    public boolean hasFeature(String feature) {
        // Only the real-name dialog feature is answered here; all other features are left to the
        // superclass.
        if ("FEATURE_HAS_REALNAME_DIALOG".equals(feature)) {
            return NeteaseUtils.isNeteaseChannel();
        }
        return super.hasFeature(feature);
    }

    @Override
    public void init(OnFinishInitListener initListener) {
        // Order matters: the flag must be set before initClientLog because the tracker's methods
        // read it, and the config is read only after initClientLog has had a chance to install it.
        isBaseNCLSupported = NeteaseUtils.isSupportNewClientLog();
        initClientLog();
        UniTransactionTracker clientLog = TaskSessionHolder.getInstance().config;
        // Starts the first transaction at init, when a tracker is installed.
        if (clientLog != null) {
            //init生命周期中补一个打点
            clientLog.startUniTransaction();
        }
    }

    @Override
    public void ntOpenManager() {
        //统一打点生命周期打点
        UniTransactionTracker clientLog = TaskSessionHolder.getInstance().config;
        // Opening the manager starts a fresh transaction before the superclass handles it, so its
        // logs get a new id.
        if (clientLog != null) {
            clientLog.startUniTransaction();
        }
        super.ntOpenManager();
    }

    @Override
    public void ntLogin() {
        //统一打点生命周期打点
        UniTransactionTracker clientLog = TaskSessionHolder.getInstance().config;
        // Login likewise starts a fresh transaction before delegating to the superclass.
        if (clientLog != null) {
            clientLog.startUniTransaction();
        }
        super.ntLogin();
    }

    /**
     * Sends an "updateRealnameStatus" extend message with UIN, platform, the verification flag and
     * the real-name result; without a UIN nothing is sent. Any exception is logged and swallowed.
     */
    public void updateRealNameStatus(boolean hasRealNameSet) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("methodId", "updateRealnameStatus");
            String sdkUid = getPropStr("UIN");
            if(TextUtils.isEmpty(sdkUid)) {
                UniSdkUtils.d(TAG, "sdkUid is empty, updateRealNameStatus ignore");
                return ;
            }
            jsonObject.put("sdkUid", sdkUid);
            jsonObject.put("platform", getPlatform());
            jsonObject.put("isFromRealnameVerify", true);
            jsonObject.put("hasRealNameSet", hasRealNameSet);
            SdkMgr.getInst().ntExtendFunc(jsonObject.toString());
        } catch (Exception e) {
            StringTransform.logError(e, new StringBuilder("updateRealNameStatus exception:"), TAG);
        }
    }

    /**
     * Mutates the caller's object: the original methodId moves to sourceMethodId and methodId
     * becomes "unisdkChannelAAS". For example, {"methodId":"x"} is sent with sourceMethodId "x"
     * plus sdkUid, platform and hasRealNameSet.
     */
    public void unisdkChannelAAS(JSONObject jsonObject, boolean hasRealNameSet) {
        try {
            jsonObject.put("sdkUid", getPropStr("UIN"));
            jsonObject.put("platform", getPlatform());
            jsonObject.put("hasRealNameSet", hasRealNameSet);
            jsonObject.put("sourceMethodId", jsonObject.optString("methodId"));
            jsonObject.put("methodId", "unisdkChannelAAS");
            SdkMgr.getInst().ntExtendFunc(jsonObject.toString());
        } catch (Exception e) {
            StringTransform.logError(e, new StringBuilder("unisdkChannelAAS exception:"), TAG);
        }
    }

    @Override
    public void handleOnPause() {
        // The superclass runs first, then the flag is set to true and the listener receives true.
        super.handleOnPause();
        mHasPaused = true;
        UniSdkUtils.d(TAG, "mHasPaused=" + mHasPaused);
        if (null != mOnPauseStateChangeListener) {
            mOnPauseStateChangeListener.onPauseStateChanged(true);
        }
    }

    @Override
    public void handleOnResume() {
        // The superclass runs first, then the flag is cleared and the listener receives false.
        super.handleOnResume();
        mHasPaused = false;
        UniSdkUtils.d(TAG, "mHasPaused=" + mHasPaused);
        if (null != mOnPauseStateChangeListener) {
            mOnPauseStateChangeListener.onPauseStateChanged(false);
        }
    }

    @Override
    public void ntExtendFunc(String msg) {
        // A null or empty message is logged and dropped, not passed to the superclass.
        if (TextUtils.isEmpty(msg)) {
            UniSdkUtils.d(TAG, "ntExtendFunc param empty!");
            return;
        }
        // A cheap substring test lets every other message through without JSON parsing.
        if (!msg.contains("checkRealnameWithSn")) {
            super.ntExtendFunc(msg);
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(msg);
            // platform is added only when methodId matches exactly, ignoring case; a mere mention
            // of the name elsewhere leaves the JSON unchanged.
            if ("checkRealnameWithSn".equalsIgnoreCase(jsonObject.optString("methodId"))) {
                jsonObject.put("platform", getPlatform());
            }
            msg = jsonObject.toString();
        } catch (Exception e) {
            StringTransform.logError(e, new StringBuilder("extendFunc Exception:"), TAG);
        }
        super.ntExtendFunc(msg);
    }

    @Override
    public void genClientLoginSn() {
        // During guest binding the existing sn is kept; otherwise the superclass generates a new
        // one.
        if (isGuestBind) {
            UniSdkUtils.d(TAG, "guest bind, not refresh client login sn");
        } else {
            UniSdkUtils.d(TAG, "super.genClientLoginSn()");
            super.genClientLoginSn();
        }
    }

    @Override
    public void login() {

    }

    @Override
    public void logout() {

    }

    /**
     * The URL is chosen in order: UNISDK_CREATEINDEX_URL, then the GAS3 base plus "create_index".
     * With neither set, the order is marked status 3 and checkOrderDoneUI is called without any
     * request.
     */
    public void createIndex(OrderInfo orderInfo) {
        String createIndexUrl = SdkMgr.getInst().getPropStr("UNISDK_CREATEINDEX_URL");
        if (TextUtils.isEmpty(createIndexUrl)) {
            String UNISDK_JF_GAS3_URL = SdkMgr.getInst().getPropStr("UNISDK_JF_GAS3_URL");
            if (!TextUtils.isEmpty(UNISDK_JF_GAS3_URL)) {
                StringBuilder sb = new StringBuilder(UNISDK_JF_GAS3_URL);
                if (UNISDK_JF_GAS3_URL.endsWith("/")) {
                    sb.append("create_index");
                } else {
                    sb.append("/create_index");
                }
                createIndexUrl = sb.toString();
            }
        }
        if (!TextUtils.isEmpty(createIndexUrl)) {
            JSONObject indexJson = new JSONObject();
            try {
                JSONObject jsonObject = new JSONObject();
                //由客户端提供各项参数
                String aid = getPropStr("USERINFO_AID", "");
                String rolename = getPropStr("USERINFO_NAME");
                String vip_level = getPropStr("USERINFO_VIP");
                String uid = getPropStr("UIN");
                String rolelv = getPropStr("USERINFO_GRADE");
                String serverid = getPropStr("USERINFO_HOSTID");
                String roleid = getPropStr("USERINFO_UID");
                // The order's own JF ext info takes priority over the UNISDK_EXT_INFO prop.
                String privateparam = orderInfo.getJfExtInfo();
                if (TextUtils.isEmpty(privateparam)){
                      privateparam = getPropStr("UNISDK_EXT_INFO");
                }
                String channelextinfo = getPropStr("CHANNEL_EXT_INFO");

                jsonObject.put("aid", aid);
                jsonObject.put("rolename", rolename);
                jsonObject.put("vip_level", vip_level);
                jsonObject.put("timestamp", String.valueOf(System.currentTimeMillis()));
                // Non-iOS platforms always send "pid"; iOS sends "pid" only when ENABLE_IOS_PID is
                // on, otherwise "bid".
                if(isIosPlatform()){
                    if(SdkMgr.getInst().hasFeature("ENABLE_IOS_PID")){
                        jsonObject.put("pid", orderInfo.getProductId());
                    }else{
                        jsonObject.put("bid", orderInfo.getProductId());
                    }
                }else{
                    jsonObject.put("pid", orderInfo.getProductId());
                }
                jsonObject.put("count", String.valueOf(orderInfo.getCount()));
                jsonObject.put("os_name", "sample_simulator");
                jsonObject.put("uid", uid);
                jsonObject.put("rolelv", rolelv);
                jsonObject.put("serverid", serverid);
                jsonObject.put("roleid", roleid);
                jsonObject.put("timestamp", System.currentTimeMillis());
                // privateparam and channelextinfo are included only when non-empty, while the
                // source fields are always sent even if empty.
                if (!TextUtils.isEmpty(privateparam)){
                    jsonObject.put("privateparam", privateparam);
                }
                if (!TextUtils.isEmpty(channelextinfo)){
                    jsonObject.put("channelextinfo", channelextinfo);
                }
                jsonObject.put("source_app_channel", getPropStr("PRI_SAC"));
                jsonObject.put("source_platform", getPropStr("PRI_SP"));
                // The payload is sent as a base64 string under "data"; Base64.DEFAULT inserts line
                // breaks into long output.
                indexJson.put("data", Base64.encodeToString(jsonObject.toString().getBytes(), Base64.DEFAULT));
            } catch (JSONException e) {
                UniSdkUtils.e(TAG, "indexJson JSONException:" + e.getMessage());
            }
            UniSdkUtils.d(TAG, "post json index, createIndexUrl:" + createIndexUrl);
            UniSdkUtils.d(TAG, "bodyJson json:" + indexJson);
            HTTPQueue.QueueItem item = HTTPQueue.NewQueueItem();
            item.method = "POST";
            item.url = createIndexUrl;
            item.bSync = true;
            item.leftRetry = 0;
            item.setBody(indexJson.toString());
            item.transParam = "UNISDK_CREATEINDEX_URL";
            // An empty response or a code other than 200 sets status 3 and calls checkOrderDoneUI.
            // On code 200 the returned index becomes the order id (empty if missing), and callPay
            // runs on the UI thread. myCtx must be an Activity here, or the cast throws.
            item.callback = new HTTPCallback() {
                @Override
                public boolean processResult(String result, String reason) {
                    UniSdkUtils.d(TAG, "createIndexUrl res:" + result);
                    if (TextUtils.isEmpty(result)) {
                        UniSdkUtils.d(TAG, "create index失败");
                        orderInfo.setOrderStatus(3);
                        checkOrderDoneUI(orderInfo);
                    } else {
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            int code = jsonObject.optInt("code");
                            UniSdkUtils.d(TAG, "result code:" + code);
                            if (200 == code) {
                                String index = jsonObject.optString("index", "");
                                orderInfo.setOrderId(index);

                                //统一checkorder时回调
                                ((Activity)myCtx).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        callPay(orderInfo);
                                    }
                                });
                            } else {
                                orderInfo.setOrderStatus(3);
                                checkOrderDoneUI(orderInfo);
                            }
                        } catch (JSONException e) {
                            ComposeAndLogUtils.logJsonException(e, new StringBuilder("数据json解析错误:"), TAG);
                            orderInfo.setOrderStatus(3);
                            checkOrderDoneUI(orderInfo);
                        }
                    }
                    return false;
                }
            };
            // Signs the body in the same way as queryIndex, using the same JF_LOG_KEY prop; the
            // signed string must match the body sent.
            String JF_CLIENT_KEY = SdkMgr.getInst().getPropStr("JF_LOG_KEY");
            if (!TextUtils.isEmpty(JF_CLIENT_KEY)) {
                HashMap<String, String> bodyMap = new HashMap<>();
                try {
                    NeteaseUtils.addJFGasSign(item, indexJson.toString(), bodyMap, JF_CLIENT_KEY);
                } catch (Exception e) {
                    StringTransform.logError(e, new StringBuilder("hmacSHA256Signature exception:"), TAG);
                }
                item.setHeaders(bodyMap);
            } else {
                UniSdkUtils.d(TAG, "JF_CLIENT_KEY empty");
            }
            // Queued on the same "PAY" queue as the query request.
            HTTPQueue.getInstance("PAY").addItem(item);
        } else {
            UniSdkUtils.d(TAG, "create index url empty");
            orderInfo.setOrderStatus(3);
            checkOrderDoneUI(orderInfo);
        }
    }

    @Override
    public void upLoadUserInfo() {

    }

    @Override
    public void openManager() {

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
}
