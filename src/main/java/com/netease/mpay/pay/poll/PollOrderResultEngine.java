/*
 * Polls the server for an order's status until it is locked, then tells a ResultDispatcher.
 * pollOrderResult starts a loop in which scheduleQuery posts pollOrderResultInternal after the
 * delay, and each unlocked answer reposts it with the same delay. A loop query is sent only when
 * the engine is not stopped, the static canStartPolling is set and paused is true. paused is set
 * one second into a resume that still holds and cleared on pause. The lifecycle observer also
 * sends one extra query on each resume and stops the engine on destroy.
 */
package com.netease.mpay.pay.poll;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.netease.mpay.Logger2;
import com.netease.mpay.PaymentResult;
import com.netease.mpay.intent.SignPayIntent;
import com.netease.mpay.pay.activity.BasePayActivity;
import com.netease.mpay.server.response.StatusResponse;
import com.netease.mpay.task.base.TaskCallback;
import com.netease.mpay.task.request.OrderQueryTask;

import java.util.Timer;
import java.util.TimerTask;

public class PollOrderResultEngine {
    /**
     * statusResponse is set by bind only on the locked path, just before onResult(0, SUCCESS).
     * Other onResult calls leave whatever was bound before, which is null if nothing was.
     */
    public abstract static class ResultDispatcher {
        @Nullable
        protected StatusResponse statusResponse;
        private ResultDispatcher bindResponse(StatusResponse o) {
            this.statusResponse = o;
            return this;
        }

        public abstract void onResult(int style, @Nullable PaymentResult result, @Nullable String message);

        public static ResultDispatcher bind(ResultDispatcher dispatcher, StatusResponse o) {
            return dispatcher.bindResponse(o);
        }
    }
    public interface PayLauncher {
        void startPayment(TaskCallback.ErrorInfo errorInfo, String msg, boolean autoLoginEnabled, BasePayActivity.ActionCallback callback);
    }
    @NonNull
    private final FragmentActivity activity;
    @NonNull
    private final SignPayIntent signPayIntent;
    @NonNull
    private final ResultDispatcher resultDispatcher;
    @NonNull
    private final PayLauncher payLauncher;
    /**
     * True only after a resume has lasted a second and until the next pause; loop queries are sent
     * only while it is true. It is written from the Timer thread as well as the main thread.
     */
    private volatile boolean paused = false;
    /**
     * Set by pollOrderResult and cleared only inside shouldStop once stopped is seen. Until then a
     * second pollOrderResult returns at once, even after a stop.
     */
    private volatile boolean polling = false;
    /**
     * Starts true, so nothing polls before pollOrderResult is called.
     */
    private volatile boolean stopped = true;

