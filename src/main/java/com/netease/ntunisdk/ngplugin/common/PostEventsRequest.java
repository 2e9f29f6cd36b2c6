/*
 * Sends a batch of log events as signed JSON to the client log endpoint and returns the parsed
 * server reply. The constructor reads the game id and log key from the session config and the gzip
 * switch from the analytics config. Callers assign events before calling fetchConfig. fetchConfig
 * skips the request when either key is empty; otherwise it builds the body with buildEventsJson,
 * adds headers from getHeaders plus a signature, and posts it through RequestHelper with retry.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.netease.mcount.error.McountException;
import com.netease.mcount.net.RequestHelper;
import com.netease.mcount.net.RequestHelper.RequestException;
import com.netease.mcount.net.RequestHelper.Response2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PostEventsRequest extends BaseConfigFetcher {

    /**
     * Read once per buildEventsJson call; null or empty yields an empty body object.
     */
    public List<LogEvent> events;
    public final String gameId;
    public final String jfLogKey;
    public final boolean useGzip;

    public PostEventsRequest(@NonNull Context context, @NonNull String appKey, @NonNull String channel) {
        super(context, appKey, channel);

        // Both properties default to "" when the session config is null, and an empty value later
        // makes fetchConfig skip the request.
        UniTransactionTracker config = TaskSessionHolder.getInstance().config;
        gameId = (config != null) ? config.getPropStr("JF_GAMEID", "") : "";
        config = TaskSessionHolder.getInstance().config;
        jfLogKey = (config != null) ? config.getPropStr("JF_LOG_KEY", "") : "";

        AnalyticsConfigManager analyticsConfigManager = AnalyticsConfigManager.loadConfig(context);
        useGzip = analyticsConfigManager.gzipEnabled;
    }

    @NonNull
    public final String getUrlPath() {
        // Resolves to "/client/sdk/clientlog_batch", which is appended to the token holder's
        // server URL.
        return String.format("/%s/sdk/clientlog_batch", "client");
    }

    @NonNull
    public final JSONObject buildEventsJson() {
        List<LogEvent> events = this.events;
        JSONArray jsonArray = new JSONArray();
        if (events != null && events.size() != 0) {
            jsonArray = new JSONArray();
            // An event is kept only if it is non-null, has a key that is not blank after trimming,
            // and has a timestamp above zero; others are dropped silently.
            for (LogEvent event : events) {
                // Filter invalid event
                if (event != null && event.eventKey != null && !event.eventKey.trim().equals("") && event.timestamp > 0) {
                    // Stays empty when merging the raw info fails
                    JSONObject obj = new JSONObject();
                    if (event != null) {
                        JSONObject eventInfo = new JSONObject();
                        // If a put fails midway, eventInfo keeps the fields put so far.
                        try {
                            eventInfo.put("key", event.eventKey);
                            eventInfo.put("timestamp", event.timestamp);
                            eventInfo.put("carrier", event.carrier);
                            eventInfo.put("network_type", event.networkType);
                            eventInfo.put("vpn", event.vpn);
                            // install_time is sent as installTime divided by 1000.
                            eventInfo.put("install_time", event.installTime / 1000);
                            eventInfo.put("app_unique_id", this.config.userId);
                            if (event.segmentation != null) {
                                eventInfo.put("segmentation", event.segmentation != null ? event.segmentation : new JSONObject());
                            }
                        } catch (Exception e) {
                            Logger2.logStackTrace(e);
                        }
                        try {
                            JSONObject rawInfo = event.clientLogHeader;
                            if (rawInfo == null)
                                rawInfo = new JSONObject();
                            // Keys from the header's raw_info are copied over eventInfo, so a
                            // raw_info entry with the same name, such as key, replaces the event's
                            // own value.
                            if (rawInfo.has("raw_info")) {
                                JSONObject rawInfoInner = rawInfo.getJSONObject("raw_info");
                                Iterator<String> keys = rawInfoInner.keys();
                                while (keys.hasNext()) {
                                    String key = keys.next();
                                    try {
                                        eventInfo.put(key, rawInfoInner.get(key));
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                            // The merged eventInfo then replaces raw_info. When clientLogHeader is
                            // non-null, rawInfo is that same object, so the event's header is
                            // modified in place and reused as the array entry.
                            rawInfo.put("raw_info", eventInfo);
                            obj = rawInfo;

                        } catch (JSONException e) {
                            Logger2.logStackTrace(e);
                        }
                    }
                    jsonArray.put(obj);
                }
            }
        }

        JSONObject ret = new JSONObject();
        // With no valid events an empty object without gameid is returned, and fetchConfig still
        // posts it as {}.
        if (jsonArray.length() < 1) {
            return ret;
        }

        try {
            Logger2.logCountEvent(appKey, channel, "postEvents : size = " + jsonArray.length() + "; events = " + jsonArray);
            ret.put("gameid", gameId);
            ret.put("data", jsonArray);
        } catch (JSONException e) {
            Logger2.logStackTrace(e);
        }
        return ret;
    }

    public final HashMap<String, String> getHeaders() {
        HashMap<String, String> headers = StringHelper.newPairMap(
                "Content-Type", "application/json",
                "Accept", "application/json");
        // This header must match the compression chosen in fetchConfig, which reads the same
        // useGzip.
        if (useGzip) {
            headers.put("X-Content-Encoding", "gzip");
        }
        Logger2.addTaskIdHeader(headers);
        return headers;
    }

    @NonNull
    @Override
    public final JSONObject fetchConfig() throws McountException {
        if (TextUtils.isEmpty(gameId) || TextUtils.isEmpty(jfLogKey)) {
            Logger2.logCountEvent(appKey, channel, "mGameId or mJfLogKey is isEmpty, ignore this request.");
            return new JSONObject();
        }
        // Creates the shared TokenHolder lazily with double-checked locking on its class; its
        // serverUrl prefixes the path.
        if (TokenHolder.instance == null) {
            synchronized (TokenHolder.class) {
                if (TokenHolder.instance == null) {
                    TokenHolder.instance = new TokenHolder();
                }
            }
        }
        String url = TokenHolder.instance.serverUrl + getUrlPath();
        try {
            String rqJson = buildEventsJson().toString();
            HashMap<String, String> headers = getHeaders();
            // The signature is computed over the uncompressed JSON text, even when the body
            // actually sent is gzipped.
            headers.put("Gas3-Clientlog-Signature", Logger2.signHmacSha256Hex(jfLogKey, rqJson));
            Logger2.logCountEvent(appKey, channel, "fetch: " + url + "\n" + rqJson);
            Response2 response2 = RequestHelper.requestUrlWithRetry(url, headers, useGzip ? TsUtil.gzip(rqJson) : rqJson, true);
            Logger2.logCountEvent(appKey, channel, "fetch resp: " + new String(response2.content));
            // HTTP 200 or 201 is required, and then the body's code must be 200 or 400 for the
            // body to be returned. Any other code throws McountException carrying code and status.
            // A body that is not JSON or lacks code throws JSONException, which the last catch
            // turns into McountException.
            boolean ok = response2.code == 200 || response2.code == 201;
            if (ok) {
                JSONObject res = new JSONObject(new String(response2.content));
                final int code = res.getInt("code");
                if (code == 200 || code == 400) {
                    return res;
                } else {
                    final String status = res.optString("status");
                    throw new McountException(String.format("code:%s, status:%s", code, status));
                }
            } else {
                throw new McountException();
            }
        } catch (McountException e1) {
            throw e1;
        } catch (RequestException e2) {
            throw new McountException(e2.getErrorMessage());
        } catch (Exception e3) {
            throw new McountException(e3.getMessage());
        }
    }
}
