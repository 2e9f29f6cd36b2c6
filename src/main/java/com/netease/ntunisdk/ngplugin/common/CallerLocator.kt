/*
 * Finds the first stack frame that is neither stack-capture machinery nor CallerLocator itself,
 * and formats it as a tagged location string.
 */
package com.netease.ntunisdk.ngplugin.common

//  CallerLocator
object CallerLocator {
    /**
     * Each entry pairs a class name with a method name; a null method skips every frame of that
     * class, which is how all CallerLocator frames are dropped.
     */
    private val SKIPPED_FRAMES = listOf(
        "dalvik.system.VMStack" to "getThreadStackTrace",
        "java.lang.Thread" to "getStackTrace",
        (CallerLocator::class.java.canonicalName ?: "") to null as String?
    )

    fun findCallerFrame(frames: Array<StackTraceElement>?): Pair<String, String> {
        // Without given frames, the current thread's stack is used.
        val stackTrace = frames ?: Thread.currentThread().stackTrace
        var targetFrame: StackTraceElement? = null

        for (frame in stackTrace) {
            val className = frame.className
            val methodName = frame.methodName
            val shouldSkip = SKIPPED_FRAMES.any { 
                className == it.first && (it.second == null || it.second == methodName)
            }
            if (!shouldSkip) {
                targetFrame = frame
                break
            }
        }

        // Returns e.g. "FCount" to "com.app.Foo.bar:42"; if every frame was skipped, the fixed
        // "Logger.?:?" fallback is used.
        return if (targetFrame != null) {
            "FCount" to "${targetFrame.className}.${targetFrame.methodName}:${targetFrame.lineNumber}"
        } else {
            "FCount" to "Logger.?:?"
        }
    }
}
