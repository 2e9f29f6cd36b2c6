/*
 * Sends HTTP requests synchronously through one lazily built OkHttp client held by a singleton,
 * and reports each outcome to a Callback and to DownloadManager counters. executeSync posts a
 * count op and builds the client on first use. It then turns START and END headers into a RANGE
 * header, adds orbit headers and runs the call. Status 200 or 206 goes to onResponse; any other
 * status, or a thrown exception, goes to onFailure. It then closes the response and posts the
 * elapsed time.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.text.TextUtils;

import com.netease.ntunisdk.okhttp3.CacheControl;
import com.netease.ntunisdk.okhttp3.Call;
import com.netease.ntunisdk.okhttp3.Callback;
import com.netease.ntunisdk.okhttp3.ConnectionPool;
import com.netease.ntunisdk.okhttp3.Headers;
import com.netease.ntunisdk.okhttp3.OkHttpClient;
import com.netease.ntunisdk.okhttp3.Request;
import com.netease.ntunisdk.okhttp3.Response;

import java.util.concurrent.TimeUnit;

public final class OkHttpProxy {
    public static OkHttpProxy instance;
    public OkHttpClient client = null;

    /**
     * Creates the instance on the first call and returns that same object afterwards, so all
     * callers share its client field.
     */
    public static OkHttpProxy getInstance() {
        if (instance == null) {
            LogUtil.info("OkHttpProxy [getInstance] sOkHttpProxy create");
            instance = new OkHttpProxy();
        }
        return instance;
    }

    /**
     * Executes the request synchronously and reports the result to the callback.
     * Returns 0 on success and 1 on failure.
     */
    public final int executeSync(Request.Builder builder, Callback callback) {
        // code reported when no response code could be read
        int code = 11;
        boolean isSendHttpError = false;
        LogUtil.info("OkHttpProxy [execute_syn] start");
        long costTimeAll = System.currentTimeMillis();

        DownloadManager manager = DownloadManager.getInstance();
        LogUtil.info("TaskHandleOp [addHttpCount] start");
        // The op is posted only when DownloadManager has a handler; without one the count is
        // skipped.
        if (manager.handler != null) {
            DownloadManager.Op op = new DownloadManager.Op();
            op.type = "HttpCount";
            manager.post(op);
        }

        Headers header = builder.build().headers();

        // Built once: 30 s connect, read and write timeouts, up to 5 idle connections kept 30 s, a
        // 30 s ping, no retry on connection failure, and at most 30 requests per host.
        if (client == null) {
            LogUtil.info("OkHttpProxy [execute_syn] sOkHttpClient create");
            try {
                OkHttpClient.Builder builder0 = new OkHttpClient.Builder();
                builder0.connectTimeout(30000L, TimeUnit.MILLISECONDS);
                builder0.readTimeout(30000L, TimeUnit.MILLISECONDS);
                builder0.writeTimeout(30000L, TimeUnit.MILLISECONDS);
                builder0.connectionPool(new ConnectionPool(5, 30L, TimeUnit.SECONDS));
                builder0.pingInterval(30L, TimeUnit.SECONDS);
                LogUtil.info("OkHttpProxy [execute_syn] CONNECT_TIMEOUT_TIME=30000");
                LogUtil.info("OkHttpProxy [execute_syn] READ_TIMEOUT_TIME=30000");
                LogUtil.info("OkHttpProxy [execute_syn] WRITE_TIMEOUT_TIME=30000");
                LogUtil.info("OkHttpProxy [execute_syn] KEEPALIVE_TIMEOUT=30");
                LogUtil.info("OkHttpProxy [execute_syn] PINGINTERVAL=30");

                builder0.retryOnConnectionFailure(false);
                CacheControl mCacheControl = new CacheControl.Builder().noStore().build();
                // The no-store cache control goes onto the caller's request builder, not the
                // client builder, so only the request that triggers client creation carries it.
                builder.cacheControl(mCacheControl);
                client = builder0.build();
                client.dispatcher().setMaxRequestsPerHost(30);
            } catch (Exception ex) {
                LogUtil.error("OkHttpProxy [execute_syn] Exception = " + ex.toString() + ", header=" + header.toMultimap().toString());
                ex.printStackTrace();
            }
        }

        if (header != null) {
            if (header.size() > 0) {
                // Example: END=1023 with no START gives RANGE bytes=0-1023, while START=512 and
                // END=1023 give bytes=512-1023. An empty END adds no range, and START and END
                // remain on the request.
                String end = header.get("END");
                if (!TextUtils.isEmpty(end)) {
                    String start = header.get("START");
                    if (TextUtils.isEmpty(start)) {
                        start = "0";
                    }
                    builder.addHeader("RANGE", "bytes=" + start + "-" + end);
                }
            }
        }
        builder.addHeader("X-Ntes-Orbit-Ver", "2.8.2");
        builder.addHeader("X-Ntes-Orbit-ID", DownloadManager.getInstance().getConfig().orbitId);
        final Request request = builder.build();

        final Call call = client.newCall(request);

        Response response = null;
        try {
            try {
                LogUtil.info("OkHttpProxy [execute_syn] headers = " + call.request().headers().toMultimap().toString() + ", url=" + call.request().url());
                try {
                    // If execute throws, code keeps its initial 11 and response stays null, so the
                    // check below counts it as a failure.
                    code = (response = call.execute()).code();
                } catch (Exception ex) {
                    LogUtil.info("OkHttpProxy [execute_syn] Exception1 = " + ex.toString() + ", headers = " + call.request().headers().toMultimap().toString()
                            + ", url=" + call.request().url());
                    ex.printStackTrace();
                }

                LogUtil.info("OkHttpProxy [execute_syn] headers = " + call.request().headers().toMultimap().toString() + ", url=" + call.request().url() + ", code=" + code);
                // Only 200 and 206 count as success. For example, 404 or the fallback 11
                // increments the fail counters and records the code with the request headers and
                // URL.
                if (((200 != code && 206 != code))) {
                    DownloadManager.getInstance().addHttpFailCount();
                    DownloadManager.getInstance().addMainFailCount(code);
                    DownloadManager.getInstance().addCountMap(code, call.request().headers(), call.request().url().toString());
                    isSendHttpError = true;
                } else {
                    DownloadManager.getInstance().addHttpSuccessCount();
                    // The finally block closes the response right after this returns, so the
                    // callback must read the body inside onResponse.
                    callback.onResponse(call, response);
                }
            } catch (Exception ex) {
                LogUtil.info("OkHttpProxy [execute_syn] Exception2 = " + ex.toString() + ", headers = " + call.request().headers().toMultimap().toString()
                        + ", url=" + call.request().url());
                ex.printStackTrace();
                // Reached when a counter or onResponse throws; unless code is 0 this marks a
                // failure, so onFailure can follow an onResponse that threw.
                isSendHttpError = code != 0;
            }
        } finally {
            if (response != null) {
                response.close();
            }
        }

        if (isSendHttpError) {
            call.request().newBuilder().tag(1);
            // onFailure receives a null exception, so the callback cannot learn the cause from it.
            callback.onFailure(call, null);
        }
        int result = isSendHttpError ? 1 : 0;

        LogUtil.info("OkHttpProxy [execute_syn] code= " + result + ", " + call.request().url());
        DownloadManager costManager = DownloadManager.getInstance();
        Headers requestHeaders = call.request().headers();
        long costTime = System.currentTimeMillis() - costTimeAll;
        LogUtil.info("TaskHandleOp [addChannelDownloadCostTimeMap] start");
        // Like the HttpCount op, this is posted only when a handler exists. It carries the request
        // headers and the milliseconds spent in the whole method.
        if (costManager.handler != null) {
            DownloadManager.Op op = new DownloadManager.Op();
            op.type = "ChannelDownloadCostTimeMap";
            op.headers = requestHeaders;
            op.costTime = costTime;
            costManager.post(op);
        }

        return result;
    }
}
