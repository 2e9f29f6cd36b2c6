/*
 * Runs the play-time limit for one game activity through a lazily created singleton. The game
 * calls init once, then roleEnter and roleQuit. The session work is handed to AasController, whose
 * listener callbacks (onQuerySuccess, onEnterSuccess, onTimingSuccess, onAASError) come back here.
 * Those callbacks book tagged tasks on the shared TaskScheduler for timeout, next timing,
 * countdown refresh, tip display and background quit, and they post dialogs and floating views to
 * the UI thread. MethodCache holds one dialog or realname request while the activity is paused,
 * and RealnameGuard can defer actions. Volatile flags such as aasClosed, hasError and
 * timeoutPending gate which prompts still run.
 */
package com.netease.mpay.anti_addiction;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.mpay.Logger2;
import com.netease.mpay.R;
import com.netease.mpay.anti_addiction.model.AasResult;
import com.netease.mpay.anti_addiction.model.QueryResult;
import com.netease.mpay.anti_addiction.model.TimingResult;
import com.netease.mpay.anti_addiction.wigdet.AasDialog;
import com.netease.mpay.anti_addiction.wigdet.CountdownView;
import com.netease.mpay.anti_addiction.wigdet.NtSdkTagParser;
import com.netease.mpay.anti_addiction.wigdet.TimingTipView;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * Acts as both the controller's listener, receiving session results, and the app-state listener,
 * receiving foreground and background changes, so both event streams mutate the same flags and
 * scheduler.
 */
public class AntiAddiction implements AasController.AasListener, AasInitializer.AppStateListener {

    /**
     * Shared liveness test used before any dialog or view is posted to the game activity.
     */
    public static class ActivityChecker {

        /**
         * Treats null, finishing and destroyed alike, so callers skip UI work in all three states
         * rather than touching a dead window.
         */
        public static boolean isActivityGone(Activity activity) {
            if (activity == null || activity.isFinishing()) {
                return true;
            }
            return activity.isDestroyed();
        }
    }

    /**
     * Remembers which user the last checkRealnameWithSn was for, so a later checkRealnameStatus
     * can refuse a query for a different account.
     */
    public static class RealnameInfo {

        public String sdkUid;

        public String extra;

        public String platform;

        public RealnameInfo(String sdkUid, String extra, String platform) {
            this.sdkUid = sdkUid;
            this.extra = extra;
            this.platform = platform;
        }

        /**
         * Compares with TextUtils.equals, which treats two nulls as equal; checkRealnameStatus
         * rejects empty ids before calling this.
         */
        public boolean matchesUser(String sdkUid, String platform) {
            return TextUtils.equals(this.sdkUid, sdkUid) && TextUtils.equals(this.platform, platform);
        }
    }

    /**
     * Holds back one dialog or realname request while the game activity is paused and replays it on resume.
     * Action codes: 1000 no time left, 1001 quit, 1002 realname, 1003 friendly tip.
     */
    public static class MethodCache {
        /**
         * Starts true, so nothing is held back until the first onPause arrives for the game
         * activity.
         */
        public boolean resumed = true;

        /**
         * A value of -1 means the slot is empty; otherwise it holds one of the action codes listed
         * above.
         */
        public int pendingAction = -1;

        public boolean realnameRequired;

        public String realnameText;

        private MethodCache() {
        }

        public final void onResume() {
            Logger2.debug("enter onResume in MethodCache");
            // Every method locks on the class object rather than the instance, so all MethodCache
            // state changes are serialized through one monitor.
            synchronized (MethodCache.class) {
                this.resumed = true;
                // Replays under the lock; the replayed call reaches blockDialog or blockRealname
                // again, sees resumed true and goes ahead, and the monitor is reentrant on this
                // thread.
                execCachedMethod();
            }
        }

        /**
         * Returns false while resumed, telling the caller to show the dialog now. While paused it
         * returns true and the caller drops its dialog. The request is stored only if the slot is
         * empty or holds a realname request, so a dialog outranks realname but never replaces an
         * earlier dialog. Example: while paused, quit (1001) is cached; a later no-time-left
         * (1000) is blocked but not stored, so only quit is replayed.
         */
        public boolean blockDialog(int action) {
            Logger2.debug("enter blockDialog in MethodCache " + action);
            synchronized (MethodCache.class) {
                if (this.resumed) {
                    return false;
                }
                if (this.pendingAction == -1 || this.pendingAction == 1002) {
                    Logger2.debug("enter blockDialog and cache the dialog");
                    this.pendingAction = action;
                }
            }
            Logger2.debug("enter blockDialog, do block");
            return true;
        }

        /**
         * Same blocking rule as blockDialog. A realname request fills an empty slot or replaces
         * only a non-forced realname, so a forced request upgrades a cached guide request, but
         * neither kind displaces a cached dialog.
         */
        public boolean blockRealname(int action, boolean required, String text) {
            Logger2.debug("enter blockRealname in MethodCache");
            synchronized (MethodCache.class) {
                if (this.resumed) {
                    return false;
                }
                if (this.pendingAction == -1 || (1002 == this.pendingAction && !this.realnameRequired)) {
                    Logger2.debug("enter blockRealname and cache the realname");
                    this.pendingAction = action;
                    this.realnameRequired = required;
                    this.realnameText = text;
                }
            }
            Logger2.debug("enter blockRealname, do block");
            return true;
        }

        /**
         * Only flips the flag; anything blocked from now on waits in the slot until onResume.
         */
        public final void onPause() {
            Logger2.debug("enter onPause in MethodCache");
            synchronized (MethodCache.class) {
                this.resumed = false;
            }
        }

        /**
         * Drops whatever is cached, dialog or realname, used when the session is torn down so a
         * stale prompt is not replayed.
         */
        public void clear() {
            Logger2.debug("enter clear in MethodCache");
            synchronized (MethodCache.class) {
                this.pendingAction = -1;
                this.realnameRequired = false;
                this.realnameText = null;
            }
        }

        /**
         * Leaves a cached dialog alone and drops only a realname request, for when realname has
         * been resolved elsewhere.
         */
        public void clearRealname() {
            Logger2.debug("enter clearRealname in MethodCache");
            synchronized (MethodCache.class) {
                if (this.pendingAction == 1002) {
                    this.pendingAction = -1;
                    this.realnameRequired = false;
                    this.realnameText = null;
                }
            }
        }

