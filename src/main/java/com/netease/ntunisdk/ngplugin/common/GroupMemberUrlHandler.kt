/*
 * Opens the group member screen from a deep-link URL, but only while the star-group switch is on.
 * The companion holds standalone helpers for a chained hash table and for sorted arrays. The
 * bucket table stores entry indices plus one, so zero marks an empty bucket. Each entries word
 * keeps the upper hash bits above the mask and the next entry's index-plus-one in the masked bits,
 * and removeEntry walks and relinks those words. The binary searches return a hit index, or the
 * inverted insertion point on a miss.
 */
package com.netease.ntunisdk.ngplugin.common

import android.app.Activity
import android.content.Intent
import com.netease.kol.activity.group.GroupMemberActivity
import com.netease.kolcommon.ext.showToast
import kotlinx.coroutines.sync.Mutex
import java.util.Objects

class GroupMemberUrlHandler : MaterialActionHandler {
    override fun handleUrl(activity: Activity, url: String) {
        try {
            // With the star-group switch off, the group is reported offline and the URL is ignored.
            if (FeedState.starGroupSwitch) {
                val params = DeepLinkRouter.parseQueryParams(url)
                // Only the exact strings "0", "1" and "2" are accepted as tabs. A missing or other
                // value gives -1, which blocks the launch below.
                val tabIndex = when (params["tabIndex"]) {
                    "0" -> 0
                    "1" -> 1
                    "2" -> 2
                    else -> -1
                }
                val groupId = params["groupId"]

                // Without both a valid tab and a non-empty groupId the handler does nothing and
                // shows no message.
                if (tabIndex >= 0 && !groupId.isNullOrEmpty()) {
                    val intent = Intent(activity, GroupMemberActivity::class.java)
                    intent.putExtra("init_tab", tabIndex)
                    intent.putExtra("group_info_id", groupId)
                    activity.startActivity(intent)
                }
            } else {
                showToast(activity.getString(R.string.str_group_offline))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        @JvmField
        val EMPTY_INTS = IntArray(0)

        @JvmField
        val EMPTY_LONGS = LongArray(0)

        @JvmField
        val EMPTY_OBJECTS = arrayOfNulls<Any>(0)

        @JvmField
        val NO_OWNER = Sentinel("NO_OWNER")

        // Picks the narrowest array type that can hold the table's entry indices.
        @JvmStatic
        fun newHashTable(size: Int): Any {
            // Example: 6 is rejected because highestOneBit(6) is 4, while 8 passes. 1 and anything
            // above 2^30 are rejected as well.
            if (size < 2 || size > 1 shl 30 || Integer.highestOneBit(size) != size) {
                throw IllegalArgumentException("must be power of 2 between 2^1 and 2^30: $size")
            }
            // Up to 256 slots use a byte array and up to 65536 use a short array. tableGet reads
            // these back unsigned, so stored values are not sign-extended.
            if (size <= 256) {
                return ByteArray(size)
            }
            if (size <= 65536) {
                return ShortArray(size)
            }
            return IntArray(size)
        }

        @JvmStatic
        fun binarySearchLongs(array: LongArray, size: Int, value: Long): Int {
            var low = 0
            var high = size - 1
            while (low <= high) {
                // ushr keeps the midpoint non-negative even when low + high overflows Int.
                val mid = (low + high) ushr 1
                val midValue = array[mid]
                if (midValue < value) {
                    low = mid + 1
                } else if (midValue > value) {
                    high = mid - 1
                } else {
                    return mid
                }
            }
            return low.inv()
        }

        // Power-of-two table size for the expected number of entries, at least 4.
        @JvmStatic
        fun hashTableSize(expectedSize: Int): Int {
            // Example: expectedSize 5 gives size 6, and highestOneBit gives 4. Since 6 > 4 the
            // size doubles to 8. expectedSize 0 gives 2, which is then raised to the minimum of 4.
            val size = Math.max(expectedSize + 1, 2)
            var tableSize = Integer.highestOneBit(size)
            if (size > (1.0 * tableSize).toInt()) {
                val doubled = tableSize shl 1
                // Doubling 2^30 overflows to a negative number, so the size is capped at 2^30.
                tableSize = if (doubled <= 0) 1 shl 30 else doubled
            }
            return Math.max(4, tableSize)
        }

        // Unlinks the matching entry from its bucket chain and returns its index, or -1 if absent.
        @JvmStatic
        fun removeEntry(
            key: Any?,
            value: Any?,
            mask: Int,
            table: Any,
            entries: IntArray,
            keys: Array<Any?>,
            values: Array<Any?>?
        ): Int {
            val hash = Objects.hashCode(key)
            // The low bits pick the bucket. The high bits, kept in each entry word, let the walk
            // skip entries before calling equals.
            val tableIndex = hash and mask
            var next = tableGet(tableIndex, table)
            // A zero slot means an empty bucket. Non-zero slots hold entry index plus one, hence
            // next - 1 below.
            if (next == 0) {
                return -1
            }
            val hashPrefix = hash and mask.inv()
            var lastEntryIndex = -1
            while (true) {
                val entryIndex = next - 1
                val entry = entries[entryIndex]
                // An entry matches only on equal hash prefix and equal key. When a values array is
                // given, the value must be equal too.
                if ((entry and mask.inv()) == hashPrefix &&
                    Objects.equals(key, keys[entryIndex]) &&
                    (values == null || Objects.equals(value, values[entryIndex]))
                ) {
                    val newNext = entry and mask
                    // Removing the chain head rewrites the bucket slot. Otherwise only the
                    // predecessor's next bits change, and its hash prefix is kept.
                    if (lastEntryIndex == -1) {
                        tableSet(tableIndex, newNext, table)
                    } else {
                        entries[lastEntryIndex] =
                            (newNext and mask) or (entries[lastEntryIndex] and mask.inv())
                    }
                    // The keys, values and the removed entry's own word are left untouched here.
                    return entryIndex
                }
                next = entry and mask
                if (next == 0) {
                    return -1
                }
                lastEntryIndex = entryIndex
            }
        }

        @JvmStatic
        fun newMutex(): Mutex {
            // The mutex starts unlocked.
            return Mutex(false)
        }

        @JvmStatic
        fun tableSet(index: Int, value: Int, table: Any) {
            // The value is narrowed to the array's element type. A table other than the three
            // array kinds throws ClassCastException.
            if (table is ByteArray) {
                table[index] = value.toByte()
            } else if (table is ShortArray) {
                table[index] = value.toShort()
            } else {
                (table as IntArray)[index] = value
            }
        }

        @JvmStatic
        fun binarySearchInts(size: Int, value: Int, array: IntArray): Int {
            var low = 0
            var high = size - 1
            while (low <= high) {
                val mid = (low + high) ushr 1
                val midValue = array[mid]
                if (midValue < value) {
                    low = mid + 1
                } else if (midValue > value) {
                    high = mid - 1
                } else {
                    return mid
                }
            }
            return low.inv()
        }

        @JvmStatic
        fun tableGet(index: Int, table: Any): Int {
            if (table is ByteArray) {
                return table[index].toInt() and 0xff
            }
            if (table is ShortArray) {
                return table[index].toInt() and 0xffff
            }
            return (table as IntArray)[index]
        }
    }
}
