/*
 * Binds the account stored under a login path to the current user on the server, then marks that
 * stored account as bound and saves it. The base task drives the work: execute starts a user
 * refresh and the base run, fetch calls bindAccount, and onRequestFinish routes the outcome to the
 * BindAccountCallback. bindAccount fills the account and userId fields that onSuccess later
 * reports, so those fields only hold values after fetch has run.
 */
package com.netease.mpay.task;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.netease.mpay.Logger2;
import com.netease.mpay.PluginHelper;
import com.netease.mpay.R;
import com.netease.mpay.data.AccountManager;
import com.netease.mpay.config.AccountInfo;
import com.netease.mpay.config.ChannelInfo;
import com.netease.mpay.task.base.BaseAsyncTask;
import com.netease.mpay.task.base.TaskCallback;
import com.netease.mpay.task.base.TaskResult;
import com.netease.mpay.server.ServerException;
import com.netease.mpay.server.ServerRequest;
import com.netease.mpay.server.request.login.BindAccountRequest;
import com.netease.mpay.server.response.PaperDutyAdapter;
import com.netease.mpay.server.response.MessageResponse;
import com.netease.mpay.widget.CodecUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class BindAccountTask extends BaseAsyncTask {

    public interface BindAccountCallback {
        void onSuccess(String userId, AccountInfo account, MessageResponse response);

        void onError(TaskCallback.ErrorInfo error, String errorMessage);
    }

    private String loginPath;
    private PaperDutyAdapter accountInfo;
    private AccountInfo account;
    private String userId;
    private BindAccountCallback callback;
    private String loginExtra;
    private boolean flag;
    private String extraParam;

    /**
     * The base class gets a null callback, so results reach the caller only through
     * onRequestFinish. The loading indicator is requested as soon as the task is built.
     */
    public BindAccountTask(Activity activity, String appId, String token, String loginPath, PaperDutyAdapter accountInfo, String loginExtra, boolean flag, BindAccountCallback callback) {
        super(activity, appId, token, null);
        this.loginPath = loginPath;
        this.accountInfo = accountInfo;
        this.callback = callback;
        this.loginExtra = loginExtra;
        this.flag = flag;
        super.showLoading();
    }

    /**
     * Returns this so it can be chained onto the constructor. It must be set before the task runs,
     * because bindAccount reads it when building the request.
     */
    public BindAccountTask setExtraParam(String extraParam) {
        this.extraParam = extraParam;
        return this;
    }

    public MessageResponse bindAccount(TaskContext taskContext) throws ServerException {
        account = (taskContext.accountManager.getAccountStore().getAccount(loginPath));
        userId = taskContext.getUser().id;
        taskContext.setAccount(account);
        // Fails before any network call when no account is stored for loginPath or the account has
        // no token. The stored account, even if null, is set on the task context first.
        if (account == null || TextUtils.isEmpty(account.token)) {
            throw new ServerException.Failure().withMessage(PluginHelper.getString(activity, R.string.netease_mpay__err_login_expired_and_login_again));
        }
        ChannelInfo channelInfo = taskContext.accountManager.getChannelStore().getChannel();
        String channelName = channelInfo != null ? channelInfo.channelName : "";
        // Any ServerException from send propagates, so the bound flags below are set and saved
        // only after the server accepts the bind.
        MessageResponse response = new ServerRequest<MessageResponse>(activity, appId, userId).send(new BindAccountRequest(accountInfo.token, taskContext.getUser().id, account.token, channelName, this.loginExtra, this.flag).setExtraParam(extraParam).setExtraData(buildExtra()));
        account.bound = true;
        account.bindConfirmed = true;
        // Saved under the base class's userId, while the request and onSuccess use the id read
        // from the task context.
        taskContext.accountManager.getAccountStore().save(account, super.userId, true);
        return response;
    }

    /**
     * Builds appId_loginChannel_channelCode, encodes it with CodecUtil and returns the bytes. If
     * encoding fails it returns an empty array, so the result is never null. Example: appId a1,
     * loginExtra {"login_channel":"x"} and no channel code give a1_x_.
     */
    @NonNull
    private byte[] buildExtra() {
        String loginChannel = "netease";
        // loginChannel stays netease when loginExtra is empty, is not valid JSON, or lacks
        // login_channel.
        if (!TextUtils.isEmpty(loginExtra)) {
            try {
                JSONObject object = new JSONObject(loginExtra);
                if (object.has("login_channel")) {
                    loginChannel = object.optString("login_channel", "netease");
                }
            } catch (JSONException e) {
                Logger2.logException(e);
            }
        }
        ChannelInfo channelInfo = new AccountManager(activity, appId).getChannelStore().getChannel();
        String sChannelCode = channelInfo != null && !TextUtils.isEmpty(channelInfo.channelCode) ? channelInfo.channelCode : "";
        String extraData = String.format("%s_%s_%s", appId, loginChannel, sChannelCode);
        byte[] extra;
        try {
            extra = CodecUtil.encode(extraData.getBytes()).getBytes();
        } catch (Exception e) {
            Logger2.logException(e);
            extra = null;
        }
        if (extra == null) {
            extra = new byte[0];
        }
        return extra;
    }

    @Override
    public Object fetch(TaskContext taskContext) throws ServerException {
        return bindAccount(taskContext);
    }

    @Override
    public void execute() {
        // Starts a RefreshUserTask for the base userId before this task's own run begins.
        new RefreshUserTask(activity, appId, super.userId).start();
        super.execute();
    }

    /**
     * The callback argument is not forwarded. A fresh TaskCallback maps failure and success onto
     * the BindAccountCallback and drops both when none was given.
     */
    @Override
    public void onRequestFinish(@NonNull TaskResult.Result result, TaskCallback callback) {
        super.onRequestFinish(result, new TaskCallback<MessageResponse>() {
            @Override
            public void onFailure(ErrorInfo error, String errorMessage) {
                if (BindAccountTask.this.callback != null) {
                    BindAccountTask.this.callback.onError(error, errorMessage);
                }
            }

            @Override
            public void onSuccess(MessageResponse response) {
                if (BindAccountTask.this.callback != null) {
                    BindAccountTask.this.callback.onSuccess(userId, account, response);
                }
            }
        });
    }
}
