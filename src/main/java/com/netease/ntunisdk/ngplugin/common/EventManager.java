/*
 * Keeps one process-wide queue of event ids and shows a single confirm dialog at a time for them.
 * addEvent queues an id with its source and, unless a dialog is already up, either notifies the
 * game (in debug config) or calls showNextDialog. showNextDialog queries the head id and, on a
 * successful reply with flags 0, records it as currentEventId, obtains a dialog and posts
 * ShowDialogTask to the UI thread. Dismissing that dialog, or a failed query, removes the id and
 * moves on to the next one. Queue and dialog state is guarded by the instance monitor; activity
 * and dialogManager must be set before events arrive.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.netease.payconfirm.R;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

public final class EventManager {
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built instance.
     */
    public static volatile EventManager sInstance;

    /**
     * Maps each event id to its EventInfo; entries are added and removed together with eventQueue.
     */
    public final ConcurrentHashMap eventInfoMap = new ConcurrentHashMap<>();

    public boolean isEnabled = false;
    public boolean isInBackground = false;
    /**
     * Holds pending ids in FIFO order; the head is what showNextDialog queries, and an id stays
     * queued until its dialog is dismissed or it is removed.
     */
    public final ArrayList eventQueue = new ArrayList<>();

    /**
     * Holds the id whose dialog is shown or being prepared; while it is non-null, no second dialog
     * is started.
     */
    public String currentEventId = null;
    public DialogController dialog = null;
    public Activity activity;
    public DialogManager dialogManager;
    public final EventDialogCallback dialogCallback = new EventDialogCallback(this);

    public static EventManager getInstance() {
        if (sInstance == null) {
            synchronized (EventManager.class) {
                if (sInstance == null) {
                    sInstance = new EventManager();
                }
            }
        }
        return sInstance;
    }

    public final void addEvent(@NonNull String eventId, @NonNull String eventFrom) {
        synchronized (this) {
            ErrorLogger.log(String.format("Enter addEvent, eventId = %s, eventFrom = %s", eventId, eventFrom));

            // Events whose source is "3" are dropped while isInBackground is set; events from
            // other sources are still queued.
            if (isInBackground && "3".equals(eventFrom)) {
                ErrorLogger.log("receive eventId in background, ignore");
                return;
            }

            // A duplicate id is ignored, so the same id is never queued twice.
            if (eventQueue.contains(eventId)) {
                int level = ErrorLogger.logLevel.value;
                if (4 >= level) {
                    ErrorLogger.print(level, "PayConfirm", "event has been in the queue, addEvent ignore");
                }
                return;
            }
            // The monitor is re-entrant, so this inner block only groups the paired queue and map
            // update.
            synchronized (this) {
                eventQueue.add(eventId);
                eventInfoMap.put(eventId, new EventInfo(eventFrom));
            }

            // checkDialogState also clears a stale currentEventId whose dialog is no longer
            // showing, so a vanished dialog does not hold up the queue.
            if (checkDialogState()) {
                int level = ErrorLogger.logLevel.value;
                if (4 >= level) {
                    ErrorLogger.print(level, "PayConfirm", "dialog is showing, notifyNewEventArrived ignore");
                }
                return;
            }

            // In debug config only the game is notified; no dialog is shown from here.
            if (GlobalConfig.getInstance().debug) {
                ErrorLogger.logWarning("EventManager", "Enter notifyGame");
                dialogManager.notifyGameEventReached();
            } else {
                showNextDialog();
            }
        }
    }

    public final void removeEvent(@NonNull String eventId) {
        synchronized (this) {
            synchronized (this) {
                eventQueue.remove(eventId);
                eventInfoMap.remove(eventId);
            }

            // Closes the dialog only when the removed id is the one on screen; dismissDialog then
            // also advances to the next event.
            if (checkDialogState()) {
                if (TextUtils.equals(eventId, currentEventId)) {
                    dismissDialog(dialog.getDialog());
                }
            }
        }
    }

    /**
     * Returns quietly on an empty queue; the callback uses the head id captured here, whatever
     * happens to the queue before the reply.
     */
    public final synchronized void showNextDialog() {
        if (eventQueue.isEmpty()) {
            return;
        }
        String eventId = (String) eventQueue.get(0);

        new SessionAdapter(new PayConfirmQueryRequest(eventId, 0), new DataCallback<SampleBuffer>() {
            @Override
            public final void deliver(@NonNull DataResult<SampleBuffer> result) {
                // A reply counts only if it succeeded, carries data and has flags 0; anything else
                // drops this id and tries the next, so a run of failures walks through the queue.
                if (result.success && result.data != null && result.data.flags == 0) {
                    String message = result.data.label;
                    // With no activity set, a successful reply is ignored and the id stays at the
                    // head.
                    if (activity != null) {
                        if (currentEventId != null) {
                            ErrorLogger.logWarning("EventManager", "当前已显示弹框，不可再次调用");
                            return;
                        }

                        currentEventId = eventId;

                        String okText = activity.getString(R.string.netease_push_manage__ok);
                        String cancelText = activity.getString(R.string.netease_push_manage__cancel);

                        // prefer the top activity unless it is gone or finishing
                        Activity currentActivity = dialogManager.getTopActivity();
                        if (currentActivity == null || currentActivity.isFinishing() || currentActivity.isDestroyed()) {
                            currentActivity = activity;
                        }

                        // The dialog is created now but shown later on the UI thread;
                        // ShowDialogTask reads eventManager.dialog when it runs, so a dismiss in
                        // between makes it do nothing.
                        dialog = dialogManager.obtainConfirmDialog(currentActivity);
                        activity.runOnUiThread(new ShowDialogTask(EventManager.this, message, okText, cancelText));
                    }
                } else {
                    removeEvent(eventId);
                    showNextDialog();
                }
            }
        }).execute();
    }

    /**
     * Takes the dialog the user acted on; if it is not the recorded one, it is closed as well,
     * then the recorded dialog is closed, its id removed and the next event shown.
     */
    public final void dismissDialog(@NonNull Dialog clickedDialog) {
        synchronized (this) {
            if (!checkDialogState()) {
                ErrorLogger.logWarning("EventManager", "当前未显示弹框");
                return;
            }

            if (dialog.getDialog() != clickedDialog) {
                int level = ErrorLogger.logLevel.value;
                if (4 >= level) {
                    ErrorLogger.print(level, "EventManager", "当前显示的弹框与记录的弹框不一致");
                }
                clickedDialog.dismiss();
            }

            dialog.dismiss();
            dialog = null;

            String eventId = currentEventId;
            synchronized (this) {
                eventQueue.remove(eventId);
                eventInfoMap.remove(eventId);
            }
            currentEventId = null;

            showNextDialog();
        }
    }

    /**
     * Returns true only when an id is recorded and its dialog is showing; a recorded id without a
     * showing dialog is treated as stale, so the id and any dialog are cleared and false returned;
     * with no id it returns false and changes nothing.
     */
    public final boolean checkDialogState() {
        boolean eventIdExist = !TextUtils.isEmpty(currentEventId);

        boolean isShowing = dialog != null && dialog.isShowing();

        if (!eventIdExist || isShowing) {
            return eventIdExist;
        } else {
            currentEventId = null;
            if (dialog != null) {
                dialog.dismiss();
                dialog = null;
            }
            return false;
        }
    }

    /**
     * Runs on the UI thread under the manager's lock, so it reads the dialog field consistently
     * with dismissDialog.
     */
    public static final class ShowDialogTask implements Runnable {

        public final EventManager eventManager;

        public final String message;

        public final String okText;

        public final String cancelText;

        public ShowDialogTask(EventManager eventManager, String message, String okText, String cancelText) {
            this.eventManager = eventManager;
            this.message = message;
            this.okText = okText;
            this.cancelText = cancelText;
        }

        @Override
        public final void run() {
            synchronized (eventManager) {
                DialogController current = eventManager.dialog;
                if (current != null) {
                    current.show(message, okText, cancelText, eventManager.dialogCallback);
                }
            }
        }
    }

    public static final class EventInfo {

        public final String eventFrom;

        public EventInfo(String eventFrom) {
            this.eventFrom = eventFrom;
        }

    }

    /**
     * Given to every shown dialog as its listener, holding the manager so dialog actions can reach
     * it.
     */
    public static final class EventDialogCallback implements DialogListener {

        public final EventManager eventManager;

        public EventDialogCallback(EventManager eventManager) {
            this.eventManager = eventManager;
        }
    }
}
