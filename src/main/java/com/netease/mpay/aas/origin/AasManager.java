/*
 * Tracks one player session record and the event currently in flight, and turns enter, timing,
 * quit and query calls into GameEvent uploads through an EventQueue. enter stores the record and
 * uploads an ENTER event. On success, a TIMING event carrying the server's role enter serial and
 * timestamp replaces it, and onTick, startTiming and updateOnlineTime then report online seconds
 * on it. quit turns it into a QUIT event. Upload failures mostly go to handleError, which maps
 * server codes to ErrorType values for the Listener and may drop the queue and current event;
 * runTask runs each task at once on the calling thread.
 */
package com.netease.mpay.aas.origin;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.mpay.Logger2;
import com.netease.mpay.aas.origin.request.AasBaseResponse;
import com.netease.mpay.aas.origin.request.EventResponse;
import com.netease.ntunisdk.ngplugin.common.CompositeHelper;
import com.netease.ntunisdk.ngplugin.common.StringUtils;

import java.util.HashMap;

public class AasManager implements TimeService.TimeListener {
    /**
     * handleError chooses these: 100 gives USER_LOGOUT, 200 STOP_AAS, 402 FORCE_REAL_NAME, 401,
     * 403 to 406 and 420 TIME_OUT_FOR_AAS, and 400 or any other code NORMAL.
     */
    public enum ErrorType {
        USER_LOGOUT, STOP_AAS, NORMAL, FORCE_REAL_NAME, TIME_OUT_FOR_AAS
    }

    /**
     * Null until enter is called; clearSession, release and quit with needClearRole set it back to
     * null, and the helper task and callbacks change its fields through getSession.
     */
    private AasRecord session;
    /**
     * ENTER while an enter awaits its reply, TIMING after a successful enter, QUIT only inside
     * quit, and null when idle; uploads always get a copy, because this object keeps being changed
     * after it is sent.
     */
    private GameEvent currentEvent;
    private Listener listener;
    private EventQueue eventQueue = new EventQueue();
    /**
     * Filled from the sessionId of the record given to enter or from setRoleName; an empty value
     * never overwrites it, and it is put into query and check events.
     */
    private String roleName;
    /**
     * Makes setListener take effect once until release clears it.
     */
    private boolean listenerSet;

    @Nullable
    public synchronized HashMap<String, Object> getTimeStatus() {
        if (session == null || !session.enabled) {
            return null;
        }
        long status = session.isReady() ? session.status : TimeService.getInstance().getRemaining();
        if (status < 0) {
            return null;
        }
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("leftTime", status);
        map.put("isRealname", session.forced);
        return map;
    }

    /**
     * Repeats enter with the stored record; with no session, enter returns before any upload.
     */
    public void reEnterSession() {
        enter(session);
    }

    /**
     * True only from the moment enter's task creates the ENTER event until a success reply
     * replaces it with TIMING or an error clears it.
     */
    public boolean isEntering() {
        return (currentEvent != null && currentEvent.type == EventType.ENTER);
    }

    public void setListener(Listener listener) {
        if (listenerSet) {
            return;
        }
        listenerSet = true;
        this.listener = listener;

        // The queue's shared callback ignores successes and passes every error to handleError.
        eventQueue.initQueue(new EventUploader.Callback2() {
            @Override
            public void onFinish(GameEvent event, AasBaseResponse response) {

            }

            @Override
            public boolean onError(GameEvent event, int code, String reason, int type) {
                return handleError(event, code, reason);
            }
        });
    }


    /**
     * The queue is reset and replaced with a fresh one. listenerSet is cleared last so a later
     * setListener is accepted again.
     */
    public void release() {
        eventQueue.reset();
        eventQueue = new EventQueue();
        clearSession();
        listener = null;
        listenerSet = false;
    }

    public void clearSession() {
        session = null;
        currentEvent = null;
    }

    public boolean isRealnameRequired() {
        // With no session, real-name is treated as required.
        return session == null ? true : session.forced;
    }

    public boolean isRealnameVerified() {
        if (session == null) {
            return false;
        }
        // Counts as verified only when the session is both forced and enabled.
        return session.forced && session.enabled;
    }

    public boolean isRestricted() {
        // Only a count of exactly 3 means restricted.
        return session != null && session.count == 3;
    }


