/*
 * Stores analytics LogEvents as rows of the SQLite table event_table, with one instance per appId
 * and appKey pair cached by getInstance. toContentValues turns a LogEvent into a row and
 * EventCursor.readEvent turns a row back, keeping segmentation and the client log header as JSON
 * text. The count, delete and trim methods are synchronized on the instance; trimEvents calls the
 * others while already holding that lock, which Java's reentrant monitors allow.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.ContentValues;
import android.content.Context;
import android.database.CursorWrapper;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventDatabase {
    public static final ConcurrentHashMap instances = new ConcurrentHashMap<>();
    public final String appId;
    public final String appKey;
    public final SQLiteDatabase database;

    public EventDatabase(Context context, String appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
        // Each instance is held in a static map, so it uses the application context when
        // getApplicationContext returns one rather than the caller's context.
        Context ctx = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        EventDatabaseHelper helper = new EventDatabaseHelper(ctx, appId, appKey);
        this.database = helper.getWritableDatabase();
    }

    public static EventDatabase getInstance(Context ctx, String appId, String appKey) {
        String key = Logger2.joinWithUnderscore(appId, appKey);
        // The unlocked check skips the lock once the key exists; the second check inside the lock
        // stops two threads from both constructing an instance for the same key.
        if (!instances.containsKey(key)) {
            synchronized (instances) {
                if (!instances.containsKey(key)) {
                    instances.put(key, new EventDatabase(ctx, appId, appKey));
                }
            }
        }
        return (EventDatabase) instances.get(key);
    }

    public static final class EventCursor extends CursorWrapper {
        protected EventCursor() {
            super(null);
        }

        /**
         * Reads columns by name from the current row, so the cursor must be positioned on a row of
         * a query that selects all nine columns.
         */
        public final LogEvent readEvent() {
            String id = getString(getColumnIndex("id"));
            String key = getString(getColumnIndex("ev_key"));
            long ts = getLong(getColumnIndex("timestamp"));
            String carrier = getString(getColumnIndex("carrier"));
            String network = getString(getColumnIndex("network_type"));
            String vpn = getString(getColumnIndex("vpn"));
            long installTime = getLong(getColumnIndex("install_time"));
            String segmentationStr = getString(getColumnIndex("segmentation"));
            String clogStr = getString(getColumnIndex("client_log_header"));
            // Text that fails to parse leaves segmentation null and is logged, so one bad row does
            // not abort the read; the header below is handled the same way.
            JSONObject segmentation = null;
            try {
                segmentation = new JSONObject(segmentationStr);
            } catch (JSONException e) {
                Logger2.logStackTrace(e);
            }
            JSONObject clogHeader = null;
            try {
                clogHeader = new JSONObject(clogStr);
            } catch (JSONException e) {
                Logger2.logStackTrace(e);
            }
            return new LogEvent(id, key, ts, carrier, network, vpn, installTime, segmentation, clogHeader);
        }
    }

    public static ContentValues toContentValues(LogEvent event) {
        ContentValues cv = new ContentValues();
        cv.put("id", event.id);
        cv.put("ev_key", event.eventKey);
        cv.put("timestamp", Long.valueOf(event.timestamp));
        cv.put("carrier", event.carrier);
        cv.put("network_type", event.networkType);
        cv.put("vpn", event.vpn);
        cv.put("install_time", Long.valueOf(event.installTime));
        JSONObject segmentation = event.segmentation;
        // Null JSON fields are written as "{}" rather than NULL, so rows written here always hold
        // object text that readEvent can parse.
        JSONObject segm = segmentation == null ? new JSONObject() : segmentation;
        cv.put("segmentation", segm.toString());
        JSONObject header = event.clientLogHeader;
        JSONObject clogHeader = header == null ? new JSONObject() : header;
        cv.put("client_log_header", clogHeader.toString());
        return cv;
    }

    /**
     * Any failure, such as a missing table, is logged and reported as 0, which callers cannot tell
     * apart from an empty table.
     */
    public final synchronized long getEventCount() {
        long size;
        try {
            String sql = "select count(*) from event_table";
            SQLiteStatement statement = this.database.compileStatement(sql);
            try {
                size = statement.simpleQueryForLong();
            } finally {
                statement.close();
            }
        } catch (Exception e) {
            Logger2.logStackTrace(e);
            size = 0;
        }
        return size;
    }

    public final synchronized void deleteAllEvents() {
        try {
            int size = this.database.delete("event_table", null, null);
            // If sqlite_sequence is absent, execSQL throws after the rows are already gone, and
            // the exception is logged in place of the count message.
            String sql = String.format("delete from sqlite_sequence where name = '%s'", "event_table");
            this.database.execSQL(sql);
            Logger2.logCountEvent(this.appId, this.appKey, "MCountDbManager: deleteAllEvents: deleted size=" + size);
        } catch (Exception e) {
            Logger2.logStackTrace(e);
        }
    }

    /**
     * Strict less-than keeps events whose timestamp equals time exactly.
     */
    public final synchronized void deleteEventsBefore(long time) {
        try {
            int deleteSize = this.database.delete("event_table", "timestamp < ?", new String[]{String.valueOf(time)});
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            Logger2.logCountEvent(this.appId, this.appKey, String.format("MCountDbManager: deleteEventsBefore: time=%s, deleted size=%s", sdf.format(new Date(time)), Integer.valueOf(deleteSize)));
        } catch (Exception e) {
            Logger2.logStackTrace(e);
        }
    }

    /**
     * Deletes by id with one statement per event and no transaction; a failure on one id is logged
     * and the loop goes on, and an empty list only logs size=0.
     */
    public final synchronized void deleteEvents(List<LogEvent> events) {
        Logger2.logCountEvent(this.appId, this.appKey, "MCountDbManager: deleteEvents: size=" + events.size());
        for (LogEvent event : events) {
            String[] ids = {event.id};
            try {
                this.database.delete("event_table", "id = ?", ids);
            } catch (Exception e) {
                Logger2.logStackTrace(e);
            }
        }
    }

    // Removes the oldest events: all of them when there are no more than count,
    // otherwise those older than the event at position count.
    public final synchronized void trimEvents(long count) {
        long eventCount = getEventCount();
        // Since getEventCount returns 0 on failure, a failed count with a non-negative count also
        // deletes everything.
        if (eventCount <= count) {
            deleteAllEvents();
        } else {
            // The offset is zero-based: with timestamps 1 to 10 and count 3 the query returns 4
            // and deleteEventsBefore(4) removes 1, 2 and 3; when several events share the boundary
            // timestamp, fewer than count are removed.
            String sql = String.format("select timestamp from event_table order by timestamp limit %s,1", String.valueOf(count));
            long ts;
            try {
                SQLiteStatement statement = this.database.compileStatement(sql);
                try {
                    ts = statement.simpleQueryForLong();
                } finally {
                    statement.close();
                }
            } catch (Exception e) {
                Logger2.logStackTrace(e);
                return;
            }
            deleteEventsBefore(ts);
        }
    }
}
