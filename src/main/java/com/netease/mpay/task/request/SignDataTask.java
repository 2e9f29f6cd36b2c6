/*
 * Loads sign methods and then contract info, with its channel list, for the current account in two
 * sequential requests. SignData holds both results and lets the caller edit the channel list by
 * code, either by removing one entry or by marking which one is recommended.
 */
package com.netease.mpay.task.request;

import android.app.Activity;

import com.netease.mpay.server.ServerException;
import com.netease.mpay.server.ServerRequest;
import com.netease.mpay.server.payment.contract.ContractInfoRequest;
import com.netease.mpay.server.payment.contract.SignMethodsRequest;
import com.netease.mpay.server.response.ServerChannels;
import com.netease.mpay.server.response.SignMethods;
import com.netease.mpay.task.TokenRequiredTask;
import com.netease.mpay.task.base.TaskCallback;

import java.util.Iterator;

public class SignDataTask extends TokenRequiredTask<SignDataTask.SignData> {

    public SignDataTask(Activity activity, String gameId, String env, TaskCallback<SignData> callback) {
        super(activity, gameId, env, callback);
        showLoading();
    }

    public static class SignData {

        public ServerChannels signInfo;
        public SignMethods signMethods;

        public SignData() {
        }

        public void removeItem(int channelCode) {
            if (signInfo == null || signInfo.channels == null) {
                return;
            }
            // Removes only the first channel with that code and skips null entries. For codes [1,
            // 2, 1], removeItem(1) leaves [2, 1].
            for (Iterator<ServerChannels.Channel> iter = signInfo.channels.iterator(); iter.hasNext(); ) {
                ServerChannels.Channel channel = iter.next();
                if (channel != null && channel.code == channelCode) {
                    iter.remove();
                    return;
                }
            }
        }

        public void selectItem(int channelCode) {
            if (signInfo == null || signInfo.channels == null) {
                return;
            }
            for (ServerChannels.Channel channel : signInfo.channels) {
                if (channel != null) {
                    // Every channel with a matching code is marked recommended and all others are
                    // cleared. For codes [1, 2, 1], selectItem(1) sets the flags to true, false,
                    // true.
                    channel.recommended = (channelCode == channel.code);
                }
            }
        }
    }

    public SignData loadSignData(TaskContext reqCtx) throws ServerException {
        SignData ret = new SignData();
        ret.signMethods = new ServerRequest<SignMethods>(activity, appId, userId).send(
                new SignMethodsRequest(reqCtx.getAccountConfig().deviceId, currentAccount.token));
        // If this second request throws, the sign methods already fetched are dropped along with
        // ret.
        ret.signInfo = new ServerRequest<ServerChannels>(activity, appId, userId).send(
                new ContractInfoRequest(reqCtx.getAccountConfig().deviceId, currentAccount.userId, currentAccount.token));

        return ret;
    }

    @Override
    public SignData doRequest(TaskContext reqCtx) throws ServerException {
        return loadSignData(reqCtx);
    }
}