    /**
     * Builds a CHECK_QUERY event from the given credentials plus the stored roleName; the caller's
     * callback gets the result directly, so handleError is not involved.
     */
    public void checkRealnameStatus(final String accountId, final String sessionId, final String token, final String name, final String certNum, final EventUploader.Callback2 calliback) {
        Logger2.log("checkRealnameStatus >>> call", accountId, sessionId, token);
        runTask(new Runnable() {
            @Override
            public void run() {
                eventQueue.upload(new GameEvent(EventType.CHECK_QUERY, accountId, sessionId, token, roleName, name, certNum), calliback);
            }
        });
    }

    public void checkRole(AasRecord record, @NonNull final RoleCheckCallback calliback) {
        Logger2.log("check >>> call", record);
        final GameEvent event = new GameEvent(EventType.CHECK, record);
        // onError reports the failure as true, code, type and reason and returns true without
        // calling handleError, so no session or queue state changes.
        eventQueue.upload(event, new EventUploader.Callback2() {
            @Override
            public void onFinish(GameEvent event, AasBaseResponse response) {
                Logger2.log("check >>> onFinish", response);
                EventResponse eventResponse = (EventResponse) response;
                calliback.onCheckResult(false, eventResponse.code, eventResponse.subCode, eventResponse.msg);
            }

            @Override
            public boolean onError(GameEvent event, int code, String reason, int type) {
                calliback.onCheckResult(true, code, type, reason);
                return true;
            }
        });
    }


    /**
     * The record is stored even when it is null or disabled, which stops every later step. If a
     * TIMING event is live, it is first closed as QUIT with the elapsed time and queued, and then
     * a fresh ENTER event is uploaded.
     */
    public void enter(final AasRecord record) {
        Logger2.log("enter >>> call", record);
        long currentTime = TimeService.getInstance().getElapsed();
        session = record;
        if (session != null && !TextUtils.isEmpty(session.sessionId)) {
            roleName = session.sessionId;
        }

        if (session == null || !session.enabled) {
            return;
        }
        // Example: with a previous role still timing and 120 elapsed, that event is queued as QUIT
        // with online time 120 before the new ENTER.
        if (currentEvent != null && currentEvent.type == EventType.TIMING) {
            currentEvent.type = EventType.QUIT;
            currentEvent.setOnlineTime(currentTime);
            eventQueue.offerEvent(currentEvent.copy());
        }
        currentEvent = null;
        runTask(new Runnable() {
            @Override
            public void run() {
                currentEvent = new GameEvent(EventType.ENTER, record);
                eventQueue.upload(currentEvent.copy(), new EventUploader.Callback2() {
                    @Override
                    public void onFinish(GameEvent event, AasBaseResponse response) {
                        Logger2.log("enter >>> onFinish", response);
                        // Drops replies when the role no longer matches the session (checked by
                        // isEventRelevant) or when the event is no longer an ENTER.
                        if (response == null || !isRelevantEvent(AasManager.this, event) || event.type != EventType.ENTER) {
                            return;
                        }
                        EventResponse eventResponse = (EventResponse) response;
                        session.retries = eventResponse.retries;
                        // The new TIMING event inherits the entered event's data, and it is queued
                        // with offerEvent rather than uploaded with its own callback.
                        currentEvent = new GameEvent(EventType.TIMING, event);
                        currentEvent.setRoleEnterSN(eventResponse.roleEnterSn);
                        currentEvent.setTimeStamp(eventResponse.serverNow);
                        eventQueue.offerEvent(currentEvent.copy());
                        listener.onEnterSuccess(currentEvent, eventResponse);
                    }

                    @Override
                    public boolean onError(GameEvent event, int code, String reason, int type) {
                        // Errors on non-ENTER events return false here and are not passed to
                        // handleError.
                        if (event.type != EventType.ENTER) {
                            return false;
                        }
                        return handleError(event, code, reason);
                    }
                });
            }
        });
    }

    /**
     * Runs the task at once on the calling thread, so every state change in the task is done
     * before the caller's method returns; null is skipped.
     */
    private void runTask(@Nullable Runnable r) {
        if (r != null) {
            r.run();
        }
    }

    public void setRoleName(String roleId) {
        if (!TextUtils.isEmpty(roleId)) {
            this.roleName = roleId;
        }
    }

