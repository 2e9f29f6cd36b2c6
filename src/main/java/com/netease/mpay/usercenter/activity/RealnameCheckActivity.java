/*
 * Page delegate that opens one user-center web entry named by entryKey and reports the outcome
 * through the intent's callback. onCreate validates the request and the stored session. It then
 * opens the entry directly or first confirms the key is among the server's entries via
 * UserCenterLoader, which answers through this class's onSuccess and onFailure. When the web page
 * returns, most entries report onClose. "urs_realname" instead reports realname status from the
 * cache, the checking flag or a background load. Failures finish the activity and report numeric
 * codes: 5 bad request, 2 no valid session, 1 load failed, 3 entry not offered, 1000 unexpected
 * result.
 */
package com.netease.mpay.usercenter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.netease.mpay.ActivityNavigator;
import com.netease.mpay.PageDelegate;
import com.netease.mpay.aas.AASProxy;
import com.netease.mpay.data.AccountManager;
import com.netease.mpay.config.AccountInfo;
import com.netease.mpay.config.EntryList;
import com.netease.mpay.config.LoginConfig;
import com.netease.mpay.intent.IntentData;
import com.netease.mpay.intent.NavigationResult;
import com.netease.mpay.intent.UCEntryIntentData;
import com.netease.mpay.intent.WebLinkData;
import com.netease.mpay.server.AppModeHelper;
import com.netease.mpay.server.response.InfoResponse;
import com.netease.mpay.server.response.SignExtraResponse;
import com.netease.mpay.task.LinkTargets;
import com.netease.mpay.task.RealnameStatusLoader;
import com.netease.mpay.task.UserCenterLoader;
import com.netease.mpay.task.base.TaskCallback;

import java.util.ArrayList;
import java.util.List;

public class RealnameCheckActivity extends PageDelegate implements TaskCallback<InfoResponse> {

    /**
     * Entry keys this page refuses; onCreate fails them with code 5.
     */
    private static final List<String> passThroughActions = new ArrayList<String>() {{
        add("deposit");
        add("guest_bind");
        add("mail");
        add("feedback");
        add("logout");
    }};
    private LoginConfig config;
    private AccountInfo accountInfo;

