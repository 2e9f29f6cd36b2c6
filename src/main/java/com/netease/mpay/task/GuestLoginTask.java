/*
 * Logs in by replaying a stored AccountInfo token, saves the result, and after success can show a
 * bind prompt followed by an optional save-photo prompt. buildRequest checks the account and
 * builds a TokenLoginRequest. handleResponse patches and saves the response, and for loginType 2
 * with a listener it fills guideState through showSaveGuidePrompt. dispatchResult reads that
 * guideState on the success path, so handleResponse must run first for any prompt to appear. Guest
 * user info cached in the GuestStore records whether and when the prompt was shown, so throttling
 * carries over from one login to the next.
 */
package com.netease.mpay.task;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.mpay.Logger2;
import com.netease.mpay.MpaySdkManager;
import com.netease.mpay.PluginHelper;
import com.netease.mpay.R;
import com.netease.mpay.data.cache.GuestStore;
import com.netease.mpay.storage.EncryptedStore;
import com.netease.mpay.data.cache.storage.SnapshotInfo;
import com.netease.mpay.config.AccountInfo;
import com.netease.mpay.data.config.GuestUserInfo;
import com.netease.mpay.config.UserRecordUtil;
import com.netease.mpay.server.ServerException;
import com.netease.mpay.server.login.BaseRequestParams;
import com.netease.mpay.server.request.login.TokenLoginRequest;
import com.netease.mpay.server.response.LoginChannelConfig;
import com.netease.mpay.server.response.LoginEntrance;
import com.netease.mpay.server.response.UserStateResp;
import com.netease.mpay.login.exlogin.ExLoginInfo;
import com.netease.mpay.task.base.TaskCallback;
import com.netease.mpay.task.base.TaskResult;
import com.netease.mpay.view.widget.UserSnapshot;
import com.netease.mpay.widget.Alerter;
import com.netease.mpay.widget.LoginTrace;

import java.util.Date;

public class GuestLoginTask extends BaseTask {
    /**
     * The account whose user id and token are replayed; buildRequest rejects it when it is null or
     * lacks either value.
     */
    private AccountInfo loginAccount;
    /**
     * Invoked when the user picks bind in the post-login alert; when null, handleResponse never
     * sets up the guide.
     */
    private PostLoginListener listener;
    /**
     * Filled by showSaveGuidePrompt and read in dispatchResult; stays disabled unless a prompt was
     * chosen.
     */
    private GuideState guideState;

    public GuestLoginTask(Activity activity,
                          String sessionId,
                          String appId,
                          AccountInfo account,
                          boolean isActivated,
                          Callback2 callback,
                          @Nullable PostLoginListener listener) {
        // No callback goes to the superclass; the Callback2 is kept in the field and wrapped in
        // dispatchResult.
        super(activity, sessionId, appId, new RequestOptions(), isActivated, null);
        loginAccount = account;
        this.callback = callback;
        this.listener = listener;
        guideState = new GuideState();
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        // Opens the token-verify trace once loading is dismissed; dispatchResult closes it with
        // code 0 or 1.
        LoginTrace.traceLoginTokenVerifyStart();
    }

    @Override
    public BaseRequestParams buildRequest(final RequestContext ctx) throws ServerException.LocalError {
        // Fails locally, before any network call, with the login-expired message when the account,
        // its user id or its token is missing.
        if (loginAccount == null
                || TextUtils.isEmpty(loginAccount.userId)
                || TextUtils.isEmpty(loginAccount.token)) {
            throw new ServerException.LocalError(PluginHelper.getString(activity, R.string.netease_mpay__err_login_expired_and_login_again));
        }
        final AccountInfo account = loginAccount;
        ctx.setAccount(account);
        // The last flag is true for loginType 7 or for an account UserRecordUtil reports as
        // associated; the userId passed here is the task's own field, not account.userId.
        TokenLoginRequest request = new TokenLoginRequest(
                appId,
                account.userId,
                ctx.accountConfig.deviceId,
                account.token,
                userId,
                account.retryCount,
                7 == account.loginType || UserRecordUtil.isAssociated(account));
        // Only loginType 1 carries extra login data, serialized from the account through
        // ExLoginInfo.
        if (1 == account.loginType) {
            request.setLoginData(new ExLoginInfo(account).toJson());
        }
        return request;
    }

    /**
     * Runs when the user allows saving the guest photo; it persists the snapshot and marks the
     * picture guide as saved.
     */
    public interface SaveGuideCallback {
        void onGuideAccepted();
    }

