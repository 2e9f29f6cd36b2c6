/*
 * Opens a SQLite database of recorded events for one game and channel pair, at schema version 3,
 * with the file name built by Logger2 helpers from the two ids. onCreate makes event_table.
 * onUpgrade logs the version change, drops the table and creates it again, so stored events do not
 * survive a version increase.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Android 数据库帮助类
 */
public final class EventDatabaseHelper extends SQLiteOpenHelper {
    public final String gameId;
    public final String channelId;

    public EventDatabaseHelper(Context context, String gameId, String channelId) {
        // SQLiteOpenHelper compares version 3 with the version stored in the file to decide
        // between onCreate and onUpgrade; the null factory selects the default cursor factory.
        super(context, Logger2.encodeBase64(Logger2.joinWithUnderscore(gameId, channelId)), null, 3);
        this.gameId = gameId;
        this.channelId = channelId;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table event_table(id integer primary key autoincrement, ev_key varchar, timestamp long, carrier varchar, network_type varchar, vpn varchar, install_time long, segmentation varchar, client_log_header varchar)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Logger2.logCountEvent(this.gameId, this.channelId, StringConcatHelper.concat("onUpgrade: oldVersion = ", oldVersion, " newVersion = ", newVersion));

        // The table is dropped before it is created again so that the create statement does not
        // meet an existing table; rows from the old version are discarded.
        String dropTableSQL = "DROP TABLE IF EXISTS event_table";
        db.execSQL(dropTableSQL);

        db.execSQL("create table event_table(id integer primary key autoincrement, ev_key varchar, timestamp long, carrier varchar, network_type varchar, vpn varchar, install_time long, segmentation varchar, client_log_header varchar)");

        Logger2.logCountEvent(this.gameId, this.channelId, "onUpgrade: Database upgraded.");
    }
}
