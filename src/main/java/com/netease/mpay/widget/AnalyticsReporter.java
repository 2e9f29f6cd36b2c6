/*
 * Sends analytics events through an MCountAgent that getTracker looks up, or creates, in a static
 * map keyed by the game id and channel, so reporters with the same ids share one agent and its
 * state. init must come first: it records the ids, marks that agent as the main instance and, once
 * per agent, sets up its context, HTTP DNS, config loading tasks and lifecycle hooks. Most report
 * methods build a HashMap of fields and go through trackEvent, which drops events until init and
 * opens a transaction when none is active; a few call logClientEvent directly and skip that check.
 * Common parameters are kept in one map and pushed to the agent after every change.
 */
package com.netease.mpay.widget;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.mcount.LogLevel;
import com.netease.mcount.net.RequestBase;
import com.netease.mpay.BaseActivity;
import com.netease.mpay.GlobalConfig;
import com.netease.mpay.Logger2;
import com.netease.mpay.data.AccountManager;
import com.netease.mpay.config.LoginConfig;
import com.netease.ntunisdk.core.httpdns.HttpDnsAgent;
import com.netease.ntunisdk.core.logs.Logger;
import com.netease.ntunisdk.ngplugin.common.ClickTracker;
import com.netease.ntunisdk.ngplugin.common.StringHelper;
import com.netease.ntunisdk.ngplugin.common.StringUtils;
import com.netease.ntunisdk.ngplugin.common.McountConfigLoader;
import com.netease.ntunisdk.ngplugin.common.MCountAgent;
import com.netease.ntunisdk.ngplugin.common.GlobalLayoutListener;
import com.netease.ntunisdk.ngplugin.common.ConfigFetchTask;
import com.netease.ntunisdk.ngplugin.common.TrackedClickListener;
import com.netease.ntunisdk.ngplugin.common.SharedPrefsWriteTask;
import com.netease.ntunisdk.ngplugin.common.AnalyticsConfigManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsReporter {
    /**
     * Track names built by toTrackName from numbers, so for example keyTen holds "10".
     */
    public static final class EventKeys {

        public static final String keyTen = AnalyticsReporter.toTrackName(10);
        public static final String keyNine = AnalyticsReporter.toTrackName(9);
        public static final String keyTwentyFour = AnalyticsReporter.toTrackName(24);
        public static final String keyThree = AnalyticsReporter.toTrackName(3);
        public static final String keyTwentyTwo = AnalyticsReporter.toTrackName(22);
        public static final String keyTwentyNine = AnalyticsReporter.toTrackName(29);
        public static final String keyTwentyThree = AnalyticsReporter.toTrackName(23);
        public static final String keyTwentyOne = AnalyticsReporter.toTrackName(21);
        public static final String keyNineteen = AnalyticsReporter.toTrackName(19);
        public static final String keyFive = AnalyticsReporter.toTrackName(5);
        public static final String keyFour = AnalyticsReporter.toTrackName(4);
        public static final String keyEighteen = AnalyticsReporter.toTrackName(18);
        public static final String keyTwentyFive = AnalyticsReporter.toTrackName(25);
    }

    /**
     * Volatile for the double-checked locking in getInstance; stop sets it back to null.
     */
    private static volatile AnalyticsReporter instance;
    private Handler mainHandler;

    private String gameId;
    private String channelId;
    /**
     * Copied into the agent's config only inside init, so setDebugMode has to be called before
     * init to have any effect.
     */
    private boolean debugMode = false;
    private boolean started = false;

    /**
     * Shared with the agent via setExtraParams after every change; setCommonParams replaces the
     * whole set.
     */
    private final HashMap<String, Object> commonParams = new HashMap<>();

    private Context appContext;

    /**
     * A null gameId becomes "" before the key is built. The map is read without a lock, then
     * re-read under a lock on the map itself, so two threads cannot both create an agent for one
     * key.
     */
    private MCountAgent getTracker() {
        if (gameId == null) {
            gameId = "";
        }
        String traceKey = Logger2.buildInstanceKey(gameId, channelId);

        ConcurrentHashMap<String, MCountAgent> map = MCountAgent.instances;
        MCountAgent tracker = map.get(traceKey);
        if (tracker == null) {
            synchronized (map) {
                tracker = map.get(traceKey);
                if (tracker == null) {
                    tracker = new MCountAgent(gameId, channelId);
                    map.put(traceKey, tracker);
                }
            }
        }
        return tracker;
    }

    public String getGameId() {
        return gameId;
    }

    public String getChannelId() {
        return channelId;
    }

    public @Nullable Context getAppContext() {
        return appContext;
    }

    /**
     * Null before init and after stop; otherwise the agent's current transaction id, which may
     * itself be null until a transaction begins.
     */
    public String getSessionId() {
        if (!started) {
            return null;
        }
        return getTracker().transactionId;
    }

    /**
     * Any action maps to its decimal string except 10001, which maps to "more"; for example 24
     * gives "24".
     */
    public static String toTrackName(int action) {
        if (action != 10001) {
            return String.valueOf(action);
        } else {
            return "more";
        }
    }

    private AnalyticsReporter() {
    }

    /**
     * Double-checked locking; after stop the next call builds a fresh reporter with empty common
     * parameters and started false.
     */
    public static AnalyticsReporter getInstance() {
        if (instance == null) {
            synchronized (AnalyticsReporter.class) {
                if (instance == null) {
                    instance = new AnalyticsReporter();
                }
            }
        }
        return instance;
    }

    /**
     * Each change re-sends the full common map, not only the changed key.
     */
    private void putCommonParam(String key, Object value) {
        commonParams.put(key, value);
        getTracker().setExtraParams(commonParams);
    }

    private void removeCommonParam(String key) {
        commonParams.remove(key);
        getTracker().setExtraParams(commonParams);
    }

    /**
     * Clears first, so a user_id set earlier is dropped until setUserId runs again.
     */
    public void setCommonParams(String appVer, String gameId, String deviceId) {
        commonParams.clear();
        commonParams.put("app_ver", appVer);
        commonParams.put("game_id", gameId);
        commonParams.put("udid", deviceId);
        getTracker().setExtraParams(commonParams);
    }

    /**
     * Null removes user_id instead of storing a null value.
     */
    public synchronized void setUserId(String userId) {
        if (userId != null) {
            putCommonParam("user_id", userId);
        } else {
            removeCommonParam("user_id");
        }
    }

    public void setSessionTimeout(long sessionTimeout) {
        getTracker().setTimeOffset(sessionTimeout);
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public void setServerUrl(String url) {
        getTracker().config.analyticsUrl = url;
    }


    /**
     * Later calls return at once until stop resets started. The ids stored here fix the key that
     * every later getTracker call resolves to.
     */
    public void init(@NonNull Context context, @NonNull String gameId, @NonNull String channel, String accountId, String sessionId) {
        if (started) {
            return;
        }
        started = true;
        this.gameId = gameId;
        this.channelId = channel;

        if (context instanceof Activity) {
            appContext = context.getApplicationContext();
        } else {
            appContext = context;
        }

        getTracker().config.debug = debugMode;
        MCountAgent mainTracker = getTracker();
        mainTracker.logDebug("markMainInst is called! ");
        // Publishes this agent as the static main instance and flags it as main in its config.
        MCountAgent.instance = mainTracker;
        getTracker().config.isMain = true;
        getTracker().config.userId = accountId;
        getTracker().config.sessionId = sessionId;

        final MCountAgent tracker = getTracker();
        // Only a region mode of exactly 1 selects the alternate host; every other value falls back
        // to mode 0 and the default host.
        int regionMode = GlobalConfig.getRegionMode() == 1 ? 1 : 0;
        // Locked on the agent and guarded by its initialized flag, so this setup runs once per
        // agent, even when the reporter is recreated after stop, because agents outlive it in the
        // static map.
        synchronized (tracker) {
            if (!tracker.initialized) {
                tracker.initialized = true;
                tracker.appContext = context instanceof Activity ? context.getApplicationContext() : context;
                // With no transaction id, the first trackEvent after setup begins a new
                // transaction.
                tracker.transactionId = null;
                Logger.init(context);
                AnalyticsConfigManager config = tracker.config;
                config.regionMode = regionMode;
                String dnsHost = 1 == regionMode ? config.alternateHost : config.defaultHost;
                // fall back to the given context when it has no application context
                if (context != null && (RequestBase.context = context.getApplicationContext()) == null) {
                    RequestBase.context = context;
                }
                // HTTP DNS is started with whichever context RequestBase ended up holding.
                Context requestContext = RequestBase.context;
                if (Logger2.isHttpDnsDisabled()) {
                    Logger2.log("HttpDns is disabled !!!");
                } else {
                    HttpDnsAgent.initHttpDns(requestContext, dnsHost);
                }
                // Resets the time offset to zero, then queues the two config tasks on the agent's
                // executor in this order.
                tracker.setTimeOffset(0L);
                tracker.executor.submit(new ConfigFetchTask(tracker, context));
                tracker.executor.submit(new McountConfigLoader(tracker, context));
                tracker.registerLifecycle(context);
            }
        }

        MCountAgent clickTracker = getTracker();
        TrackedClickListener clickListener = new TrackedClickListener() {
            @Override
            public void onViewClicked(String pageName, String trackName, Map<String, Object> params) {
                showDebugToastFor(AnalyticsReporter.this, context, pageName, trackName);
            }
        };
        // The listener that shows a toast for each tracked click is installed only when the
        // agent's debug flag is set at this point.
        if (clickTracker.config.debug) {
            clickTracker.clickListener = clickListener;
        }
    }

    /**
     * Only clears the flag and the singleton; the agent stays in the static map with its state and
     * initialized flag.
     */
    public void stop(Context context) {
        if (!started) {
            return;
        }
        started = false;
        instance = null;
    }

    /**
     * Drops the event when either name is null or empty. Goes straight to logClientEvent, so it
     * does not check started, unlike trackEvent.
     */
    public void reportClick(Context context, @Nullable String pageName, @Nullable String buttonName) {
        if (TextUtils.isEmpty(pageName) || TextUtils.isEmpty(buttonName)) {
            return;
        }
        showDebugToast(context, pageName, buttonName);
        HashMap<String, Object> map = StringHelper.newPairMap("page_name", pageName, "button_name", buttonName);
        getTracker().logClientEvent(context, "click", map);
    }

    /**
     * Same empty check as reportClick, without the debug toast.
     */
    public void reportPageView(Context context, @Nullable String pageName) {
        if (TextUtils.isEmpty(pageName)) {
            return;
        }
        MCountAgent tracker = getTracker();
        HashMap<String, Object> map = new HashMap<>();
        map.put("page_name", pageName);
        tracker.logClientEvent(context, "page", map);
    }

    // A dialog or prompt named by tag was shown.
    public void reportShow(Context context, @Nullable String tag) {
        if (TextUtils.isEmpty(tag)) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("page_name", tag);
        getTracker().logClientEvent(context, "show", map);
    }

    /**
     * Only BaseActivity contexts report; the page name comes from the activity and eventType
     * becomes the button name, so an empty value of either is dropped in reportClick.
     */
    public void reportActivityEvent(Context context, String eventType) {
        if (context instanceof BaseActivity) {
            String pageName = ((BaseActivity) context).getTrackName(context);
            reportClick(context, pageName, eventType);
        }
    }


    /**
     * Posts to the main Looper so it can be called from any thread; the handler is created on
     * first use.
     */
    private void showDebugToast(@NonNull final Context context, final String pageName, final String buttonName) {
        if (!GlobalConfig.showTrackToast) {
            return;
        }
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, "\u9875\u9762\u540d\uff1a" + pageName + ", \u70b9\u51fb\u540d\uff1a" + buttonName, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Static bridge used by the click listener installed in init.
     */
    public static void showDebugToastFor(AnalyticsReporter reporter, Context context, String pageName, String buttonName) {
        reporter.showDebugToast(context, pageName, buttonName);
    }

    /**
     * Each listed action starts a fresh session; any other action does nothing.
     */
    public static void resetOnAuthAction(Context context, String action) {
        switch (action) {
            case "authenticateUser":
            case "showUserDialog":
            case "showRealnameDialog":
            case "quickAuthenticateUser":
            case "pay":
            case "externalUserPay":
            case "prepayNeteaseCoin":
            case "bindGuestUser":
            case "backgroundAuthenticateUser":
            case "backgroundAuthenticateExternalUser":
                AnalyticsReporter.getInstance().resetSession(context);
                break;

        }
    }


    /**
     * The id and depth are cleared under the agent's lock only for an initialized agent, but
     * beginTransaction is called in either case.
     */
    private void resetSession(Context context) {
        final MCountAgent agent = getTracker();
        synchronized (agent) {
            if (agent.isInitialized()) {
                agent.transactionId = null;
                agent.transactionDepth = 0;
            }
        }
        getTracker().beginTransaction(context);
    }

    /**
     * Skipped when the agent is not initialized or reports uploads blocked for this context;
     * otherwise the write task runs on the agent's executor.
     */
    public void uploadCachedData(Context context) {
        MCountAgent agent = getTracker();
        if (!agent.isInitialized() || agent.isUploadBlocked(context)) {
            return;
        }
        SharedPrefsWriteTask task = new SharedPrefsWriteTask(agent, context);
        agent.executor.submit(task);
    }

    /**
     * Events before init or after stop are dropped. A null transaction id, as after resetSession,
     * opens a new transaction before logging. params may be null, as the start events pass.
     */
    public void trackEvent(Context context, String eventName, HashMap<String, Object> params) {
        if (!started) {
            return;
        }
        String transactionId = getTracker().transactionId;
        if (transactionId == null) {
            getTracker().beginTransaction(context);
        }
        getTracker().logClientEvent(context, eventName, params);
    }

    public static void reportLoginStart(Context context) {
        getInstance().trackEvent(context, "login_start", null);
    }

    /**
     * The account count stays 0 if reading the account store throws; the exception is logged and
     * the event still goes out.
     */
    public static void reportLoginFinish(Context context, String gameId, Integer loginType, String result) {
        int accountCnt = 0;
        try{
            AccountManager accountManager = new AccountManager(context, gameId);
            LoginConfig loginConfig = accountManager.getConfigStore().getLoginConfig();
            accountCnt = accountManager.getAccountStore().getAccountData().items.size();
        }catch (Exception e){
            Logger2.log(e);
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("result", result);
        map.put("login_type", loginType);
        map.put("account_num", accountCnt);
        getInstance().trackEvent(context, "login_finish", map);
    }

    public static void reportCbgStart(Context context) {
        getInstance().trackEvent(context, "cbg_start", null);
    }

    public static void reportCbgFinish(Context context, String result) {
        getInstance().trackEvent(context, "cbg_finish", StringUtils.singletonMap("result", result));
    }

    public static void reportRegisterStart(Context context) {
        getInstance().trackEvent(context, "register_start", null);
    }

    public static void reportRegisterFinish(Context context, String result) {
        getInstance().trackEvent(context, "register_finish", StringUtils.singletonMap("result", result));
    }

    public static void reportH5AuthStart(Context context) {
        getInstance().trackEvent(context, "h5_auth_start", null);
    }

    public static void reportH5AuthFinish(Context context, String result) {
        getInstance().trackEvent(context, "h5_auth_finish", StringUtils.singletonMap("result", result));
    }

    public static void reportOrderStart(Context context, String orderId) {
        getInstance().trackEvent(context, "order_start", StringUtils.singletonMap("order_id", orderId));
    }

    public static void reportOrderFinish(Context context, String orderId, String result) {
        getInstance().trackEvent(context, "order_finish", StringHelper.newPairMap("order_id", orderId, "result", result));
    }

    /**
     * The level comes from the stored config's logLevel name; a name that is not a LogLevel
     * constant leaves DISABLED. The event is sent only when that level is declared at or after
     * ERROR, so the outcome depends on LogLevel's declaration order. Does not check started.
     */
    public static void reportError(Context context, String error) {
        MCountAgent tracker = getInstance().getTracker();
        LogLevel errorLevel = LogLevel.ERROR;
        LogLevel level = LogLevel.DISABLED;
        try {
            level = LogLevel.valueOf(tracker.config.loadConfig(context).logLevel);
        } catch (IllegalArgumentException e) {
            Logger2.logException(e);
        }
        if (level.ordinal() >= errorLevel.ordinal()) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("desc", error);
            tracker.logClientEvent(context, "app_log_error", map);
        }
    }

    /**
     * Chains down to reportThirdApp with null result, error fields and extra data.
     */
    public static void reportAppName(Context context, String appName){
        reportAppFinish(context, appName, null);
    }

    public static void reportAppFinish(Context context, String appName, String result){
        reportAppFinish(context, appName, result, null, null);
    }

    public static void reportAppFinish(Context context, String appName, String result, Integer errorCode, String errorMsg){
        reportThirdApp(context, appName, result, errorCode, errorMsg, null);
    }

    /**
     * An empty appName drops the event. error_code, error_msg and extradata are always present,
     * holding null when not given.
     */
    private static void reportThirdApp(Context context, String appName, String result, Integer errorCode, String errorMsg, String extraData){
        if(TextUtils.isEmpty(appName)){
            return;
        }
        HashMap<String, Object> map = StringHelper.newPairMap("app", appName, "result", result);
        map.put("error_code", errorCode);
        map.put("error_msg", errorMsg);
        map.put("extradata", extraData);
        getInstance().trackEvent(context, "third_app", map);
    }

    public static void reportAppFinish(Context context, String appName, String result, String extraData){
        reportThirdApp(context, appName, result, null, null, extraData);
    }

    /**
     * A non-null map is sent as a JSON string under extradata, built by toJsonObject.
     */
    public static void reportAppFinish(Context context, String appName, String result, Map<String, ?> extraData){
        reportThirdApp(context, appName, result, null, null, extraData != null ? toJsonObject(extraData).toString() : null);
    }

    public void reportAppNotInstalled(Context context, String appName) {
        HashMap<String, Object> map = StringUtils.singletonMap("app_name", appName);
        getInstance().trackEvent(context, "app_not_installed", map);
    }

    /**
     * Calls logClientEvent directly, so it does not depend on started.
     */
    public void reportNetworkTest(Context context, String appKey, String deviceId, String report, String ver) {
        HashMap<String, Object> map = StringHelper.newPairMap("game_id", appKey, "device_id", deviceId);
        map.put("report", report);
        map.put("cv", ver);
        getTracker().logClientEvent(context, "network-test", map);
    }

    public static void reportCloudGameLoginStart(Context context) {
        getInstance().trackEvent(context, "cloudgame_login_start", null);
    }

    public static void reportCloudGameLoginFinish(Context context, String result, String reason) {
        HashMap<String, Object> map = StringHelper.newPairMap("result", result, "reason", reason);
        getInstance().trackEvent(context, "cloudgame_login_finish", map);
    }

    public static void reportCloudGamePayStart(Context context, String payMethod, String payOrder) {
        HashMap<String, Object> map = StringHelper.newPairMap("payMethod", payMethod, "payOrder", payOrder);
        getInstance().trackEvent(context, "cloudgame_pay_start", map);
    }

    public static void reportCloudGamePayFinish(Context context, String payMethod, String payOrder, String result) {
        HashMap<String, Object> map = StringHelper.newPairMap("payMethod", payMethod, "payOrder", payOrder);
        map.put("result", result);
        getInstance().trackEvent(context, "cloudgame_pay_finish", map);
    }



    /**
     * Nothing is sent for a null or empty array. Each row needs at least two values: index 0 is
     * start, index 1 is stop, extra values are ignored, and shorter or null rows are skipped.
     * Example: {{100, 200}, {300}} gives [{"start":100,"stop":200}]. role_id and host_id appear
     * only when non-null, user_id always.
     */
    public void reportOnlineInterval(Context context, String appKey, String deviceId, String userId, String roleId, String subId, long[][] onlines, String ver) {
        if (onlines == null || onlines.length <= 0) {
            return;
        }
        HashMap<String, Object> map = StringHelper.newPairMap("game_id", appKey, "device_id", deviceId);
        map.put("user_id", userId);
        if (roleId != null) {
            map.put("role_id", roleId);
        }
        if (subId != null) {
            map.put("host_id", subId);
        }
        JSONArray jsonArray = new JSONArray();
        for (long[] interval : onlines) {
            if (interval == null || interval.length < 2) {
                continue;
            }
            JSONObject feild = new JSONObject();
            try {
                feild.put("start", interval[0]);
                feild.put("stop", interval[1]);
                jsonArray.put(feild);
            } catch (JSONException e) {
                Logger2.log(e);
            }
        }
        map.put("online_intervals", jsonArray);
        map.put("cv", ver);
        getTracker().logClientEvent(context, "mpay_online_report", map);
    }

    /**
     * Keys are trimmed, so " a" and "a" collapse into one key and the later entry in map iteration
     * order wins; an entry JSONObject rejects is logged and skipped.
     */
    private static JSONObject toJsonObject(@NonNull Map<String, ?> params) {
        JSONObject jsonObject = new JSONObject();
        for (Map.Entry<String, ?> entry : params.entrySet()) {
            try {
                jsonObject.put(entry.getKey().trim(), entry.getValue());
            } catch (JSONException e) {
                Logger2.log(e);
            }
        }
        return jsonObject;
    }

    /**
     * Tags the view only when the agent is initialized, has a click tracker, and both arguments
     * are usable; otherwise it silently does nothing.
     */
    public void setViewTrackName(View view, String trackName) {
        MCountAgent tagent = getTracker();
        if(!tagent.isInitialized() || tagent.eventTracker == null
                || view == null || TextUtils.isEmpty(trackName)) {
            return;
        }
        view.setTag(-65534, trackName);
    }

    /**
     * The list must match the adapter's item count exactly; for example 3 names for 4 rows only
     * logs a warning and leaves the tag unset. Uses the same tag key as setRecyclerTrackItems.
     */
    public void setAdapterTrackItems(AdapterView view, List<String> trackItems) {
        MCountAgent tagent = getTracker();
        if(!tagent.isInitialized()) {
            return;
        }
        ClickTracker eventTracker = tagent.eventTracker;
        if (eventTracker == null) {
            return;
        }
        if (view != null && trackItems != null && !trackItems.isEmpty() && trackItems.size() == view.getCount()) {
            view.setTag(-65533, trackItems);
        } else {
            Logger2.warn(tagent.appContext, tagent.config.debug,
                    "AdapterView\u7684item\u6570\u91cf\u548cList\u7684\u5927\u5c0f\u4e0d\u4e00\u81f4\u6216\u4e3aNull");
        }
    }

    /**
     * Each call adds another layout listener to the popup's content view; a null popup is ignored.
     */
    public void trackPopup(PopupWindow pop) {
        MCountAgent tracker = this.getTracker();
        if (pop != null) {
            View contentView = pop.getContentView();
            GlobalLayoutListener listener = new GlobalLayoutListener(tracker, contentView);
            contentView.getViewTreeObserver().addOnGlobalLayoutListener(listener);
        }
    }

    /**
     * Works like setAdapterTrackItems, except that a RecyclerView without an adapter also falls
     * through to the warning.
     */
    public void setRecyclerTrackItems(RecyclerView view, List<String> trackItems) {
        MCountAgent tagent = getTracker();
        if(!tagent.isInitialized()) {
            return;
        }
        ClickTracker eventTracker = tagent.eventTracker;
        if (eventTracker == null) {
            return;
        }
        if (view != null && trackItems != null && !trackItems.isEmpty() && view.getAdapter() != null
                && trackItems.size() == view.getAdapter().getItemCount()) {
            view.setTag(-65533, trackItems);
        } else {
            Logger2.warn(tagent.appContext, tagent.config.debug,
                    "RecyclerView\u7684item\u6570\u91cf\u548cList\u7684\u5927\u5c0f\u4e0d\u4e00\u81f4\u6216\u4e3aNull");
        }
    }


}
