/*
 * Keeps one shared countdown of play time in milliseconds and reports it in whole seconds. init
 * must be called first; until then every method returns at once or gives its default. start sets
 * the total, clears the counters and schedules a repeating tick through the TaskScheduler under
 * the configured tag; each tick adds the time since lastTick and passes the count and elapsed
 * seconds to the listener. pause adds the time since the last tick and cancels the ticks, resume
 * restarts with the seconds still left, and totalMillis of -1 marks a timer that is unset or
 * reset.
 */
package com.netease.mpay.aas.origin;

import android.os.SystemClock;

import com.netease.mpay.Logger2;

public class TimeService {

    public interface TimeListener {
        void onTick(int tickCount, long totalSeconds);
    }

    private boolean configured;
    private TaskScheduler scheduler;
    private long interval;
    private TimeListener listener;
    private int tickCount = 0;
    /**
     * Time accumulated up to lastTick; while running, getElapsed adds the span since lastTick.
     */
    private long elapsedMillis;
    /**
     * -1 until start and again after reset; most setters and getters ignore the timer in that
     * state.
     */
    private long totalMillis = -1L;
    private long lastTick;
    private String tag;
    private volatile boolean running;

    public static class Holder {
        private static TimeService instance = new TimeService();

        public static TimeService get() {
            return instance;
        }
    }

    private TimeService() {
    }

    public static TimeService getInstance() {
        return Holder.get();
    }

    private long serverTime; public synchronized void updateServerTime(long serverNow) { serverTime = serverNow; }

    private boolean isUnset() {
        return totalMillis == -1L;
    }

    public synchronized void init(TaskScheduler scheduler, long interval, TimeListener listener, String tag) {
        configured = true;
        this.scheduler = scheduler;
        this.interval = interval;
        this.listener = listener;
        this.tag = tag;
    }

    /**
     * Makes the remaining time equal value seconds: with 30 s elapsed, setTotal(60) stores 90000
     * ms, so a paused timer reports 60 remaining.
     */
    public synchronized void setTotal(long value) {
        if (!configured || isUnset()) {
            return;
        }
        this.totalMillis = value * 1000 + elapsedMillis;
    }

    /**
     * Replaces the elapsed time but keeps the total, so the remaining time moves by the
     * difference.
     */
    public synchronized void setElapsedSeconds(long value) {
        if (!configured || isUnset()) return;
        elapsedMillis = value * 1000;
    }

    public synchronized void reset() {
        if (!configured || isUnset()) return;
        // Refused while running, so pause must come first.
        if (running) {
            Logger2.log("DotTimer is running, cannot be reset");
            return;
        }
        totalMillis = -1L;
        tickCount = 0;
        elapsedMillis = 0;
        lastTick = 0;
    }

    /**
     * Always clears elapsed time and ticks, even on a restart; the true multiCallFilter cancels
     * any tick already scheduled under the tag.
     */
    public synchronized void start(long totalSeconds) {
        if (!configured) {
            return;
        }
        Logger2.log(running ? "restart DotTimer" : "start DotTimer");
        running = true;
        this.totalMillis = totalSeconds * 1000;
        tickCount = 0;
        elapsedMillis = 0;
        lastTick = SystemClock.elapsedRealtime();
        scheduler.scheduleRepeating(new Runnable() {
            @Override
            public void run() {
                ++tickCount;
                // Folds in the span since the previous tick, so ticks that run late still add up
                // to the real time.
                elapsedMillis += SystemClock.elapsedRealtime() - lastTick;
                lastTick = SystemClock.elapsedRealtime();
                if (listener != null) {
                    listener.onTick(tickCount, elapsedMillis / 1000);
                }
            }
        }, interval, tag, true);
    }

    public synchronized void resume() {
        if (!configured) return;
        if (isUnset()) {
            Logger2.log("DotTimer has been reset, cannot be restart");
            return;
        }
        // Restarts with the seconds left: with a 600 s total and 200 s elapsed this calls
        // start(400), after which elapsed counts from 0 again.
        start(totalMillis / 1000 - getElapsed());
    }

    public synchronized long pause() {
        if (!configured || isUnset()) {
            return 0L;
        }
        if (running) {
            Logger2.log("stop DotTimer");
            // Only a running timer has a span since lastTick to fold in, so a second pause does
            // not count that span twice.
            elapsedMillis += SystemClock.elapsedRealtime() - lastTick;
            lastTick = SystemClock.elapsedRealtime();
        } else {
            Logger2.log("restop DotTimer");
        }
        running = false;
        scheduler.cancelByTag(tag);
        return elapsedMillis / 1000;
    }

    public long getRemaining() {
        synchronized (this) {
            if (!configured || isUnset()) {
                return -1L;
            }
            // Clamped at 0 once the elapsed time passes the total.
            long result = totalMillis / 1000 - getElapsed();
            return result < 0 ? 0 : result;
        }
    }

    public synchronized long getElapsed() {
        if (!configured || isUnset()) {
            return 0L;
        } else if (running) {
            // Adds the live span since the last tick to the accumulated time before converting to
            // seconds.
            return (SystemClock.elapsedRealtime() - lastTick + elapsedMillis) / 1000;
        } else {
            return elapsedMillis / 1000;
        }
    }
}
