/*
 * Serializes file reads, writes and deletes through one background thread, while callers see their
 * own pending changes at once. writeFile and deleteFile record the new contents (empty for a
 * delete) in cache, then queue a SyncTask on SerialExecutor. SerialExecutor hands tasks one at a
 * time to the shared single-thread executor. readFile serves cached entries and otherwise reads
 * the disk synchronously on the caller's thread. The instance lock orders each cache update with
 * its queueing, so tasks run in call order.
 */
package com.netease.ntunisdk.core.storage;

import android.text.TextUtils;

import com.netease.ntunisdk.core.logs.LoggingCore;

import io.sentry.instrumentation.file.SentryFileInputStream;
import io.sentry.instrumentation.file.SentryFileOutputStream;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Singleton for async/safe access to file system
 */
public class AutoSyncFile {

    /**
     * Singlethread executor used to run file operation in background task
     */
    static final private Executor executor = Executors.newSingleThreadExecutor();
    static private AutoSyncFile instance;

    /**
     * Shared by the SerialExecutor, so its tasks also wait behind anything else submitted to this
     * executor.
     */
    public static Executor getExecutor() {
        return executor;
    }

    /**
     * Called to execute tasks serially
     */
    private final SerialExecutor syncExecutor = new SerialExecutor();
    /**
     * Holds the last data written (empty after a delete) per path so that reads see a write or
     * delete still queued in the background. Disk reads are never added here, and arrays are
     * kept by reference.
     */
    HashMap<String, byte[]> cache = new HashMap<>();

    /**
     * Private constructor
     */
    private AutoSyncFile() {
    }

    /**
     * Singleton access
     *
     * @return Reference to AutoSyncFile instance
     */
    public static AutoSyncFile getInstance() {
        if (instance == null) {
            synchronized (AutoSyncFile.class) {
                if (instance == null) {
                    instance = new AutoSyncFile();
                }
            }
        }
        return instance;
    }

    /**
     * Records an empty array before queueing, so a read right after deleteFile returns zero bytes
     * even before the file is gone.
     */
    public synchronized void deleteFile(String filepath) {
        cache.put(filepath, new byte[0]);
        syncExecutor.execute(new SyncTask(SyncTask.TYPE_DELETE, filepath, null));
    }

    /**
     * On a miss this runs a read task inline. A missing, empty-path or unreadable file yields an
     * empty array, because the task's null result is replaced by the placeholder. Disk results are
     * not cached, so later reads go to the disk again.
     */
    public synchronized byte[] readFile(String filepath) {
        if (cache.containsKey(filepath)) {
            return cache.get(filepath);
        } else {
            byte[] data = new byte[0];
            SyncTask task = new SyncTask(SyncTask.TYPE_READ, filepath, data);
            task.run();
            return task.data != null ? task.data : data;
        }
    }

    /**
     * Stores data before queueing the write. A null data is cached and returned by later reads,
     * while the write task skips it and leaves the file as it was.
     */
    public synchronized void writeFile(String filepath, byte[] data) {
        cache.put(filepath, data);
        syncExecutor.execute(new SyncTask(SyncTask.TYPE_WRITE, filepath, data));
    }

    /**
     * Class to execute task serially
     */
    public final static class SerialExecutor implements Executor {
        /**
         * The task currently handed to the executor, or null when idle; execute starts draining
         * the queue only when this is null.
         */
        Runnable active;
        final ArrayDeque<Runnable> tasks = new ArrayDeque<>();

        private SerialExecutor() {
        }

        /**
         * Takes the next queued task, if any, and submits it; it is called at the end of each
         * task, so at most one runs at a time.
         */
        public final synchronized void scheduleNext() {
            if ((active = tasks.poll()) != null) {
                getExecutor().execute(active);
            }
        }

        @Override
        final public synchronized void execute(final Runnable command) {
            // Wraps the command so the next task is scheduled in finally, which keeps the queue
            // moving even when a command throws.
            tasks.offer(new Runnable() {
                public final void run() {
                    try {
                        command.run();
                    } finally {
                        scheduleNext();
                    }
                }
            });
            // Starts the chain only when idle; otherwise the finally of the running task picks
            // this one up.
            if (active == null) {
                scheduleNext();
            }
        }
    }

    /**
     * Class to execute file read/write/delete task
     */
    public static class SyncTask implements Runnable {
        public static final int TYPE_READ = 0;
        public static final int TYPE_WRITE = 1;
        public static final int TYPE_DELETE = 2;
        String filePath;
        /**
         * Holds the input for a write; for a read it is replaced by the bytes read, or by null.
         */
        byte[] data;
        int taskType;

        public SyncTask(int taskType, String filepath, byte[] data) {
            this.taskType = taskType;
            this.filePath = filepath;
            this.data = data;
        }

        /**
         * Read file in synchronously mode
         *
         * @param filepath Path to read
         * @return raw data
         */
        public byte[] readFile(String filepath) {
            FileInputStream fin = null;
            byte[] data = null;
            if (TextUtils.isEmpty(filepath)) {
                return null;
            }
            try {
                File target = new File(filepath);
                if (!target.exists()) {
                    return null;
                }
                fin = SentryFileInputStream.Factory.create(new FileInputStream(target), target);
                data = new byte[fin.available()];
                fin.read(data);
            } catch (Exception e) {
                LoggingCore.logStacktrace(e);
                data = null;
            } finally {
                if (fin != null) {
                    try {
                        fin.close();
                    } catch (Exception e) {
                        LoggingCore.logStacktrace(e);
                    }
                }
            }
            return data;
        }

        @Override
        public void run() {
            switch (taskType) {
                // Failures are ignored here; the cache already reports the file as empty.
                case TYPE_DELETE:
                    try {
                        File f = new File(filePath);
                        if (f.exists()) {
                            f.delete();
                        }
                    } catch (Exception e) {
                    }
                    break;
                case TYPE_READ:
                    data = readFile(filePath);
                    break;
                case TYPE_WRITE:
                    // Null data or an empty path leaves the file untouched.
                    if (data == null || TextUtils.isEmpty(filePath)) {
                        return;
                    }
                    FileOutputStream fout = null;
                    try {
                        File target = new File(filePath);
                        // Deletes and recreates the file, making missing parent folders, so it
                        // ends up holding exactly data rather than having data appended.
                        if (target.exists()) {
                            target.delete();
                        }
                        File folder = target.getParentFile();
                        if (folder != null && !folder.exists()) {
                            folder.mkdirs();
                        }
                        target.createNewFile();
                        fout = SentryFileOutputStream.Factory.create(new FileOutputStream(target), target);
                        fout.write(data);
                    } catch (Exception e) {
                        LoggingCore.logStacktrace(e);
                    } finally {
                        if (fout != null) {
                            try {
                                fout.close();
                            } catch (Exception e) {
                                LoggingCore.logStacktrace(e);
                            }
                        }
                    }
                    break;
            }
        }
    }
}
