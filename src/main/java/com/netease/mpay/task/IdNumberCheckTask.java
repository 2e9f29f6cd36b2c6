/*
 * Checks an id number and real name against the server and reports the outcome through its own
 * two-method callback instead of the base TaskCallback. When the request fails, the error JSON's
 * invalid_field is read and kept in invalidField before the exception is rethrown. onRequestFinish
 * then wraps the base handling with an adapter that passes that field to onError. The base class
 * receives a null callback, so only Callback2 sees results.
 */
package com.netease.mpay.task;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.netease.mpay.server.ServerException;
import com.netease.mpay.server.ServerRequest;
import com.netease.mpay.server.realname.RealnameVerifyRequest;
import com.netease.mpay.server.response.BaseStatus;
import com.netease.mpay.task.base.BaseAsyncTask;
import com.netease.mpay.task.base.TaskCallback;
import com.netease.mpay.task.base.TaskResult;

import org.json.JSONObject;

public class IdNumberCheckTask extends BaseAsyncTask {

    public enum InvalidField {
        ID_NUM,
        REALNAME,
    }

    private final String idNumber;
    private final String realName;
    private final String appId;
    private final String userId;
    private final String token;

    private final Callback2 callback;
    /**
     * Stays null unless a failed request names id_num or realname; any other value, or a missing
     * JSON body, leaves it as it was.
     */
    private InvalidField invalidField;

    public interface Callback2 {
        void onSuccess(BaseStatus baseStatus);

        void onError(TaskCallback.ErrorInfo error, String errMsg, InvalidField invalidField);
    }

    public IdNumberCheckTask(Activity activity, String baseAppId, String baseGameId, String idNumber, String realName, String appId, String userId, String token, Callback2 callback) {
        super(activity, baseAppId, baseGameId, null);
        this.idNumber = idNumber;
        this.realName = realName;
        this.appId = appId;
        this.userId = userId;
        this.token = token;
        this.callback = callback;
        this.invalidField = null;
    }

    public BaseStatus requestIdCheck(BaseAsyncTask<BaseStatus>.TaskContext taskContext) throws ServerException {
        try {
            return (BaseStatus) new ServerRequest<>(activity, appId, userId).send(new RealnameVerifyRequest(taskContext.getAccountConfig().deviceId, idNumber, realName, appId, userId, token));
        } catch (ServerException e) {
            JSONObject response = e.getResponseJson();
            String invalidField = null;
            if (response != null) {
                // optString returns an empty string when the key is absent, which matches neither
                // branch below.
                invalidField = response.optString("invalid_field");
            }

            if (TextUtils.equals(invalidField, "id_num")) {
                this.invalidField = InvalidField.ID_NUM;
            } else if (TextUtils.equals(invalidField, "realname")) {
                this.invalidField = InvalidField.REALNAME;
            }

            // The original exception is rethrown so the base task still reports the failure; the
            // field hint is only recorded on the side.
            throw e;
        }
    }

    @Override
    public Object fetch(BaseAsyncTask.TaskContext baseArgs) throws ServerException {
        return requestIdCheck(baseArgs);
    }

    @Override
    public void onRequestFinish(@NonNull TaskResult.Result result, TaskCallback callback) {
        // The callback argument is ignored. An adapter forwards failure and success to Callback2,
        // and both paths are guarded against a null callback.
        super.onRequestFinish(result, new TaskCallback<BaseStatus>() {
            @Override
            public void onFailure(ErrorInfo error, String errMsg) {
                if (IdNumberCheckTask.this.callback != null) {
                    IdNumberCheckTask.this.callback.onError(error, errMsg, invalidField);
                }
            }

            @Override
            public void onSuccess(BaseStatus baseStatus) {
                if (IdNumberCheckTask.this.callback != null) {
                    IdNumberCheckTask.this.callback.onSuccess(baseStatus);
                }
            }
        });
    }
}
