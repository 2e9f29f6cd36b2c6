/*
 * Looks up the method by reflection once, when the object is first initialized.
 */
package com.netease.ntunisdk.ngplugin.common

import java.lang.reflect.Method
import java.util.concurrent.ScheduledThreadPoolExecutor

/**
 * 缓存 ScheduledThreadPoolExecutor.setRemoveOnCancelPolicy 的反射方法, 获取失败时为 null.
 */
object ReflectionCache {
    @JvmField
    val setRemoveOnCancelPolicyMethod: Method?

    init {

        setRemoveOnCancelPolicyMethod = try {
            ScheduledThreadPoolExecutor::class.java.getMethod("setRemoveOnCancelPolicy", Boolean::class.javaPrimitiveType)
        } catch (e: Throwable) {
            null
        }
    }
}