    public PollOrderResultEngine(@NonNull FragmentActivity activity, @NonNull SignPayIntent intent, @NonNull ResultDispatcher resultDispatcher, @NonNull PayLauncher payLauncher) {
        this.activity = activity;
        this.signPayIntent = intent;
        this.resultDispatcher = resultDispatcher;
        this.payLauncher = payLauncher;
        // Registered in the constructor, so the engine follows the activity from construction. The
        // timer holds at most one pending resume check, because every resume and pause cancels it
        // first.
        activity.getLifecycle().addObserver(new LifecycleEventObserver() {
            private Timer timer;

            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_RESUME) {
                    handleResume();
                }else if(event == Lifecycle.Event.ON_PAUSE){
                    handlePause();
                }else if(event == Lifecycle.Event.ON_DESTROY){
                    handleDestroy();
                }
            }

            private void handlePause() {
                Logger2.info("PollOrderResultEngine onPause");
                // Cancelling after clearing the flag keeps a pending check from setting it back to
                // true after the pause.
                paused = false;
                cancelTimer();
            }
            private void handleResume() {
                Logger2.info("PollOrderResultEngine onResume");
                cancelTimer();
                scheduleResumeCheck();
                // This one-off query needs canStartPolling but not paused, so it runs at once on
                // resume, before the one-second check passes.
                queryOrderOnce(PollOrderResultEngine.this);
            }
            private void handleDestroy() {
                Logger2.info("PollOrderResultEngine onDestroy");
                stopPollOrderResult();
            }

            // Polling is only allowed again once the activity is still resumed a second later
            private void scheduleResumeCheck() {
                timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // Runs on the Timer's thread a second later; paused becomes true only if
                        // the activity is still at least RESUMED then.
                        if(getActivity(PollOrderResultEngine.this).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                            Logger2.info("PollOrderResultEngine onResume 1s later check passed");
                            paused = true;
                        }
                    }
                }, 1000);
            }
            private void cancelTimer() {
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }
            }
        });
    }

    private void scheduleQuery(final long delay) {
        if (shouldStop()) {
            Logger2.info("PollOrderResultEngine continueQuery, force stop");
            return;
        }
        // A no-arg Handler binds to the calling thread's Looper, so the loop must start on a
        // thread that has one; later steps repost on that same thread.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                pollOrderResultFor(PollOrderResultEngine.this,delay);
            }
        },delay);
    }

    /**
     * Static, so shared by every engine. canStartPolling gates every query, and while
     * inDepositStatus is true, canStartPolling keeps its current value.
     */
    private static volatile boolean canStartPolling;
    private static volatile boolean inDepositStatus;

    public void stopPollOrderResult() {
        Logger2.info("PollOrderResultEngine stopPollOrderResult: " + polling);
        stopped = true;
        // Ignored while inDepositStatus is true, so canStartPolling can stay set after a stop.
        setCanStartPolling(false);
    }

    /**
     * One-off query: failures are ignored, and an unlocked status is not rescheduled; only a
     * locked status is dispatched.
     */
    private void queryOrderResult() {
        Logger2.info("PollOrderResultEngine queryOrderResult");
        if (shouldStop()) {
            return;
        }

        if (!canStartPolling) {
            Logger2.info("PollOrderResultEngine queryOrderResult, on CANNOT, ignore");
            return;
        }

        OrderQueryTask task = new OrderQueryTask(this.activity, signPayIntent.getGameId(), signPayIntent.getUserType(),
                signPayIntent.orderId, false, new TaskCallback<StatusResponse>() {
            @Override
            public void onFailure(ErrorInfo errorInfo, String message) {
            }

            @Override
            public void onSuccess(StatusResponse result) {
                if(isStopped(PollOrderResultEngine.this)) {
                    return;
                }
                if (result.isLocked()) {
                    ResultDispatcher.bind(getResultDispatcher(PollOrderResultEngine.this), result).onResult(0, PaymentResult.SUCCESS, null);
                }
            }
        });
        if (signPayIntent.signPay) {
            task.enableAutoLogin();
        }
        task.execute();
    }

    /**
     * Clearing polling here is what lets a later pollOrderResult start a new loop after a stop.
     */
    private boolean shouldStop() {
        if (stopped) {
            Logger2.info("PollOrderResultEngine checkShouldStop true, force stop");
            polling = false;
            return true;
        } else {
            return false;
        }
    }

    /**
     * Example: pollOrderResult(2000) sets stopped false and polling true, and the first step runs
     * 2000 ms later. Every unlocked answer then waits another 2000 ms. A call while polling is
     * true keeps the old delay.
     */
    public void pollOrderResult(final long initialDelay) {
        Logger2.info("PollOrderResultEngine pollOrderResult: " + polling);
        if (polling) {
            return;
        }
        stopped = false;
        polling = true;
        scheduleQuery(initialDelay);
    }

    public static FragmentActivity getActivity(PollOrderResultEngine engine) {
        return engine.activity;
    }

    public static void scheduleQueryFor(PollOrderResultEngine engine, long delay) {
        engine.scheduleQuery(delay);
    }

    public static void queryOrderOnce(PollOrderResultEngine engine) {
        engine.queryOrderResult();
    }

    public static ResultDispatcher getResultDispatcher(PollOrderResultEngine engine) {
        return engine.resultDispatcher;
    }

    public static PayLauncher getPayLauncher(PollOrderResultEngine engine) {
        return engine.payLauncher;
    }

    public static boolean setPaused(PollOrderResultEngine engine, boolean flag) {
        engine.paused = flag;
        return flag;
    }

    private void pollOrderResultInternal(final long initialDelay) {
        if (shouldStop()) {
            return;
        }

        if (!canStartPolling) {
            // Not allowed yet: the loop keeps ticking at the same delay without querying, so it
            // picks up by itself once canStartPolling is set.
            Logger2.info("PollOrderResultEngine pollOrderResultInternal, on CANNOT, only schedule");
            scheduleQuery(initialDelay);
            return;
        }

        if (!paused) {
            Logger2.info("PollOrderResultEngine pollOrderResultInternal, on PAUSE, only schedule");
            scheduleQuery(initialDelay);
            return;
        }

        OrderQueryTask task = new OrderQueryTask(this.activity, signPayIntent.getGameId(), signPayIntent.getUserType(),
                signPayIntent.orderId, false, new TaskCallback<StatusResponse>() {
            @Override
            public void onFailure(ErrorInfo errorInfo, String message) {
                if (isStopped(PollOrderResultEngine.this)) {
                    return;
                }
                // A query failure goes to payLauncher with auto login off. Retry, cancel and error
                // all resume the loop after the same delay; only logout ends it, with onResult(3,
                // USER_LOGOUT, message).
                payLauncher.startPayment(errorInfo, message, false, new BasePayActivity.ActionCallback() {
                    @Override
                    public void onRetry() {
                        scheduleQueryFor(PollOrderResultEngine.this, initialDelay);
                    }

                    @Override
                    public void onCancel() {
                        scheduleQueryFor(PollOrderResultEngine.this, initialDelay);
                    }

                    @Override
                    public void onError() {
                        scheduleQueryFor(PollOrderResultEngine.this, initialDelay);
                    }

                    @Override
                    public void onLogout() {
                        getResultDispatcher(PollOrderResultEngine.this).onResult(3, PaymentResult.USER_LOGOUT, message);
                    }
                });
            }

            @Override
            public void onSuccess(StatusResponse result) {
                if(isStopped(PollOrderResultEngine.this)) {
                    return;
                }

                // Locked binds the response and dispatches style 0 with SUCCESS, and
                // needsVerification dispatches style 1 with the server's errorMsg. In both cases
                // nothing is rescheduled, so the loop ends while stopped stays false. Any other
                // status polls again after the same delay.
                if (result.isLocked()) {
                    ResultDispatcher.bind(getResultDispatcher(PollOrderResultEngine.this), result).onResult(0, PaymentResult.SUCCESS, null);
                } else if (result.needsVerification()) {
                    getResultDispatcher(PollOrderResultEngine.this).onResult(1, PaymentResult.PAY_CHANNEL_ERROR, result.errorMsg);
                } else {
                    scheduleQueryFor(PollOrderResultEngine.this,initialDelay);
                }
            }
        });
        if (signPayIntent.signPay) {
            task.enableAutoLogin();
        }
        task.execute();
    }

    public static boolean isStopped(PollOrderResultEngine engine) {
        return engine.shouldStop();
    }

    public static void pollOrderResultFor(PollOrderResultEngine engine, long initialDelay) {
        engine.pollOrderResultInternal(initialDelay);
    }

    public static void setCanStartPolling(boolean flag) {
        // Both true and false are ignored while in deposit status.
        if (inDepositStatus) {
            return;
        }

        Logger2.info("PollOrderResultEngine setCanStartPolling " + flag);
        canStartPolling = flag;
    }

    public static void setInDepositStatus(boolean flag) {
        Logger2.info("PollOrderResultEngine setInDepositStatus " + flag);
        inDepositStatus = flag;
    }
}
