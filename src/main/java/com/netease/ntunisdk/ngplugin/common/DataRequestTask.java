/*
 * Runs one AbstractResponseRequest off the main thread and hands its DataResult to a callback.
 * execute builds a FetchTask, marks it running and submits its future to the shared serial
 * executor. doInBackground checks the global channel, user id and app name, builds the query
 * parameters, performs the HTTP call and lets the request parse the reply; onPostExecute then
 * delivers that result. The failures handled here become DataResult errors instead of exceptions:
 * code 4 when the SDK is not ready and code 3 for request exceptions.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.text.TextUtils;

import com.netease.payconfirm.common.task.BackgroundTask;
import com.netease.payconfirm.widget.net.BasicNameValuePair;
import com.netease.payconfirm.widget.net.RequestException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class DataRequestTask<Data> {
    public final AbstractResponseRequest<Data> request;
    /**
     * May be null, in which case the finished result is dropped.
     */
    public final DataCallback<Data> callback;

    public DataRequestTask(AbstractResponseRequest<Data> request, DataCallback<Data> callback) {
        this.request = request;
        this.callback = callback;
    }

    public final class FetchTask extends BackgroundTask {

        @Override
        public final void onPostExecute(Object result) {
            DataResult dataResult = (DataResult) result;
            if (DataRequestTask.this.callback != null) {
                DataRequestTask.this.callback.deliver(dataResult);
            }
        }

        @Override
        public final DataResult<Data> doInBackground() {
            DataResult<Data> dataResult;
            AbstractResponseRequest<Data> abstractResponseRequest = DataRequestTask.this.request;

                // Channel, user id and app name must all be non-empty; the warning calls the first
                // two gameId and deviceId, the names they are sent under below.
                boolean hasRequiredParams = !TextUtils.isEmpty(GlobalConfig.getInstance().channel)
                        && !TextUtils.isEmpty(GlobalConfig.getInstance().userId)
                        && !TextUtils.isEmpty(GlobalConfig.getInstance().appName);
                if (!hasRequiredParams) {
                    ErrorLogger.warn("fetch: gameId or deviceId null");

                    // Continues without all values only when the request allows retry, the user id
                    // is empty and the channel is set; for example shouldRetry true, channel set
                    // and empty user id goes on and sends no device_id, while shouldRetry false or
                    // an empty channel returns error 4.
                    if (!abstractResponseRequest.shouldRetry()
                            || !TextUtils.isEmpty(GlobalConfig.getInstance().userId)
                            || TextUtils.isEmpty(GlobalConfig.getInstance().channel)) {
                        dataResult = new DataResult<>();
                        dataResult.setError(4, "confirm sdk not ready");
                        return dataResult;
                    }
                }
            try {
                int code = abstractResponseRequest.code;
                // The request supplies a path appended to the base URL; its code is passed to the
                // HTTP task unchanged.
                String url = ServiceConfig.BASE_URL + abstractResponseRequest.url;
                HashMap<String, String> headers = AbstractResponseRequest.buildHeaders();
                String gameId = GlobalConfig.getInstance().channel;
                String deviceId = GlobalConfig.getInstance().userId;
                // Order is fixed: game_id, optional device_id, the constant cp, cv from the app
                // name, then optional gv and gvn from the app version code and name.
                ArrayList params = new ArrayList<>();
                params.add(new BasicNameValuePair("game_id", gameId));
                if (!TextUtils.isEmpty(deviceId)) {
                    params.add(new BasicNameValuePair("device_id", deviceId));
                }
                params.add(new BasicNameValuePair("cp", "a"));
                params.add(new BasicNameValuePair("cv", GlobalConfig.getInstance().appName));
                String gameVersion = GlobalConfig.getInstance().appConfig.versionCode;
                if (!TextUtils.isEmpty(gameVersion)) {
                    params.add(new BasicNameValuePair("gv", gameVersion));
                }
                String gameVersionName = GlobalConfig.getInstance().appConfig.versionName;
                if (!TextUtils.isEmpty(gameVersionName)) {
                    params.add(new BasicNameValuePair("gvn", gameVersionName));
                }
                // Common parameters are added only when no parameter of the same name is present yet.
                PayConfirmManager.CommonParamsProvider provider = PayConfirmManager.getInstance().commonParamsProvider;
                if (provider != null) {
                    List<NameValuePair> commonParams = provider.getCommonParams();
                    if (commonParams != null) {
                        for (NameValuePair commonParam : commonParams) {
                            boolean exists = false;
                            // Because accepted common parameters are appended to params, a later
                            // common parameter with an already-seen name is skipped as well, so
                            // the first one wins; a null on either side never matches, so a null
                            // common parameter is appended.
                            Iterator iterator = params.iterator();
                            while (iterator.hasNext()) {
                                NameValuePair existing = (NameValuePair) iterator.next();
                                if (existing != null && commonParam != null
                                        && TextUtils.equals(existing.getName(), commonParam.getName())) {
                                    exists = true;
                                    break;
                                }
                            }
                            if (!exists) {
                                params.add(commonParam);
                            }
                        }
                    }
                }
                // The request's own parameters travel as a separate list and are not checked
                // against the names above.
                ArrayList<NameValuePair> requestParams = abstractResponseRequest.getParams();
                // Only RequestException is caught below; any other exception from the HTTP task or
                // parsing leaves this method.
                return abstractResponseRequest.parseResponse(new HttpRequestTask().execute(code, url, headers, params, requestParams));
            } catch (RequestException e) {
                ErrorLogger.log(e);
                dataResult = new DataResult<>();
                // The exception is logged but only the code 3 and a generic network message reach
                // the caller.
                dataResult.setError(3, ErrorMessages.networkError());
                return dataResult;
            }
        }
    }

    /**
     * Each call builds a new FetchTask, so the same DataRequestTask can be run again; the status
     * check applies to that task object.
     */
    public final void execute() {
        BackgroundTask task = new FetchTask();
        BackgroundTask.SerialExecutor executor = BackgroundTask.SERIAL_EXECUTOR;
        if (task.status != BackgroundTask.Status.PENDING) {
            switch (task.status) {
                case RUNNING:
                    throw new IllegalStateException("Cannot execute task: the task is already running.");
                case FINISHED:
                    throw new IllegalStateException("Cannot execute task: the task has already been executed (a task can be executed only once)");
                default:
                    break;
            }
        }
        // Set before submission so that a second execute on the same task object is rejected as
        // running.
        task.status = BackgroundTask.Status.RUNNING;
        // Fails early if the worker is missing.
        task.worker.getClass();
        executor.execute(task.future);
    }
}
