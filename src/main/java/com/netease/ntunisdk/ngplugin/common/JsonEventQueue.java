/*
 * Holds a blocking queue of JSON objects, null until assigned, and an atomic started flag that
 * begins false.
 */
package com.netease.ntunisdk.ngplugin.common;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public final class JsonEventQueue {
    public BlockingQueue<JSONObject> queue = null;
    public final AtomicBoolean started = new AtomicBoolean(false);
}