    public void queryStatus() {
        Logger2.log("onQuery >>> call");
        runTask(new Runnable() {
            @Override
            public void run() {
                Logger2.log("onQuery >>> init done, ready to execute");
                // The QUERY event is built from whatever session is stored, and a null reply is
                // ignored.
                GameEvent event = new GameEvent(EventType.QUERY, getSession(AasManager.this));
                AasManager.getEventQueue(AasManager.this).upload(event, new EventUploader.Callback2() {
                    @Override
                    public void onFinish(GameEvent event, AasBaseResponse response) {
                        Logger2.log("onQuery >>> onFinish", response);
                        if (response == null) return;

                        AasManager.getListener(AasManager.this).onQuerySuccess(event, response);
                    }

                    @Override
                    public boolean onError(GameEvent event, int code, String reason, int type) {
                        return AasManager.this.handleError(event, code, reason);
                    }
                });
            }
        });
    }

    /**
     * Same shape as checkRealnameStatus, but it sends a QUERY event.
     */
    public void syncRealnameStatus(final String accountId, final String sessionId, final String token, final String name, final String certNum, final EventUploader.Callback2 calliback) {
        Logger2.log("syncRealnameStatus >>> call", accountId, sessionId, token);
        runTask(new Runnable() {
            @Override
            public void run() {
                eventQueue.upload(new GameEvent(EventType.QUERY, accountId, sessionId, token, roleName, name, certNum), calliback);
            }
        });
    }

    public void syncGameRoleStatusOnBind(final String sdkUid, final boolean forced, final int count, final boolean enabled, final String roleId) {
        Logger2.log("syncGameRoleStatusOnBind >>> call", sdkUid);
        // Elapsed time is read before the guard and passed to the task, which uses it as the
        // online time of the QUIT event.
        long onlineTime = TimeService.getInstance().getElapsed();
        if (currentEvent == null || session == null) {
            return;
        }
        runTask(new SyncRoleStatusTask(this, sdkUid, onlineTime, roleId, forced, count, enabled));
    }

    /**
     * True when the account id is empty, there is no session or its title differs; otherwise true
     * only if enabled, forced or count differ, e.g. the same account with a stored count of 3 and
     * a passed count of 2 gives true.
     */
    public boolean isSessionChanged(String accountId, boolean forced, boolean realForced, int count) {
        if (TextUtils.isEmpty(accountId) ||
                session == null ||
                !TextUtils.equals(accountId, session.title)) {
            return true;
        }

        return realForced != session.enabled || forced != session.forced || count != session.count;
    }

    /**
     * Acts only on an ENTER or TIMING event. A TIMING event becomes QUIT in place and keeps its
     * online time, while an ENTER event that was never confirmed is replaced by a new QUIT with
     * online time 0. A copy is uploaded and the current event is then cleared.
     */
    public void quit(final int reason, boolean needClearRole) {
        Logger2.log(StringUtils.concatWithInt("quit >>> call ", reason), currentEvent, session);
        long currentTime = TimeService.getInstance().getElapsed();
        if (currentEvent == null) {
            return;
        }

        if (currentEvent.type != EventType.TIMING && currentEvent.type != EventType.ENTER) {
            return;
        }
        // The session is dropped only when the event belongs to it.
        if (needClearRole && isEventRelevant(currentEvent)) {
            Logger2.log("clear current role in aas");
            session = null;
        }
        currentEvent.setOnlineTime(currentTime);
        runTask(new Runnable() {
            @Override
            public void run() {
                if (currentEvent.type == EventType.TIMING) {
                    currentEvent.type = EventType.QUIT;
                } else {
                    currentEvent = new GameEvent(EventType.QUIT, currentEvent);
                    currentEvent.setOnlineTime(0);
                }
                currentEvent.setQuitReason(reason);
                getEventQueue(AasManager.this).upload(currentEvent.copy(), new EventUploader.Callback2() {
                    @Override
                    public void onFinish(GameEvent event, AasBaseResponse response) {
                        Logger2.log("quit >>> onFinish", event, response);
                    }

                    @Override
                    public boolean onError(GameEvent event, int code, String reason, int type) {
                        return handleError(event, code, reason);
                    }
                });
                currentEvent = null;
            }
        });
    }

