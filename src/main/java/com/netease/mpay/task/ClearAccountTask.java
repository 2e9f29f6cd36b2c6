/*
 * Removes a stored account, then in the background clears the records and histories it leaves and
 * reports the removal to the server. The constructor removes store entries at once, on the calling
 * thread, and keeps the list of removed accounts only when keepRecords is false; fetch walks that
 * list and then sends a UserRecordRequest. The task runs silently.
 */
package com.netease.mpay.task;

import android.app.Activity;
import android.text.TextUtils;

import com.netease.mpay.data.AccountManager;
import com.netease.mpay.data.AccountStore;
import com.netease.mpay.config.AccountInfo;
import com.netease.mpay.server.ServerException;
import com.netease.mpay.server.ServerRequest;
import com.netease.mpay.server.request.login.UserRecordRequest;
import com.netease.mpay.task.base.BaseAsyncTask;

import java.util.ArrayList;

public class ClearAccountTask extends BaseAsyncTask {
    private AccountInfo account;
    private ArrayList<AccountInfo> accounts;

    public ClearAccountTask(Activity activity, String appId, String userId, AccountInfo account, boolean keepRecords) {
        super(activity, appId, userId, null);
        super.setSilent();
        this.account = account;
        accounts = new ArrayList<>();
        // With a null account or empty phone, nothing is removed and the list stays empty; fetch
        // also sends nothing, since it needs both phone and channel.
        if (null == account || TextUtils.isEmpty(account.phoneNumber)) {
            return;
        }
        AccountStore depositController = new AccountManager(activity, appId).getAccountStore();
        String accountId = account.phoneNumber;
        String alias = account.channelCode;
        // With keepRecords, entries are deleted but the list stays empty, so records and histories
        // are kept and only the server request follows.
        if (keepRecords) {
            depositController.remove(accountId, alias);
        } else {
            accounts = depositController.remove(accountId, alias);
        }
    }

    public Void clearAccounts(BaseAsyncTask<Void>.TaskContext taskContext) throws ServerException {
        for (AccountInfo clearInfo : accounts) {
            // Entries missing a phone or channel are skipped, so their records and histories stay.
            if (TextUtils.isEmpty(clearInfo.phoneNumber) || TextUtils.isEmpty(clearInfo.channelCode)) {
                continue;
            } else if (1 == clearInfo.type) {
                ArrayList<AccountInfo> ynas = taskContext.accountManager.getAccountStore().findByType(1);
                boolean ynaExist = false;
                for (AccountInfo yna : ynas) {
                    if (TextUtils.equals(clearInfo.phoneNumber, yna.phoneNumber)) {
                        ynaExist = true;
                        break;
                    }
                }
                if (ynaExist) {
                    continue;
                }
            }
            taskContext.accountManager.records().remove(clearInfo.phoneNumber);
            taskContext.accountManager.histories().remove(clearInfo.phoneNumber);
        }
        // The server request needs both phone and channel of the account given to the constructor,
        // and is sent even when keepRecords is true.
        if (null != this.account && !TextUtils.isEmpty(account.phoneNumber) && !TextUtils.isEmpty(account.channelCode)) {
            new ServerRequest<>(activity, appId, userId).send(
                    new UserRecordRequest(appId, taskContext.getAccountConfig().deviceId,
                            taskContext.getAccountConfig().deviceKey, account.channelCode, account.phoneNumber));
        }
        return null;
    }

    @Override
    public Object fetch(BaseAsyncTask.TaskContext taskContext) throws ServerException {
        return clearAccounts(taskContext);
    }
}
