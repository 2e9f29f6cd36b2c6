/*
 * Stores string settings as key/value rows in the config table on the shared writable database
 * from DBHelper.INSTANCE. installId reads through getConfigValue and writes through
 * InstallIdDelegate, which either replaces or deletes its row.
 */
package com.netease.gpdd.fcount.db

import androidx.core.content.contentValuesOf
import kotlin.reflect.KProperty

internal object ConfigTable {
  private val db by lazy { DBHelper.INSTANCE.writableDatabase }

  private class InstallIdDelegate {
    private val key = "install_id"

    operator fun getValue(table: ConfigTable?, property: KProperty<*>): String? = getConfigValue(key)

    operator fun setValue(table: ConfigTable?, property: KProperty<*>, value: String?) {
      // Setting null deletes the row, so a later read returns null. The unique index on key makes
      // replace overwrite an existing row instead of adding a second one.
      if (value == null)
        db.delete("config", "key = ?", arrayOf(key))
      else {
        db.replace("config", null, contentValuesOf("key" to key, "value" to value))
      }
    }
  }

  private val valueColumns = arrayOf("value")

  private val installIdDelegate = InstallIdDelegate()

  var installId by installIdDelegate

  fun getConfigValue(key: String): String? {
    return db.query("config", valueColumns, "key = ?", arrayOf(key), null, null, null).use {
      val valueColumn = it.getColumnIndex("value")
      // Only the first matching row is read, and the unique index allows at most one. With no row,
      // the result is null.
      if (it.moveToNext()) it.getString(valueColumn) else null
    }
  }

  /**
   * DBHelper.onCreate runs these statements.
   */
  val createStatements = listOf("""
        CREATE TABLE IF NOT EXISTS config (
            `id` INTEGER PRIMARY KEY AUTOINCREMENT,
            `key` TEXT NOT NULL,
            `value` TEXT NOT NULL
        );
        """, """
        CREATE UNIQUE INDEX IF NOT EXISTS key ON config (key);
        """)
}