        /**
         * Dispatches through getInstance, which builds a fresh AntiAddiction if onGameQuit has
         * nulled the static instance.
         */
        private final void execCachedMethod() {
            Logger2.debug("enter exec in MethodCache");
            if (this.pendingAction != -1 && this.resumed) {
                // Code 1000 goes to the no-time-left path; 1001, 1002 and 1003 map to quit,
                // realname and friendly tip. Any other code is dropped when the slot is reset
                // below.
                if (this.pendingAction != 1000) {
                    switch (this.pendingAction) {
                        case 1001:
                            AntiAddiction.getInstance().showQuitDialog();
                            break;
                        case 1002:
                            // Replays with checkGuard true, so RealnameGuard may still defer the
                            // request after resume.
                            AntiAddiction.getInstance().onRealName(this.realnameRequired, this.realnameText, true);
                            break;
                        case 1003:
                            AntiAddiction.getInstance().showFriendlyTipDialog();
                            break;
                    }
                } else {
                    AntiAddiction.getInstance().showNoTimeLeftDialogImpl();
                }
                // Reset after dispatch; the replayed method runs while resumed, so it cannot
                // re-cache itself here.
                this.pendingAction = -1;
            }
        }
    }

    /**
     * Public and static; onGameQuit sets it back to null so the next getInstance starts over.
     */
    public static AntiAddiction instance;

    /**
     * One scheduler holds every task by tag: "1" background quit, "2" next timing, "3" countdown
     * refresh, "4" timeout, "5" tip float. resetState cancels them all together.
     */
    public final TaskScheduler timer = new TaskScheduler();

    public final AasConfig config = new AasConfig();

    public AasController aasController = new AasController();

    public Activity activity;

    /**
     * Set when the background-quit task has actually run and stopped the session; onForeground
     * then restarts the controller instead of only cancelling the task.
     */
    public volatile boolean needsResumeCheck;

    /**
     * Makes init a one-time step per instance.
     */
    public volatile boolean initialized;

    public AasCallback callback;

    /**
     * True after the game has been told of a timeout and before it asks for the dialog;
     * showNoTimeLeftDialog consumes it.
     */
    public volatile boolean timeoutPending;

    /**
     * Set by onAASError. While it is true, background and foreground events are ignored. roleEnter
     * and onQuerySuccess clear it.
     */
    public volatile boolean hasError;

    /**
     * True once the server reports the limit off for this account or the game has quit; most
     * prompts check it and do nothing.
     */
    public volatile boolean aasClosed;

    /**
     * Set once the countdown float has been shown; it stops showTimingPrompt from scheduling again
     * until resetState clears it.
     */
    public volatile boolean dialogShowing;

    /**
     * Raised together with leftTimeDialogShowing. It blocks another left-time tip even after that
     * tip is dismissed, until resetState, roleQuit or the logout wrapper lowers it.
     */
    public volatile boolean timeoutDialogShowing;

    public volatile boolean leftTimeDialogShowing;

    /**
     * Cleared by the wrapped onRealnameResult, so after any realname result a checkRealnameStatus
     * call answers unverified without a query.
     */
    public volatile RealnameInfo realnameInfo;

    /**
     * Latest server message. The no-time-left, quit and friendly-tip dialogs prefer it over their
     * built-in texts.
     */
    public String extraMessage;

    public RealnameDialogHandler realnameDialog;

    public TimingTipView countdownFloat;

    public CountdownView countdownDialog;

    public final RealnameGuard realnameGuard = new RealnameGuard();

    /**
     * Read and written under this object's lock, so checkRealnameStatus can dismiss the dialog
     * showRealnameDialog created.
     */
    public volatile Dialog realnameDialogView;

    public final MethodCache methodCache = new MethodCache();

    public OnAASHandleExtraDataListener extraDataListener;

    public static final int AAS_KEEP = 0;

    public static final int AAS_CLOSE = 1;

    public static final int AAS_RESTART = 2;

    public static final int AAS_LOGOUT = 3;

    public static final int AAS_UNKNOWN = 4;

    /**
     * Must run from Application.onCreate so both initializers can hook the application before any
     * activity uses the singleton.
     */
    public static void onApplicationCreate(Application application) {
        AasInitializer.init(application);
        AppBootstrap.init(application);
    }

    /**
     * Creates lazily under the class lock; the returned reference is read outside the lock.
     */
    public static AntiAddiction getInstance() {
        synchronized (AntiAddiction.class) {
            if (instance == null) {
                instance = new AntiAddiction();
            }
        }
        return instance;
    }

    public void setOnAASHandleExtraDataListener(OnAASHandleExtraDataListener onAASHandleExtraDataListener) {
        this.extraDataListener = onAASHandleExtraDataListener;
    }

    public OnAASHandleExtraDataListener getOnAASHandleExtraDataListener() {
        return this.extraDataListener;
    }

    /**
     * Takes effect only on the first call. Later calls return at once, even with a different
     * activity, until onGameQuit builds a new instance. The activity passed here is used for every
     * later dialog and view.
     */
    public synchronized void init(@NonNull Activity gameActivity, @NonNull String gameId, @NonNull String apiKey, @NonNull String deviceId, @NonNull String channel, @NonNull String host, @Nullable String extraInfo, @NonNull final AasCallback gameCallback) {
        if (!this.initialized) {
            if (this.aasController == null) {
                this.aasController = new AasController();
            }
            this.initialized = true;
            this.timeoutPending = false;
            this.hasError = false;
            this.leftTimeDialogShowing = false;
            this.activity = gameActivity;
            this.config.init(gameId, apiKey, deviceId, channel, host, extraInfo);
            this.config.setDefaultRealnameMsg(gameActivity.getString(R.string.netease_mpay__anti_addiction_realname_verify_optional_msg), gameActivity.getString(R.string.netease_mpay__anti_addiction_realname_verify_force_msg));
            // Wraps the game callback so a few results also update local state before or after
            // being forwarded.
            this.callback = new AasCallback() {

                @Override
                public void onResetData(int type, String data) {
                    gameCallback.onResetData(type, data);
                }

                @Override
                public void onAasStatusChanged(boolean enabled, long leftTime) {
                    gameCallback.onAasStatusChanged(enabled, leftTime);
                }

                @Override
                public void onOpenRealname(boolean force, boolean fromDialog) {
                    gameCallback.onOpenRealname(force, fromDialog);
                }

                @Override
                public void onRealnameResult(boolean verified, boolean pending) {
                    // Cleared before forwarding, so any realname result ends the link between
                    // checkRealnameWithSn and checkRealnameStatus.
                    AntiAddiction.this.realnameInfo = null;
                    gameCallback.onRealnameResult(verified, pending);
                }

                @Override
                public void onLogout() {
                    gameCallback.onLogout();
                    // Runs after the game's own handler, letting a new session show the left-time
                    // tip again and clearing the shared AasTimer.
                    AntiAddiction.this.timeoutDialogShowing = false;
                    AasTimer.getInstance().clear();
                }

                @Override
                public void onLeftTimeTipConfirmed() {
                    gameCallback.onLeftTimeTipConfirmed();
                }

                @Override
                public void onGameTimeout() {
                    gameCallback.onGameTimeout();
                }
            };
            // Registers the wrapped callback so clickable spans in dialog text can drive the same
            // callback path.
            NtSdkTagParser.OnSpanClickListener.registerAASCallback(this.callback);
            this.aasController.setListener(this);
            // Hands the shared scheduler to AasTimer, so its tasks live alongside the tagged tasks
            // this class schedules.
            AasTimer.getInstance().init(this.timer, 10L, this.aasController, "6");
            // Both views are bound to the init activity and are reused for the life of the
            // session.
            this.countdownFloat = new TimingTipView(this.activity);
            this.countdownDialog = new CountdownView(this.activity);
            // Tapping realname on the countdown starts a guide, non-forced request that the guard
            // and pause cache may still hold back.
            this.countdownDialog.setListener(new CountdownView.Listener() {

                @Override
                public void onRealnameClick() {
                    AntiAddiction.this.onRealName(false, AntiAddiction.this.config.guideRealnameMsg, true);
                }
            });
            // Registers last, after the controller and views exist, so foreground and background
            // callbacks never see a half-built instance.
            AasInitializer.register(this);
        }
    }

