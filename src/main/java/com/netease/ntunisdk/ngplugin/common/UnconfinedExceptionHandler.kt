/*
 * Attaches one Throwable to another as suppressed, choosing the path by an SDK level read through
 * reflection. Below level 19 it defers to the parent's addSuppressedSafely. Otherwise it calls
 * addSuppressed directly, including when the level is unknown.
 */
package com.netease.ntunisdk.ngplugin.common

open class UnconfinedExceptionHandler : ExceptionHelper() {

    final override fun addSuppressedSafely(cause: Throwable, exception: Throwable) {
        if (SdkVersion.IS_SPACE != null && SdkVersion.IS_SPACE < 19) {
            super.addSuppressedSafely(cause, exception)
        } else {
            cause.addSuppressed(exception)
        }
    }

    object SdkVersion {
        @JvmField
        val IS_SPACE: Int? = run {
            val SPACE = try {
                // Reading the level through reflection lets this run off Android, and any failure
                // gives null.
                Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null) as? Int
            } catch (e: Throwable) {
                null
            }
            // A zero or negative level is treated as unknown.
            SPACE?.takeIf { it > 0 }
        }
    }
}
