/*
 * Deletes CountEvent rows from the events table by uuid inside one transaction. The database is
 * opened lazily and is null if opening throws SQLiteException. createStatements is run by
 * DBHelper.onCreate.
 */
package com.netease.gpdd.fcount.db

import android.database.sqlite.SQLiteException
import com.netease.ntunisdk.ngplugin.common.CountEvent

object EventTable {
  /**
   * The lazy value is cached, so after one failed open db stays null and remove always returns
   * false.
   */
  val db by lazy {
    try {
      DBHelper.INSTANCE.writableDatabase
    } catch (e: SQLiteException) {
      e.printStackTrace()
      null
    }
  }

  val eventColumns = arrayOf("id", "uuid", "app_key", "name", "params")

  fun remove(events: List<CountEvent>): Boolean {
    return db?.let { db ->
      try {
        db.beginTransaction()
        try {
          // One placeholder is added per event, so three events give "uuid in (?,?,?)".
          db.delete("events", "uuid in (${events.joinToString(",") { "?" }})", events.map { it.uuid }.toTypedArray())
          db.setTransactionSuccessful()
        } finally {
          // This commits only if setTransactionSuccessful was reached; otherwise it rolls back and
          // the exception leads to false.
          db.endTransaction()
        }
        // Returns true even when no row matched.
        return true
      } catch (e: SQLiteException) {
        e.printStackTrace()
        return false
      }
    } ?: false
  }

  val createStatements = listOf("""
        CREATE TABLE IF NOT EXISTS events (
            `id` INTEGER PRIMARY KEY AUTOINCREMENT,
            `uuid` TEXT NOT NULL,
            `app_key` TEXT NOT NULL,
            `name` TEXT NOT NULL,
            `params` TEXT NOT NULL
        );
        """, """
        CREATE UNIQUE INDEX IF NOT EXISTS uuid ON events (uuid);
        """)
}
