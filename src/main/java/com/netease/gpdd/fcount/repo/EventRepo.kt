/*
 * Stores analytics events in a local SQLite table and uploads them in batches from a background
 * loop. enqueue enriches each event's JSON params with device and app fields on a single-thread
 * database dispatcher, inserts the row, then signals a conflated channel after ten seconds. The
 * upload coroutine waits for that signal, pauses ten seconds, and, if reporting is enabled and not
 * halted, drains the table 100 rows at a time. Each batch is grouped by app key, sent
 * gzip-compressed with per-key credentials from AppConfigRepo, and deleted once the server answers
 * 200.
 */
package com.netease.gpdd.fcount.repo

import android.content.pm.PackageManager
import android.database.sqlite.SQLiteFullException
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import androidx.core.content.contentValuesOf
import com.netease.gpdd.fcount.db.EventTable
import com.netease.gpdd.fcount.util.DeviceId
import com.netease.ntunisdk.ngplugin.common.ContextHolder
import com.netease.ntunisdk.ngplugin.common.CallerLocator
import com.netease.ntunisdk.ngplugin.common.CountEvent
import com.netease.ntunisdk.ngplugin.common.QrCodeHttpUtil
import android.util.Log
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.Locale
import java.util.concurrent.Executors
import java.util.zip.GZIPOutputStream
import kotlin.math.max
import kotlin.math.roundToInt

@OptIn(DelicateCoroutinesApi::class)
internal object EventRepo {

    private val lock = Any()
    /**
     * A single thread makes every database read and write run one at a time, so saving and
     * querying never overlap.
     */
    private val dbDispatcher by lazy { Executors.newFixedThreadPool(1).asCoroutineDispatcher() }
    /**
     * A separate single thread runs the upload loop, so only one upload pass can be active at
     * once.
     */
    private val uploadDispatcher by lazy { Executors.newFixedThreadPool(1).asCoroutineDispatcher() }
    /**
     * Conflated, so any burst of signals sent while a pass is running or waiting merges into one
     * pending signal, giving one extra pass rather than one per event.
     */
    private val uploadChannel by lazy { Channel<Unit>(Channel.CONFLATED) }

    private const val uploadIntervalMs = 10_000L
    private val abis by lazy { Build.SUPPORTED_ABIS.joinToString(separator = ",") }
    /**
     * Reads the override under the lock, clears it on the first evaluation after capturing it, and
     * marks the id cached. The captured override's result is used if present, else the system
     * ANDROID_ID, else an empty string.
     */
    private val androidId by lazy {
        val androidIdOverride: (() -> String)?
        synchronized(lock) {
            androidIdOverride = this.androidIdOverride
            if (!androidIdCached) {
                synchronized(lock) {
                    if (!androidIdCached) {
                        this.androidIdOverride = null
                    }
                }
            }
            androidIdCached = true
        }
        androidIdOverride?.invoke()
            ?: Settings.Secure.getString(ContextHolder.appContext.contentResolver, Settings.Secure.ANDROID_ID)
            ?: ""
    }
    /**
     * Pair of version code and version name, falling back to (0, "unknown") when no package info
     * is returned.
     */
    private val versionInfo by lazy {
        val appContext = ContextHolder.appContext
        appContext.packageManager.getPackageInfo(appContext.packageName, PackageManager.GET_GIDS)
            ?.let { it.versionCode to it.versionName } ?: (0 to "unknown")
    }

    private var reportToServerEnabled = false
    /**
     * Once set after a failed delete of uploaded rows, every later pass is skipped for the rest of
     * the process.
     */
    private var uploadHalted = false

    private var androidIdCached = false
    private var androidIdOverride: (() -> String)? = null

    /**
     * The loop and the first signal both run on uploadDispatcher; the first pass happens ten
     * seconds after that signal and uploads only if reporting has been enabled by then.
     */
    init {
        // 监听上传队列，当收到消息时，在 10 秒后，开始上传所有消息
        GlobalScope.launch(uploadDispatcher) {
            uploadChannel.receive()
            delay(uploadIntervalMs)
            while (true) {
                if (!uploadHalted && reportToServerEnabled) {
                    handleRequestEvent()
                }
                uploadChannel.receive()
                delay(uploadIntervalMs)
            }
        }
        // 发送一条消息到上传队列中，这样就可以尽快启动上传
        GlobalScope.launch(uploadDispatcher) {
            // Gives the loop an initial signal, so rows stored earlier are picked up without
            // waiting for a new event.
            uploadChannel.send(Unit)
        }
    }