    /**
     * Carries the decision from handleResponse to dispatchResult. enabled turns on the bind alert,
     * uuid holds the alert text (the channel tip text), hasGuide allows the follow-up photo
     * prompt, and onDone runs when the user accepts.
     */
    public static class GuideState {
        boolean enabled;
        String uuid;
        boolean hasGuide;
        SaveGuideCallback onDone;

        public GuideState() {
            enabled = false;
            uuid = null;
            hasGuide = false;
        }

        public void setGuide(String uuid, boolean hasGuide, SaveGuideCallback onDone) {
            enabled = true;
            this.uuid = uuid;
            this.hasGuide = hasGuide;
            this.onDone = onDone;
        }
    }

    /**
     * True only when the channel shows the icon, a guest UUID exists but is not yet synced to
     * media, storage is scoped and the guide was never saved; any single failing check suppresses
     * the photo prompt.
     */
    private boolean shouldShowSaveGuestPictureGuide(@NonNull GuestStore guest, @NonNull LoginEntrance config) {
        Logger2.log("Enter shouldShowSaveGuestPictureGuide");
        boolean showIcon = config.showIcon;
        String uuid = guest.getUUID();
        boolean hasUUID = !TextUtils.isEmpty(uuid);
        Logger2.log("shouldShowSaveGuestPictureGuide guest.getUUID() = " + uuid);
        boolean hasUUIDSaved2Media = hasUUID && guest.isUUIDSynced(uuid);
        Logger2.log("shouldShowSaveGuestPictureGuide hasUUIDSaved2Media = " + hasUUIDSaved2Media);
        boolean hasGuideSaved = guest.getUserInfo().pictureGuideSaved;
        return showIcon
                && hasUUID
                && !hasUUIDSaved2Media
                && EncryptedStore.isScopedStorage()
                && !hasGuideSaved;
    }

    /**
     * Decides from loginAccount.mode and the cached guest info whether to prompt, then requires
     * checkBindable before it records the prompt and arms guideState.
     */
    private void showSaveGuidePrompt(final RequestContext requestContext, final UserStateResp resp) {
        boolean shouldShow = false;
        LoginChannelConfig loginChannelConfig = LoginChannelConfig.loadConfig(activity, appId);
        // Channel state 2 supplies showIcon, autoShow, cacheTime, expireTime and the tip text used
        // below.
        LoginEntrance config = loginChannelConfig.getChannelState(2);

        // Current time in seconds; lastPromptTime is stored in the same unit.
        long now = new Date().getTime() / 1000;
        GuestUserInfo userInfoCache = requestContext.accountManager.guests().getUserInfo();
        // 0 never prompts, 2 always prompts, anything else is throttled by the last prompt time
        switch (loginAccount.mode) {
            case 0:
                shouldShow = false;
                break;

            case 2:
                shouldShow = true;
                break;

            default:
                // After a first prompt, another is allowed when one is pending with autoShow set,
                // or when expireTime has passed; for example lastPromptTime 1000, now 5000 and
                // expireTime 3600 give 4000 > 3600, so the prompt shows.
                if (userInfoCache.prompted) {
                    if (userInfoCache.pendingPrompt && config.autoShow || now - userInfoCache.lastPromptTime > config.expireTime) {
                        shouldShow = true;
                    }
                } else {
                    // Before any prompt, the first login stamps lastPromptTime and saves it, so
                    // the cacheTime wait starts from then. With cacheTime 600, a login 700 seconds
                    // later prompts and one 300 seconds later does not, unless a prompt is pending
                    // with autoShow set.
                    if (userInfoCache.lastPromptTime <= 0) {
                        userInfoCache.lastPromptTime = now;
                        requestContext.accountManager.guests().saveUserInfo(userInfoCache);
                    }
                    if (userInfoCache.pendingPrompt && config.autoShow || now - userInfoCache.lastPromptTime > config.cacheTime) {
                        shouldShow = true;
                    }
                }
        }
        // Short-circuiting runs the bind check only when shouldShow is true; a failed check leaves
        // the cache untouched and guideState disabled.
        if (shouldShow && MpaySdkManager.getInstance().checkBindable(activity, appId, userId, (MpaySdkManager.ErrorListener) null)) {
            // The prompt is recorded and saved here, before dispatchResult shows the alert.
            userInfoCache.prompted = true;
            userInfoCache.lastPromptTime = now;
            userInfoCache.pendingPrompt = false;
            requestContext.accountManager.guests().saveUserInfo(userInfoCache);

            // The photo-guide flag is evaluated after the prompt record is saved, and the callback
            // captures resp so the snapshot is built from its lastMessage.
            guideState.setGuide(config.getTipText(activity),
                    shouldShowSaveGuestPictureGuide(requestContext.accountManager.guests(), config),
                    new SaveGuideCallback() {
                        @Override
                        public void onGuideAccepted() {
                            GuestStore guest = requestContext.accountManager.guests();
                            String uuid = guest.getUUID();
                            // Without a UUID nothing is saved and pictureGuideSaved stays false,
                            // so the photo guide can be offered again later.
                            if (!TextUtils.isEmpty(uuid)) {
                                UserSnapshot snapshot = UserSnapshot.getInstance(GuestLoginTask.this.activity);
                                guest.saveUUID(uuid, new SnapshotInfo(snapshot.renderText(resp.lastMessage), resp.lastMessage), true);

                                GuestUserInfo userInfoCache = guest.getUserInfo();
                                userInfoCache.pictureGuideSaved = true;
                                guest.saveUserInfo(userInfoCache);
                            }
                        }
                    }
            );
        }
    }

