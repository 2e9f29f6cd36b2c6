package com.netease.ntunisdk.ngplugin.common

import android.app.Activity
import com.netease.kol.route.interceptor.TradeOrderInterceptor
import com.netease.kolcommon.ext.dpToPx
import com.netease.kolcommon.ext.getScreenWidth
import com.netease.kolcommunity.bean.PostImageDto
import java.io.Closeable
import kotlin.coroutines.CoroutineContext

open class CommonHelpers : MaterialActionHandler, SessionProvider {
    /**
     * Opens the trade order for the URL's id parameter. A missing or empty id does nothing; a
     * non-numeric id is caught and logged.
     */
    public override fun handleUrl(activity: Activity, url: String) {
        try {
            val id = DeepLinkRouter.parseQueryParams(url)["id"]
            if (id?.isNotEmpty() == true) {
                TradeOrderInterceptor.startTradeOrderActivity(activity, id.toLong())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    public override fun registerListener(collector: EventSubscriber) {}

    /**
     * No session is ever opened; this always returns null.
     */
    public override fun openSession(serializedClassName: String, baseClass: ValueProvider<*>): EventCallback<*>? {
        return null
    }

    companion object {
        @JvmField
        val INSTANCE = CommonHelpers()

        /** Closes this [Closeable]; a failure while closing is added to [cause] as a suppressed exception. */
        @JvmStatic
        public fun Closeable?.closeFinally(cause: Throwable?): Unit = when {
            this == null -> {}
            // With no pending cause, a failure from close propagates unchanged.
            cause == null -> close()
            else ->
                try {
                    close()
                } catch (closeException: Throwable) {
                    cause.addSuppressed(closeException)
                }
        }

        /**
         * Appends the given [element] to the given destination.
         *
         * If the [element] is a [CharSequence] or a [Char], it is appended as is, otherwise
         * its string representation is used.
         */
        @JvmStatic
        public fun StringBuilder.appendElement(element: Any?, transform: ((Any?) -> CharSequence)?) {
            when {
                // A transform takes priority, even over CharSequence and Char elements.
                transform != null -> append(transform(element))
                // The nullable check also matches null, which appends "null" through the
                // CharSequence overload.
                element is CharSequence? -> append(element)
                element is Char -> append(element)
                else -> append(element.toString())
            }
        }

        /**
         * Checks if the given [toIndex] is not greater than the specified [size] and fails with an exception otherwise.
         */
        @JvmStatic
        public fun checkToIndex(toIndex: Int, size: Int) {
            if (toIndex > size) throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
        }

        @JvmStatic
        fun scaleImageDto(type: Int, that: PostImageDto) {
            // Type 101 uses the screen width less 32dp; every other type uses a fixed 120dp width.
            val screenWidth = if (type == 101) {
                getScreenWidth() - dpToPx(32F).toInt()
            } else {
                dpToPx(120F).toInt()
            }
            val aspectRatio: Float
            // Missing or zero dimensions fall back to 16:9. For example, width 1000 gives height
            // 562.
            if (that.width == null || that.height == null || that.width == 0 || that.height == 0) {
                aspectRatio = 1.7777778F
                that.width = screenWidth
                that.height = (screenWidth / aspectRatio).toInt()
            } else {
                // Keeps the source aspect ratio. For example, 400x200 scaled to width 1000 gives
                // height 500.
                aspectRatio = that.width!!.toFloat() / that.height!!.toFloat()
                val targetHeight = screenWidth / aspectRatio
                that.height = targetHeight.toInt()
                that.width = screenWidth
            }
        }

        /** Hands the exception to the library: the context's handler if it has one, else the platform handlers and the thread's handler. */
        @OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
        @JvmStatic
        fun handleUncaughtException(context: CoroutineContext, exception: Throwable) {
            kotlinx.coroutines.handleCoroutineException(context, exception)
        }
    }
}