    /**
     * Sends a signal only on the false-to-true change, so repeated calls do not trigger extra
     * passes.
     */
    fun enableReportToServer() {
        val reportToServerEnabledPrevious = reportToServerEnabled
        reportToServerEnabled = true
        if (!reportToServerEnabledPrevious) {
            GlobalScope.launch(dbDispatcher) {
                uploadChannel.send(Unit)
            }
        }
    }

    /**
     * Returns immediately; the save runs later on dbDispatcher, so saves happen in call order.
     */
    fun enqueue(countEvent: CountEvent) {
        GlobalScope.launch(dbDispatcher) {
            handleSaveEvent(countEvent)
        }
    }

    /**
     * Returns an empty list when there is no database and null when SQLite reports a full disk;
     * the caller ends the pass in both cases. At most 100 rows are returned, lowest id first.
     */
    private fun queryEvents(): List<CountEvent>? {
        val db = EventTable.db ?: return emptyList()
        return try {
            db.query(
                "events",
                EventTable.eventColumns,
                "", // selection
                null, // selection args
                "", // groupBy
                "", // having
                "id ASC", // order by
                "100" // limit
            ).use { cursor ->
                val uuidColumn = cursor.getColumnIndex("uuid")
                val appKeyColumn = cursor.getColumnIndex("app_key")
                val eventNameColumn = cursor.getColumnIndex("name")
                val eventParamsColumn = cursor.getColumnIndex("params")

                val result = mutableListOf<CountEvent>()
                while (cursor.moveToNext()) {
                    val countTask = CountEvent(
                        uuid = cursor.getString(uuidColumn),
                        appKey = cursor.getString(appKeyColumn),
                        eventName = cursor.getString(eventNameColumn),
                        eventParams = cursor.getString(eventParamsColumn),
                        originatingTimeStamp = null // 没有这个字段，无法恢复。但是 eventParam 中的 timestamp 会记录真实时间戳
                    )
                    result.add(countTask)
                }
                result
            }
        } catch (e: SQLiteFullException) {
            e.printStackTrace()
            null
        }
    }