    public void setRealNameDialog(RealnameDialogHandler realnameDialogHandler) {
        this.realnameDialog = realnameDialogHandler;
    }

    public void setUnRealNameText(String guideText, String forceText) {
        this.config.setUnRealNameText(guideText, forceText);
    }

    public void setAutoTimeoutAlert(boolean autoTimeoutAlert) {
        this.config.autoTimeoutAlert = autoTimeoutAlert;
    }

    public void setLoginChannel(String channel) {
        Logger2.info(String.format("setLoginChannel: %s", channel));
        this.config.setLoginChannel(channel);
    }

    /**
     * Dismisses any realname dialog this class is showing before answering, so the game's own
     * verification result replaces it.
     */
    public void checkRealnameStatus(String sdkUid, String platform) {
        Logger2.info("checkRealnameStatus: sdkUid: " + sdkUid + ", platform: " + platform);
        synchronized (this) {
            if (this.realnameDialogView != null) {
                this.realnameDialogView.dismiss();
                this.realnameDialogView = null;
            }
        }
        // Answers unverified without a network call when either id is empty, no
        // checkRealnameWithSn preceded this, or it was for a different user or platform.
        if (TextUtils.isEmpty(sdkUid) || TextUtils.isEmpty(platform) || this.realnameInfo == null || !this.realnameInfo.matchesUser(sdkUid, platform)) {
            this.callback.onRealnameResult(false, false);
        } else {
            this.aasController.queryRealname(this.config.getDeviceId(), sdkUid, this.config.getLoginChannel(), platform, this.realnameInfo.extra, new AasResponse.Callback() {

                @Override
                public void onSuccess(AasSession session, AasResult result) {
                    QueryResult queryResult = (QueryResult) result;
                    // Maps the query to the pair (verified, pending): realnamed gives
                    // (true,false), verifying gives (false,true), failed gives pending unless the
                    // result code is 3, and anything else gives (false,false).
                    if (queryResult.isRealnamed()) {
                        AntiAddiction.this.callback.onRealnameResult(true, false);
                    } else if (queryResult.isVerifying()) {
                        AntiAddiction.this.callback.onRealnameResult(false, true);
                    } else if (queryResult.isFailed()) {
                        AntiAddiction.this.callback.onRealnameResult(false, queryResult.getResultCode() != 3);
                    } else {
                        AntiAddiction.this.callback.onRealnameResult(false, false);
                    }
                }

                @Override
                public boolean onError(AasSession session, int code, String message, int type) {
                    // A failed query is reported as plainly unverified, not pending.
                    AntiAddiction.this.callback.onRealnameResult(false, false);
                    return false;
                }
            });
        }
    }

    public void setAASMode(int mode, int type, boolean tipEnabled, String tipContent, String tipButtonText, boolean showCountdown) {
        this.config.setMode(mode, type, tipEnabled, tipContent, tipButtonText, showCountdown);
    }

    /**
     * Records the login sn and the user before querying, so a later checkRealnameStatus can match
     * on them.
     */
    public void checkRealnameWithSn(String sn, int aid, String sdkUid, String roleId, int hostId, String platform, String extra) {
        Logger2.info("checkRealnameWithSn: " + sn + ", aid:" + aid + ", sdkUid:" + sdkUid + ", roleId:" + roleId + ", hostId:" + hostId);
        updateAasClientLoginSn(sn);
        this.realnameInfo = new RealnameInfo(sdkUid, extra, platform);
        this.aasController.checkRealname(RoleInfo.create(sn, aid, sdkUid, roleId, hostId, platform, extra), new RealnameCallback() {

            @Override
            public void onResult(boolean failed, int code, int type, String message) {
                if (failed) {
                    // A 400 with no server text gets the network-error string, as long as the
                    // activity is still alive to supply it.
                    if (code == 400 && TextUtils.isEmpty(message) && !ActivityChecker.isActivityGone(AntiAddiction.this.activity)) {
                        message = AntiAddiction.this.activity.getString(R.string.netease_mpay__anti_addiction_network_error);
                    }
                    // Failure is routed by its type, which picks between a realname dialog and a
                    // plain alert.
                    AntiAddiction.this.showNoTimeLeftDialogInner2(type, message);
                } else if (AntiAddiction.this.callback != null) {
                    AntiAddiction.this.callback.onRealnameResult(true, false);
                }
            }
        });
    }

    /**
     * Hands the timeout decision to the game instead of showing a dialog. The flag lets a later
     * showNoTimeLeftDialog call show it, and nothing happens when no callback is set.
     */
    public void notifyGameTimeout() {
        if (this.callback != null) {
            this.timeoutPending = true;
            this.callback.onGameTimeout();
        }
    }

