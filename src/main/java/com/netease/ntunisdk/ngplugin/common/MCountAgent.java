/*
 * Collects analytics events for one app id and secret pair. logClientEvent filters by event key
 * and builds a client-log header with a step. logEventImpl adds segmentation, carrier, network,
 * VPN, install time and header fields, then hands the event to a single-thread executor. The
 * executor stores the event, trims the cache to the configured size and starts periodic uploads.
 * The initialized flag and the loaded upload config decide whether events are accepted.
 * beginTransaction sets the transaction id that later mcount events carry, and device values are
 * looked up once and cached in DeviceUtils statics.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public final class MCountAgent {
    /**
     * Checked by isInitialized; while false, events, extra params and transactions are all
     * ignored.
     */
    public boolean initialized;
    @NonNull
    public final ExecutorService executor;
    /**
     * Set by beginTransaction; while non-null it is added as transaction_id to every mcount
     * segmentation.
     */
    public volatile String transactionId;
    /**
     * Optional delegate that receives clicks after they are logged, only while config.debug is
     * true.
     */
    public TrackedClickListener clickListener;
    public Context appContext;
    @NonNull
    public final AnalyticsConfigManager config;
    public ClickTracker eventTracker;
    /**
     * Agents keyed by string; getInstance scans these keys when the static instance is unset.
     */
    public static final ConcurrentHashMap instances = new ConcurrentHashMap();
    public final String appId;
    public static MCountAgent instance = null;
    /**
     * Replaced as a whole by setExtraParams; its entries are merged last into mcount segmentation,
     * so they override keys of the same name.
     */
    public volatile HashMap extraParams;
    public final String appSecret;
    /**
     * Nesting count of beginTransaction calls; a new transaction id is made only when it is zero.
     */
    public volatile int transactionDepth = 0;

    public final void logDebug(String message) {
        StringBuilder builder = new StringBuilder();
        builder.append("MCountAgent: ");
        builder.append(message);
        String text = builder.toString();
        Logger2.logCountEvent(appId, appSecret, text);
    }

    /**
     * Returns true when the loaded config has uploads disabled, and in that case also starts this
     * app's UploadScheduler before returning.
     */
    public final boolean isUploadBlocked(Context context) {
        UploadConfig config = this.config.loadConfig(context);
        boolean enabled = config.enabled;
        if (!enabled) {
            UploadScheduler uploadScheduler = UploadScheduler.getInstance(appId, appSecret);
            uploadScheduler.start();
        }

        return !enabled;
    }

    /**
     * Returns true before initialization. A config version of 0 accepts events whatever the
     * enabled flag says, and any other version defers to isUploadBlocked.
     */
    public final boolean isEventDisabled(@NonNull Context context) {
        boolean initializedNow = isInitialized();
        if (!initializedNow) {
            return true;
        }

        UploadConfig config = this.config.loadConfig(context);
        boolean versionIsZero = config.version == 0;
        return !versionIsZero ? isUploadBlocked(context) : false;
    }

    /**
     * Builds a LogEvent from the header and segmentation, fills in device fields and header
     * entries, then leaves storage to the executor so the caller never waits on the database.
     * Source mcount takes segmentation from the maps; any other source takes the key and
     * segmentation from the header's raw_info when present.
     */
    public final void logEventImpl(@NonNull Context context, @NonNull String source, @NonNull JSONObject clientLogInfo, @NonNull String eventKey, @Nullable HashMap<String, Object> segmentation) {
        if (context == null) {
            return;
        }

        String step = clientLogInfo.optString("step");
        boolean excluded;
        // A missing or empty step counts as excluded, so a header without a step is never stored.
        // Otherwise the step is dropped only when excludeStepPattern matches all of it: the
        // pattern debug.* excludes debug-open but not app-debug.
        if (TextUtils.isEmpty(step)) {
            excluded = true;
        } else {
            UploadConfig config = this.config.loadConfig(context);
            String regex = config.excludeStepPattern;
            excluded = TextUtils.isEmpty(regex) ? false : Pattern.matches(regex, step);
        }

        if (excluded) {
            StringBuilder sb = new StringBuilder();
            sb.append("logEventImpl step '");
            sb.append(step);
            sb.append("' is excluded");
            logDebug(sb.toString());
            return;
        }

        boolean isMCount = "mcount".equals(source);
        LogEvent logEvent;
        JSONObject segmentationCopy;
        String eventName = eventKey;

        if (isMCount) {
            // Merge order sets precedence: segmentation first, then transaction_id, then
            // extraParams, so a later source overrides an equal key from an earlier one.
            Map<String, Object> map = new HashMap<>();
            if (segmentation != null) {
                map.putAll(segmentation);
            }

            if (transactionId != null) {
                map.put("transaction_id", transactionId);
            }

            if (extraParams != null) {
                map.putAll(extraParams);
            }

            JSONObject segmentationJson = new JSONObject();
            Iterator<Map.Entry<String, Object>> entries = map.entrySet().iterator();

            // Keys are trimmed, so keys differing only in surrounding spaces collapse and the
            // later one in iteration wins. An entry that put rejects is logged and skipped without
            // stopping the loop.
            while (entries.hasNext()) {
                try {
                    Map.Entry<String, Object> next = entries.next();
                    String k = next.getKey().trim();
                    Object v = next.getValue();
                    segmentationJson.put(k, v);
                } catch (JSONException e) {
                    Logger2.logStackTrace(e);
                }
            }

            logEvent = new LogEvent(eventKey, segmentationJson);
        } else {
            segmentationCopy = null;
            // raw_info may carry its own event key and segmentation
            if (clientLogInfo.has("raw_info")) {
                try {
                    JSONObject rawInfoObj;
                    // A String raw_info is parsed and written back as an object, so later readers
                    // of the header see the parsed form. Any other type is ignored, and the event
                    // keeps eventKey with null segmentation.
                    Object rawInfo = clientLogInfo.get("raw_info");
                    if (rawInfo instanceof JSONObject) {
                        rawInfoObj = (JSONObject) rawInfo;
                    } else if (rawInfo instanceof String) {
                        rawInfoObj = new JSONObject((String) rawInfo);
                        clientLogInfo.put("raw_info", rawInfoObj);
                    } else {
                        Logger2.logDebug("rawInfo is not a JSONObject or String, illegal argument.");
                        rawInfoObj = null;
                    }

                    // The key and segmentation move from raw_info into the event. If segmentation
                    // is missing, getJSONObject throws after the name is taken, so the event uses
                    // that key with null segmentation and raw_info keeps both entries.
                    if (rawInfoObj != null && rawInfoObj.has("key")) {
                        eventName = rawInfoObj.getString("key");
                        segmentationCopy = rawInfoObj.getJSONObject("segmentation");
                        rawInfoObj.remove("key");
                        rawInfoObj.remove("segmentation");
                    }
                } catch (JSONException e) {
                    Logger2.logStackTrace(e);
                }
            }

            logEvent = new LogEvent(eventName, segmentationCopy);
        }

        String carrier = DeviceUtils.carrier;
        // The lookup runs only while the cache is null. An empty result is cached as the empty
        // string, so a device without a carrier is not queried again.
        if (carrier == null) {
            try {
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
                if (telephonyManager != null && telephonyManager.getPhoneType() != TelephonyManager.PHONE_TYPE_NONE) {
                    // CDMA reads the SIM operator; other types read the
                    // network operator. No phone yields "".
                    if (telephonyManager.getPhoneType() == TelephonyManager.PHONE_TYPE_CDMA) {
                        carrier = telephonyManager.getSimOperator();
                    } else {
                        carrier = telephonyManager.getNetworkOperator();
                    }
                } else {
                    carrier = "";
                }
            } catch (Exception e) {
                Logger2.logStackTrace(e);
                carrier = "";
            }
            if (TextUtils.isEmpty(carrier)) {
                Logger2.logDebug("No carrier found");
                carrier = "";
            }
            DeviceUtils.carrier = carrier;
        }
        final Context finalContext = context;
        logEvent.carrier = carrier;
        String netInfo;
        DeviceInfoHelper.NetworkInfo2 networkState = DeviceInfoHelper.getNetworkInfo();
        // Wifi gives 10000, a connected non-wifi network gives its subtype number as text, and no
        // info or no connection gives 10001. The type is read only when
        // DeviceInfoHelper.sdkAvailable; otherwise wifi is not told apart and a connected network
        // reports its subtype.
        if (networkState != null) {
            String type;
            if (DeviceInfoHelper.sdkAvailable) {
                type = DeviceInfoHelper.getDeviceInfo("getNetworkType");
            } else {
                type = null;
            }
            if ("wifi".equals(type)) {
                netInfo = "10000";
            } else if (networkState.connected) {
                netInfo = String.valueOf(networkState.subtype);
            } else {
                netInfo = "10001";
            }
        } else {
            netInfo = "10001";
        }

        logEvent.networkType = netInfo;
        boolean hasNetPermission = false;
        String vpnStatus = "-1";
        try {
            // Without this permission, vpnStatus stays "-1".
            if (context.getPackageManager().checkPermission("android.permission.ACCESS_NETWORK_STATE", context.getPackageName()) == PackageManager.PERMISSION_GRANTED) {
                hasNetPermission = true;
            }
        } catch (Exception e) {
            Logger2.logStackTrace(e);
        }

        // Null capabilities report 0, not -1; only a missing permission or a thrown exception
        // leaves -1.
        if (hasNetPermission) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
            try {
                Network activeNetwork = connectivityManager.getActiveNetwork();
                NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                // If the lookup throws, the status stays "-1".
                boolean isVpnNetwork = capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
                vpnStatus = isVpnNetwork ? "1" : "0";
            } catch (Exception e) {
                Logger2.logDebug("VPN status unknown");
            }
        }

        logEvent.vpn = vpnStatus;
        long installTime = DeviceUtils.lastUpdateTime;
        // The time is cached in DeviceUtils after the first lookup. A failed lookup leaves 0, so
        // the next event tries again.
        if (installTime <= 0) {
            try {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                installTime = packageInfo.lastUpdateTime;
                DeviceUtils.lastUpdateTime = installTime;
            } catch (Exception e) {
                Logger2.logStackTrace(e);
                installTime = 0L;
            }
        }

        logEvent.installTime = installTime;
        try {
            // The header gets the event timestamp, source and app version code. As with carrier, a
            // version code that cannot be read is cached as the empty string and not retried.
            clientLogInfo.put("ts", logEvent.timestamp);
            clientLogInfo.put("source", source);
            String appVersion = DeviceUtils.versionCode;
            if (appVersion == null) {
                try {
                    PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                    int versionCode = packageInfo.versionCode;
                    appVersion = String.valueOf(versionCode);
                } catch (Exception e) {
                    Logger2.logDebug("No app version code found");
                    appVersion = "";
                }

                DeviceUtils.versionCode = appVersion;
            }

            clientLogInfo.put("gv", appVersion);
            final String uniTransactionIdKey = "uni_transaction_id";
            boolean hasUniTransactionId = clientLogInfo.has(uniTransactionIdKey);
            // An existing uni_transaction_id is kept. Otherwise the tracker's id is added, and
            // putOpt adds nothing when the tracker or its id is null.
            if (!hasUniTransactionId) {
                final UniTransactionTracker tracker = TaskSessionHolder.getInstance().config;
                String uniTransactionId;
                if (tracker != null) {
                    uniTransactionId = tracker.getUniTransactionId();
                } else {
                    uniTransactionId = null;
                }

                clientLogInfo.putOpt(uniTransactionIdKey, uniTransactionId);
            }
        } catch (JSONException e) {
            Logger2.logStackTrace(e);
        }

        logEvent.clientLogHeader = clientLogInfo;
        String clientHeaderStr;
        // Used only to label the debug line: an empty source prints clientlog and any other source
        // prints mcount.
        if (TextUtils.isEmpty(source)) {
            clientHeaderStr = "clientlog";
        } else {
            clientHeaderStr = "mcount";
        }

        StringBuilder sb = new StringBuilder();
        sb.append("logEventImpl ");
        sb.append(clientHeaderStr);
        sb.append(", step = ");
        sb.append(step);
        sb.append(", eventKey = ");
        sb.append(logEvent.eventKey);
        String summary = sb.toString();
        logDebug(summary);

        StringBuilder sbx = new StringBuilder();
        sbx.append("eventKey = ");
        sbx.append(logEvent.eventKey);
        sbx.append(", segmentation = ");
        JSONObject segmentationForLog = logEvent.segmentation;
        if (segmentationForLog == null) {
            segmentationForLog = new JSONObject();
        }

        sbx.append(segmentationForLog);
        sbx.append("\n");
        sbx.append(", step = ");
        sbx.append(step);
        sbx.append(", clientLogHeader = ");
        JSONObject clientHeader = logEvent.clientLogHeader;
        if (clientHeader == null) {
            clientHeader = new JSONObject();
        }

        sbx.append(clientHeader);
        String details = sbx.toString();
        logDebug(details);
        final LogEvent finalLogEvent = logEvent;
        // Runs on the single-thread executor. The insert holds the database instance's lock, the
        // cache is trimmed past maxCacheItems, and then periodic upload is scheduled if needed.
        executor.submit(new Runnable() {
            @Override
            public final void run() {
                Context context = finalContext;
                String appId = MCountAgent.this.appId;
                String appSecret = MCountAgent.this.appSecret;
                LogEvent event = finalLogEvent;

                try {
                    EventDatabase evdb = EventDatabase.getInstance(context, appId, appSecret);
                    synchronized (evdb) {
                        ContentValues values = EventDatabase.toContentValues(event);
                        try {
                            evdb.database.insert("event_table", null, values);
                        } catch (Exception e) {
                            Logger2.logStackTrace(e);
                        }
                    }

                    UploadConfig config = AnalyticsConfigManager.getInstance(appId, appSecret).loadConfig(context);
                    // Example: 1,050 stored events with maxCacheItems of 1,000 give an overflow of
                    // 50, which is passed to trimEvents; at or under the limit nothing is trimmed.
                    long overflow = EventDatabase.getInstance(context, appId, appSecret).getEventCount() - config.maxCacheItems;
                    if (overflow > 0L) {
                        EventDatabase.getInstance(context, appId, appSecret).trimEvents(overflow);
                    }
                } catch (Exception e) {
                    Logger2.logStackTrace(e);
                }

                // Reached even when the insert or trim failed, because those exceptions are caught
                // above.
                MCountAgent.startAlarmIfNeeded(MCountAgent.this, finalContext);
            }
        });
    }

    /**
     * Reads the stored suffix, or 0 when absent, adds one, appends it to the config's
     * baseTransactionId and stores the new suffix with apply, which writes to disk asynchronously.
     * Example: stored 4 and base t give t5 and store 5. In this class only beginTransaction calls
     * it, under the agent lock.
     */
    public final String nextTransactionId(Context context) {
        PreferencesStore preferencesStore = new PreferencesStore(context, appId, appSecret);

        SharedPreferences preferences = preferencesStore.getPreferences();
        String suffixKey = PreferencesStore.PrefKeys.TRANSACTION_ID_SUFFIX_KEY;

        int previousSuffix = preferences.getInt(suffixKey, 0);
        int suffix = previousSuffix + 1;
        StringBuilder builder = new StringBuilder();
        UploadConfig uploadConfig = config.loadConfig(context);
        builder.append(uploadConfig.baseTransactionId);
        builder.append(suffix);
        String transactionId = builder.toString();
        SharedPreferences.Editor editor = preferencesStore.getPreferences().edit();
        editor.putInt(suffixKey, suffix);
        editor.apply();
        return transactionId;
    }

    /**
     * Does something only when uploads are not blocked and the database holds at least one event.
     * The first run is immediate, then one every uploadIntervalMs. If scheduling throws, for
     * example on a non-positive interval, scheduledTask stays null and the next stored event tries
     * again.
     */
    public static void startAlarmIfNeeded(MCountAgent agent, Context context) {
        String appid = agent.appId;
        String appSecret = agent.appSecret;

        boolean notUploadBlocked = !agent.isUploadBlocked(context);
        if (notUploadBlocked) {
            EventDatabase evdb = EventDatabase.getInstance(context, appid, appSecret);
            boolean noEvents = evdb.getEventCount() <= 0L;
            if (!noEvents) {
                UploadScheduler uploadScheduler = UploadScheduler.getInstance(agent.appId, agent.appSecret);
                synchronized (uploadScheduler) {
                    // schedule the periodic upload only once
                    if (uploadScheduler.scheduledTask == null) {
                        Logger2.logCountEvent(uploadScheduler.appId, uploadScheduler.appSecret, "startAlarmTask is called! ");
                        try {
                            long interval = AnalyticsConfigManager.getInstance(uploadScheduler.appId, uploadScheduler.appSecret)
                                    .loadConfig(context).uploadIntervalMs;
                            uploadScheduler.scheduledTask = UploadScheduler.scheduler.scheduleAtFixedRate(
                                    new UploadAlarmTask(uploadScheduler, context), 0L, interval, TimeUnit.MILLISECONDS);
                        } catch (Throwable e) {
                            Logger2.logStackTrace(e);
                        }
                    }
                }
            }
        }

    }

    /**
     * Logs a debug line on every call made while uninitialized.
     */
    public final boolean isInitialized() {
        if (initialized) {
            return true;
        } else {
            logDebug("MCount has not been initialized!");
            return false;
        }
    }

    /**
     * Installs click tracking once per agent; a non-null eventTracker makes later calls return.
     * Only an Application or Activity context yields an Application. Any other context leaves
     * eventTracker null, so a later call can still register.
     */
    public final void registerLifecycle(Context context) {
        if (eventTracker != null) {
            return;
        }

        Application application;
        if (context instanceof Application) {
            application = (Application) context;
        } else if (context instanceof Activity) {
            application = ((Activity) context).getApplication();
        } else {
            application = null;
        }

        if (application != null) {
            ClickTracker tracker = new ClickTracker(this.appId, this.appSecret);
            eventTracker = tracker;
            TrackedClickListener listener = new TrackedClickListener() {
                @Override
                public final void onViewClicked(String pageName, String viewName, Map<String, Object> extra) {
                    String tag = "onViewClicked: ";
                    String separator = " ";
                    String messagePrefix = tag + pageName + separator + viewName + separator;

                    String message = messagePrefix + extra;

                    MCountAgent.this.logDebug(message);
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("page_name", pageName);
                    map.put("button_name", viewName);
                    if (extra != null) {
                        map.putAll(extra);
                    }
                    MCountAgent.this.logClientEvent(context, "click", map);
                    boolean uploadEnabled = MCountAgent.this.config.debug;
                    if (!uploadEnabled) {
                        MCountAgent.this.clickListener = null;
                    } else {
                        TrackedClickListener delegate = MCountAgent.this.clickListener;
                        if (delegate != null) {
                            delegate.onViewClicked(pageName, viewName, extra);
                        }
                    }
                }
            };
            tracker.listener = listener;
            ActivityGlobalLayoutTracker activityGlobalLayoutTracker = new ActivityGlobalLayoutTracker(appId, appSecret, tracker);
            application.registerActivityLifecycleCallbacks(activityGlobalLayoutTracker);
        }
    }

    /**
     * Drops the event when events are disabled, the key is empty, or the key is listed in
     * excludeKeys. The header comes from the tracker's wrapClientLogInfo, or is an empty object
     * when there is no tracker, and logEventImpl receives source mcount.
     */
    public final void logClientEvent(@NonNull final Context context, @NonNull String eventKey, @Nullable HashMap<String, Object> segmentation) {
        boolean disabledLog = this.isEventDisabled(context);
        if (disabledLog) {
            return;
        } else {
            boolean skipLog = !TextUtils.isEmpty(eventKey);
            if (skipLog) {
                UploadConfig config = this.config.loadConfig(context);
                ArrayList logSkipKeys = config.excludeKeys;
                skipLog = logSkipKeys != null && logSkipKeys.contains(eventKey);
            } else {
                skipLog = true;
            }

            if (skipLog) {
                return;
            } else {
                JSONObject clientLogHeader;
                TaskSessionHolder clientLogAgent = TaskSessionHolder.getInstance();
                UniTransactionTracker uniTransactionTracker = clientLogAgent.config;
                if (uniTransactionTracker == null) {
                    clientLogHeader = new JSONObject();
                } else {
                    clientLogHeader = uniTransactionTracker.wrapClientLogInfo(null);
                }

                // A step is built only from a channel: channel c, key click and page_name home
                // give c-click-home, and without page_name the step is c-click. If the header
                // still has no step, logEventImpl discards the event.
                if (clientLogHeader.has("channel")) {
                    try {
                        String channelName = clientLogHeader.getString("channel");
                        String stepName = "%s-%s";
                        channelName = String.format(stepName, channelName, eventKey);
                        if (segmentation != null && segmentation.containsKey("page_name")) {
                            Object pageName = segmentation.get("page_name");
                            Object[] args = new Object[2];
                            args[0] = channelName;
                            args[1] = pageName;
                            channelName = String.format(stepName, args);
                        }
                        clientLogHeader.put("step", channelName);
                    } catch (JSONException e) {
                        Logger2.logStackTrace(e);
                    }
                }

                logEventImpl(context, "mcount", clientLogHeader, eventKey, segmentation);
                return;
            }
        }
    }

    /**
     * Ignored before initialization. A non-null map is copied shallowly, so later changes to the
     * caller's map do not reach events, and null clears the extras.
     */
    public final synchronized void setExtraParams(HashMap params) {
        boolean initializedNow = isInitialized();
        if (initializedNow) {
            if (params != null) {
                extraParams = new HashMap(params);
            } else {
                extraParams = null;
            }
        }
    }

    /**
     * Stores the current elapsed-realtime value and the wall-clock time shifted by timeOffset
     * seconds into AnalyticsConfigManager statics; an offset of 30 stores the current time plus
     * 30,000 ms. The debug line prints Logger2.getServerTimeMillis as a formatted date.
     */
    public final synchronized void setTimeOffset(long timeOffset) {
        AnalyticsConfigManager.lastUploadTime = SystemClock.elapsedRealtime();
        AnalyticsConfigManager.lastFetchTime = 1000L * timeOffset + System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        sb.append("setTimeOffsetSec: timeOffsetSec=");
        sb.append(timeOffset);
        sb.append(", 当前校正后时间=");
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        Date date = new Date(Logger2.getServerTimeMillis());
        sb.append(format.format(date));
        String msg = sb.toString();
        logDebug(msg);
    }

    /**
     * Acts only when initialized and uploads are not blocked. The outermost call takes a new id
     * from nextTransactionId, nested calls keep the current id, and every accepted call raises
     * transactionDepth by one.
     */
    public final synchronized void beginTransaction(Context context) {
        boolean initCode = isInitialized();
        if (initCode) {
            if (!isUploadBlocked(context)) {
                if (transactionDepth > 0) {
                    logDebug("current event has been in a transaction");
                } else {
                    transactionId = nextTransactionId(context);
                }
                transactionDepth = transactionDepth + 1;
            }
        }

    }

    /**
     * Returns instance when it is set. Otherwise it returns the first key, in the map's iteration
     * order, that is non-empty and ends with mpay or oversea, or null when none does. The match is
     * not stored in instance, so each call scans again.
     */
    @Nullable
    public static MCountAgent getInstance() {
        MCountAgent agent = instance;
        if (agent != null) {
            return agent;
        }

        Iterator<String> keys = instances.keySet().iterator();

        String next;
        boolean match;
        do {
            if (!keys.hasNext()) {
                return null;
            }

            next = keys.next();
            match = false;
            if (!TextUtils.isEmpty(next) && (next.endsWith("mpay") || next.endsWith("oversea"))) {
                match = true;
            }
        } while (!match);

        return (MCountAgent) instances.get(next);
    }

    /**
     * Each agent gets its own single-thread executor and the AnalyticsConfigManager returned for
     * its app id and secret.
     */
    public MCountAgent(String appId, String appSecret) {
        super();

        this.appId = appId;
        this.appSecret = appSecret;
        this.executor = Executors.newSingleThreadExecutor();
        AnalyticsConfigManager config = AnalyticsConfigManager.getInstance(appId, appSecret);
        this.config = config;
    }
}
