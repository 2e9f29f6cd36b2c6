/*
 * Obtains credentials for an account already stored for the game. onCreate checks the initialized
 * flag set by BattleNetLoginActivity.initBattleNet, loads the stored account for the intent's game
 * id and user type, and starts an authentication flow bound to that account id. The listener
 * registered in startAuthFlow reports through the static onAuthSuccess and onAuthFailure wrappers.
 * Those call the CredentialsIntent's credentials callback and finish the host activity.
 * onActivityResult forwards results to the CallbackManager created in startAuthFlow, and
 * checkAuthValid is a separate static check that needs no activity.
 */
package com.netease.mpay.login.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.blizzard.mobile.auth.AuthenticationFlowListener;
import com.blizzard.mobile.auth.CallbackManager;
import com.blizzard.mobile.auth.MobileAuth;
import com.blizzard.mobile.auth.OnAuthenticatedAccountSetListener;
import com.blizzard.mobile.auth.account.BlzAccount;
import com.blizzard.mobile.auth.error.BlzMobileAuthError;
import com.netease.mpay.CheckAuthValidCallback;
import com.netease.mpay.GetCredentialsErrCode;
import com.netease.mpay.Logger2;
import com.netease.mpay.data.AccountManager;
import com.netease.mpay.config.AccountInfo;
import com.netease.mpay.intent.ActivityResult2;
import com.netease.mpay.intent.CredentialsIntent;
import com.netease.mpay.intent.IntentData;
import com.netease.ntunisdk.ngplugin.common.CompositeHelper;
import com.netease.ntunisdk.ngplugin.proxy.PluginActivityProxy;

import java.util.HashMap;

public class BattleNetAccountActivity extends BaseLoginActivity {