    // 挑选序号最小的 100 条记录，按 appKey 分组，查询 appConfig，并且打包上传。
    // 如果上传失败，或者要上传的这个 batch 尚未被清理，则不再继续上传后续的 batch。
    private suspend fun handleRequestEvent() {
        while (true) {
            val allEvents = withContext(dbDispatcher) {
                queryEvents()
            } ?: return
            if (allEvents.isEmpty()) {
                // 队列已空，下次入队消息时将启动新的 10 秒倒计时
                return
            }
            var uploadFailure = false
            // For example, 60 events for key A and 40 for key B give two separate uploads in this
            // pass.
            val appKeyToEvent: Map<String, List<CountEvent>> = allEvents.groupBy { it.appKey }
            appKeyToEvent.forEach { (appKey, eventList) ->
                val appConfig = try {
                    // An expired key deletes that group's events so they are never retried; an
                    // IOException keeps them and marks the pass as failed.
                    AppConfigRepo.getAppConfig(appKey)
                } catch (e: AppConfigRepo.AppKeyExpiredException) {
                    // 本地的 app key 已过期，应该删除这些事件
                    EventTable.remove(eventList)
                    return@forEach
                } catch (e: IOException) {
                    // 网络错误，保留队列，等待网络环境恢复后再发送
                    uploadFailure = true
                    return@forEach
                }
                val paramsJsonArray = JSONArray()
                eventList.forEach {
                    // Every event's params gain the project name and secret of its key's config
                    // before being added to the array.
                    JSONObject(it.eventParams).run {
                        put("project", appConfig.projectName)
                        put("secret", appConfig.projectSecret)
                        paramsJsonArray.put(this)
                    }
                }
                val origin = paramsJsonArray.toString().toByteArray(Charsets.UTF_8)
                // Closing the GZIP stream before reading the bytes writes the gzip trailer;
                // without it the payload would be truncated.
                val compressed = ByteArrayOutputStream().use { byteStream ->
                    GZIPOutputStream(byteStream).use { gzipWriter ->
                        gzipWriter.write(origin)
                    }
                    byteStream
                }.toByteArray()
                // The body is declared as plain JSON with identity encoding, and the real gzip
                // encoding is carried in X-Content-Encoding.
                val headers = mapOf(
                    "X-Auth-User" to appConfig.proximaUser,
                    "X-Auth-Token" to appConfig.proximaToken,
                    "Content-Encoding" to "identity",
                    "X-Content-Encoding" to "gzip",
                    "X-Content-Type" to "application/list",
                    "Content-Type" to "application/json",
                )
                val result = try {
                    val response = QrCodeHttpUtil.postBody(appConfig.proximaUrl, headers, compressed.inputStream())
                    // Any status other than 200 counts as a failure, and the group stays in the
                    // table.
                    if (response.statusCode == 200) {
                        true
                    } else {
                        false
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    // The stack is captured on this thread before launching, because the IO
                    // coroutine would otherwise see its own stack; the pair returned by
                    // CallerLocator.findCallerFrame supplies the log tag and method name.
                    val callerStack = Thread.currentThread().stackTrace
                    GlobalScope.launch(Dispatchers.IO) {
                        val (callerClass, callerMethod) = CallerLocator.findCallerFrame(callerStack)
                        Log.e(callerClass, "$callerMethod: response error $e")
                    }
                    false
                } catch (e: SecurityException) {
                    e.printStackTrace()
                    false
                }

                if (result) {
                    // If rows that were just uploaded cannot be deleted, further passes would send
                    // them again, so uploading stops here.
                    if (!EventTable.remove(eventList)) {
                        // 删除失败，停止继续请求。
                        uploadHalted = true
                        return
                    }
                } else {
                    uploadFailure = true
                }
            }
            // Any failed group ends the pass and leaves its rows for the next signal; when every
            // group succeeds, the loop queries the next 100 rows.
            if (uploadFailure) {
                // 存在上传失败的事件时，等待下一条上传消息后再重新处理本地库
                return
            }
        }
    }

    @Suppress("DEPRECATION")
    private suspend fun handleSaveEvent(countEvent: CountEvent) {
        // 组装 json 字符串
        // 插入 db
        // 投递到上传队列
        val params = JSONObject(countEvent.eventParams).run {
            val displayMetrics = ContextHolder.appContext.resources.displayMetrics
            // Converts pixels to density-independent units, e.g. 1080 px at 420 xdpi gives 1080 *
            // 160 / 420 = 411.4, rounded to 411; max(1f, ...) avoids dividing by a zero dpi.
            val screenWidth = (displayMetrics.widthPixels * 160 / max(1f, displayMetrics.xdpi)).roundToInt()
            val screenHeight = (displayMetrics.heightPixels * 160 / max(1f, displayMetrics.ydpi)).roundToInt()
            val osVersion = Build.VERSION.SDK_INT
            val locale = Locale.getDefault().toString()
            val telPhonyManager = ContextHolder.appContext.getSystemService("phone") as? TelephonyManager
            val operator = telPhonyManager?.simOperator
            put("source", "app")
            // Prefers the event's own timestamp and falls back to the time of saving.
            put("timestamp", countEvent.originatingTimeStamp ?: System.currentTimeMillis())
            put("unique_id", countEvent.uuid)
            put("__system_type", "Android")
            put("__system_version", osVersion.toString())
            put("__app_version_code", versionInfo.first)
            put("__device_id", androidId)
            put("event", countEvent.eventName)
            opt("__oaid") as? String
            put("__bundle_id", JSONObject.NULL)
            put("__package_name", ContextHolder.appContext.packageName)
            put("__app_version", versionInfo.second)
            put("__jailbroken", JSONObject.NULL)
            put("__installation_id", DeviceId.installId)
            put("__brand", Build.BRAND ?: JSONObject.NULL)
            put("__manufacturer", Build.MANUFACTURER ?: JSONObject.NULL)
            put("__model", Build.MODEL ?: JSONObject.NULL)
            put("__product", Build.PRODUCT ?: JSONObject.NULL)
            put("__rom", Build.DISPLAY ?: JSONObject.NULL)
            put("__abi", abis)
            put("__resolution", "${displayMetrics.widthPixels}x${displayMetrics.heightPixels}")
            put("__screen_size", "${screenWidth}x${screenHeight}")
            put("__screen_dpi", displayMetrics.densityDpi.toString())
            put("__locale", locale)
            put("__operator", operator ?: JSONObject.NULL)
        }.toString()

        // With no database the event is not stored, but the upload signal is still sent below.
        EventTable.db?.insert(
            "events",
            null, // 不在DB层接受空行
            contentValuesOf(
                "uuid" to countEvent.uuid,
                "app_key" to countEvent.appKey,
                "name" to countEvent.eventName,
                "params" to params
            )
        )

        // 等待 10 秒后再发一个消息到上传队列，尝试上报
        delay(uploadIntervalMs)
        // The delay suspends without blocking the database thread, so later saves can run during
        // it; the conflated channel merges signals from many saves into one.
        uploadChannel.send(Unit)
    }
}
