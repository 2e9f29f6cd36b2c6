/*
 * Logs in through a server queue. It sends a signed request, and while the server says the user is
 * waiting it shows a queue board with rank and time and asks again, until it gets a token, an
 * error or a closed board. The first request runs on TaskExecutor. Each call's onFinish either
 * sends another request, once an "enter" response has been saved, or delivers a retry.
 * deliverResult sets the BaseTask result, marks the task finished and dismisses the board on the
 * UI thread.
 */
package com.netease.mpay.server.task;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.netease.mpay.PluginHelper;
import com.netease.mpay.R;
import com.netease.mpay.server.AppModeHelper;
import com.netease.mpay.server.queue.QueueRequest;
import com.netease.mpay.server.response.status.ServerTokenResponse;
import com.netease.mpay.view.widget.QueueBoardDialog;
import com.netease.mpay.widget.TaskExecutor;
import com.netease.mpay.widget.UiUtils;
import com.netease.mpay.widget.net.DnsHttpRequest;
import com.netease.mpay.widget.net.HttpRequestException;
import com.netease.mpay.widget.net.HttpManager;

import org.json.JSONException;

public class ServerLoginTask extends BaseTask<String, TaskResult> {
    private final String errorMessage;
    private ServerTokenResponse serverResponse;
    private QueueBoardDialog loadingDialog;
    private HttpManager.RequestListener netCallback;
    /**
     * Guarded by the lock on ServerLoginTask.class, which every instance shares. Once
     * deliverResult sets it, onError ignores any later responses.
     */
    private Boolean finished;

    public ServerLoginTask(Activity activity, String userId, String token) {
        super(activity, userId, token);
        errorMessage = PluginHelper.getString(activity, R.string.netease_mpay__network_err_server_status);
        serverResponse = null;
        loadingDialog = null;
        netCallback = null;
        finished = Boolean.FALSE;
    }

    /**
     * finished is set before setResult, so a response racing with the waiting caller's wakeup is
     * already ignored by onError.
     */
    private void deliverResult(TaskResult result) {
        synchronized (ServerLoginTask.class) {
            finished = Boolean.TRUE;
        }
        setResult(result);

        // Without a board there is nothing to dismiss, so no runnable is posted. The same checks
        // run again inside the runnable, because the activity or board can change before it runs.
        if (UiUtils.isActivityGone(activity) || loadingDialog == null) {
            return;
        }

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!UiUtils.isActivityGone(activity)
                        && loadingDialog != null) {
                    loadingDialog.dismiss2();
                    loadingDialog = null;
                }

            }
        });
    }

    @Override
    public void execute(final String url) {
        netCallback = new HttpManager.RequestListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onFinish() {
                // netCallback is assigned before any request is sent, so serverResponse decides
                // here. Until an "enter" response is saved, the end of a call delivers a retry
                // with the generic network message.
                if (null == serverResponse || null == netCallback) {
                    deliverResult(new TaskResult.Builder().buildRetry(errorMessage));
                } else {
                    requestServer(url, serverResponse, netCallback);
                }
            }

            @Override
            public boolean isCancelled() {
                // Reports cancelled as soon as any outcome has been set through deliverResult.
                return null != getResult();
            }

            @Override
            public synchronized void onError(int statusCode, String text) {
                synchronized (ServerLoginTask.class) {
                    if (finished) {
                        return;
                    }
                }
                try {
                    if (!AppModeHelper.isValidStatus(statusCode)) {
                        deliverResult(new TaskResult.Builder().buildRetry(errorMessage));
                        return;
                    }

                    ServerTokenResponse response = new ServerTokenResponse(text);
                    if (TextUtils.equals(response.state, "success")) {
                        deliverResult(new TaskResult.Builder().buildSuccess(response.token));
                    } else if (TextUtils.equals(response.state, "enter")) {
                        // 保存应答，之后带上其 key 和 domain 重新请求
                        serverResponse = response;
                        showQueue(activity, response.rank, response.time);
                    } else if (TextUtils.equals(response.state, "queuing")) {
                        // The response saved from "enter" is kept, so the next request still uses
                        // its key and domain.
                        showQueue(activity, response.rank, response.time);
                    } else {
                        deliverResult(new TaskResult.Builder().buildRetry(response.description));
                    }
                } catch (JSONException e) {
                    deliverResult(new TaskResult.Builder().buildRetry(errorMessage));
                }
            }

            // Runs on the UI thread because it touches the dialog. The first call creates the
            // board with a cancel callback that delivers a closed result; later calls only update
            // rank and time.
            private void showQueue(Activity activity, final long rank, final long time) {
                if (!UiUtils.isActivityGone(activity)) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (loadingDialog == null) {
                                loadingDialog = new QueueBoardDialog(ServerLoginTask.this.activity, rank, time, new QueueBoardDialog.CancelCallback() {
                                    @Override
                                    public void onCancel() {
                                        deliverResult(new TaskResult.Builder().buildClosed());
                                    }
                                });
                                loadingDialog.show();
                            } else {
                                loadingDialog.updateWaitInfo(rank, time);
                            }
                        }
                    });
                }
            }
        };
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // The first request has no saved response, so it goes out without a key or host.
                requestServer(url, null, netCallback);
            }
        });
    }

    /**
     * With a saved response, its key and domain are set on the QueueRequest before the URL is
     * built. The params are signed with the task's userId and token. The request uses a 10 s
     * connect and 30 s read timeout. An HttpRequestException while building or sending it delivers
     * a retry at once.
     */
    private void requestServer(String url, @Nullable ServerTokenResponse response, HttpManager.RequestListener listener) {
        QueueRequest request = new QueueRequest(url);
        if (response != null) {
            request.setKeyHost(response.key, response.domain);
        }
        DnsHttpRequest dnsReq = null;
        try {
            dnsReq = new DnsHttpRequest(request.getBaseUrl(), request.buildUrl(activity, userId),
                    request.getHeaders(activity), request.getSignedParams(activity, userId, token, null));
            HttpManager httpManager = HttpManager.getStack();
            httpManager.execute(dnsReq.setConnectTimeout(10000)
                    .setReadTimeout(30000)
                    .setListener(listener));
        } catch (HttpRequestException exception) {
            deliverResult(new TaskResult.Builder().buildRetry(errorMessage));
        }
    }
}
