/*
 * Keeps per-day log file handles and lists the log files kept on disk. An LRU cache builds a
 * DayFile on demand for each day key, and all of them share one scheduler thread and one
 * per-process cache file. logFilesOf picks .blog files in the log directory either for one given
 * day or by the keepDays filter.
 */
package tv.danmaku.android.log.cache

import android.util.LruCache
import com.netease.ntunisdk.ngplugin.common.LogCache
import tv.danmaku.android.log.adapters.expiredFilter
import tv.danmaku.android.log.adapters.formattedDate
import tv.danmaku.android.log.adapters.toDayKey
import tv.danmaku.android.log.internal.getBlogProcess
import java.io.File
import java.io.FileFilter
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

class DayExpiredCache(
    private val logDir: File,
    private val cacheDir: File,
    maxAge: Long,
    private val keepDays: Int,
    private val fileLimit: Int,
    enabled: Boolean
) : LogCache {
    private val executor: ScheduledExecutorService =
        Executors.newScheduledThreadPool(1)
    /**
     * At most two DayFile objects are held at once; create runs only on a cache miss, so the first
     * lookup of a day key builds its files.
     */
    private val fileCache: LruCache<String, DayFile> = object : LruCache<String, DayFile>(2) {
        override fun create(key: String): DayFile {
            // Each file name carries the process label, so processes sharing these directories
            // write separate files.
            return DayFile(File(cacheDir, "${getBlogProcess()}.cache"),
                File(logDir, "$key-${getBlogProcess()}.blog"),
                File(logDir, "$key-${getBlogProcess()}-pre.blog"),
                executor, maxAge, fileLimit.toLong(), enabled)
        }
    }

    fun logFilesOf(specifiedDay: Long?): Array<File> {
        val predicate: (File) -> Boolean = if (specifiedDay != null) {
            val formattedDate = specifiedDay.formattedDate()
            val keyDay = toDayKey(formattedDate)
            // A substring test on the name, so any .blog file whose name contains the day key is
            // returned.
            val check: (File) -> Boolean = { file: File -> file.name.contains(keyDay) }
            check
        } else {
            expiredFilter(keepDays)
        }
        // listFiles gives null when the directory is missing or unreadable, and that becomes an
        // empty array.
        return logDir.listFiles(BlogFileFilter(predicate)) ?: arrayOf()
    }

    private class BlogFileFilter(private val check: (File) -> Boolean) : FileFilter {

        override fun accept(pathname: File): Boolean {
            val nameEndsWithBlog = pathname.isFile && pathname.name.endsWith(".blog", false)
            return nameEndsWithBlog && check(pathname)
        }
    }
}
