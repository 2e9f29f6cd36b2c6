/*
 * Runs a singleton client-side controller for an anti-addiction play-time session tied to one game
 * Activity. init stores hosts in a ServerConfig, wraps the caller's callback and registers as the
 * AasManager listener; role enter, quit, real-name and bind calls are forwarded to AasManager,
 * whose success and error callbacks come back here. Success responses drive a TaskScheduler with
 * string-tagged tasks that end the session, request the next timing, show a countdown toast and
 * refresh a floating countdown. UI work is posted to the Activity's UI thread; MethodCache defers
 * dialogs while that Activity is paused, and BlockQueue gates role enter, no-time-left and
 * real-name prompts. init must run before the other calls, because config hosts, aasCallback and
 * the widgets are set there; onGameQuit drops the singleton.
 */
package com.netease.mpay.aas.origin;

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
import com.netease.mpay.PluginHelper;
import com.netease.mpay.R;
import com.netease.mpay.aas.origin.request.AasResult;
import com.netease.mpay.aas.origin.request.AasBaseResponse;
import com.netease.mpay.aas.origin.request.EventResponse;
import com.netease.mpay.aas.origin.wigdet.AntiAddictionDialog;
import com.netease.mpay.aas.origin.wigdet.CountdownFloatWindow;
import com.netease.mpay.aas.origin.wigdet.CountdownToast;
import com.netease.mpay.aas.origin.wigdet.NtSdkTagParser;

import java.util.HashMap;

import org.json.JSONObject;

public class AntiAddiction implements AasManager.Listener, ActivityLifecycleMonitor.ForegroundListener {
    /**
     * Status codes read by onQuerySuccess: 0 to 3 each have a branch there, while any other
     * status, AAS_UNKNOWN included, changes nothing.
     */
    public static final int AAS_CLOSE = 1;
    public static final int AAS_KEEP = 0;
    public static final int AAS_LOGOUT = 3;
    public static final int AAS_RESTART = 2;
    public static final int AAS_UNKNOWN = 4;

    private Activity gameActivity;
    /**
     * Created with the instance; init recreates it only if the field is null.
     */
    private AasManager aasManager = new AasManager();

    /**
     * Both widgets are built in init against the game Activity and stay null until then.
     */
    private CountdownToast timingFloat;
    private CountdownFloatWindow countdownFloat;

    /**
     * Makes init run once; onGameQuit clears it.
     */
    private volatile boolean initialized;
    /**
     * Set by onGameQuit or an AAS_CLOSE query result; it stops error handling, lifecycle handling,
     * timing alerts and the no-time-left dialog.
     */
    private volatile boolean gameQuit;
    /**
     * The real-name alert currently open; it is written under this object's monitor so
     * checkRealnameStatus can dismiss it from another thread.
     */
    private volatile Dialog dialog;
    /**
     * True while the left-time tip dialog is open; cleared by that dialog's result callback or by
     * roleQuit.
     */
    private volatile boolean alertShown;
    /**
     * Lets the countdown toast appear once until resetTiming clears the flag.
     */
    private volatile boolean timingDialogShown;
    /**
     * Allows the left-time tip once per session; it is cleared by resetTiming, roleQuit and the
     * wrapped onFinish.
     */
    private volatile boolean popupShown;
    /**
     * Set by notifyGameTimeout so that exactly one later showNoTimeLeftDialog call shows the
     * dialog; resetTiming drops it.
     */
    private volatile boolean timeoutPending;
    /**
     * Set by every error callback; while true the foreground and background handlers do nothing,
     * until roleEnter or a KEEP/RESTART query result clears it.
     */
    private volatile boolean aasError;
    /**
     * Set when the background timeout has already quit the session, so the next foreground
     * re-enters instead of cancelling.
     */
    private volatile boolean resumePending;

    /**
     * The wrapper built in init, which forwards to the caller's callback and adds local cleanup on
     * onFinish and onRelease.
     */
    private AntiAddictionCallback aasCallback;

    private OnAASHandleExtraDataListener onRealNameListener;

    /**
     * Dismisses any open real-name alert, then asks the server for real-name status only for the
     * uid and channel recorded by checkRealnameWithSn. Because the onRelease wrapper clears
     * sessionInfo, each checkRealnameWithSn allows one server check; later calls release
     * immediately. Results map to onRelease(closing, save): quit gives (true, false), force gives
     * (false, true), guide gives save unless action is 3, and anything else or an error gives
     * (false, false).
     */
    public void checkRealnameStatus(String username, String loginChannel) {
        Logger2.info("checkRealnameStatus: sdkUid: " + username + ", platform: " + loginChannel);
        // Same monitor that showRealNameAlert holds when it assigns dialog.
        synchronized (this) {
            if (dialog != null) {
                dialog.dismiss();
                dialog = null;
            }
        }

        // Example: sessionInfo was made for ("u1", "ios") and this call passes ("u1", "android");
        // matches fails, so onRelease(false, false) fires with no request.
        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(loginChannel) || null == sessionInfo || !sessionInfo.matches(username, loginChannel)) {
            aasCallback.onRelease(false, false);
            return;
        }

