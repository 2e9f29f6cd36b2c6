/*
 * Opens a version-1 SQLite database whose name depends on the calling process. The name is
 * computed once and cached. INSTANCE is the single helper shared by ConfigTable and EventTable.
 * onCreate builds both tables from their createStatements lists.
 */
package com.netease.gpdd.fcount.db

import android.app.ActivityManager
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.os.Process
import androidx.core.content.ContextCompat
import com.netease.ntunisdk.ngplugin.common.ContextHolder
import java.security.MessageDigest

class DBHelper(app: Context) : SQLiteOpenHelper(app, DB_NAME, null, 1) {
  companion object {
    // Processes other than the main one get their own database, named by the MD5 of their process-name suffix.
    private val DB_NAME by lazy {
      val context = ContextHolder.appContext
      val appName = context.packageName
      // For package "com.app" in process "com.app:push", the suffix ":push" is hashed. The main
      // process leaves an empty suffix, which becomes null. A failed process lookup also gives
      // null, so the default name is used.
      val processTrail = ContextCompat.getSystemService(context, ActivityManager::class.java)?.runningAppProcesses?.firstOrNull { it.pid == Process.myPid() }?.processName?.removePrefix(appName)?.takeUnless { it.isBlank() }?.md5()
      if (processTrail == null) "com.netease.gpdd.fcount" else "com.netease.gpdd.fcount_${processTrail}"
    }

    val INSTANCE: DBHelper by lazy {
      DBHelper(ContextHolder.appContext)
    }

    /**
     * Each byte is masked to 0..255 and padded to two hex digits, so 0x0a becomes "0a" and the
     * digest becomes 32 characters.
     */
    private fun String.md5(): String = MessageDigest.getInstance("MD5")
        .digest(toByteArray()).joinToString(separator = "", transform = {
          it.toInt().and(0xff).toString(radix = 16).padStart(2, '0')
        })
  }

  override fun onCreate(db: SQLiteDatabase) {
    listOf(ConfigTable.createStatements, EventTable.createStatements).forEach {
      it.forEach {
        db.execSQL(it)
      }
    }
  }

  /**
   * The version is fixed at 1, so upgrades never run.
   */
  override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
}
