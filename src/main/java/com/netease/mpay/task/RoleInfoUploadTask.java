/*
 * Validates a role parameter map, records the role with RoleTracker, and uploads it once per user
 * and parameter set when role upload is enabled, skipping the network when the same set was
 * already marked uploaded. Results and failures go to a RoleUploadListener, with a message that
 * fetch updates as it proceeds.
 */
package com.netease.mpay.task;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.netease.mpay.R;
import com.netease.mpay.PluginHelper;
import com.netease.mpay.RoleTracker;
import com.netease.mpay.config.AccountInfo;
import com.netease.mpay.server.ServerException;
import com.netease.mpay.server.ServerRequest;
import com.netease.mpay.server.login.UploadRoleInfoRequest;
import com.netease.mpay.server.response.ParamMap;
import com.netease.mpay.task.base.BaseAsyncTask;
import com.netease.mpay.task.base.TaskCallback;
import com.netease.mpay.task.base.TaskExecutor;

import java.util.HashMap;
import java.util.Map;

public class RoleInfoUploadTask extends BaseAsyncTask {

    /**
     * This listener is separate from the base task's callback, which the constructor sets to null.
     */
    private RoleUploadListener callback;
    private AccountInfo account;
    private HashMap<String, String> params;
    private String message;

    public RoleInfoUploadTask(Activity activity, String appId, String userId, AccountInfo account, Map<String, String> params, RoleUploadListener callback) {
        super(activity, appId, userId, null);
        // The caller's map is copied, so later changes to it do not affect this upload. A null map
        // stays null and is rejected in fetch.
        this.params = params != null ? new HashMap<>(params) : null;
        this.callback = callback;
        this.account = account;
        // This default message is passed as the listener's extra when fetch never replaces it,
        // for example on any failure.
        this.message = PluginHelper.getString(activity, R.string.netease_mpay__warnning);
        setSilent();
        enableRetry();
    }

    @Override
    public ParamMap fetch(TaskContext c) throws ServerException {
        // A null map fails before any other work, with its own message.
        if (params == null) {
            throw new ServerException.Builder().build(PluginHelper.getString(activity, R.string.netease_mpay__role_info_empty));
        }
        // role_id must be present and non-empty; host_id is not checked and may be null.
        if (TextUtils.isEmpty(params.get("role_id"))) {
            throw new ServerException.Builder().build(PluginHelper.getString(activity, R.string.netease_mpay__role_id_empty));
        }
        // The role is recorded before the enabled check, so it is tracked even when upload is
        // turned off.
        RoleTracker.setRole(params.get("role_id"), params.get("host_id"));
        // When upload is disabled fetch returns null and the message keeps its default value.
        if (!c.accountManager.config().get().roleUploadEnabled) {
            return null;
        }
        // The uploaded check is keyed by the user id and the full parameter map, so a change to
        // any value counts as a new upload.
        if (!c.accountManager.roles().isUploaded(account.userId, params)) {
            try {
                ParamMap result = new ServerRequest<ParamMap>(activity, appId, userId).send(new UploadRoleInfoRequest(
                        account.userId,
                        c.getAccountConfig().deviceId,
                        c.getAccountConfig().deviceKey,
                        account.token,
                        params));
                // Marked only after the request succeeds, so a failed upload stays unmarked and
                // the next call sends it again.
                c.accountManager.roles().markUploaded(account.userId, params);
                // The message is a resource string followed directly by the nickname, with no
                // separator added.
                message = PluginHelper.getString(activity, R.string.netease_mpay__role_uploaded) + account.nickname;
                return result;
            } catch (ServerException e) {
                // The server's code is replaced by -1; only the error message is kept.
                throw new ServerException(-1, e.getErrorMessage());
            }
        } else {
            // Already uploaded: the message uses a different string, and the result is built from
            // the local map without a request.
            message = PluginHelper.getString(activity, R.string.netease_mpay__role_upload) + account.nickname;
            //无需联网的上传成功
            return new ParamMap(params);
        }
    }

    /**
     * Both callbacks read the outer message at delivery time, so they see the last value fetch
     * set.
     */
    @Override
    public void execute(@NonNull final TaskExecutor.Options options, final TaskCallback callback) {
        // The callback parameter is not used. Results go to the listener given in the constructor,
        // along with whatever message fetch set last.
        super.execute(options, new TaskCallback<ParamMap>() {
            @Override
            public void onFailure(ErrorInfo error, String message) {
                // A null listener means results are dropped silently.
                if (RoleInfoUploadTask.this.callback != null) {
                    RoleInfoUploadTask.this.callback.onError(error, message, RoleInfoUploadTask.this.message);
                }
            }

            @Override
            public void onSuccess(ParamMap data) {
                if (RoleInfoUploadTask.this.callback != null) {
                    RoleInfoUploadTask.this.callback.onSuccess(data, RoleInfoUploadTask.this.message);
                }
            }
        });
    }

    /**
     * extra carries the task's message string alongside the outcome.
     */
    public interface RoleUploadListener {
        void onError(TaskCallback.ErrorInfo error, String message, String extra);
        void onSuccess(ParamMap params, String extra);
    }
}
