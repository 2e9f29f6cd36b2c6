/*
 * Prepares a contract signing flow. It loads contract info unless it was given, fetches sign
 * methods only when there are no channels, then initialises an order. execute wraps its own
 * callback around super.execute, and that callback reads the fields loadSignData filled to pick
 * one of three abstract hooks for a subclass.
 */
package com.netease.mpay.task.request;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.mpay.server.ServerException;
import com.netease.mpay.server.ServerRequest;
import com.netease.mpay.server.api.payment.OrderInitRequest;
import com.netease.mpay.server.payment.contract.ContractInfoRequest;
import com.netease.mpay.server.payment.contract.SignMethodsRequest;
import com.netease.mpay.server.response.OrderInit;
import com.netease.mpay.server.response.ServerChannels;
import com.netease.mpay.server.response.SignMethods;
import com.netease.mpay.task.TokenRequiredTask;
import com.netease.mpay.task.base.TaskCallback;
import com.netease.mpay.task.base.TaskExecutor;

public abstract class SignInitTask extends TokenRequiredTask<Void> {
    private ServerChannels signInfo;
    private SignMethods signMethods;
    private OrderInit orderInit;
    private Boolean signType;
    private String token;

    public SignInitTask(Activity activity, String gameId, String env, String token, @Nullable ServerChannels signInfo, @Nullable SignMethods signMethods) {
        super(activity, gameId, env, null);
        this.token = token;
        this.signInfo = signInfo;
        this.signMethods = signMethods;
        this.orderInit = null;
        this.signType = null;
        showProgress();
    }

    public Void loadSignData(TaskContext reqCtx) throws ServerException {
        // Contract info passed to the constructor is reused, and no request is made.
        if (this.signInfo == null) {
            this.signInfo = new ServerRequest<ServerChannels>(activity, appId, userId).send(
                    new ContractInfoRequest(reqCtx.getAccountConfig().deviceId, currentAccount.userId, currentAccount.token));
        }

        // Sign methods serve only as the fallback when the channel list is missing or empty. For
        // example, one channel in signInfo skips this request, while zero channels trigger it
        // unless methods were given.
        if (this.signMethods == null && (this.signInfo.channels == null || this.signInfo.channels.size() < 1)) {
            this.signMethods = new ServerRequest<SignMethods>(activity, appId, userId).send(
                    new SignMethodsRequest(reqCtx.getAccountConfig().deviceId, currentAccount.token));
        }

        // The order is initialised on every run, after the two optional loads, with the
        // constructor's token alongside the account token.
        this.orderInit = new ServerRequest<OrderInit>(activity, appId, userId).send(
                new OrderInitRequest(context, reqCtx.getAccountConfig().deviceId, currentAccount.token, this.token, true, this.signType));

        return null;
    }

    @Override
    public Void doAuthorizedRequest(TaskContext reqCtx) throws ServerException {
        return loadSignData(reqCtx);
    }

    public abstract void onSignMethodsLoaded(SignMethods signMethods, OrderInit orderInit);

    public abstract void onSignItemLoaded(ServerChannels.Channel item, OrderInit orderInit);

    public abstract void onSignInfoFailed(ServerChannels signInfo, SignMethods signMethods, TaskCallback.ErrorInfo errorInfo, String errorMsg);

    @Override
    public void execute(@NonNull TaskExecutor.Handle callbackHandler, TaskCallback<Void> callback) {
        super.execute(callbackHandler, new TaskCallback<Void>() {
            @Override
            public void onSuccess(Void ret) {
                // A non-empty channel list wins, and its first channel goes to onSignItemLoaded.
                // Otherwise loaded sign methods go to onSignMethodsLoaded, and if neither exists,
                // no hook is called.
                if (signInfo != null && signInfo.channels != null && signInfo.channels.size() > 0) {
                    onSignItemLoaded(signInfo.channels.get(0), orderInit);
                } else if (signMethods != null) {
                    onSignMethodsLoaded(signMethods, orderInit);
                }
            }

            @Override
            public void onFailure(ErrorInfo tip, String message) {
                // Whatever was loaded before the failure is passed along, so signInfo or
                // signMethods may be null here.
                onSignInfoFailed(signInfo, signMethods, tip, message);
            }
        });
    }
}