        // sessionInfo.gameId holds the appId given to checkRealnameWithSn, because that is what
        // LoginInfo's second argument receives.
        aasManager.checkRealnameStatus(config.getPayHost(), username, config.getBrand(), loginChannel, sessionInfo.gameId, new EventUploader.Callback2() {
                    @Override
                    public void onFinish(GameEvent gameEvent, AasBaseResponse response) {
                        // The cast requires this request to answer with an AasResult.
                        AasResult aasResult = (AasResult) response;
                        if (aasResult.isQuit()) {
                            aasCallback.onRelease(true, false);
                        } else {
                            if (aasResult.isForceRealname()) {
                                aasCallback.onRelease(false, true);
                            } else if (aasResult.isGuideRealname()) {
                                aasCallback.onRelease(false, aasResult.getAction() != 3);
                            } else {
                                aasCallback.onRelease(false, false);
                            }
                        }
                    }

                    @Override
                    public boolean onError(GameEvent gameEvent, int httpCode, String message, int subCode) {
                        aasCallback.onRelease(false, false);
                        return false;
                    }
                });
    }

    /**
     * Clears aasError first so a new role recovers from an earlier failure. When the record is
     * missing or disabled, the config is in normal mode, or the main host is unusable, it reports
     * play allowed with Integer.MAX_VALUE seconds, meaning no limit. The block queue can hold back
     * the enter; updateRealnameStatus later asks that queue for a role-enter record by uid.
     */
    public void roleEnter(AasRecord aasRecord) {
        aasError = false;
        if (null == aasRecord || !aasRecord.enabled || config.isNormal() || !config.isMainHostUsable()) {
            Logger2.info(String.format("roleEnter ignore: %s %s", config.isNormal(), config.isMainHostUsable()));
            aasCallback.onTimeLeft(false, Integer.MAX_VALUE);
            return;
        }
        if (eventCache.shouldBlock(BlockQueue.OperationType.ROLE_ENTER, aasRecord)) {
            return;
        }
        // Past the guard, enabled is true, so this clears gameQuit.
        gameQuit = !aasRecord.enabled;
        aasManager.enter(aasRecord);
    }

    public void updateAasClientLoginSn(String loginSn) {
        aasManager.setRoleName(loginSn);
    }

    /**
     * Returns the configured AAS host string.
     */
    public String getApiKey() {
        return config.getAasHost();
    }

    public ServerConfig getConfig() {
        return config;
    }

    public Activity getGameActivity() {
        return gameActivity;
    }

    /**
     * Returns the configured game host.
     */
    public String getGameId() {
        return config.getGameHost();
    }

    /**
     * Set by checkRealnameWithSn and cleared by the onRelease wrapper; volatile so a write on one
     * thread is visible to callbacks on others.
     */
    private volatile LoginInfo sessionInfo;

    /**
     * Records the login sn and a LoginInfo for the later checkRealnameStatus, then runs a role
     * check. A connected result goes to showNoTimeLeftDialogInner2 with the server status and
     * message; a failed connection releases with closing set to true.
     */
    public void checkRealnameWithSn(String loginSn, int aid, String sdkUid, String roleId, int hostId, String platform, String appId) {
        Logger2.info("checkRealnameWithSn: " + loginSn + ", aid:" + aid + ", sdkUid:" + sdkUid + ", roleId:" + roleId + ", hostId:" + hostId);
        updateAasClientLoginSn(loginSn);
        sessionInfo = new LoginInfo(sdkUid, appId, platform);
        AasRecord record = AasRecord.create(loginSn, aid, sdkUid, roleId, hostId, platform, appId);
        aasManager.checkRole(record, new RoleCheckCallback() {
            @Override
            public void onCheckResult(boolean connected, int httpCode, int status, @Nullable String message) {
                if (connected) {
                    // An HTTP 400 with an empty message is replaced by the network-error string,
                    // but only while the Activity is alive, since the string is read through it;
                    // otherwise the message is passed unchanged.
                    showNoTimeLeftDialogInner2(status, httpCode == 400 && TextUtils.isEmpty(message) && !ActivityStateChecker.isActivityUnavailable(gameActivity) ? PluginHelper.getString(gameActivity, R.string.netease_mpay__anti_addiction_network_error) : message);
                } else if (aasCallback != null) {
                    aasCallback.onRelease(true, false);
                }
            }
        });
    }

    /**
     * The brand set here is sent by checkRealnameStatus and by the fallback sync in
     * updateRealnameStatus.
     */
    public void setLoginChannel(String loginChannel) {
        Logger2.info(String.format("setLoginChannel: %s", loginChannel));
        config.setBrand(loginChannel);
    }

    /**
     * Shows the no-time-left flow right away while entering, or when config.connected was set by
     * setAutoTimeoutAlert; otherwise it hands control to the game, which can call
     * showNoTimeLeftDialog later.
     */
    public void checkShowNoTimeLeftDialog() {
        if (aasManager.isEntering() || config.connected) {
            showNoTimeLeftDialogImpl();
        } else {
            notifyGameTimeout();
        }
    }

    /**
     * Without a callback timeoutPending stays false, so a later showNoTimeLeftDialog only logs.
     */
    public void notifyGameTimeout() {
        if (aasCallback != null) {
            timeoutPending = true;
            aasCallback.onStart();
        }
    }

    /**
     * Marks the error, then does nothing more after the game has quit or before init has set an
     * Activity. Timers are reset before any branch so no stale timing task fires during the error
     * dialog.
     */
    @Override
    public void onAASError(GameEvent ev, AasManager.ErrorType type, String msg) {
        Logger2.log("onAASError", ev, type, msg);
        aasError = true;
        if (gameQuit || gameActivity == null) {
            return;
        }
        resetTiming();
        switch (type) {
            case TIME_OUT_FOR_AAS:
            case FORCE_REAL_NAME:
                // An empty msg keeps the previous dialogMessage, so an earlier server text can
                // still be shown.
                if (!TextUtils.isEmpty(msg)) {
                    dialogMessage = msg;
                }
                checkShowNoTimeLeftDialog();
                break;
            // Reports zero time left, then shows the friendly tip; its button calls onFinish.
            case USER_LOGOUT:
                if (!TextUtils.isEmpty(msg)) {
                    dialogMessage = msg;
                }
                if (aasCallback != null) {
                    aasCallback.onTimeLeft(true, 0);
                }
                showFriendlyTip();
                break;
            // Clears the manager session, falls back to the internal-error text when msg is empty,
            // reports zero time, and shows the quit dialog.
            case NORMAL:
                aasManager.clearSession();
                dialogMessage = TextUtils.isEmpty(msg) ? PluginHelper.getString(gameActivity, R.string.netease_mpay__anti_addiction_internal_error) : msg;
                if (aasCallback != null) {
                    aasCallback.onTimeLeft(true, 0);
                }
                showQuitDialog();
                break;
            // Stop means no limit: play is reported as disallowed-check-off with Integer.MAX_VALUE
            // time.
            case STOP_AAS:
                aasCallback.onTimeLeft(false, Integer.MAX_VALUE);
                break;
            default:
                break;
        }
    }

    /**
     * Schedules a session quit (reason 7) under tag "1" after a delay of 60, in the same unit as
     * onlineTimeLeft, which is logged as seconds. If the app returns before then, onForeground
     * cancels tag "1"; if the task already ran, resumePending tells onForeground to re-enter.
     */
    @Override
    public void onBackground(Activity activity) {
        if (gameQuit || aasError) {
            return;
        }
        Logger2.debug("onBackground，no quit ");
        scheduler.schedule(new Runnable() {
            @Override
            public void run() {
                Logger2.debug("onBackground， quit !");
                resumePending = true;
                finishAasWithReason(7, false);
            }
        }, 60, "1", true);
    }

    /**
     * rmType 0 or 1 shows the left-time tip without its timer, 4 shows it with the timer, and any
     * other value shows no tip. Unlike onTimingSuccess, dialogMessage is overwritten even when msg
     * is empty.
     */
    @Override
    public void onEnterSuccess(final GameEvent ev, @NonNull EventResponse response) {
        Logger2.info(String.format("aas enter success, onlineTimeLeft: %d seconds", response.onlineTimeLeft));

        switch (response.rmType) {
            case 0:
            case 1:
                showLeftTimeDialog(response.onlineTimeLeft, false);
                break;
            case 4:
                showLeftTimeDialog(response.onlineTimeLeft, true);
                break;
            default:
                break;
        }

        dialogMessage = response.msg;
        // No time left: the session is quit (reason 2) and the floating countdown is shown at 0.
        // The order matters: finishAasWithReason posts a dismiss of the float through resetTiming,
        // and the show is posted after it, so the float stays visible.
        if (response.onlineTimeLeft <= 0) {
            finishAasWithReason(2, false);

            showLeftTimingFloat(response);
        } else {
            // Positive time: the caller gets the remaining seconds, and the end-of-time and
            // next-timing tasks are scheduled.
            if (aasCallback != null) {
                aasCallback.onTimeLeft(true, response.onlineTimeLeft);
            }
            TimeService.getInstance().setElapsedSeconds(response.onlineTimeLeft);
            scheduleNextTiming(ev, response);
        }
    }

    public void setAASMode(int aas_mode, int login_mode, boolean autoTimeoutAlert, String testMessage, String testLevel, boolean hasInfraredExamination) {
        config.setUserInfo(aas_mode, login_mode, autoTimeoutAlert, testMessage, testLevel, hasInfraredExamination);
    }

    /**
     * Stored in config.connected, which checkShowNoTimeLeftDialog reads to show the dialog
     * directly instead of deferring to the game.
     */
    public void setAutoTimeoutAlert(boolean connected) {
        config.connected = connected;
    }

    @Override
    public void onForeground(Activity activity) {
        if (gameQuit || aasError) {
            return;
        }
        Logger2.debug("onForeground");
        if (resumePending) {
            aasManager.reEnterSession();
            resumePending = false;
        } else {
            scheduler.cancelByTag("1");
        }
    }

    /**
     * Cancels timers before releasing the manager, clears the method cache, and nulls the
     * singleton so the next getInstance builds a fresh, uninitialized object.
     */
    public void onGameQuit() {
        resetTiming();
        aasManager.release();
        initialized = false;
        gameQuit = true;
        methodCache.clear();
        instance = null;
    }

    /**
     * subCode 4 overrides the status with AAS_CLOSE. Example: status 0 and subCode 4 is treated as
     * close, so gameQuit becomes true, timing is reset and unlimited time is reported, instead of
     * a re-enter. KEEP and RESTART clear the error and re-enter the session; LOGOUT finishes.
     */
    @Override
    public void onQuerySuccess(GameEvent gameEvent, AasBaseResponse response) {
        AasResult result = (AasResult) response;
        int status = result.status;
        if (result.subCode == 4) {
            status = AAS_CLOSE;
        }
        switch (status) {
            case AAS_KEEP:
            case AAS_RESTART:
                aasError = false;
                aasManager.reEnterSession();
                break;
            case AAS_CLOSE:
                gameQuit = true;
                resetTiming();
                aasCallback.onTimeLeft(false, Integer.MAX_VALUE);
                break;
            case AAS_LOGOUT:
                aasCallback.onFinish();
                break;
        }
    }

    /**
     * Shortcut with autoAlert false, so the block checks apply.
     */
    public void onRealName(boolean force, String message, boolean update) {
        onRealName(force, message, update, false);
    }

    /**
     * Forwards a reset to the caller with reason 1.
     */
    @Override
    public void onResetData(@Nullable String message) {
        if (aasCallback != null) {
            aasCallback.onReset(1, message);
        }
    }

    /**
     * Handles a periodic timing response like onEnterSuccess, but without the left-time tip or
     * TimeService seeding. A null response logs 0 and stops, so no further timing is scheduled.
     */
    @Override
    public void onTimingSuccess(final GameEvent ev, EventResponse response) {
        long timeLeft = response != null ? response.onlineTimeLeft : 0L;
        Logger2.info(String.format("aas timing success, onlineTimeLeft: %d seconds", timeLeft));
        if (response == null) {
            return;
        }
        // An empty msg keeps the previous dialogMessage.
        if (!TextUtils.isEmpty(response.msg)){
            dialogMessage = response.msg;
        }
        if (response.onlineTimeLeft <= 0) {
            finishAasWithReason(2, false);

            showLeftTimingFloat(response);
        } else {
            if (aasCallback != null) {
                aasCallback.onTimeLeft(true, response.onlineTimeLeft);
            }
            scheduleNextTiming(ev, response);
        }
    }

    public void timing(long ts) {
        aasManager.updateOnlineTime(ts);
    }

    /**
     * Returns null in normal mode, when the main host is unusable, or when the manager has no time
     * status; otherwise it returns the status map serialized as a JSON object string.
     */
    @Nullable
    public String queryAASLeftTime() {
        if (config.isNormal() || !config.isMainHostUsable()) {
            return null;
        }
        HashMap<String, Object> data = aasManager.getTimeStatus();

        if (null == data) {
            return null;
        }

        return new JSONObject(data).toString();
    }

    /**
     * alertShown is cleared even when AAS is off. The block queue is reset before the host check.
     * The session is then quit with isUser true only while the main host is usable and the game
     * has not quit.
     */
    public void roleQuit(int reason) {
        Logger2.debug("Enter roleQuit: reason=" + reason);
        alertShown = false;
        if (config.isNormal()) {
            Logger2.debug("aas is closed");
            return;
        }
        eventCache.reset();
        if (config.isMainHostUsable() && !gameQuit) {
            finishAasWithReason(reason, true);
            methodCache.clear();
            popupShown = false;
        }
    }

    /**
     * Quits the server session and then resetTiming, which pauses TimeService, cancels scheduled
     * tasks and hides the float. Reasons used in this class are 2 for time out, 7 for background
     * and 8 for a changed real-name status, plus whatever roleQuit passes.
     */
    private void finishAasWithReason(int reason, boolean isUser) {
        aasManager.quit(reason, isUser);
        resetTiming();
    }

    /**
     * accountId is the fallback real-name prompt text that showNoTimeLeftDialogImpl uses when
     * dialogMessage is empty.
     */
    public void setUnRealNameText(String accountId, String successTip) {
        config.setAccount(accountId, successTip);
    }

    /**
     * Holds hosts, brand, mode flags and countdown position; it lives as long as the instance.
     */
    private final ServerConfig config = new ServerConfig();

    /**
     * Private: instances come only from getInstance.
     */
    private AntiAddiction() {
    }

    /**
     * onRealName does nothing while this is null.
     */
    private RealNameDialog realNameDialog;

    public void setRealNameDialog(RealNameDialog dialog) {
        realNameDialog = dialog;
    }

    public void setOnAASHandleExtraDataListener(OnAASHandleExtraDataListener onRealNameListener) {
        this.onRealNameListener = onRealNameListener;
    }

    public OnAASHandleExtraDataListener getOnAASHandleExtraDataListener() {
        return onRealNameListener;
    }

    /**
     * Synchronized on the instance. Outside normal mode it resets timers and both caches even if
     * the main host is unusable; the bind is forwarded only when the host is usable and the game
     * has not quit.
     */
    public synchronized void syncRoleStatusOnBind(@Nullable final String sdkUid, final boolean forceRealname, final int remainTime, final boolean bind, final String platform) {
        Logger2.debug("Enter syncRoleStatusOnBind ");
        if (config.isNormal()) {
            Logger2.debug("aas is closed");
            return;
        }
        resetTiming();
        eventCache.reset();
        methodCache.clear();
        if (config.isMainHostUsable() && !gameQuit) {
            aasManager.syncGameRoleStatusOnBind(sdkUid, forceRealname, remainTime, bind, platform);
        }
    }

    public void updateMainHost(String main) {
        config.setMainHost(main);
    }

    /**
     * Position changes are ignored unless forceRealname is on. The field is copied to a local so
     * the null check and the refresh use the same object.
     */
    public void updateAasCountdownPosition(int left, int top, int right, int bottom) {
        if (!config.forceRealname) {
            return;
        }
        config.countdownLeft = left;
        config.countdownTop = top;
        config.countdownRight = right;
        config.countdownBottom = bottom;
        CountdownFloatWindow countdownFloat = this.countdownFloat;
        if (countdownFloat != null) {
            countdownFloat.refreshPosition();
        }
    }

    /**
     * Returns false when the Activity is unusable; true means the dialog was posted to the UI
     * thread, not that it appeared. This dialog is not stored in the dialog field, so
     * checkRealnameStatus does not dismiss it.
     */
    public boolean showAASDialog(final String title, final String message, final NtSdkTagParser.OnSpanClickListener spanClickListener,
            final String positiveText, final DialogInterface.OnClickListener positiveListener,
            final String negativeText, final DialogInterface.OnClickListener negativeListener) {
        if (ActivityStateChecker.isActivityUnavailable(gameActivity)) {
            return false;
        }
        gameActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AntiAddictionDialog.createWithSpanListener(gameActivity, title, message, spanClickListener,
                        positiveText, positiveListener, negativeText, negativeListener);
            }
        });
        return true;
    }

    /**
     * Synchronized and run once: a second call before onGameQuit is ignored even with different
     * arguments. The order is flags, Activity, hosts and default prompt texts, then the callback
     * wrapper, listener and TimeService, and last the widgets and lifecycle listener.
     */
    public synchronized void init(@NonNull final Activity activity, @NonNull String aasHost, @NonNull String AASGameId, @NonNull String payHost, @NonNull String aasMainHost, @NonNull String aasStartHost, @Nullable String loginChannel, @NonNull final AntiAddictionCallback callback) {
        if (initialized) {
            return;
        }
        if (aasManager == null) {
            aasManager = new AasManager();
        }
        initialized = true;
        timeoutPending = false;
        aasError = false;
        alertShown = false;
        gameActivity = activity;

        config.setHosts(aasHost, AASGameId, payHost, aasMainHost, aasStartHost, loginChannel);
        config.setDefaultAccount(
                PluginHelper.getString(activity, R.string.netease_mpay__anti_addiction_realname_verify_optional_msg),
                PluginHelper.getString(activity, R.string.netease_mpay__anti_addiction_realname_verify_force_msg));

        // The wrapper is assigned to aasCallback and registered with the span-click handler in one
        // expression, so dialog links reach the same callback.
        NtSdkTagParser.OnSpanClickListener.registerAASCallback(aasCallback = new AntiAddictionCallback() {
            @Override
            public void onStart() {
                callback.onStart();
            }

            @Override
            public void onFinish() {
                callback.onFinish();
                // Finishing clears popupShown and resets TimeService after notifying the caller.
                popupShown = false;
                TimeService.getInstance().reset();
            }

            @Override
            public void onCancel() {
                callback.onCancel();
            }

            @Override
            public void onReset(int reason, @Nullable String msg) {
                callback.onReset(reason, msg);
            }

            @Override
            public void onNotify(boolean closable, boolean force) {
                callback.onNotify(closable, force);
            }

            @Override
            public void onTimeLeft(boolean allow, long leftTime) {
                callback.onTimeLeft(allow, leftTime);
            }

            @Override
            public void onRelease(boolean closing, boolean save) {
                // Release drops sessionInfo, so checkRealnameStatus needs a new
                // checkRealnameWithSn first.
                sessionInfo = null;
                callback.onRelease(closing, save);
            }
        });

        aasManager.setListener(this);

        // TimeService shares this scheduler and uses tag "6", distinct from the tags "1" to "5"
        // used in this class.
        TimeService.getInstance().init(scheduler, 10, aasManager, "6");

        timingFloat = new CountdownToast(gameActivity);
        countdownFloat = new CountdownFloatWindow(gameActivity);
        // A tap on the floating countdown opens the guide (non-forced) real-name prompt with
        // config.aasHost as its text, subject to the block checks.
        countdownFloat.setListener(new CountdownFloatWindow.RealnameListener() {
            @Override
            public void onRealnameClick() {
                onRealName(false, config.aasHost, true);
            }
        });

        // Registers for the onForeground and onBackground callbacks.
        ActivityLifecycleMonitor.addListener(this);
    }

    /**
     * Shared stop point for all timing: it pauses TimeService, cancels every scheduled task, hides
     * the float in forceRealname mode, and clears the toast, tip and pending-timeout flags.
     * Clearing timeoutPending means a deferred no-time-left dialog is dropped.
     */
    private void resetTiming() {
        TimeService.getInstance().pause();
        if (scheduler != null) {
            scheduler.resetAndCancelAll();
        }
        if (countdownFloat != null && gameActivity != null && config.forceRealname) {
            gameActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    countdownFloat.dismiss();
                }
            });
        }
        timingDialogShown = popupShown = false;
        timeoutPending = false;
    }

    private void showLeftTimeDialog(final long leftTime, final boolean showTiming) {
        // The tip shows only in test mode, with a non-empty channel, and when it is neither open
        // nor already shown this session.
        if (alertShown || !getConfig().isTest || popupShown || TextUtils.isEmpty(getConfig().channel)) {
            return;
        }

        if (ActivityStateChecker.isActivityUnavailable(gameActivity)) {
            return;
        }

        // Both flags are set before posting, so a second response that arrives before the UI runs
        // cannot show a second tip.
        alertShown = true;
        popupShown = true;
        gameActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                UnadultTipDialog.show(gameActivity, getConfig().channel, leftTime, new UnadultTipDialog.CountdownListener() {
                    @Override
                    public void onResult(boolean countdownEnd) {
                        // The countdown running out cancels through the caller's onCancel; either
                        // way alertShown is cleared, while popupShown stays set.
                        if (countdownEnd) {
                            aasCallback.onCancel();
                        }
                        alertShown = false;
                    }
                },
                        showTiming,
                        getConfig().packageName,
                        new View.OnClickListener(){
                            @Override
                            public void onClick(View v) {
                                aasCallback.onNotify(false, false);
                            }
                        });
            }
        });
    }

    /**
     * Shows the countdown toast and float, then arms two one-shot tasks: tag "4" fires after
     * onlineTimeLeft to end the session, and tag "2" fires after nextTimingTime to start the next
     * timing request, whose answer returns through onTimingSuccess and arms them again. Example:
     * onlineTimeLeft 600 and nextTimingTime 300, so the request goes out at 300. If nextTimingTime
     * were larger, tag "4" would fire first, and its resetTiming cancels the rest.
     */
    private void scheduleNextTiming(final GameEvent ev, final EventResponse response) {
        Logger2.log("scheduleNextTiming: " + response.nextTimingTime, ev);

        showTimingAlert(response);

        showLeftTimingFloat(response);

        scheduler.schedule(new Runnable() {
            @Override
            public void run() {
                // The clock is frozen before finishAasWithReason so TimeService no longer counts
                // once time is up.
                TimeService.getInstance().pause();
                TimeService.getInstance().setTotal(response.onlineTimeLeft);
                TimeService.getInstance().setElapsedSeconds(0);

                finishAasWithReason(2, false);

                checkShowNoTimeLeftDialog();
            }
        }, response.onlineTimeLeft, "4", true);
        scheduler.schedule(new Runnable() {
            @Override
            public void run() {
                Logger2.log("scheduleNextTiming reach", ev);
                TimeService.getInstance().pause();
                TimeService.getInstance().setTotal(response.nextTimingTime);

                aasManager.startTiming();
            }
        }, response.nextTimingTime, "2", true);
    }

    /**
     * The float is shown only in forceRealname mode, without a third-party brand, when real-name
     * is not required, and while the Activity is alive. The start time is read from
     * elapsedRealtime, which wall-clock changes do not affect, and tag "3" repeats with 3 to
     * recompute the remaining seconds.
     */
    private void showLeftTimingFloat(final EventResponse response) {
        if (!config.forceRealname) {
            return;
        }
        if (config.hasThirdPartyBrand()) {
            return;
        }

        if (aasManager.isRealnameRequired()) {
            return;
        }
        if (ActivityStateChecker.isActivityUnavailable(gameActivity)) {
            return;
        }

        Logger2.debug(String.format("showLeftTimingFloat: %b, %b, %b",
                aasManager.isRealnameRequired(), aasManager.isRealnameVerified(), aasManager.isRestricted()));
        gameActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final long h = response.onlineTimeLeft;
                final long startTime = SystemClock.elapsedRealtime();
                countdownFloat.show(h);
                scheduler.scheduleRepeating(new Runnable() {
                    @Override
                    public void run() {
                        if (ActivityStateChecker.isActivityUnavailable(gameActivity)) {
                            return;
                        }
                        gameActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                long now = SystemClock.elapsedRealtime();
                                // Example: h = 600 and 95,400 ms elapsed; integer division gives
                                // 95, so 505 is shown. Negative results are clamped to 0.
                                long left = h - ((now - startTime) / 1000);
                                countdownFloat.updateText(left <= 0 ? 0 : left);
                            }
                        });
                    }
                }, 3, "3", true);
            }
        });
    }

    /**
     * Cached by MethodCache while the Activity is paused. The button finishes the session.
     */
    private void showQuitDialog() {
        if (methodCache.blockDialog(MethodCache.SHOW_QUIT_DIALOG_METHOD)) {
            return;
        }
        if (ActivityStateChecker.isActivityUnavailable(gameActivity)) {
            return;
        }
        gameActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AntiAddictionDialog.showSimpleDialog(gameActivity,
                        PluginHelper.getString(gameActivity, R.string.netease_mpay__anti_addiction_friendly_tip),
                        dialogMessage,
                        PluginHelper.getString(gameActivity, R.string.netease_mpay__anti_addiction_quit),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                aasCallback.onFinish();
                            }
                        });
            }
        });
    }

    /**
     * Shows a non-auto-closing real-name alert with the message, or config.aasHost when it is
     * empty. The verify button either notifies the caller (showTip, used for status 4) or opens
     * the real-name prompt with autoAlert set, which skips the block checks. The close button
     * dismisses the alert, releases, and clears the shared dialog field.
     */
    private void showRealNameAlert(final String message, final boolean showTip) {
        if (ActivityStateChecker.isActivityUnavailable(gameActivity)) {
            return;
        }
        gameActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String text = TextUtils.isEmpty(message) ? config.aasHost : message;
                synchronized (AntiAddiction.this) {
                    dialog = AntiAddictionDialog.createDialog(gameActivity, PluginHelper.getString(gameActivity, R.string.netease_mpay__anti_addiction_friendly_tip), text,
                                    PluginHelper.getString(gameActivity, R.string.netease_mpay__anti_addiction_verify),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            if (showTip) {
                                                aasCallback.onNotify(true, true);
                                            } else {
                                                AntiAddiction.this.onRealName(false, config.aasHost, false, true);
                                            }
                                        }
                                    },
                                    PluginHelper.getString(gameActivity, R.string.netease_mpay__anti_addiction_close),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            if (dialog != null) {
                                                dialog.dismiss();
                                            }
                                            aasCallback.onRelease(false, false);
                                            AntiAddiction.this.dialog = null;
                                        }
                                    }).setDismissOnClick(false).getDialog();
                }
            }
        });
    }

    /**
     * Schedules the countdown toast under tag "5" at most once until resetTiming. With h between 1
     * and 899 seconds it appears after 5 showing h - 5. With h of 900 or more it appears when 899
     * (14:59) remain; for example, h = 1200 waits 301. With h of 0 or less, nothing is scheduled.
     */
    private void showTimingAlert(final EventResponse g1) {
        if (gameQuit) {
            return;
        }
        if (timingDialogShown) {
            return;
        }

        if (gameActivity != null) {
            gameActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    final long h = g1.onlineTimeLeft;
                    if (h > 0 && h < 15 * 60) {
                        scheduler.schedule(new Runnable() {
                            @Override
                            public void run() {
                                // The Activity is checked again because it may be cleared by the
                                // time the delayed task runs.
                                if (gameActivity == null) {
                                    return;
                                }
                                gameActivity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        showTimingFloat(h - 5);
                                    }
                                });
                            }
                        }, 5, "5", true);
                    } else if (h >= 15 * 60) {
                        scheduler.schedule(new Runnable() {
                            @Override
                            public void run() {
                                if (gameActivity == null) {
                                    return;
                                }
                                gameActivity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        showTimingFloat(14 * 60 + 59);
                                    }
                                });
                            }
                        }, h - (14 * 60 + 59), "5", true);
                    }
                }

                // Fills the toast with the response's msgTip and the remaining seconds, wires the
                // real-name and onUrsRealnameClick actions, and shows it at an offset of 40 dp
                // converted to pixels; timingDialogShown is set only here, when the toast really
                // appears.
                private void showTimingFloat(long remains) {
                    String text = g1.msgTip;
                    timingFloat.setLeftTime(remains);
                    timingFloat.setListener(new CountdownToast.ToastActionListener() {
                        @Override
                        public void onRealnameClick() {
                            onRealName(false, config.aasHost, true);
                        }

                        @Override
                        public void onUrsRealnameClick() {
                            if (aasCallback != null) {
                                aasCallback.onNotify(false, false);
                            }
                        }
                    });
                    timingFloat.showToast(text, 0, com.netease.mpay.widget.UiUtils.dpToPx(40.0F));
                    timingDialogShown = true;
                }
            });
        }
    }

    /**
     * Game-side entry after onStart: it consumes timeoutPending exactly once. Example:
     * notifyGameTimeout sets the flag, the first call here shows the flow and clears it, and a
     * second call only logs. After gameQuit it clears the flag and shows nothing.
     */
    public synchronized void showNoTimeLeftDialog() {
        if (gameQuit) {
            timeoutPending = false;
            return;
        }
        if (timeoutPending) {
            timeoutPending = false;
            showNoTimeLeftDialogImpl();
        } else {
            Logger2.info("showNoTimeLeftDialog is not available");
        }
    }

    /**
     * Maps the role-check status to a dialog: 0 gives the real-name alert without tip, 4 gives the
     * real-name alert with tip, and any other value gives a simple message, defaulting to the
     * check-quit text, whose button releases. If the Activity is unusable, it releases at once so
     * the caller is not left waiting.
     */
    public synchronized void showNoTimeLeftDialogInner2(final int status, final String message) {
        if (aasCallback == null) {
            return;
        }
        if (ActivityStateChecker.isActivityUnavailable(gameActivity)) {
            aasCallback.onRelease(false, false);
            return;
        }
        gameActivity.runOnUiThread(new Runnable() {
            public void run() {
                boolean isLogout = status != 0;
                boolean notAdult = status == 4;
                if (isLogout && !notAdult) {
                    String val = TextUtils.isEmpty(message) ? PluginHelper.getString(gameActivity, R.string.netease_mpay__anti_addiction_check_quit_msg) : message;
                    AntiAddictionDialog.showSimpleDialog(gameActivity,
                            PluginHelper.getString(gameActivity, R.string.netease_mpay__anti_addiction_friendly_tip),
                            val,
                            PluginHelper.getString(gameActivity, R.string.netease_mpay__anti_addiction_iknow),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int which) {
                                    aasCallback.onRelease(false, false);
                                }
                            });
                } else {
                    showRealNameAlert(message, notAdult);
                }
            }
        });
    }

    /**
     * Applies a real-name result from the account side. It ignores the result when neither checked
     * nor verified; in normal mode it resets both caches and stops. Otherwise it updates the
     * manager session and picks a branch: finish when there is no uid or a third party reports
     * unverified, re-sync or re-query when verified, or just unblock the queue when checked but
     * unverified.
     */
    public void updateRealnameStatus(@Nullable final String sdkUid, String production, String channel, final boolean checked, boolean setByThirdParty, final boolean realnameVerified, final boolean noNeedFurtherProcess, final int expire) {
        Logger2.debug(String.format("updateRealnameStatus : %b, %b, %d", realnameVerified, noNeedFurtherProcess, expire));
        if (!checked && !realnameVerified) {
            Logger2.debug("force realname present, ignore the guide realname result");
            return;
        }
        if (config.isNormal()) {
            Logger2.debug("aas is closed");
            eventCache.reset();
            methodCache.clear();
            return;
        }

        // isSessionChanged is called before updateSession, and both results decide the verified,
        // non-cached branch below.
        boolean changed = aasManager.isSessionChanged(sdkUid, realnameVerified, noNeedFurtherProcess, expire);
        boolean updated = aasManager.updateSession(sdkUid, realnameVerified, noNeedFurtherProcess, expire);

        // && binds tighter than ||, so this is "no uid" or "set by a third party and not
        // verified".
        if (TextUtils.isEmpty(sdkUid) || setByThirdParty && !realnameVerified) {
            if (updated) {
                resetTiming();
                eventCache.reset();
                methodCache.clear();
            }
            if (aasCallback != null) {
                aasCallback.onFinish();
            }
        } else if (realnameVerified) {
            // A role enter held by the block queue for this uid is re-synced with that record's
            // fields; whether the sync succeeds or fails, the cached real-name prompt is dropped
            // and the queue is unblocked.
            AasRecord cached = eventCache.findRoleEnter(sdkUid);
            if (cached != null) {
                aasManager.syncRealnameStatus(cached.userId, cached.title, cached.token, cached.type, cached.extra, new EventUploader.Callback2() {
                    @Override
                    public void onFinish(GameEvent gameEvent, AasBaseResponse response) {
                        Logger2.log("sync realname status done:", gameEvent, response);
                        methodCache.clearRealname();
                        eventCache.unblock(sdkUid, realnameVerified, noNeedFurtherProcess);
                    }

                    @Override
                    public boolean onError(GameEvent gameEvent, int httpCode, String msg, int status) {
                        Logger2.log("sync realname status error: " + httpCode + ", " + msg, gameEvent);
                        methodCache.clearRealname();
                        eventCache.unblock(sdkUid, realnameVerified, noNeedFurtherProcess);
                        return false;
                    }
                });
            } else {
                methodCache.clearRealname();
                eventCache.reset();
                // When the session really changed, the session is quit with reason 8 and the
                // status is re-queried; the answer arrives in onQuerySuccess. Otherwise the new
                // status is sent to the pay host and the reply is not used.
                if (changed && updated) {
                    Logger2.debug("quit the aas process, and query the new status");
                    finishAasWithReason(8, false);
                    aasManager.queryStatus();
                } else {
                    aasManager.syncRealnameStatus(config.getPayHost(), sdkUid, config.getBrand(), production, channel, new EventUploader.Callback2() {
                        @Override
                        public void onFinish(GameEvent gameEvent, AasBaseResponse response) {
                        }

                        @Override
                        public boolean onError(GameEvent gameEvent, int httpCode, String msg, int status) {
                            return false;
                        }
                    });
                }
            }
        } else {
            eventCache.unblock(sdkUid, realnameVerified, noNeedFurtherProcess);
        }
    }

    /**
     * Cached by MethodCache while paused. It checks only for a null Activity, not for a finishing
     * one. The button finishes the session.
     */
    private void showFriendlyTip() {
        if (methodCache.blockDialog(MethodCache.SHOW_FRIENDLY_TIP_METHOD)) {
            return;
        }
        if (gameActivity != null) {
            gameActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AntiAddictionDialog.showSimpleDialog(gameActivity,
                            PluginHelper.getString(gameActivity, R.string.netease_mpay__anti_addiction_friendly_tip),
                            dialogMessage,
                            PluginHelper.getString(gameActivity, R.string.netease_mpay__anti_addiction_iknow),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    aasCallback.onFinish();
                                }
                            });
                }
            });
        }
    }

    /**
     * Reports zero time first, even if the Activity is gone. Then, on the UI thread and unless the
     * block queue holds it: when real-name is not required, it opens the forced real-name prompt
     * with dialogMessage, or accountId when that is empty. When real-name is required and
     * verified, it shows the quit flow. When required but unverified, it does nothing. MethodCache
     * re-invokes this method after a resume.
     */
    public synchronized void showNoTimeLeftDialogImpl() {
        if (gameQuit) {
            return;
        }
        if (aasCallback != null) {
            aasCallback.onTimeLeft(true, 0);
        }
        if (ActivityStateChecker.isActivityUnavailable(gameActivity)) {
            return;
        }
        gameActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (eventCache.shouldBlock(BlockQueue.OperationType.SHOW_NO_TIME_LEFT)) {
                    return;
                }
                if (!aasManager.isRealnameRequired()) {
                    AntiAddiction.this.onRealName(true, TextUtils.isEmpty(dialogMessage) ? config.accountId : dialogMessage, true);
                } else if (aasManager.isRealnameVerified()) {
                    if (methodCache.blockDialog(MethodCache.SHOW_NO_TIME_LEFT_DIALOG_METHOD)) {
                        return;
                    }
                    String val = TextUtils.isEmpty(dialogMessage) ? PluginHelper.getString(gameActivity, R.string.netease_mpay__anti_addiction_force_quit_msg) : dialogMessage;
                    if (aasManager.isRestricted()) {
                        // Restricted accounts get a dialog whose first action notifies the caller
                        // and whose second resets timing and finishes.
                        InvalidRealnameDialog.show(gameActivity,
                                val,
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        aasCallback.onNotify(false, false);
                                    }
                                },
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        resetTiming();
                                        aasCallback.onFinish();
                                    }
                                });
                    } else {
                        // The caller is told to finish before the dialog appears; the button
                        // resets timing and finishes again.
                        aasCallback.onFinish();
                        AntiAddictionDialog.showSimpleDialog(gameActivity,
                                PluginHelper.getString(gameActivity, R.string.netease_mpay__anti_addiction_friendly_tip),
                                val,
                                PluginHelper.getString(gameActivity, R.string.netease_mpay__anti_addiction_iknow),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        resetTiming();
                                        aasCallback.onFinish();
                                    }
                                });
                    }
                }
            }
        });
    }

    /**
     * Only the game Activity counts; pausing makes later dialog calls go into MethodCache.
     */
    public void onActivityPaused(Activity activity) {
        if (activity == gameActivity) {
            methodCache.pause();
        }
    }

    /**
     * Resuming runs any cached dialog and then calls restoreBlock on the block queue.
     */
    public void onActivityResume(Activity activity) {
        if (activity == gameActivity) {
            methodCache.resume();
            eventCache.restoreBlock();
        }
    }

    /**
     * Created lazily by getInstance and cleared by onGameQuit.
     */
    private static AntiAddiction instance;

    public static AntiAddiction getInstance() {
        synchronized (AntiAddiction.class) {
            if (instance == null) {
                instance = new AntiAddiction();
            }
        }
        return instance;
    }

    /**
     * Sets up the lifecycle monitor and the event store with the Application.
     */
    static public void onApplicationCreate(Application app) {
        ActivityLifecycleMonitor.init(app);
        EventStore.init(app);
    }

    /**
     * The uid, app id (kept in gameId) and platform from checkRealnameWithSn; matches compares
     * only uid and platform, null-safe through TextUtils.equals.
     */
    public static class LoginInfo {
        String sdkUid;
        String gameId;
        String platform;

        public LoginInfo(String sdkUid, String gameId, String platform) {
            this.sdkUid = sdkUid;
            this.gameId = gameId;
            this.platform = platform;
        }

        public boolean matches(String sdkUid, String loginChannel) {
            return TextUtils.equals(this.sdkUid, sdkUid) && TextUtils.equals(this.platform, loginChannel);
        }
    }

    public static class ActivityStateChecker {
        public static boolean isActivityUnavailable(Activity activity) {
            // An Activity counts as unusable if it is null, finishing or destroyed.
            return activity == null || activity.isFinishing() || activity.isDestroyed();
        }
    }

    /**
     * 方法缓存状态机，将各个弹框的展示方法做缓存控制
     */
    public static class MethodCache {
        /**
         * A single slot holds at most one deferred dialog id, with priority: blockDialog
         * overwrites only an empty slot or a cached real-name prompt, so among the quit,
         * friendly-tip and no-time-left dialogs the first one cached stays. blockRealname fills an
         * empty slot or replaces a non-forced prompt. Example: while paused, a guide prompt is
         * cached, then a forced prompt replaces it, then a quit dialog replaces that, and a later
         * friendly tip is dropped.
         */
        private static final int SHOW_FORCE_REALNAME_DIALOG_METHOD = 1002;
        private static final int SHOW_FRIENDLY_TIP_METHOD = 1003;
        private static final int SHOW_QUIT_DIALOG_METHOD = 1001;
        private static final int SHOW_NO_TIME_LEFT_DIALOG_METHOD = 1000;
        private final static int INVALID_TYPE = -1;
        private int cachedDialogId = INVALID_TYPE;

        private boolean cachedRealnameFlag;
        private String cachedRealnameText;
        /**
         * Starts true, so nothing is cached until the first pause.
         */
        private boolean resumed = true;

        private MethodCache() {
        }

        /**
         * Runs only when resumed and a call is cached, then empties the slot. Since resumed is
         * true, the re-invoked method's block check passes and does not cache itself again.
         */
        private final void execCachedMethod() {
            Logger2.debug("enter exec in MethodCache");
            if (cachedDialogId != INVALID_TYPE && resumed) {
                switch (cachedDialogId) {
                    case SHOW_FORCE_REALNAME_DIALOG_METHOD:
                        AntiAddiction.getInstance().onRealName(cachedRealnameFlag, cachedRealnameText, true);
                        break;
                    case SHOW_NO_TIME_LEFT_DIALOG_METHOD:
                        AntiAddiction.getInstance().showNoTimeLeftDialogImpl();
                        break;
                    case SHOW_QUIT_DIALOG_METHOD:
                        AntiAddiction.getInstance().showQuitDialog();
                        break;
                    case SHOW_FRIENDLY_TIP_METHOD:
                        AntiAddiction.getInstance().showFriendlyTip();
                        break;
                }
                cachedDialogId = INVALID_TYPE;
            }
        }

        public final void resume() {
            Logger2.debug("enter onResume in MethodCache");
            // Holds the AntiAddiction monitor before the class lock, so the replayed method, which
            // may be synchronized on the instance, runs with both held.
            synchronized (AntiAddiction.getInstance()) {
                synchronized (MethodCache.class) {
                    resumed = true;
                    execCachedMethod();
                }
            }
        }

        /**
         * Every MethodCache field is guarded by the static MethodCache.class lock.
         */
        public final void pause() {
            Logger2.debug("enter onPause in MethodCache");
            synchronized (MethodCache.class) {
                resumed = false;
            }
        }

        public void clear() {
            Logger2.debug("enter clear in MethodCache");
            synchronized (MethodCache.class) {
                cachedDialogId = INVALID_TYPE;
                cachedRealnameFlag = false;
                cachedRealnameText = null;
            }
        }

        /**
         * Drops the slot only when it holds the real-name prompt, so a cached quit or tip dialog
         * survives a real-name update.
         */
        public void clearRealname() {
            Logger2.debug("enter clearRealname in MethodCache");
            synchronized (MethodCache.class) {
                if (cachedDialogId == SHOW_FORCE_REALNAME_DIALOG_METHOD) {
                    cachedDialogId = INVALID_TYPE;
                    cachedRealnameFlag = false;
                    cachedRealnameText = null;
                }
            }
        }

        /**
         * Returns false while resumed, so the caller shows the dialog. While paused it returns
         * true in every case, and the call is cached only as the slot rules allow.
         */
        public boolean blockDialog(int type) {
            Logger2.debug("enter blockDialog in MethodCache " + type);
            synchronized (MethodCache.class) {
                if (resumed) {
                    return false;
                }

                switch (cachedDialogId) {
                    case INVALID_TYPE:
                    case SHOW_FORCE_REALNAME_DIALOG_METHOD:
                        Logger2.debug("enter blockDialog and cache the dialog");
                        cachedDialogId = type;
                        break;
                }
            }
            Logger2.debug("enter blockDialog, do block");
            return true;
        }

        /**
         * Like blockDialog, but it also stores the prompt's force flag and text for the replay.
         */
        public boolean blockRealname(int type, boolean forceRealname, String message) {
            Logger2.debug("enter blockRealname in MethodCache");
            synchronized (MethodCache.class) {
                if (resumed) {
                    return false;
                }

                switch (cachedDialogId) {
                    case INVALID_TYPE:
                        Logger2.debug("enter blockRealname and cache the realname");
                        cachedDialogId = type;
                        cachedRealnameFlag = forceRealname;
                        cachedRealnameText = message;
                        break;
                    case SHOW_FORCE_REALNAME_DIALOG_METHOD:
                        if (!cachedRealnameFlag) {
                            Logger2.debug("enter blockRealname and cache the realname");
                            cachedDialogId = type;
                            cachedRealnameFlag = forceRealname;
                            cachedRealnameText = message;
                        }
                }

            }
            Logger2.debug("enter blockRealname, do block");
            return true;
        }
    }

    private final MethodCache methodCache = new MethodCache();

    private final BlockQueue eventCache = new BlockQueue();

    /**
     * Latest server or error message, read by the quit, friendly-tip and no-time-left dialogs.
     */
    private String dialogMessage;

    /**
     * Tags used: "1" background quit, "2" next timing, "3" float refresh, "4" end of time, "5"
     * countdown toast; resetTiming cancels all of them.
     */
    private final TaskScheduler scheduler = new TaskScheduler();

    /**
     * Opens the real-name dialog on the UI thread if one is set and the Activity is alive.
     * autoAlert shows it at once, bypassing every block. Otherwise statusWatch adds the
     * block-queue check, and MethodCache defers it while paused. Because of short-circuiting, a
     * prompt held by the queue is never cached. When the dialog reports it was shown, the queue is
     * blocked with FORCE_REALNAME or GUIDE_REALNAME and the message.
     */
    public void onRealName(final boolean force, final String message, final boolean statusWatch, final boolean autoAlert) {
        if (null == realNameDialog) {
            return;
        }
        if (ActivityStateChecker.isActivityUnavailable(gameActivity)) {
            return;
        }
        gameActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (autoAlert) {
                    realNameDialog.show(true, force, message);
                    return;
                }
                if ((statusWatch && eventCache.shouldBlockRealName(force, message))
                        || methodCache.blockRealname(MethodCache.SHOW_FORCE_REALNAME_DIALOG_METHOD, force, message)) {
                    // blocked
                    return;
                }

                boolean shown = realNameDialog.show(false, force, message);
                if (shown) {
                    eventCache.blockBy(new BlockQueue.BlockSource(force ? BlockQueue.BlockReason.FORCE_REALNAME : BlockQueue.BlockReason.GUIDE_REALNAME, message));
                }
            }
        });
    }

}
