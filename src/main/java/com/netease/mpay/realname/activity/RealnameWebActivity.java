/*
 * Hosts the realname web page for a stored account and reports an outcome code to the intent's
 * callback when the window closes. onCreate looks up the account for the user type; if it is
 * missing or has no id number, it reports 999 and finishes. Otherwise it loads the set-realname
 * link. The page events onRealnameVerify and onVerify both go through submitRealname, which marks
 * the account verified and remembers whether the page reported an update. closeWindow then maps
 * those flags to a code.
 */
package com.netease.mpay.realname.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.netease.mpay.Logger2;
import com.netease.mpay.PluginHelper;
import com.netease.mpay.R;
import com.netease.mpay.config.AccountInfo;
import com.netease.mpay.data.AccountManager;
import com.netease.mpay.intent.SetRealnameIntentData;
import com.netease.mpay.task.LinkTargets;
import com.netease.mpay.widget.webview.WebViewActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class RealnameWebActivity extends WebViewActivity {

    private AccountManager realnameService;
    private AccountInfo userInfo;
    /**
     * This flag only ever turns on. Once any page event reports an update it stays true, and
     * closeWindow then reports 2.
     */
    private boolean updated;

    public RealnameWebActivity(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public SetRealnameIntentData parseIntentData(Intent intent) {
        return new SetRealnameIntentData(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        super.setTitle(PluginHelper.getString(activity, R.string.netease_mpay__set_realname));

        updated = false;
        realnameService = new AccountManager(activity, ((SetRealnameIntentData)intentData).getGameId());
        userInfo = realnameService.getAccountStore().getAccount(((SetRealnameIntentData) intentData).getUserType());
        if (userInfo == null || TextUtils.isEmpty(userInfo.idNumber)) {
            if (((SetRealnameIntentData)intentData).callback != null) {
                ((SetRealnameIntentData)intentData).callback.onFinish(999);
            }
            activity.finish();
            return;
        }

        webView.loadUrl(new LinkTargets(activity, ((SetRealnameIntentData)intentData).getGameId(), ((SetRealnameIntentData)intentData).getUserType(), LinkTargets.LinkTarget.SET_REALNAME).buildUrl(null, null, false));
    }

    @Override
    public void closeWindow() {
        super.closeWindow();
        if (((SetRealnameIntentData)intentData).callback != null) {
            // The codes are 999 with no account, 2 after an update, 1 if the account is still
            // unverified, and 0 if it was already verified with no update.
            int code = 999;
            if (userInfo != null) {
                if (updated) {
                    code = 2;
                } else if (!userInfo.verified) {
                    code = 1;
                } else {
                    code = 0;
                }
            }
            ((SetRealnameIntentData)intentData).callback.onFinish(code);
        }
    }

    @Override
    public void onRealnameVerify(String statusInfo) {
        // Malformed JSON, or JSON that is not an object, is logged and treated as not updated, but
        // the account is still marked verified.
        boolean updated = false;
        try {
            JSONObject statusJson = new JSONObject(statusInfo);
            updated = statusJson.optBoolean("updated", false);
        } catch (JSONException e) {
            Logger2.logError(e);
        } catch (Exception e) {
            Logger2.logError(e);
        }

        submitRealname(updated);
    }

    @Override
    public void onVerify(String timestamp) {
        //客户端验证成功，立即在本地存储此标识
        submitRealname(true);
        closeWindow();
    }

    private void submitRealname(boolean updated) {

        // This only sets the field and never clears it, so a later event carrying false cannot
        // undo an earlier update.
        if (updated) {
            this.updated = true;
        }

        // The account is saved only on the first change to verified, so repeated events do not
        // rewrite the store.
        if (!userInfo.verified) {
            userInfo.verified = true;
            realnameService.getAccountStore().save(userInfo);
        }
    }

    @Override
    public WebViewConfig createWebViewConfig() {
        return new WebViewConfig(((SetRealnameIntentData) intentData).getCommonData());
    }
}
