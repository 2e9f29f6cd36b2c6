/*
 * Caches one BatchedSpImpl per package name and absolute file path, held only by weak references,
 * so repeated requests for the same file share an instance while any caller still holds it.
 * Instances opened for multi-process use also register a broadcast receiver, once per package, and
 * announce each key change with a permission-guarded broadcast. handleSyncIntent takes such a
 * broadcast and passes its keys to the cached instance for that file, if one is still alive.
 */
package com.bilibili.lib.blkv.internal.sp

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper
import blkv.core.store.api.BLSharedPreferences
import blkv.core.store.api.BatchableFactory
import com.bilibili.lib.blkv.internal.Batchable
import com.bilibili.lib.foundation.util.process.ProcessUtils
import java.io.File
import java.lang.ref.WeakReference

object BLPrefManager {
  private val mainHandler = Handler(Looper.getMainLooper())

  /**
   * Outer map is keyed by package name and inner maps by absolute file path; each map has its own
   * lock, and the outer lock is held only long enough to fetch the inner map.
   */
  private val spRefs = HashMap<String, MutableMap<String, WeakReference<BatchedSpImpl>>>()

  /**
   * Never creates anything: returns null when the package or path was never seen or its instance
   * has been collected.
   */
  private fun getCachedImpl(context: Context, name: String): BatchedSpImpl? {
    return synchronized(spRefs) {
      spRefs[context.packageName]
    }?.let {
      synchronized(it) {
        it[name]?.get()
      }
    }
  }

  private fun getOrCreateImpl(
    context: Context,
    name: String,
    create: () -> BatchedSpImpl
  ): BatchedSpImpl {
    return synchronized(spRefs) {
      spRefs.getOrPut(context.packageName) { HashMap() }
    }.let {
      // create runs under the inner map's lock, so two threads asking for the same path at once
      // receive the same instance.
      synchronized(it) {
        it[name]?.get() ?: create().also { impl ->
          it[name] = WeakReference(impl)
        }
      }
    }
  }

  /**
   * Marks packages whose receiver is already registered, so changeReceiver is registered at most
   * once per package.
   */
  private val registeredPackages = HashMap<String, Boolean>()

  // Receives key change broadcasts sent by other processes
  private val changeReceiver = SpChangeReceiver()

  /**
   * Used as the broadcast action, the sender permission and the receiver permission alike; package
   * "a.b" gives "a.b.permission.BLKV".
   */
  private fun buildPermissionName(context: Context) = "${context.packageName}.permission.BLKV"

  fun getMainHandler(): Handler {
    return mainHandler
  }

  fun getBLSharedPreferences(
    context: Context, file: File, multiProcess: Boolean
  ): BLSharedPreferences {
    val name = file.absolutePath
    // The application context keeps the cached instance from holding an activity; the fallback
    // covers a null applicationContext.
    val app = context.applicationContext ?: context
    return getOrCreateImpl(app, name) {
      if (multiProcess) {
        val permissionName = buildPermissionName(app)
        object : BatchedSpImpl(
          app,
          BatchableFactory.create(file, multiProcess) as Batchable
        ) {
          init {
            synchronized(registeredPackages) {
              if (registeredPackages[app.packageName] != true) {
                registeredPackages[app.packageName] = true // 整个包名锁起来
                app.registerReceiver(
                  changeReceiver,
                  IntentFilter(permissionName),
                  permissionName,
                  null
                )
              }
            }
          }

          // After local handling, sends the file path, this process's name and the keys so other
          // processes can refresh their copies.
          override fun onKeysChanged(keys: ArrayList<String>, fromOtherProcess: Boolean) {
            super.onKeysChanged(keys, fromOtherProcess)
            app.sendBroadcast(
              Intent(permissionName)
                .putExtra("extra:name", name)
                .putExtra("extra:process", ProcessUtils.getProcessName(app))
                .putStringArrayListExtra("extra:keys", keys), permissionName
            )
          }
        }
      } else {
        BatchedSpImpl(
          app,
          BatchableFactory.create(file, multiProcess) as Batchable
        )
      }
    }
  }

  fun handleSyncIntent(context: Context, intent: Intent) {
    // Broadcasts sent by this process are ignored
    if (intent.getStringExtra("extra:process") == ProcessUtils.getProcessName(context)) {
      return
    }
    // A missing name or key list, or a path with no live cached instance, drops the broadcast.
    val name = intent.getStringExtra("extra:name")
    val keys = intent.getStringArrayListExtra("extra:keys")
    if (name != null && keys != null) {
      getCachedImpl(context, name)?.dispatchKeysChanged(keys, false)
    }
  }
}
