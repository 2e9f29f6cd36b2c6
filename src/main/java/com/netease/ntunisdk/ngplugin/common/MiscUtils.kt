package com.netease.ntunisdk.ngplugin.common

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.text.TextUtils
import androidx.annotation.NonNull
import com.bilibili.lib.blkv.internal.kv.KVs
import com.bilibili.lib.blkv.internal.sp.BatchedSpImpl
import com.netease.kol.activity.creative.MaterialDetailActivity
import com.netease.mcount.error.McountException
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import java.io.File
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Collections
import kotlin.coroutines.CoroutineContext
import kotlin.math.min

@Suppress("UNCHECKED_CAST")
open class MiscUtils : MaterialActionHandler {
    override fun handleUrl(
        activity: Activity,
        url: String
    ) {
        try {
            // The id is the text between the first and second "&id="; for example, "...&id=42"
            // opens the detail screen with key_id 42. A non-numeric id throws
            // NumberFormatException, which is caught and printed, and nothing opens.
            val split = url.split("&id=")
            if (split.size >= 2 && !TextUtils.isEmpty(split[1])) {
                val intent = Intent(activity, MaterialDetailActivity::class.java)
                intent.putExtra("key_id", split[1].toLong())
                activity.startActivity(intent)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * 把日志上传到服务器
         *
         */
        @JvmStatic
        fun uploadLogs(context: Context, productId: String, gameId: String) {
            // The steps run in order: the wifi check, the expired-event purge, reading the oldest
            // events, then uploading in batches.
            val analyticsConfig =
                AnalyticsConfigManager.getInstance(productId, gameId).loadConfig(context)
            //仅限Wifi上报时, 非Wifi网络不上报日志
            if (analyticsConfig.uploadOnlyWifi &&
                "wifi" != (if (DeviceInfoHelper.sdkAvailable) DeviceInfoHelper.getDeviceInfo("getNetworkType") else null)
            ) {
                Logger2.logCountEvent(productId, gameId, "logs can only be uploaded in wifi.")
                return
            }
            //删除过期数据
            EventDbManager.getInstance(context, productId, gameId)
                .deleteEventsBefore(Logger2.getServerTimeMillis() - analyticsConfig.expireTimeSec * 1000L)

            //按时间顺序读取待上报事件
            val eventDb = EventDbManager.getInstance(context, productId, gameId)
            // Expired rows were purged above. For example, expireTimeSec 86400 removes events
            // older than server time minus 86,400,000 ms.
            val limit = analyticsConfig.maxItemsPerRound
            val events = ArrayList<Any?>()
            // Holding the eventDb monitor keeps other code synchronized on the same instance from
            // interleaving with the read.
            synchronized(eventDb) {
                var cursor: Cursor? = null
                try {
                    // Oldest events come first, at most maxItemsPerRound rows. The limit is bound
                    // as a string argument.
                    cursor = eventDb.database.rawQuery(
                        "select * from event_table order by timestamp limit ?",
                        arrayOf(limit.toString())
                    )
                    // On an empty result, moveToFirst fails and isAfterLast is already true, so
                    // nothing is added.
                    cursor.moveToFirst()
                    while (!cursor.isAfterLast) {
                        events.add(EventDbManager.EventReader(cursor).read())
                        cursor.moveToNext()
                    }
                } catch (e: java.lang.Exception) {
                    Logger2.logStackTrace(e)
                } finally {
                    cursor?.close()
                }
            }
            // When nothing was read, the whole table is cleared.
            if (events.size == 0) {
                EventDbManager.getInstance(context, productId, gameId).deleteAllEvents()
                return
            }
            var i = 0
            while (i < events.size) {
                try {
                    // Batches are consecutive slices. For example, 25 events with batch size 10
                    // upload as 0–9, 10–19 and 20–24.
                    val subList = events.subList(
                        i,
                        min(i + analyticsConfig.uploadBatchSize, events.size)
                    )
                    val postEventsRequest = PostEventsRequest(context, productId, gameId)
                    postEventsRequest.events = subList
                    postEventsRequest.upload()
                    //删除列表数据
                    EventDbManager.getInstance(context, productId, gameId).deleteEvents(subList)
                } catch (e: McountException) {
                    // A failed batch stays in the table for a later round, and the loop still goes
                    // on to the next batch.
                    val key = "uploadLogs: ApiCallException: " + e.errorMessage
                    Logger2.logCountEvent(productId, gameId, key)
                } catch (e: java.lang.Exception) {
                    Logger2.logStackTrace(e)
                }
                // uploadBatchSize must be above zero, or i never advances.
                i += analyticsConfig.uploadBatchSize
            }
        }

        //获取BLSharedPreferences
        @JvmStatic
        fun getBLSharedPreferences(app: Application, defValueTransform: Boolean): BatchedSpImpl {
            val name = "BiliWebView"

            val dir = app.getDir("blkv", Context.MODE_PRIVATE)

            // This rejects a name that would place the file outside dir.
            require(File.separatorChar !in name) { "File $name contains a path separator" }

            // The store lives at dir/<name>.blkv inside the app-private "blkv" directory.
            val blkv = File(dir, "$name.blkv")
            return com.bilibili.lib.blkv.internal.sp.oOoooO.oOOOoo.oOoooO(app, blkv, defValueTransform)
        }

        @SuppressLint("BanUncheckedReflection")
        @NonNull
        @JvmStatic
        fun getEmojiConsistencySet(): Set<*> {
            // Returns an empty set if the class or method is absent, invocation fails, the result
            // is null, or any element is not an int[].
            return try {
                val set = Class.forName("android.text.EmojiConsistency").getMethod(
                    "getEmojiConsistencySet"
                )
                    .invoke(null) ?: return Collections.emptySet<Any>()

                // 只有全部元素都是 int[] 时才返回该集合
                if ((set as Set<*>).all { it is IntArray }) set else Collections.emptySet<Any>()
            } catch (t: Throwable) {
                Collections.emptySet<Any>()
            }
        }

        @JvmStatic
        fun toJavaClass(target: ValueProvider): Class<*> {
            return (target as ClassProvider).targetClass
        }

        @JvmStatic
        fun toWrapperClass(target: ValueProvider): Class<*> {
            val src: Class<*> = (target as ClassProvider).targetClass
            // Non-primitive classes come back unchanged. Primitives map to their boxed class, for
            // example int to Integer and void to Void.
            if (!src.isPrimitive) {
                return src
            }
            return when (src.name) {
                "boolean" -> java.lang.Boolean::class.java
                "double" -> java.lang.Double::class.java
                "int" -> java.lang.Integer::class.java
                "byte" -> java.lang.Byte::class.java
                "char" -> java.lang.Character::class.java
                "long" -> java.lang.Long::class.java
                "void" -> java.lang.Void::class.java
                "float" -> java.lang.Float::class.java
                "short" -> java.lang.Short::class.java
                else -> {
                    //ignore
                    src
                }
            }

        }

        /**
         * Throws instead of returning null when the context holds no Job.
         */
        @JvmStatic
        val CoroutineContext.job: Job
            get() = get(Job) ?: throw IllegalStateException("Current context doesn't contain Job in it: $this")

        /**
         * A context without a Job counts as active.
         */
        @JvmStatic
        val CoroutineContext.isJobActive: Boolean
            get() = get(Job)?.isActive ?: true

        @JvmStatic
        fun ParentCompletionJob(): CompletionJob = CompletionJob(null)

        @JvmStatic
        suspend fun Job.cancelAndJoin() {
            // Cancel comes first, then join suspends until the job has fully completed.
            cancel()
            join()
        }

        @OptIn(InternalCoroutinesApi::class)
        @JvmStatic
        fun CoroutineContext.checkCompletion() {
            val currentJob = get(Job)
            // Any inactive job, whether cancelled or completed, throws its cancellation exception.
            // A context without a Job never throws.
            if (currentJob != null && !currentJob.isActive) {
                throw currentJob.getCancellationException()
            }
        }

        @JvmStatic
        fun toKvs(file: File, shouldCreate: Boolean): KVs {
            val pageSize = MapByteBuffer.pageSize
            // Lookup and insert share one lock, so concurrent callers for the same file get one
            // instance. An instance that has been collected is recreated on the next call.
            synchronized(KVs.j) {
                val instances = KVs.i
                val wrf = instances[file] as WeakReference<KVs?>?
                var kvs = wrf?.get()
                if (kvs == null) {
                    kvs = KVs(file, shouldCreate, pageSize)
                    instances[file] = WeakReference(kvs)
                }
                return kvs
            }
        }

        @JvmStatic
        public fun checkParallelism(parallelism: Int) {
            // Zero or negative values throw IllegalArgumentException.
            require(parallelism >= 1) { "Expected positive parallelism level, but got $parallelism" }
        }
    }
}
