/*
 * Sends a realname update-by-token request for a user and watches for result code 1430. It
 * delivers that code as a list of integer ids through the extended callback instead of the normal
 * success or failure path. The id number and real name from the chained setters are attached to
 * the request as its verify ticket and face token. Every other result goes to the base handling
 * unchanged.
 */
package com.netease.mpay.task;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.mpay.server.ServerException;
import com.netease.mpay.server.ServerRequest;
import com.netease.mpay.server.realname.RealnameUpdateByTokenRequest;
import com.netease.mpay.server.response.BaseStatus;
import com.netease.mpay.task.base.BaseAsyncTask;
import com.netease.mpay.task.base.TaskCallback;
import com.netease.mpay.task.base.TaskResult;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class IdNumberListTask extends BaseAsyncTask {

    public interface IdListCallback extends TaskCallback<BaseStatus> {
        void onIdList(@NonNull String idNumber, @NonNull List<Integer> idList);
    }

    private String userId;
    private String gameId;
    private String appId;
    private String token;
    private String sign;

    private String idNumber;
    private String realName;

    public IdNumberListTask(Activity activity, String baseAppId, String baseChannelId, String userId, String gameId, String appId, String token, String sign, IdListCallback callback) {
        super(activity, baseAppId, baseChannelId, callback);
        this.userId = userId;
        this.gameId = gameId;
        this.appId = appId;
        this.token = token;
        this.sign = sign;
        super.showLoading();
    }

    public IdNumberListTask setIdNumber(String idNumber) {
        this.idNumber = idNumber;
        return this;
    }

    public IdNumberListTask setRealName(String realName) {
        this.realName = realName;
        return this;
    }

    public BaseStatus requestIdList(BaseAsyncTask<BaseStatus>.TaskContext taskContext) throws ServerException {
        // The three nulls leave those constructor arguments empty. idNumber and realName are still
        // null here if the setters were never called.
        return (BaseStatus) new ServerRequest<>(activity, appId, userId).send(new RealnameUpdateByTokenRequest(taskContext.getAccountConfig().deviceId, userId, gameId, appId, token, sign, null, null, null).setVerifyTicket(idNumber).setFaceToken(realName));
    }

    @Override
    public Object fetch(BaseAsyncTask.TaskContext baseArgs) throws ServerException {
        return requestIdList(baseArgs);
    }

    /**
     * Never returns null: a null array gives an empty list. Entries are read as strings and
     * parsed, so ["3", "x", "12"] yields [3, 12], and unparseable entries are dropped.
     */
    @NonNull
    private static ArrayList<Integer> parseIdList(@Nullable JSONArray idList) {
        ArrayList<Integer> idArray = new ArrayList<>();
        if (idList == null) {
            return idArray;
        }
        for (int i = 0; i < idList.length(); i++) {
            try {
                idArray.add(Integer.valueOf(idList.getString(i)));
            } catch (Exception e) {//ignore
            }
        }
        return idArray;
    }

    @Override
    public void onRequestFinish(@NonNull TaskResult.Result result, TaskCallback callback) {
        // response code 1430 carries the list of ids already bound to the number
        if (callback instanceof IdListCallback && result.code == 1430) {
            ArrayList<Integer> idArray = parseIdList((JSONArray) result.data);
            ((IdListCallback) callback).onIdList(result.message, idArray);
            return;
        }

        super.onRequestFinish(result, callback);
    }
}