    /**
     * Tears down local session state without touching the server session: stops AasTimer, cancels
     * every scheduled tag and lowers the prompt flags. aasClosed and hasError keep their values.
     */
    private void resetState() {
        AasTimer.getInstance().stop();
        if (this.timer != null) {
            this.timer.cancelAll();
        }
        // The countdown is hidden on the UI thread only when it is enabled, matching
        // showLeftTimingFloat, which shows it under the same setting.
        if (this.countdownDialog != null && this.activity != null && this.config.countdownEnabled) {
            this.activity.runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    AntiAddiction.this.countdownDialog.hide();
                }
            });
        }
        this.dialogShowing = false;
        this.timeoutDialogShowing = false;
        this.timeoutPending = false;
    }

    /**
     * While paused this is cached as code 1003 and replayed on resume. Pressing the single button
     * logs the player out.
     */
    private void showFriendlyTipDialog() {
        if (!this.methodCache.blockDialog(1003) && this.activity != null) {
            this.activity.runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    AasDialog.showAlert(AntiAddiction.this.activity, AntiAddiction.this.activity.getString(R.string.netease_mpay__anti_addiction_friendly_tip), AntiAddiction.this.extraMessage, AntiAddiction.this.activity.getString(R.string.netease_mpay__anti_addiction_iknow), new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            AntiAddiction.this.callback.onLogout();
                        }
                    });
                }
            });
        }
    }

    public String getGameId() {
        return this.config.getGameId();
    }

    public String getApiKey() {
        return this.config.getApiKey();
    }

    public Activity getGameActivity() {
        return this.activity;
    }

    public AasConfig getConfig() {
        return this.config;
    }

    /**
     * Passes the value to the controller unchanged.
     */
    public void timing(long time) {
        this.aasController.timing(time);
    }

    /**
     * Starts a session only for a role that needs limits while the feature is open and enabled.
     * Otherwise the game is told it is off, with Integer.MAX_VALUE as the time left.
     */
    public void roleEnter(RoleInfo roleInfo) {
        this.hasError = false;
        if (roleInfo != null && roleInfo.needAas && !this.config.isClosed() && this.config.isEnabled()) {
            // A true return means the guard keeps the role for later, for example until realname
            // finishes, so nothing else happens now.
            if (!this.realnameGuard.deferRoleEnter(RealnameGuard.Action.ROLE_ENTER, roleInfo)) {
                // needAas is known true here, so this reopens the session after an earlier close.
                this.aasClosed = !roleInfo.needAas;
                this.aasController.enter(roleInfo);
                return;
            }
            return;
        }
        Logger2.info(String.format("roleEnter ignore: %s %s", Boolean.valueOf(this.config.isClosed()), Boolean.valueOf(this.config.isEnabled())));
        this.callback.onAasStatusChanged(false, 2147483647L);
    }

    /**
     * The left-time flag is reset even when the feature is closed, so the next role can show its
     * tip.
     */
    public void roleQuit(int reason) {
        Logger2.debug("Enter roleQuit: reason=" + reason);
        this.leftTimeDialogShowing = false;
        if (this.config.isClosed()) {
            Logger2.debug("aas is closed");
            return;
        }
        this.realnameGuard.clear();
        if (this.config.isEnabled() && !this.aasClosed) {
            // Stops the server session with roleQuit true, then drops any cached dialog so nothing
            // from this role replays on resume.
            finishAas(reason, true);
            this.methodCache.clear();
            this.timeoutDialogShowing = false;
        }
    }

    /**
     * Clears all local prompts, timers and deferred work before syncing, so the bound account
     * starts from a clean state.
     */
    public synchronized void syncRoleStatusOnBind(@Nullable String sdkUid, boolean realname, int status, boolean verified, String extra) {
        Logger2.debug("Enter syncRoleStatusOnBind ");
        if (this.config.isClosed()) {
            Logger2.debug("aas is closed");
        } else {
            resetState();
            this.realnameGuard.clear();
            this.methodCache.clear();
            if (this.config.isEnabled() && !this.aasClosed) {
                this.aasController.syncRoleStatus(sdkUid, realname, status, verified, extra);
            }
        }
    }

    /**
     * Shows the dialog right away when the controller asks for it or auto alert is on; otherwise
     * defers to the game through notifyGameTimeout.
     */
    public void checkShowNoTimeLeftDialog() {
        if (this.aasController.shouldShowTimeoutDialog() || this.config.autoTimeoutAlert) {
            showNoTimeLeftDialogImpl();
        } else {
            notifyGameTimeout();
        }
    }

    /**
     * Meant for the game after onGameTimeout. It shows the dialog only once per pending timeout; a
     * second call just logs. A closed session drops the pending flag silently.
     */
    public synchronized void showNoTimeLeftDialog() {
        if (this.aasClosed) {
            this.timeoutPending = false;
        } else if (this.timeoutPending) {
            this.timeoutPending = false;
            showNoTimeLeftDialogImpl();
        } else {
            Logger2.info("showNoTimeLeftDialog is not available");
        }
    }

    /**
     * Tells the game time is zero before any UI is shown, so the status is reported even when the
     * activity is gone and no dialog follows.
     */
    public synchronized void showNoTimeLeftDialogImpl() {
        if (!this.aasClosed) {
            if (this.callback != null) {
                this.callback.onAasStatusChanged(true, 0L);
            }
            if (!ActivityChecker.isActivityGone(this.activity)) {
                this.activity.runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        // Everything below runs on the UI thread; the guard may swallow the whole
                        // action while realname is in progress.
                        if (!AntiAddiction.this.realnameGuard.deferAction(RealnameGuard.Action.SHOW_NO_TIME_LEFT)) {
                            if (!AntiAddiction.this.aasController.isRealnameVerified()) {
                                // An unverified player gets a forced realname request, using the
                                // server message if present and otherwise the configured force
                                // text.
                                AntiAddiction.this.onRealName(true, TextUtils.isEmpty(AntiAddiction.this.extraMessage) ? AntiAddiction.this.config.forceRealnameMsg : AntiAddiction.this.extraMessage, true);
                            } else if (AntiAddiction.this.aasController.needQuitDialog() && !AntiAddiction.this.methodCache.blockDialog(1000)) {
                                String message = TextUtils.isEmpty(AntiAddiction.this.extraMessage) ? AntiAddiction.this.activity.getString(R.string.netease_mpay__anti_addiction_force_quit_msg) : AntiAddiction.this.extraMessage;
                                if (AntiAddiction.this.aasController.allowRealnameUpgrade()) {
                                    // With upgrade allowed, a two-button confirm offers realname
                                    // verification or logout; only the logout button resets local
                                    // state.
                                    ConfirmDialog.show(AntiAddiction.this.activity, message, new View.OnClickListener() {

                                        @Override
                                        public void onClick(View view) {
                                            AntiAddiction.this.callback.onOpenRealname(false, false);
                                        }
                                    }, new View.OnClickListener() {

                                        @Override
                                        public void onClick(View view) {
                                            AntiAddiction.this.resetState();
                                            AntiAddiction.this.callback.onLogout();
                                        }
                                    });
                                    return;
                                }
                                // Without upgrade, onLogout runs as soon as this path is chosen,
                                // and again when the alert button is pressed, after resetState.
                                AntiAddiction.this.callback.onLogout();
                                AasDialog.showAlert(AntiAddiction.this.activity, AntiAddiction.this.activity.getString(R.string.netease_mpay__anti_addiction_friendly_tip), message, AntiAddiction.this.activity.getString(R.string.netease_mpay__anti_addiction_iknow), new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int which) {
                                        AntiAddiction.this.resetState();
                                        AntiAddiction.this.callback.onLogout();
                                    }
                                });
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * Reports unverified at once when the activity is gone, since no dialog can be shown.
     */
    public synchronized void showNoTimeLeftDialogInner2(final int type, final String message) {
        if (this.callback == null) {
            return;
        }
        if (ActivityChecker.isActivityGone(this.activity)) {
            this.callback.onRealnameResult(false, false);
        } else {
            this.activity.runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    // Type 0 gives a realname dialog with fromRealname false, type 4 gives one
                    // with fromRealname true, and any other type, for example 2, falls to the
                    // plain alert below.
                    boolean fromRealname = true;
                    boolean hasType = type != 0;
                    if (type != 4) {
                        fromRealname = false;
                    }
                    if (!hasType || fromRealname) {
                        AntiAddiction.this.showRealnameDialog(message, fromRealname);
                        return;
                    }
                    // An empty message falls back to the built-in check-quit text; the alert's
                    // only button reports unverified.
                    String text = message;
                    if (TextUtils.isEmpty(text)) {
                        text = AntiAddiction.this.activity.getString(R.string.netease_mpay__anti_addiction_check_quit_msg);
                    }
                    AasDialog.showAlert(AntiAddiction.this.activity, AntiAddiction.this.activity.getString(R.string.netease_mpay__anti_addiction_friendly_tip), text, AntiAddiction.this.activity.getString(R.string.netease_mpay__anti_addiction_iknow), new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            AntiAddiction.this.callback.onRealnameResult(false, false);
                        }
                    });
                }
            });
        }
    }

    /**
     * Empty messages fall back to the guide text. The dialog is created and stored under the
     * instance lock, which checkRealnameStatus also takes to dismiss it.
     */
    private void showRealnameDialog(final String message, final boolean fromRealname) {
        if (!ActivityChecker.isActivityGone(this.activity)) {
            this.activity.runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    String text;
                    if (TextUtils.isEmpty(message)) {
                        text = AntiAddiction.this.config.guideRealnameMsg;
                    } else {
                        text = message;
                    }
                    synchronized (AntiAddiction.this) {
                        AntiAddiction.this.realnameDialogView = AasDialog.createConfirm(AntiAddiction.this.activity, AntiAddiction.this.activity.getString(R.string.netease_mpay__anti_addiction_friendly_tip), text, AntiAddiction.this.activity.getString(R.string.netease_mpay__anti_addiction_verify), new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialogInterface, int which) {
                                // With fromRealname the game is asked to open forced realname from
                                // the dialog. Otherwise a guide request is sent through onRealName
                                // with fromDialog true, which skips the guard and pause cache.
                                if (fromRealname) {
                                    AntiAddiction.this.callback.onOpenRealname(true, true);
                                } else {
                                    AntiAddiction.this.onRealName(false, AntiAddiction.this.config.guideRealnameMsg, false, true);
                                }
                            }
                        }, AntiAddiction.this.activity.getString(R.string.netease_mpay__anti_addiction_close), new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialogInterface, int which) {
                                // Close reports unverified and drops the stored reference; the
                                // dialog is non-cancelable, so the back key cannot skip this
                                // result.
                                if (dialogInterface != null) {
                                    dialogInterface.dismiss();
                                }
                                AntiAddiction.this.callback.onRealnameResult(false, false);
                                AntiAddiction.this.realnameDialogView = null;
                            }
                        }).setCancelable(false).show();
                    }
                }
            });
        }
    }

    public void updateAasClientLoginSn(String sn) {
        this.aasController.setLoginSn(sn);
    }

    /**
     * Entry used by the views and replay paths; it always passes fromDialog false, so the guard
     * and pause checks apply.
     */
    public void onRealName(boolean force, String message, boolean checkGuard) {
        onRealName(force, message, checkGuard, false);
    }

    public void onRealName(final boolean force, final String message, final boolean checkGuard, final boolean fromDialog) {
        // Does nothing unless the game has set a realname handler and the activity is alive.
        if (this.realnameDialog != null && !ActivityChecker.isActivityGone(this.activity)) {
            this.activity.runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    // Requests from a dialog button are shown immediately; the player has already
                    // chosen, so no deferral applies.
                    if (fromDialog) {
                        AntiAddiction.this.realnameDialog.show(true, force, message);
                        return;
                    }
                    // The guard is consulted only when checkGuard is set, but the pause cache is
                    // checked in every case; either one returning true drops this request.
                    if (checkGuard && AntiAddiction.this.realnameGuard.deferRealname(force, message)
                            || AntiAddiction.this.methodCache.blockRealname(1002, force, message)) {
                        return;
                    }
                    // Only a request the handler reports as shown is recorded in the guard, typed
                    // forced or guide from the force flag.
                    if (AntiAddiction.this.realnameDialog.show(false, force, message)) {
                        AntiAddiction.this.realnameGuard.setPending(new RealnameGuard.PendingRealname(force ? RealnameGuard.RealnameType.FORCE_REALNAME : RealnameGuard.RealnameType.GUIDE_REALNAME, message));
                    }
                }
            });
        }
    }

    /**
     * Acts only on forced or verified results; a guide result that is still unverified is logged
     * and ignored.
     */
    public void updateRealnameStatus(@Nullable final String sdkUid, String platform, String extra, boolean forceRealname, boolean guideOnly, final boolean verified, final boolean adult, int age) {
        Logger2.debug(String.format("updateRealnameStatus : %b, %b, %d", Boolean.valueOf(verified), Boolean.valueOf(adult), Integer.valueOf(age)));
        if (forceRealname || verified) {
            if (this.config.isClosed()) {
                Logger2.debug("aas is closed");
                this.realnameGuard.clear();
                this.methodCache.clear();
                return;
            }
            // Both answers are computed before any branch, so the controller sees the session as
            // it was before this update.
            boolean needsRequery = this.aasController.needsRequery(sdkUid, verified, adult, age);
            boolean affectsSession = this.aasController.affectsCurrentSession(sdkUid, verified, adult, age);
            // An empty uid, or an unverified guide-only result, ends the session. Local state is
            // reset only when the change touches the current session, and the game is logged out
            // either way.
            if (TextUtils.isEmpty(sdkUid) || (guideOnly && !verified)) {
                if (affectsSession) {
                    resetState();
                    this.realnameGuard.clear();
                    this.methodCache.clear();
                }
                if (this.callback != null) {
                    this.callback.onLogout();
                    return;
                }
                return;
            }
            // A forced but unverified result goes straight to the guard, which decides what
            // deferred work to resume or drop.
            if (!verified) {
                this.realnameGuard.onRealnameUpdated(sdkUid, verified, adult);
            } else {
                // A deferred role for this uid means realname was blocking roleEnter. Its own ids
                // are synced first, and only after success or error is the guard told, so the role
                // re-enters with the new status.
                final RoleInfo roleInfo = this.realnameGuard.findRole(sdkUid);
                if (roleInfo != null) {
                    this.aasController.syncRealname(roleInfo.deviceId, roleInfo.uid, roleInfo.channel, roleInfo.platform, roleInfo.extra, new AasResponse.Callback() {

                        @Override
                        public void onSuccess(AasSession session, AasResult result) {
                            Logger2.debug("sync realname status done:", session, result);
                            AntiAddiction.this.methodCache.clearRealname();
                            AntiAddiction.this.realnameGuard.onRealnameUpdated(sdkUid, verified, adult);
                        }

                        @Override
                        public boolean onError(AasSession session, int code, String message, int type) {
                            Logger2.debug("sync realname status error: " + code + ", " + message, session);
                            AntiAddiction.this.methodCache.clearRealname();
                            AntiAddiction.this.realnameGuard.onRealnameUpdated(sdkUid, verified, adult);
                            return false;
                        }
                    });
                } else {
                    // With no deferred role the realname cache and guard are cleared. If the
                    // change affects the live session and needs a requery, the session stops with
                    // reason 8 and is queried again; otherwise the status is only synced with the
                    // configured ids.
                    this.methodCache.clearRealname();
                    this.realnameGuard.clear();
                    if (affectsSession && needsRequery) {
                        Logger2.debug("quit the aas process, and query the new status");
                        finishAas(8, false);
                        this.aasController.requery();
                    } else {
                        this.aasController.syncRealname(this.config.getDeviceId(), sdkUid, this.config.getLoginChannel(), platform, extra, new AasResponse.Callback() {

                            @Override
                            public void onSuccess(AasSession session, AasResult result) {
                            }

                            @Override
                            public boolean onError(AasSession session, int code, String message, int type) {
                                return false;
                            }
                        });
                    }
                }
            }
        } else {
            Logger2.debug("force realname present, ignore the guide realname result");
        }
    }

    /**
     * Ignored entirely when the countdown is disabled, so positions set then are not kept for
     * later.
     */
    public void updateAasCountdownPosition(int left, int top, int right, int bottom) {
        if (this.config.countdownEnabled) {
            this.config.positionLeft = left;
            this.config.positionTop = top;
            this.config.positionRight = right;
            this.config.positionBottom = bottom;
            if (this.countdownDialog != null) {
                this.countdownDialog.updatePosition();
            }
        }
    }

    public void updateMainHost(String host) {
        this.config.setMainHost(host);
    }

    /**
     * A true return means the dialog was posted to the UI thread, not that it has appeared.
     */
    public boolean showAASDialog(final String title, final String content, final NtSdkTagParser.OnSpanClickListener onSpanClickListener, final String positiveText, final DialogInterface.OnClickListener positiveListener, final String negativeText, final DialogInterface.OnClickListener negativeListener) {
        if (ActivityChecker.isActivityGone(this.activity)) {
            return false;
        }
        this.activity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                AasDialog.showSpanDialog(AntiAddiction.this.activity, title, content, onSpanClickListener, positiveText, positiveListener, negativeText, negativeListener);
            }
        });
        return true;
    }

    /**
     * Shows at most one tip. It needs tips enabled with non-empty content and no tip or timeout
     * dialog already raised. Both flags are set before posting, so a second call that arrives
     * before the UI runs is ignored.
     */
    private void showLeftTimeDialog(final long leftTime, final boolean fromRealname) {
        if (!this.leftTimeDialogShowing && getConfig().tipEnabled && !this.timeoutDialogShowing && !TextUtils.isEmpty(getConfig().tipContent)) {
            if (!ActivityChecker.isActivityGone(this.activity)) {
                this.leftTimeDialogShowing = true;
                this.timeoutDialogShowing = true;
                this.activity.runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        LeftTimeTipDialog.show(AntiAddiction.this.activity, AntiAddiction.this.getConfig().tipContent, leftTime, new LeftTimeTipDialog.Callback() {

                            @Override
                            public void onDismiss(boolean confirmed) {
                                // Only a confirming dismissal is reported to the game; either way
                                // the tip may be shown again, though timeoutDialogShowing stays
                                // raised.
                                if (confirmed) {
                                    AntiAddiction.this.callback.onLeftTimeTipConfirmed();
                                }
                                AntiAddiction.this.leftTimeDialogShowing = false;
                            }
                        }, fromRealname, AntiAddiction.this.getConfig().tipButtonText, new View.OnClickListener() {

                            @Override
                            public void onClick(View view) {
                                AntiAddiction.this.callback.onOpenRealname(false, false);
                            }
                        });
                    }
                });
            }
        }
    }

    /**
     * Account type 4 is forced to state 1. States 0 and 2 start timing. State 1 closes and resets
     * the session and reports it off with Integer.MAX_VALUE time. State 3 logs out, and any other
     * state does nothing. Example: aasState 2 with accountType 1 starts timing.
     */
    @Override
    public void onQuerySuccess(AasSession session, AasResult result) {
        QueryResult queryResult = (QueryResult) result;
        int state = queryResult.aasState;
        if (queryResult.accountType == 4) {
            state = 1;
        }
        if (state != 0) {
            if (state == 1) {
                this.aasClosed = true;
                resetState();
                this.callback.onAasStatusChanged(false, 2147483647L);
                return;
            } else if (state != 2) {
                if (state == 3) {
                    this.callback.onLogout();
                }
                return;
            }
        }
        this.hasError = false;
        this.aasController.start();
    }

    @Override
    public void onTimingSuccess(AasSession session, TimingResult result) {
        Logger2.info(String.format("aas timing success, onlineTimeLeft: %d seconds", Long.valueOf(result != null ? result.leftTime : 0L)));
        // Unlike onEnterSuccess, an empty message here keeps the previous extraMessage.
        if (!TextUtils.isEmpty(result.message)) {
            this.extraMessage = result.message;
        }
        // With time left, the game is told how much and the next timing and timeout tasks are
        // booked. At zero or below the session stops with reason 2 and the countdown shows the
        // remaining value.
        if (result.leftTime > 0) {
            if (this.callback != null) {
                this.callback.onAasStatusChanged(true, result.leftTime);
            }
            scheduleNextTiming(session, result);
            return;
        }
        finishAas(2, false);
        showLeftTimingFloat(result);
    }

    @Override
    public void onEnterSuccess(AasSession session, @NonNull TimingResult result) {
        Logger2.info(String.format("aas enter success, onlineTimeLeft: %d seconds", Long.valueOf(result.leftTime)));
        // Notice types 0 and 1 show the tip without the realname action, type 4 shows it with one,
        // and other types show no tip.
        int noticeType = result.noticeType;
        if (noticeType == 0 || 1 == noticeType) {
            showLeftTimeDialog(result.leftTime, false);
        } else if (4 == noticeType) {
            showLeftTimeDialog(result.leftTime, true);
        }
        // Overwritten even when the server sends nothing, so a stale message from the last session
        // is dropped.
        this.extraMessage = result.message;
        if (result.leftTime > 0) {
            if (this.callback != null) {
                this.callback.onAasStatusChanged(true, result.leftTime);
            }
            // AasTimer is started only here, on entry; timing refreshes instead update it from the
            // scheduled tasks.
            AasTimer.getInstance().start(result.leftTime);
            scheduleNextTiming(session, result);
            return;
        }
        finishAas(2, false);
        showLeftTimingFloat(result);
    }

    /**
     * The server session is stopped first, then local state is cleared.
     */
    private void finishAas(int reason, boolean roleQuit) {
        this.aasController.stop(reason, roleQuit);
        resetState();
    }

    private void scheduleNextTiming(final AasSession session, final TimingResult result) {
        Logger2.debug("scheduleNextTiming: " + result.getNextTimingInterval(), session);
        showTimingPrompt(result);
        showLeftTimingFloat(result);
        // Books two tasks that race. "4" fires at leftTime and runs the timeout path, while "2"
        // fires at the next interval and asks for a fresh timing. Example: leftTime 600 and
        // interval 300 means the request at 300 normally arrives first, and its response schedules
        // again.
        this.timer.schedule(new Runnable() {

            @Override
            public void run() {
                // Records the last value and zeroes the time left before stopping the session, so
                // the timer reflects the timeout when the dialog or game notice follows.
                AasTimer.getInstance().stop();
                AasTimer.getInstance().setLastTiming(result.leftTime);
                AasTimer.getInstance().setLeftTime(0L);
                AntiAddiction.this.finishAas(2, false);
                AntiAddiction.this.checkShowNoTimeLeftDialog();
            }
        }, result.leftTime, "4", true);
        this.timer.schedule(new Runnable() {

            @Override
            public void run() {
                Logger2.debug("scheduleNextTiming reach", session);
                AasTimer.getInstance().stop();
                AasTimer.getInstance().setLastTiming(result.getNextTimingInterval());
                AntiAddiction.this.aasController.requestTiming();
            }
        }, result.getNextTimingInterval(), "2", true);
    }

    /**
     * The countdown is shown only when enabled, not hidden and the player is not verified.
     */
    private void showLeftTimingFloat(final TimingResult result) {
        if (this.config.countdownEnabled && !this.config.isCountdownHidden()) {
            if (!this.aasController.isRealnameVerified()) {
                if (!ActivityChecker.isActivityGone(this.activity)) {
                    Logger2.debug(String.format("showLeftTimingFloat: %b, %b, %b", Boolean.valueOf(this.aasController.isRealnameVerified()), Boolean.valueOf(this.aasController.needQuitDialog()), Boolean.valueOf(this.aasController.allowRealnameUpgrade())));
                    this.activity.runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            final long leftTime = result.leftTime;
                            final long startTime = SystemClock.elapsedRealtime();
                            AntiAddiction.this.countdownDialog.show(leftTime);
                            // refresh the countdown every 3 seconds from the elapsed time since it was shown
                            AntiAddiction.this.timer.scheduleRepeating(new Runnable() {

                                @Override
                                public void run() {
                                    if (!ActivityChecker.isActivityGone(AntiAddiction.this.activity)) {
                                        AntiAddiction.this.activity.runOnUiThread(new Runnable() {

                                            @Override
                                            public void run() {
                                                // Computing from elapsedRealtime keeps missed or
                                                // late refreshes from adding drift. Example:
                                                // leftTime 120 and 45,000 ms elapsed gives 120 - 45
                                                // = 75, and the result is clamped at 0 once time
                                                // runs out.
                                                long left = leftTime - ((SystemClock.elapsedRealtime() - startTime) / 1000L);
                                                AntiAddiction.this.countdownDialog.update(left <= 0L ? 0L : left);
                                            }
                                        });
                                    }
                                }
                            }, 3L, "3", true);
                        }
                    });
                }
            }
        }
    }

    private void showTimingPrompt(final TimingResult result) {
        // Skipped once closed or once a float has been shown this session; dialogShowing is set
        // only when the float actually appears.
        if (!this.aasClosed) {
            if (!this.dialogShowing) {
                if (this.activity != null) {
                    this.activity.runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            final long leftTime = result.leftTime;
                            // under 15 minutes left: show the tip after 5 seconds; otherwise when 899 seconds remain
                            if (leftTime > 0 && leftTime < 900) {
                                AntiAddiction.this.timer.schedule(new Runnable() {

                                    @Override
                                    public void run() {
                                        if (AntiAddiction.this.activity != null) {
                                            AntiAddiction.this.activity.runOnUiThread(new Runnable() {

                                                @Override
                                                public void run() {
                                                    showCountdownFloat(leftTime - 5L);
                                                }
                                            });
                                        }
                                    }
                                }, 5L, "5", true);
                            } else if (leftTime >= 900) {
                                // Example: leftTime 1200 books the task after 1200 - 899 = 301,
                                // and at that point 899 remains. A leftTime of 0 or less books
                                // nothing.
                                AntiAddiction.this.timer.schedule(new Runnable() {

                                    @Override
                                    public void run() {
                                        if (AntiAddiction.this.activity != null) {
                                            AntiAddiction.this.activity.runOnUiThread(new Runnable() {

                                                @Override
                                                public void run() {
                                                    showCountdownFloat(899L);
                                                }
                                            });
                                        }
                                    }
                                }, leftTime - 899L, "5", true);
                            }
                        }

                        // The listener is replaced on each show, so the clicks always reach this
                        // instance. The view is placed with a 40dp value converted to pixels for
                        // the activity.
                        private void showCountdownFloat(long leftTime) {
                            String tipText = result.tipText;
                            AntiAddiction.this.countdownFloat.setLeftTime(leftTime);
                            AntiAddiction.this.countdownFloat.setListener(new TimingTipView.Listener() {

                                @Override
                                public void onRealnameClick() {
                                    // The realname link starts a guide request through the guard
                                    // and pause cache; the action button asks the game to open
                                    // realname directly.
                                    AntiAddiction.this.onRealName(false, AntiAddiction.this.config.guideRealnameMsg, true);
                                }

                                @Override
                                public void onActionClick() {
                                    if (AntiAddiction.this.callback != null) {
                                        AntiAddiction.this.callback.onOpenRealname(false, false);
                                    }
                                }
                            });
                            AntiAddiction.this.countdownFloat.show(tipText, 0, DimenUtil.Converter.dpToPx(AntiAddiction.this.activity, 40.0f));
                            AntiAddiction.this.dialogShowing = true;
                        }
                    });
                }
            }
        }
    }

    @Override
    public void onBackground(Activity backgroundActivity) {
        // A session that is closed or in error has nothing to pause, so backgrounding is ignored.
        if (!this.aasClosed && !this.hasError) {
            Logger2.debug("onBackground，no quit ");
            // After 60 seconds in the background, the same unit leftTime uses, the session stops
            // with reason 7 and is marked for restart on return.
            this.timer.schedule(new Runnable() {

                @Override
                public void run() {
                    Logger2.debug("onBackground， quit !");
                    AntiAddiction.this.needsResumeCheck = true;
                    AntiAddiction.this.finishAas(7, false);
                }
            }, 60L, "1", true);
        }
    }

    @Override
    public void onForeground(Activity foregroundActivity) {
        if (!this.aasClosed && !this.hasError) {
            Logger2.debug("onForeground");
            // If the quit task already ran, the controller restarts the session; otherwise
            // cancelling tag "1" keeps the running session alive.
            if (this.needsResumeCheck) {
                this.aasController.start();
                this.needsResumeCheck = false;
                return;
            }
            this.timer.cancel("1");
        }
    }

    @Override
    public void onAASError(AasSession session, AasController.ErrorReason reason, String message) {
        Logger2.debug("onAASError", session, reason, message);
        // Set before the closed check, so even an ignored error stops background handling until
        // roleEnter or a query success clears it.
        this.hasError = true;
        if (!this.aasClosed && this.activity != null) {
            // Every handled error first drops local timers and prompts.
            resetState();
            switch (reason) {
                case STOP_AAS:
                    this.callback.onAasStatusChanged(false, 2147483647L);
                    return;
                case USER_LOGOUT:
                    if (!TextUtils.isEmpty(message)) {
                        this.extraMessage = message;
                    }
                    if (this.callback != null) {
                        this.callback.onAasStatusChanged(true, 0L);
                    }
                    showFriendlyTipDialog();
                    return;
                case NORMAL:
                    // A generic error informs the controller, falls back to the internal-error
                    // text, reports zero time and shows the quit dialog.
                    this.aasController.onInternalError();
                    this.extraMessage = TextUtils.isEmpty(message) ? this.activity.getString(R.string.netease_mpay__anti_addiction_internal_error) : message;
                    if (this.callback != null) {
                        this.callback.onAasStatusChanged(true, 0L);
                    }
                    showQuitDialog();
                    return;
                // Forced realname and timeout share the no-time-left path, which may show a dialog
                // or hand the timeout to the game.
                case FORCE_REAL_NAME:
                case TIME_OUT_FOR_AAS:
                    if (!TextUtils.isEmpty(message)) {
                        this.extraMessage = message;
                    }
                    checkShowNoTimeLeftDialog();
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * While paused this is cached as code 1001. Its button only logs out, with no reset here.
     */
    private void showQuitDialog() {
        if (!this.methodCache.blockDialog(1001) && !ActivityChecker.isActivityGone(this.activity)) {
            this.activity.runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    AasDialog.showAlert(AntiAddiction.this.activity, AntiAddiction.this.activity.getString(R.string.netease_mpay__anti_addiction_friendly_tip), AntiAddiction.this.extraMessage, AntiAddiction.this.activity.getString(R.string.netease_mpay__anti_addiction_quit), new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            AntiAddiction.this.callback.onLogout();
                        }
                    });
                }
            });
        }
    }

    /**
     * Stops everything and nulls the singleton, so the next getInstance builds a fresh object that
     * needs init again. The old object stays closed for any task still posted to it.
     */
    public void onGameQuit() {
        resetState();
        this.aasController.release();
        this.initialized = false;
        this.aasClosed = true;
        this.methodCache.clear();
        instance = null;
    }

    @Override
    public void onResetData(@Nullable String data) {
        AasCallback aasCallback = this.callback;
        if (aasCallback != null) {
            // The controller's reset data is forwarded with type 1.
            aasCallback.onResetData(1, data);
        }
    }

    public void onActivityResume(Activity resumedActivity) {
        // Events from other activities are ignored; resuming the game activity replays the cached
        // action, then lets the guard resume its work.
        if (resumedActivity == this.activity) {
            this.methodCache.onResume();
            this.realnameGuard.onResume();
        }
    }

    public void onActivityPaused(Activity pausedActivity) {
        if (pausedActivity == this.activity) {
            this.methodCache.onPause();
        }
    }

    @Nullable
    public String queryAASLeftTime() {
        HashMap<String, Object> leftTimeInfo;
        // Returns null when the feature is closed or disabled, or the controller has no info;
        // otherwise the map is serialized as a JSON object string.
        if (this.config.isClosed() || !this.config.isEnabled() || (leftTimeInfo = this.aasController.getLeftTimeInfo()) == null) {
            return null;
        }
        return new JSONObject(leftTimeInfo).toString();
    }
}
