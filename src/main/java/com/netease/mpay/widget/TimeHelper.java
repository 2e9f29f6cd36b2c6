/*
 * Holds a self-rescheduling tick helper and a process-wide server time offset in seconds.
 */
package com.netease.mpay.widget;

import android.os.Handler;

public class TimeHelper {

    public abstract static class PeriodicTask {

        public abstract long getIntervalMillis();
        public abstract void onTick();
        public abstract boolean isFinished();

        /**
         * Posts the first tick rather than running it, so subclass construction finishes first;
         * the Handler binds to the constructing thread's Looper. Once isFinished returns true, the
         * chain ends for good.
         */
        public PeriodicTask() {
            final Handler handler = new Handler();
            final Runnable[] tasks = new Runnable[1];
            tasks[0] = new Runnable() {
                @Override
                public void run() {
                    if (isFinished()) {
                        return;
                    }
                    onTick();
                    handler.postDelayed(tasks[0], getIntervalMillis());
                }
            };
            handler.post(tasks[0]);
        }
    }

    public static class ServerTime {
        private static long offset = 0;

        public static long getOffset() {
            return offset;
        }

        public static long currentServerTime() {
            return System.currentTimeMillis() / 1000 + offset;
        }

        /**
         * Offsets within 600 seconds either way become 0; for example 300 gives 0, while 900 stays
         * 900.
         */
        public static void setOffset(long offset) {
            if (Math.abs(offset) <= 10 * 60) {
                offset = 0;
            }
            ServerTime.offset = offset;
        }
    }
}