    public RealnameCheckActivity(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public IntentData parseIntentData(Intent intent) {
        return createIntentData(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Rejects with code 5 when the game id, entry key or callback is missing, or the key is in
        // the refused list.
        if (((UCEntryIntentData) intentData).getGameId() == null || TextUtils.isEmpty(((UCEntryIntentData) intentData).entryKey)
                || ((UCEntryIntentData) intentData).callback == null // 结果回调
                || passThroughActions.contains(((UCEntryIntentData) intentData).entryKey)) {
            finishWithFailure(5);
            return;
        }

        AccountManager loginCenterHelper = new AccountManager(activity, ((UCEntryIntentData) intentData).getGameId());
        accountInfo = loginCenterHelper.getAccountStore().getAccount(((UCEntryIntentData) intentData).getUserType());

        // Needs both a valid login and a valid session; otherwise fails with code 2.
        if (accountInfo == null || !accountInfo.loginValid || !accountInfo.sessionValid) {
            finishWithFailure(2);
            return;
        }
        // The config is loaded before either branch because openWebLink reads forumUrl from it.
        config = loginCenterHelper.getConfigStore().getConfig();
        if (((UCEntryIntentData) intentData).noCheckServerList) {
            openWebLink(((UCEntryIntentData) intentData).entryKey);
        } else {
            // The server entry list is checked first; the result arrives in onSuccess or onFailure
            // below.
            UserCenterLoader loader = new UserCenterLoader(activity, ((UCEntryIntentData) intentData).getGameId(), ((UCEntryIntentData) intentData).getUserType(), this);
            loader.prepare().start();
        }
    }

    public UCEntryIntentData createIntentData(Intent intent) {
        return new UCEntryIntentData(intent);
    }

    /**
     * Finishes first, then reports the code if a callback exists; with no callback the page just
     * closes.
     */
    private void finishWithFailure(int errorCode) {
        activity.finish();
        if (((UCEntryIntentData) intentData).callback != null) {
            ((UCEntryIntentData) intentData).callback.onFailure(errorCode);
        }
    }

    private void openWebLink(String entryKey) {

        // Only "forum" maps to the configured forum URL (request code 10). Any other key is passed
        // as an outgoing URL (request code 7). For example, "mail_center" opens as an outgoing
        // link with code 7.
        if ("forum".equals(entryKey)) {
            ActivityNavigator.start(activity, ActivityNavigator.ActivityClass.WebLinksActivity,
                    new WebLinkData(((UCEntryIntentData) intentData).getCommonData(), LinkTargets.LinkTarget.LINK_URL)
                            .setUrl(config.forumUrl),
                    null, 10);
        } else {
            ActivityNavigator.start(activity, ActivityNavigator.ActivityClass.WebLinksActivity,
                    new WebLinkData(((UCEntryIntentData) intentData).getCommonData(), LinkTargets.LinkTarget.OUTGOING)
                            .setOutgoingUrl(entryKey),
                    null, 7);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data, NavigationResult result) {
        super.onActivityResult(requestCode, resultCode, data, result);
        // Only the two codes used by openWebLink count as a normal return; any other request code
        // ends with failure 1000.
        switch (requestCode) {
            case 7:
            case 10:
                finishWithClose();
                break;
            default:
                finishWithFailure(1000);
                break;
        }
    }

    private void finishWithClose() {
        // Only the "urs_realname" entry turns closing into a realname status report; every other
        // entry reports onClose.
        if (TextUtils.equals(((UCEntryIntentData) intentData).entryKey, "urs_realname")) {
            verifyRealname();
        } else {
            activity.finish();
            if (((UCEntryIntentData) intentData).callback != null) {
                ((UCEntryIntentData) intentData).callback.onClose();
            }
        }
    }

    /**
     * Three paths. A cached status is reported at once. If the checking flag is set, nulls are
     * reported and AASProxy is asked to check. Otherwise RealnameStatusLoader queries in the
     * background, and every path finishes the activity.
     */
    private void verifyRealname() {
        if (this.accountInfo == null) {
            finishWithFailure(1000);
            return;
        }
        if (this.accountInfo.hasRealnameStatus()) {
            activity.finish();
            ((UCEntryIntentData) intentData).callback.onRealnameStatus(accountInfo.realnameVerified, accountInfo.realnameAge);
            return;
        } else if (((UCEntryIntentData) intentData).checking) {
            activity.finish();
            ((UCEntryIntentData) intentData).callback.onRealnameStatus(null, null);
            AASProxy.getInstance().checkRealnameStatus(accountInfo.userId, AppModeHelper.getAccountTypeName(accountInfo.accountType), null);
            return;
        }


        RealnameStatusLoader loader = new RealnameStatusLoader(activity,
                ((UCEntryIntentData) intentData).getGameId(),
                ((UCEntryIntentData) intentData).getUserType(),
                RealnameStatusLoader.Mode.REALNAME_STATUS_IN_BACKGROUND, new RealnameStatusLoader.Callback() {
            @Override
            public void onFailure(TaskCallback.ErrorInfo e, String message) {
                activity.finish();
                ((UCEntryIntentData) intentData).callback.onRealnameStatus(null, null);
            }

            @Override
            public void onSuccess(SignExtraResponse resp) {
                // The callback gets the raw values, which may be null. AASProxy gets defaults for
                // nulls: required false, verified true, age 0. For example, verified null with age
                // 18 gives the callback (null, 18) and AASProxy verified true, age 18.
                activity.finish();
                ((UCEntryIntentData) intentData).callback.onRealnameStatus(resp.realnameVerified, resp.realnameAge);
                AASProxy.getInstance().updateRealnameStatus(accountInfo.userId, AppModeHelper.getAccountTypeName(accountInfo.accountType), "",
                        false, false, resp.realnameRequired == null ? false : resp.realnameRequired,
                        resp.realnameVerified == null ? true : resp.realnameVerified, -1, resp.realnameAge == null ? 0 : resp.realnameAge);
            }
        });
        loader.configure().start();
    }

    @Override
    public void onFailure(TaskCallback.ErrorInfo error, String message) {
        // Any failure to load the user-center info ends with code 1, whatever the error.
        finishWithFailure(1);
    }

    @Override
    public void onSuccess(InfoResponse resp) {
        // Look up the requested entry among the entries sent by the server
        EntryList.EntryItem targetEntry = null;
        for (EntryList.EntryItem item : resp.accountInfo.entries) {
            if (TextUtils.equals(((UCEntryIntentData) intentData).entryKey, item.key)) {
                targetEntry = item;
                break;
            }
        }
        // The requested key is not among the server's entries, so the page fails with code 3
        // instead of opening it.
        if (targetEntry == null) {
            finishWithFailure(3);
            return;
        }
        // The matched item's key equals the requested key, so the same link opens as in the direct
        // path.
        openWebLink(targetEntry.key);
    }
}