    private boolean isEventRelevant(@Nullable GameEvent event) {
        // Only QUIT, TIMING and ENTER events can match, and only when aid equals session.sourceId
        // and roleId equals session.description.
        if (event == null || session == null) {
            return false;
        }
        if (event.type == EventType.QUIT || event.type == EventType.TIMING || event.type == EventType.ENTER) {
            return event.aid == session.sourceId &&
                    TextUtils.equals(event.roleId, session.description);
        }
        return false;
    }

    /**
     * Returns false for a null event, and for any code but 400 when the event does not match
     * currentEvent; otherwise it changes the session, tells the listener and returns true.
     */
    public boolean handleError(GameEvent event, int code, String reason) {
        if (event == null) {
            return false;
        }
        // Code 400 skips the relevance check, so a reset happens even when nothing is current.
        if (400 != code) {
            if (currentEvent == null || !currentEvent.isRelevant(event)) {
                return false;
            }
        }
        if (session != null) {
            // Code 200 disables the session; every other code sets its status to 0. Example: 402
            // on the current event sets status 0, sends FORCE_REAL_NAME and returns true.
            if (code != 200) {
                session.status = 0;
            } else {
                session.enabled = false;
            }
        }

        switch (code) {
            case 100:
                if (listener != null) {
                    listener.onAASError(event, ErrorType.USER_LOGOUT, reason);
                }
                break;
            case 200:
                // Code 200 drops the current event and the whole queue before STOP_AAS is
                // reported.
                currentEvent = null;
                eventQueue.clearQueue();
                if (listener != null) {
                    listener.onAASError(event, ErrorType.STOP_AAS, reason);
                }
                break;
            case 400:
                currentEvent = null;
                eventQueue.clearQueue();
                // The failed event is turned into JSON after the queue is cleared and handed to
                // onResetData.
                String data = event.toJson();
                Logger2.log("Reset Event Queue!!!");
                if (listener != null) {
                    listener.onResetData(data);
                }

                // Code 400 never clears enabled, so NORMAL is sent only if the session was already
                // enabled.
                if (listener != null && session != null && session.enabled) {
                    listener.onAASError(event, ErrorType.NORMAL, reason);
                }
                break;
            case 402:
                if (listener != null) {
                    listener.onAASError(event, ErrorType.FORCE_REAL_NAME, reason);
                }
                break;
            case 401:
            case 403:
            case 404:
            case 405:
            case 406:
            case 420:
                if (listener != null) {
                    listener.onAASError(event, ErrorType.TIME_OUT_FOR_AAS, reason);
                }
                break;
            default:
                if (listener != null) {
                    listener.onAASError(event, ErrorType.NORMAL, reason);
                }
        }
        return true;
    }

    public boolean updateSession(String title, boolean isForceRealName, boolean isVerified, int isPlayLimit) {
        // Applies only when the stored title matches; otherwise nothing changes and false is
        // returned.
        if (session == null || !TextUtils.equals(session.title, title)) {
            return false;
        }

        session.enabled = isVerified;
        session.forced = isForceRealName;
        session.count = isPlayLimit;
        // Status -1 means the stored status no longer holds a time; getTimeStatus returns null for
        // a negative status.
        session.status = -1;
        return true;
    }

    /**
     * Called from the upload callbacks; onResetData gets the JSON of the event that got code 400.
     */
    public interface Listener {
        void onEnterSuccess(GameEvent event, EventResponse response);

        void onTimingSuccess(GameEvent event, EventResponse response);

        void onQuerySuccess(GameEvent event, AasBaseResponse response);

        void onResetData(@Nullable String data);

        void onAASError(GameEvent event, ErrorType type, String reason);
    }

    @Override
    public void onTick(int serviceType, long time) {
        // Runs on each tick: with a TIMING event, its online time becomes the tick's time and a
        // copy is queued; in any other state it only logs.
        CompositeHelper.appendAndLog(new StringBuilder("onDot >>> current queue is:"), this.eventQueue != null ? eventQueue.toString() : "empty");
        if (currentEvent != null && currentEvent.type == EventType.TIMING) {
            Logger2.log("onDot >>> call and process " + serviceType + " " + time, currentEvent, this.eventQueue);
            currentEvent.setOnlineTime(time);
            eventQueue.offerEvent(currentEvent.copy());
        }
    }

