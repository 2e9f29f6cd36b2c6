/*
 * Holds one shared set of writer state: a queue bounded at 2000 entries, plus a file, a writer and
 * a listener. The file, writer and listener start null, and enabled starts false. getInstance
 * creates the object lazily on first use.
 */
package com.netease.ntunisdk.ngplugin.common;

import java.io.BufferedWriter;
import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.Executors;

public final class LogWriter2 {

    public static LogWriter2 instance;

    public final ArrayBlockingQueue queue;
    public File file;
    public BufferedWriter writer;
    public Callback2 listener;
    public boolean enabled;

    public LogWriter2() {
        Executors.newSingleThreadExecutor();
        new ArrayList<>();
        queue = new ArrayBlockingQueue<>(2000);
        file = null;
        writer = null;
        listener = null;
        enabled = false;
    }

    /**
     * The method is synchronized, so concurrent first calls through it create only one object.
     * Later calls return the stored one.
     */
    public static synchronized LogWriter2 getInstance() {
        if(instance == null) {
            instance = new LogWriter2();
        }
        return instance;
    }



    public interface Callback2 {
    }

}