    @Override
    public void handleResponse(final RequestContext requestContext, final UserStateResp resp) {
        final AccountInfo account = loginAccount;
        // Keeps the locally known hint when the server omits one.
        if (account.hint != null && resp.hint == null) {
            resp.hint = account.hint;
        }
        if (26 == account.loginType) {
            resp.loginType = account.loginType;
        }
        // Saving happens for every loginType; the guide setup below is only an extra step.
        saveResult(requestContext, resp, account, null, true);

        // Only loginType 2 with a listener sets up the guide. It is computed here and shown later
        // in dispatchResult.
        if (null != listener && 2 == loginAccount.loginType) {
            showSaveGuidePrompt(requestContext, resp);
        }
    }

    @Override
    public void dispatchResult(final TaskResult.Result<UserStateResp> loginCallback, final Callback2 callback) {
        // Wraps the caller's callback so alerts appear first. Every path except bind ends in
        // callback.onSuccess.
        super.dispatchResult(loginCallback, new Callback2() {
            @Override
            public void onSuccess(final String account, final UserStateResp userInfo) {
                // Closes the trace opened in dismissLoading with code 0; onError below uses 1.
                LoginTrace.traceLoginTokenVerifyDone(0, 0);
                // When no guide was armed, the caller's callback runs at once.
                if (guideState != null && guideState.enabled) {
                    final Alerter alerter = new Alerter(activity);
                    alerter.setEvents("bind_alert", "bind", "skip");
                    alerter.showAlertOnForeground(guideState.uuid, PluginHelper.getString(activity, R.string.netease_mpay__bind_immediately), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            // The bind choice hands over to the listener and never calls
                            // callback.onSuccess; the listener is non-null here because guideState
                            // is enabled only when handleResponse found a listener.
                            listener.onPostLogin();
                        }
                    }, PluginHelper.getString(activity, R.string.netease_mpay__try_next_time), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Declining the bind offers the photo prompt only when hasGuide is set
                            // and onDone exists; allow saves through onDone and refuse skips it,
                            // and both then report success.
                            if (guideState.hasGuide && null != guideState.onDone) {
                                final Alerter toast = new Alerter(activity);
                                toast.createAlert(
                                        PluginHelper.getString(activity, R.string.netease_mpay__save_guest_photo_confirm),
                                        PluginHelper.getString(activity, R.string.netease_mpay__allow),
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int which) {
                                                guideState.onDone.onGuideAccepted();
                                                if (null != callback) {
                                                    callback.onSuccess(account, userInfo);
                                                }
                                            }
                                        }, PluginHelper.getString(activity, R.string.netease_mpay__refuse), new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                if (null != callback) {
                                                    callback.onSuccess(account, userInfo);
                                                }
                                            }
                                        }, false);
                            } else {
                                if (null != callback) {
                                    callback.onSuccess(account, userInfo);
                                }
                            }
                        }
                    }, false);
                } else if (null != callback) {
                    callback.onSuccess(account, userInfo);
                }
            }

            @Override
            public void onError(TaskCallback.ErrorInfo error, String msg) {
                // Errors skip every alert and go straight to the caller.
                LoginTrace.traceLoginTokenVerifyDone(1, 0);
                if (null != callback) {
                    callback.onError(error, msg);
                }
            }
        });
    }

    public interface PostLoginListener {
        void onPostLogin();
    }
}
