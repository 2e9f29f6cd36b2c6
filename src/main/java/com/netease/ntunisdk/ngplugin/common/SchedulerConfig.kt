/*
 * Reads coroutine scheduler settings from system properties, with fixed fallback values, and
 * exposes fixed default, non-blocking and blocking context values. Only the scheduler-name read
 * catches SecurityException itself; the numeric reads go through CoreUtils.
 */
package com.netease.ntunisdk.ngplugin.common

import java.util.concurrent.TimeUnit

/**
 * Kotlin object initializers run once, on first access, so properties changed after that have no
 * effect here.
 */
internal object SchedulerConfig {
    /**
     * 默认调度器名称（可通过系统属性修改）
     */
    val DEFAULT_SCHEDULER_NAME =
        try {
            // A missing property falls back through the elvis operator, and a forbidden read falls
            // back through the catch.
            System.getProperty("kotlinx.coroutines.scheduler.default.name") ?: "DefaultDispatcher"
        } catch (e: SecurityException) {
            "DefaultDispatcher"
        }

    /**
     * 调度器时间分辨率（纳秒）
     */
    val RESOLUTION_NS: Long =
        CoreUtils.getSystemPropertyLong(100_000L, 1L, Long.MAX_VALUE, "kotlinx.coroutines.scheduler.resolution.ns")

    /**
     * 动态创建的新线程的最大个数
     */
    val MAX_POOL_SIZE = CoreUtils.getSystemPropertyInt("kotlinx.coroutines.scheduler.max.pool.size", (1 shl 21) - 2, maxValue = (1 shl 21) - 2)

    /**
     * 调度器核心线程数，可通过系统属性配置
     */
    val CORE_POOL_SIZE = CoreUtils.getSystemPropertyInt("kotlinx.coroutines.scheduler.core.pool.size", run {
        // The core size is at least 2: one processor yields 2, while eight yield 8.
        val processorCount = CpuInfo.availableProcessors
        // Reads processor count once, when the object initializes.
        if (processorCount < 2) 2 else processorCount
    }, 1)

    /**
     * 保持存活的纳秒数
     */
    val KEEP_ALIVE_NANOS = TimeUnit.SECONDS.toNanos(
        CoreUtils.getSystemPropertyLong(60L, 1L, Long.MAX_VALUE, "kotlinx.coroutines.scheduler.keep.alive.sec")
    )

    /**
     * 默认
     */
    val defaultContext: NullMetadataDecoder = NullMetadataDecoder

    /**
     * 非阻塞
     */
    val nonBlockingContext = IntValueHolder(0)

    /**
     * 阻塞
     */
    val blockingContext = IntValueHolder(1)
}
