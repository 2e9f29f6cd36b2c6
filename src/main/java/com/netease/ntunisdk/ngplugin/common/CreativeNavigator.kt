/*
 * Opens the material-and-course screen for a URL and posts a refresh event when the URL targets
 * the upload subpage; the companion holds standalone static helpers. Its two binary searches check
 * bounds through rangeCheck first and share one result rule: the found index, or -(insertion point
 * + 1) on a miss.
 */
package com.netease.ntunisdk.ngplugin.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.netease.kol.activity.creative.MaterialAndCourseActivity
import com.netease.kolcommon.bean.ActionEvent
import java.util.Collections
import java.util.Random

open class CreativeNavigator : MaterialActionHandler {
    override fun handleUrl(activity: Activity, url: String) {
        try {
            activity.startActivity(Intent(activity, MaterialAndCourseActivity::class.java))
            // The screen is started before the refresh event is posted, and an exception from
            // either step is caught and printed, not rethrown.
            if (url.contains("&subpage=upload")) {
                CommunityViewModel.Holder.INSTANCE.refreshEvent.postValue(ActionEvent(true))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        @JvmField
        var count: Int = 0

        @JvmField
        var random: Random? = null

        // Distance from the point to the furthest corner of the rectangle (0, 0, right, bottom).
        @JvmStatic
        fun distanceToFurthestCorner(pointX: Float, pointY: Float, right: Float, bottom: Float): Float {
            val toLeft = (0.0f - pointX).toDouble()
            val toTop = (0.0f - pointY).toDouble()
            val topLeft = Math.hypot(toLeft, toTop).toFloat()
            val toRight = (right - pointX).toDouble()
            val topRight = Math.hypot(toRight, toTop).toFloat()
            val toBottom = (bottom - pointY).toDouble()
            val bottomRight = Math.hypot(toRight, toBottom).toFloat()
            val bottomLeft = Math.hypot(toLeft, toBottom).toFloat()
            // Example: point (1, 1), right 4, bottom 3 gives corners 1.41, 3.16, 3.61 and 2.24, so
            // bottom-right 3.61 is returned; ties go to the later branch.
            return if (topLeft > topRight && topLeft > bottomRight && topLeft > bottomLeft) {
                topLeft
            } else if (topRight > bottomRight && topRight > bottomLeft) {
                topRight
            } else if (bottomRight > bottomLeft) {
                bottomRight
            } else {
                bottomLeft
            }
        }

        /**
         * Expects the list sorted ascending as judged by compareValues, which places null first.
         * Example: searching for 5 in [1, 3, 7] ends with low 2 and returns -3.
         */
        @JvmStatic
        fun binarySearch(list: List<*>, element: Comparable<*>?): Int {
            val size = list.size
            rangeCheck(list.size, 0, size)
            var low = 0
            var high = size - 1
            while (low <= high) {
                val mid = (low + high) ushr 1
                val cmp = compareValues(list[mid] as Comparable<*>?, element)
                if (cmp < 0) {
                    low = mid + 1
                } else if (cmp > 0) {
                    high = mid - 1
                } else {
                    return mid
                }
            }
            return -(low + 1)
        }

        @JvmStatic
        fun listOfSingle(element: Any?): List<Any?> = Collections.singletonList(element)

        /**
         * asList wraps the vararg array, so the result is fixed-size; arrayListOfElements and
         * mutableListOfElements return a growable copy instead.
         */
        @JvmStatic
        fun listOfElements(vararg elements: Any?): List<Any?> =
            if (elements.size > 0) elements.asList() else emptyList()

        @JvmStatic
        fun arrayListOfElements(vararg elements: Any?): ArrayList<Any?> =
            if (elements.size == 0) ArrayList() else ArrayList(elements.asList())

        /**
         * Checks a half-open range [fromIndex, toIndex): order first, then each bound, and toIndex
         * may equal size. Example: size 3, from 2, to 1 throws IllegalArgumentException.
         */
        @JvmStatic
        fun rangeCheck(size: Int, fromIndex: Int, toIndex: Int) {
            if (fromIndex > toIndex) {
                throw IllegalArgumentException("fromIndex ($fromIndex) is greater than toIndex ($toIndex).")
            }
            if (fromIndex < 0) {
                throw IndexOutOfBoundsException("fromIndex ($fromIndex) is less than zero.")
            }
            if (toIndex > size) {
                throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
            }
        }

        @JvmStatic
        fun throwIndexOverflow() {
            throw ArithmeticException("Index overflow has happened.")
        }

        /**
         * Adding 0.5 before truncating rounds positive results to the nearest pixel; e.g. 10 dp at
         * density 2.75 gives 27.5 + 0.5, so 28.
         */
        @JvmStatic
        fun dipToPixels(context: Context, dp: Float): Int =
            (dp * context.applicationContext.resources.displayMetrics.density + 0.5f).toInt()

        @JvmStatic
        fun mutableListOfElements(vararg elements: Any?): ArrayList<Any?> =
            if (elements.size == 0) ArrayList() else ArrayList(elements.asList())

        // Returns the next of the three indices after current whose bit is set in enabledMask; index 0 is always enabled.
        @JvmStatic
        fun nextEnabledIndex(current: Int, enabledMask: Int): Int {
            // Tries current + 1, then current + 2, modulo 3, and keeps current if neither is
            // enabled. Example: current 0 with mask 2 skips index 1 and returns 2.
            for (step in 1..2) {
                val index = (current + step) % 3
                val enabled = when (index) {
                    0 -> true
                    1 -> (enabledMask and 1) != 0
                    2 -> (enabledMask and 2) != 0
                    else -> false
                }
                if (enabled) {
                    return index
                }
            }
            return current
        }

        /**
         * comparison must return a negative value for an element before the target, a positive
         * value after it and zero on a match; only indices from fromIndex up to but not including
         * toIndex are probed.
         */
        @JvmStatic
        fun binarySearchBy(list: List<*>, fromIndex: Int, toIndex: Int, comparison: (Any?) -> Int): Int {
            rangeCheck(list.size, fromIndex, toIndex)
            var low = fromIndex
            var high = toIndex - 1
            while (low <= high) {
                val mid = (low + high) ushr 1
                val cmp = comparison(list[mid])
                if (cmp < 0) {
                    low = mid + 1
                } else if (cmp > 0) {
                    high = mid - 1
                } else {
                    return mid
                }
            }
            return -(low + 1)
        }

        /**
         * Gives -1 for an empty list.
         */
        @JvmStatic
        fun lastIndex(list: List<*>): Int = list.size - 1
    }
}
