/*
 * A coroutine exception handler element that acts only on API 26 and 27. There it looks up
 * Thread's static getUncaughtExceptionPreHandler method once by reflection and passes each
 * exception to the handler that method returns. On other versions it does nothing.
 */
package com.netease.ntunisdk.ngplugin.common

import android.annotation.SuppressLint
import android.os.Build
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * 在 API 26、27 上把异常转交给线程的 uncaught exception pre-handler，
 * 查找到的方法（或 null）缓存在 _preHandler 中。
 */
class UncaughtExceptionForwarder : AbstractCoroutineContextElement(ExceptionHandler.Key),
  ExceptionHandler {
  /**
   * Starts as this, meaning not yet looked up; after the first lookup it holds the Method or null,
   * so the reflection runs only once.
   */
  @Volatile
  private var _preHandler: Any? = this

  override fun handleException(context: CoroutineContext, exception: Throwable) {
    if (Build.VERSION.SDK_INT in Build.VERSION_CODES.O..Build.VERSION_CODES.O_MR1) {
      var getHandler: Method? = null
      var preHandler: Any? = _preHandler
      if (this != preHandler) {
        getHandler = preHandler as Method?
      } else {
        runCatching {
          @SuppressLint("BlockedPrivateApi")
          getHandler = Thread::class.java.getDeclaredMethod("getUncaughtExceptionPreHandler")
          // A method that is not both public and static is discarded, and runCatching turns a
          // missing method into null.
          if (!Modifier.isPublic(getHandler?.modifiers!!) || !Modifier.isStatic(getHandler!!.modifiers))
            getHandler = null
        }
        _preHandler = getHandler
      }

      preHandler = getHandler?.invoke(null)
      (preHandler as? Thread.UncaughtExceptionHandler)?.uncaughtException(
        Thread.currentThread(), exception)
    }
  }
}