    public BattleNetAccountActivity(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public IntentData parseIntentData(Intent intent) {
        return createRequestData(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flag is static state owned by BattleNetLoginActivity and set by its initBattleNet;
        // without it the MobileAuth calls below are not attempted, and the caller gets
        // NOT_INITIALIZED before the host activity finishes.
        if (!BattleNetLoginActivity.isInitialized()) {
            Logger2.log("BattleNet not initialized");
            onAuthFailure(GetCredentialsErrCode.NOT_INITIALIZED);
            return;
        }
        // intentData can be cast to CredentialsIntent because parseIntentData builds it through
        // createRequestData; the stored account is looked up first by game id, then by user type.
        AccountManager accountManager = new AccountManager(activity, ((CredentialsIntent) intentData).getGameId());
        AccountInfo accountInfo = accountManager.getAccountStore().getAccount(((CredentialsIntent) intentData).getUserType());
        // A missing record or an empty account id leaves nothing to verify the new sign-in
        // against, so USER_NOT_LOGIN is reported before any flow is started.
        if (accountInfo == null || TextUtils.isEmpty(accountInfo.accountId)) {
            onAuthFailure(GetCredentialsErrCode.USER_NOT_LOGIN);
            return;
        }
        startAuthFlow(accountInfo.accountId);
    }

    public CredentialsIntent createRequestData(Intent intent) {
        return new CredentialsIntent(intent);
    }

    /**
     * Assigned only in startAuthFlow, so it holds a value only after onCreate passes both checks
     * and starts the flow.
     */
    private CallbackManager callbackManager;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data, ActivityResult2 result) {
        // The manager consumes results that belong to the auth library's own screens; any result
        // it reports as not handled goes to the base class's handleResult.
        boolean handled = callbackManager.onActivityResult(requestCode, resultCode, data);
        if (!handled) {
            super.handleResult(result);
        }
    }

    public void startAuthFlow(@NonNull String userId) {
        // A fresh manager per flow, so the listener registered below is tied to this manager and
        // to the results of this flow.
        callbackManager = CallbackManager.Factory.create();

        MobileAuth.getInstance().registerAuthFlowListener(callbackManager, new AuthenticationFlowListener() {
            @Override
            public void onAuthenticated(@NonNull BlzAccount blzAccount) {
                CompositeHelper.appendAndLog(new StringBuilder("BattleNet onSuccess: "), blzAccount.toString());
                String authToken = blzAccount.getAuthToken();
                String accountId = blzAccount.getAccountId();
                // Success needs a non-empty token and account id, and the id must equal userId
                // from the stored account; for example, a stored id A with a sign-in as B gives
                // ACCOUNT_NOT_MATCH instead of returning B's credentials.
                if (!TextUtils.isEmpty(authToken) && !TextUtils.isEmpty(accountId) && TextUtils.equals(accountId, userId)) {
                    BattleNetAccountActivity.this.onAuthSuccess(BattleNetAccountActivity.this, blzAccount);
                } else {
                    BattleNetAccountActivity.this.onAuthFailure(BattleNetAccountActivity.this, GetCredentialsErrCode.ACCOUNT_NOT_MATCH);
                }
            }

            @Override
            public void onCancel() {
                Logger2.log("BattleNet onCancel");
                // Cancellation maps to the same UNKNOWN_ERR code as onError, so the caller sees no
                // separate cancel code.
                BattleNetAccountActivity.this.onAuthFailure(BattleNetAccountActivity.this, GetCredentialsErrCode.UNKNOWN_ERR);
            }

            @Override
            public void onError(@NonNull BlzMobileAuthError blzMobileAuthError) {
                CompositeHelper.appendAndLog(new StringBuilder("BattleNet onError: ").append(blzMobileAuthError.getCode()).append(" "), blzMobileAuthError.getMessage());
                BattleNetAccountActivity.this.onAuthFailure(BattleNetAccountActivity.this, GetCredentialsErrCode.UNKNOWN_ERR);
            }
        });

        // The flow starts only when the host is a PluginActivityProxy, and the proxy's origin
        // activity is the one handed to the library.
        if (activity instanceof PluginActivityProxy) {
            Activity activity = ((PluginActivityProxy) this.activity).getOriginActivity();
            MobileAuth.getInstance().startAuthenticationFlow(activity);
        }
    }

    /**
     * Copies the account fields into a string map under fixed keys, with the environment type
     * stored as its string value, hands the map to credentialsCallback.onSuccess and then finishes
     * the host activity.
     */
    private void onAuthSuccess(@NonNull BlzAccount blzAccount) {
        HashMap<String, String> params = new HashMap<>();
        params.put("accountId", blzAccount.getAccountId());
        params.put("authToken", blzAccount.getAuthToken());
        params.put("regionId", blzAccount.getRegionId());
        params.put("environmentType", blzAccount.getEnvironmentType().getValue());
        params.put("version", blzAccount.getVersion());
        params.put("accountName", blzAccount.getAccountName());
        params.put("battleTag", blzAccount.getBattleTag());
        params.put("bnetGuestID", blzAccount.getBnetGuestId());
        params.put("displayName", blzAccount.getDisplayName());
        ((CredentialsIntent) intentData).credentialsCallback.onSuccess(params);
        activity.finish();
    }

    private void onAuthFailure(@NonNull GetCredentialsErrCode errCode) {
        ((CredentialsIntent) intentData).credentialsCallback.onFail(errCode);
        activity.finish();
    }

    /**
     * Static wrappers let the anonymous listener reach the private instance methods through an
     * explicit instance.
     */
    public static void onAuthSuccess(BattleNetAccountActivity ipc, BlzAccount account) {
        ipc.onAuthSuccess(account);
    }

    public static void onAuthFailure(BattleNetAccountActivity ipc, GetCredentialsErrCode errCode) {
        ipc.onAuthFailure(errCode);
    }

    /**
     * Checks whether the library's current session belongs to userId without starting a UI flow:
     * no authenticated session reports 7, a missing account or a different id reports 5, and a
     * matching account is set again so the listener decides the result.
     */
    public static void checkAuthValid(@NonNull String userId, @NonNull CheckAuthValidCallback callback) {
        if (MobileAuth.getInstance().isAuthenticated()) {
            BlzAccount account = MobileAuth.getInstance().getAuthenticatedAccount();
            // Setting the same account id again makes the library answer through the listener, so
            // this branch returns without calling the callback itself.
            if (account != null && TextUtils.equals(account.getAccountId(), userId)) {
                MobileAuth.getInstance().setAuthenticatedAccount(account.getAccountId(), new OnAuthenticatedAccountSetListener() {
                    @Override
                    public void onAuthenticatedAccountSet(@NonNull BlzAccount blzAccount) {
                        CompositeHelper.appendAndLog(new StringBuilder("BattleNet onAuthenticatedAccountSet: "), blzAccount.toString());
                        // The id is compared again because the account handed to the listener is a
                        // separate object from the one read above; a mismatch reports 5, the same
                        // code as the earlier mismatch.
                        if (TextUtils.equals(blzAccount.getAccountId(), userId)) {
                            callback.isAuthValid(0, true);
                        } else {
                            Logger2.log("BattleNet isAuthValid: not consistent 2");
                            callback.isAuthValid(5, false);
                        }
                    }

                    @Override
                    public void onAuthenticatedAccountRemoved() {
                        Logger2.log("BattleNet onAuthenticatedAccountRemoved");
                        // Both removal and errors report 6 with false.
                        callback.isAuthValid(6, false);
                    }

                    @Override
                    public void onError(@NonNull BlzMobileAuthError blzMobileAuthError) {
                        CompositeHelper.appendAndLog(new StringBuilder("BattleNet onError: ").append(blzMobileAuthError.getCode()).append(" "), blzMobileAuthError.getMessage());
                        callback.isAuthValid(6, false);
                    }
                });
                return;
            }
            Logger2.log("BattleNet isAuthValid: not consistent 1");
            callback.isAuthValid(5, false);
        } else {
            Logger2.log("BattleNet isAuthValid: not authenticate");
            callback.isAuthValid(7, false);
        }
    }
}
