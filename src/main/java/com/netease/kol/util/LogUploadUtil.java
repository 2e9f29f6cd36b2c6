/*
 * Sends analytics events through two channels. The activation and update records are built as JSON
 * and passed as a string to the SDK's DRPF call, and only if the SDK instance exists. Page-view
 * and click events are built as JSON and handed to a logUpload overload, which URL-encodes the
 * JSON and enqueues an asynchronous request on either APIService or IAPIService. The two logUpload
 * overloads share the same logic, and their outcome is only logged, with nothing returned to the
 * caller and no retry.
 */
package com.netease.kol.util;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.netease.kol.api.APIResponse;
import com.netease.kol.api.APIService;
import com.netease.kol.api.IAPIService;
import com.netease.ntunisdk.base.SdkMgr;

import java.net.URLEncoder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class LogUploadUtil {
    /**
     * Nothing is sent when the SDK instance is null. active_time is the current time in whole
     * seconds, so 123456 ms becomes 123.
     */
    public static void setActivationDRPF() {
            if(null != SdkMgr.getInst()) {
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("project", "kol");
                jsonObject.addProperty("source", "netease_p1");
                jsonObject.addProperty("type", "Activation");
                jsonObject.addProperty("udid", SdkMgr.getInst().getUdid());
                jsonObject.addProperty("active_time", System.currentTimeMillis() / 1000);
                jsonObject.addProperty("app_ver", "4.1.2");
                SdkMgr.getInst().DRPF(String.valueOf(jsonObject));
            }
    }

    /**
     * The three arguments are sent unchanged as reach_update_time, update_status and use_time, and
     * update_time is the current time in seconds.
     */
    public static void setUpdateDRPF(long isOldReachUpdateTime, int updateStatus, long updateDuration) {
            if(null == SdkMgr.getInst()) {
                return;
            }
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("project", "kol");
            jsonObject.addProperty("source", "netease_p1");
            jsonObject.addProperty("type", "Update");
            jsonObject.addProperty("udid", SdkMgr.getInst().getUdid());
            jsonObject.addProperty("reach_update_time", isOldReachUpdateTime);
            jsonObject.addProperty("update_status", updateStatus);
            jsonObject.addProperty("update_time", System.currentTimeMillis() / 1000);
            jsonObject.addProperty("use_time", updateDuration);
            jsonObject.addProperty("app_ver", "4.1.2");
            SdkMgr.getInst().DRPF(String.valueOf(jsonObject));
    }

    /**
     * title and screen_name are always added. url and other are left out when they are null or
     * empty.
     */
    public static void appPageView(IAPIService iapìService, String title, String screenName, String url, String other) {
        JsonObject pageViewJson = new JsonObject();
        pageViewJson.addProperty("title", title);
        pageViewJson.addProperty("screen_name", screenName);
        if (!TextUtils.isEmpty(url)) {
            pageViewJson.addProperty("url", url);
        }
        if (!TextUtils.isEmpty(other)) {
            pageViewJson.addProperty("other", other);
        }
        logUpload(iapìService, "AppPageView", pageViewJson);
    }

    public static void appPageView(APIService apiService, String title, String screenName, String url, String other) {
        JsonObject pageViewJson = new JsonObject();
        pageViewJson.addProperty("title", title);
        pageViewJson.addProperty("screen_name", screenName);
        if (!TextUtils.isEmpty(url)) {
            pageViewJson.addProperty("url", url);
        }
        if (!TextUtils.isEmpty(other)) {
            pageViewJson.addProperty("other", other);
        }
        logUpload(apiService, "AppPageView", pageViewJson);
    }

    /**
     * Same as the overload above but without a url field.
     */
    public static void appPageView(APIService apiService, String title, String screenName, String other) {
        JsonObject pageViewJson = new JsonObject();
        pageViewJson.addProperty("title", title);
        pageViewJson.addProperty("screen_name", screenName);
        if (!TextUtils.isEmpty(other)) {
            pageViewJson.addProperty("other", other);
        }
        logUpload(apiService, "AppPageView", pageViewJson);
    }

    /**
     * element_type is fixed as "button" for every click event.
     */
    public static void appClick(IAPIService iapìService, String elementId, String elementContent, String screenName, String other) {
        JsonObject clickJson = new JsonObject();
        clickJson.addProperty("element_id", elementId);
        clickJson.addProperty("element_type", "button");
        clickJson.addProperty("element_content", elementContent);
        clickJson.addProperty("screen_name", screenName);
        if (!TextUtils.isEmpty(other)) {
            clickJson.addProperty("other", other);
        }
        logUpload(iapìService, "AppClick", clickJson);
    }

    public static void appClick(APIService apiService, String elementId, String elementContent, String screenName, String other) {
        JsonObject clickJson = new JsonObject();
        clickJson.addProperty("element_id", elementId);
        clickJson.addProperty("element_type", "button");
        clickJson.addProperty("element_content", elementContent);
        clickJson.addProperty("screen_name", screenName);
        if (!TextUtils.isEmpty(other)) {
            clickJson.addProperty("other", other);
        }
        logUpload(apiService, "AppClick", clickJson);
    }

    /**
     * Does nothing except log when the service, eventId or json is null.
     */
    public static void logUpload(APIService api, String eventId, JsonObject json) {
        if (api != null && json != null && eventId != null) {
            try {
                // The JSON text is URL-encoded before it is sent, so {"a":1} goes out as
                // %7B%22a%22%3A1%7D. enqueue returns at once and the callbacks run later.
                api.logUpload(eventId, URLEncoder.encode(json.toString(), "UTF-8")).enqueue(new Callback<APIResponse<Object>>() {
                    @Override
                    public void onResponse(Call<APIResponse<Object>> call, Response<APIResponse<Object>> response) {
                        // Any HTTP response arrives here, including error statuses, and it is only
                        // logged.
                        Timber.d("clickLogUpload = %s", response);
                    }

                    @Override
                    public void onFailure(Call<APIResponse<Object>> call, Throwable throwable) {
                        Timber.d("clickLogUpload onFailure = %s", throwable);
                    }
                });
            } catch (Exception exception) {
                Timber.d("clickLogUpload %s", exception.getMessage());
            }
        } else {
            Timber.i("clickLogUpload is null");
        }
    }

    /**
     * Same flow as the APIService overload, for IAPIService callers.
     */
    public static void logUpload(IAPIService iapìService, String eventId, JsonObject json) {
        if (iapìService != null && json != null && eventId != null) {
            try {
                iapìService.logUpload(eventId, URLEncoder.encode(json.toString(), "UTF-8")).enqueue(new Callback<APIResponse<Object>>() {
                    @Override
                    public void onResponse(Call<APIResponse<Object>> call, Response<APIResponse<Object>> response) {
                        Timber.d("clickLogUpload = %s", response);
                    }

                    @Override
                    public void onFailure(Call<APIResponse<Object>> call, Throwable throwable) {
                        Timber.d("clickLogUpload onFailure = %s", throwable);
                    }
                });
            } catch (Exception exception) {
                Timber.d("clickLogUpload %s", exception.getMessage());
            }
        } else {
            Timber.i("clickLogUpload is null");
        }
    }
}