    /**
     * These static accessors let SyncRoleStatusTask, QuitCallback and QueryCallback read and
     * replace the manager's private state.
     */
    public static AasRecord getSession(AasManager manager) {
        return manager.session;
    }

    public static GameEvent getCurrentEvent(AasManager manager) {
        return manager.currentEvent;
    }

    public static GameEvent setCurrentEvent(AasManager manager, GameEvent event) {
        manager.currentEvent = event;
        return event;
    }

    public static EventQueue getEventQueue(AasManager manager) {
        return manager.eventQueue;
    }

    public static Listener getListener(AasManager manager) {
        return manager.listener;
    }

    public static boolean isRelevantEvent(AasManager manager, GameEvent gameEvent) {
        return manager.isEventRelevant(gameEvent);
    }

    public static String getRoleName(AasManager manager) {
        return manager.roleName;
    }

    /**
     * Only for a TIMING event. The given seconds become both the TimeService elapsed value and the
     * uploaded online time, and a new TIMING segment then starts from 0. For example, time 300
     * uploads 300, queues a new event at 0 and resets elapsed to 0.
     */
    public void updateOnlineTime(final long time) {
        if (currentEvent == null || currentEvent.type != EventType.TIMING) {
            return;
        }
        runTask(new Runnable() {
            @Override
            public void run() {
                TimeService.getInstance().getElapsed();
                TimeService.getInstance().setElapsedSeconds(time);
                currentEvent.setOnlineTime(time);
                eventQueue.upload(currentEvent.copy(), new EventUploader.Callback2() {
                    @Override
                    public void onFinish(GameEvent event, AasBaseResponse response) {
                        Logger2.log("timing >>> onFinish", response);
                        // On success, the serial is written to whichever event is current when the
                        // reply arrives, and the server time is passed to TimeService.
                        if (response == null || !isRelevantEvent(AasManager.this, event) || event.type != EventType.TIMING) {
                            return;
                        }
                        EventResponse eventResponse = (EventResponse) response;
                        currentEvent.setRoleEnterSN(eventResponse.roleEnterSn);
                        TimeService.getInstance().updateServerTime(eventResponse.serverNow);
                        listener.onTimingSuccess(event, eventResponse);
                    }

                    @Override
                    public boolean onError(GameEvent event, int code, String reason, int type) {
                        return handleError(event, code, reason);
                    }
                });
                // A copy of the fresh event is queued, as currentEvent keeps changing.
                currentEvent = new GameEvent(EventType.TIMING, currentEvent);
                currentEvent.setOnlineTime(0);
                eventQueue.offerEvent(currentEvent.copy());
                TimeService.getInstance().setElapsedSeconds(0);
            }
        });
    }

    /**
     * Runs only after a successful enter has set roleEnterSN; like updateOnlineTime, but the
     * online time is read from TimeService instead of being passed in.
     */
    public void startTiming() {
        Logger2.log("timing >>> call");
        if (currentEvent == null || TextUtils.isEmpty(currentEvent.roleEnterSN)) {
            return;
        }

        runTask(new Runnable() {
            @Override
            public void run() {
                long currentTime = TimeService.getInstance().getElapsed();
                currentEvent.setOnlineTime(currentTime);
                eventQueue.upload(currentEvent.copy(), new EventUploader.Callback2() {
                    @Override
                    public void onFinish(GameEvent event, AasBaseResponse response) {
                        Logger2.log("timing >>> onFinish", response);
                        if (response == null || !isRelevantEvent(AasManager.this, event) || event.type != EventType.TIMING) {
                            return;
                        }
                        EventResponse eventResponse = (EventResponse) response;
                        currentEvent.setRoleEnterSN(eventResponse.roleEnterSn);
                        TimeService.getInstance().updateServerTime(eventResponse.serverNow);
                        listener.onTimingSuccess(event, eventResponse);
                    }

                    @Override
                    public boolean onError(GameEvent event, int code, String reason, int type) {
                        return handleError(event, code, reason);
                    }
                });
                // Starts the next segment at 0 so the next report counts only time after this
                // upload.
                currentEvent = new GameEvent(EventType.TIMING, currentEvent);
                currentEvent.setOnlineTime(0);
                eventQueue.offerEvent(currentEvent.copy());
                TimeService.getInstance().setElapsedSeconds(0);
            }
        });
    }
}
