package com.netease.ntunisdk.ngplugin.common;

import android.os.Build;
import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.camera.core.impl.CameraFactory;
import androidx.core.util.Preconditions;

import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Executor that runs CameraX core tasks on a thread pool.
 */
@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
public final class CameraTaskExecutor implements Executor {
    // Thread-safe executor lock
    public final Object lock = new Object();
    /**
     * Static, so the counter is shared by every executor. Threads are named CameraX-core_camera_0,
     * _1 and so on, and the numbers keep rising after a replacement.
     */
    public static final ThreadFactory THREAD_FACTORY = new ThreadFactory() {
        final AtomicInteger threadCount = new AtomicInteger(0);

        @Override
        public Thread newThread(@NonNull Runnable runnable) {
            final Thread thread = new Thread(runnable);
            thread.setName(
                    String.format(Locale.US, "CameraX-core_camera_%d",
                            threadCount.getAndIncrement()));
            return thread;
        }
    };

    /**
     * Reassigned only while holding lock.
     */
    @GuardedBy("mExecutorLock")
    @NonNull
    public ThreadPoolExecutor executor;

    public CameraTaskExecutor() {
        super();
        // Starts with one thread, an unbounded queue and no keep-alive. Rejected tasks go to
        // LoggingRejectionHandler instead of the default abort policy.
        ThreadPoolExecutor threadPoolExecutor =
                new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS,
                        new LinkedBlockingQueue<Runnable>(), THREAD_FACTORY);
        threadPoolExecutor.setRejectedExecutionHandler(new LoggingRejectionHandler());
        executor = threadPoolExecutor;
    }

    @Override
    public final void execute(@NonNull Runnable command) {
        Preconditions.checkNotNull(command);
        synchronized (lock) {
            // Submitting under the lock means a task never goes to an executor that updatePoolSize
            // is swapping out.
            executor.execute(command);
        }
    }

    /**
     * Sets the core and maximum pool size of the executor to the number of cameras available on
     * the device, at least one. A shut down executor is replaced by a new one first.
     *
     * @param cameraFactory used to get the number of cameras available on the device
     */
    public final void updatePoolSize(@NonNull CameraFactory cameraFactory) {
        Preconditions.checkNotNull(cameraFactory);
        ThreadPoolExecutor tpe;
        synchronized (lock) {
            // A shut-down executor cannot take tasks, so a fresh one with the same settings
            // replaces it.
            if (executor.isShutdown()) {
                ThreadPoolExecutor newTpe =
                        new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS,
                                new LinkedBlockingQueue<Runnable>(), THREAD_FACTORY);
                newTpe.setRejectedExecutionHandler(new LoggingRejectionHandler());
                executor = newTpe;
            }
            // Keeps the reference so the resize runs outside the lock.
            tpe = executor;
        }
        // At least one thread even with no cameras. For example, three camera IDs give a core and
        // maximum size of 3.
        int camerasCount = Math.max(1, cameraFactory.getAvailableCameraIds().size());
        // Change values
        tpe.setMaximumPoolSize(camerasCount);
        tpe.setCorePoolSize(camerasCount);
    }
}
