/*
 * Tracks QoS acceleration for IP addresses through the QosStatus singleton. startPharosQos merges
 * the requested ips with the ones already tracked, gives each new ip a result entry, and starts a
 * QosTask only when getResult reports qos_effective. cancel resets the status, sets matching ips'
 * durations to zero and sends getResult to the NetConfig pharos listener. getResult combines the
 * "qos" object from ConfigSync with a qos_status snapshot. The companion also holds logging
 * helpers, Bundle readers that log what they read, and a polymorphic JSON decoding helper; the
 * instance side parses scaled numbers and creates maps.
 */
package com.netease.ntunisdk.ngplugin.common

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import com.airbnb.lottie.parser.moshi.JsonReader
import io.sentry.SentryLevel
import kotlinx.serialization.json.JsonObject
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

open class PharosQosProxy : JsonValueParser, MapFactory {
    companion object {
        /**
         * getInstance fills this on its first call. It is a separate object from sharedInstance,
         * which is created when the companion loads.
         */
        @JvmField
        var instance: PharosQosProxy? = null

        @JvmField
        val sharedInstance = PharosQosProxy()

        /**
         * Controls only the logcat output of the helpers below. Appending to DebugLogFile depends
         * separately on DownloadConfig.sDebug.
         */
        @JvmField
        var debugEnabled: Boolean = true

        @JvmStatic
        fun writeLog(s: String?) {
            // Queues the text on AsyncLogWriter and checks neither debug switch.
            AsyncLogWriter.getInstance().enqueue(s)
        }

        @JvmField
        var initialized: Boolean = false

        /**
         * A null array returns at once, and an empty array only logs. Otherwise, after
         * QosStatus.reset, each requested ip found in the status ip list gets duration 0. Example:
         * with status ips [a, b], a cancel of [b, c] zeroes only b. With no pharosListener,
         * nothing is reported.
         */
        @JvmStatic
        fun cancel(ips: JSONArray?) {
            if (ips == null || ips.length() < 0) {
                QosLog.logInfo("Qos4GProxy [cancel2] param error")
                return
            }
            val ipList = QosStatus.getInstance().ips
            if (ips.length() > 0) {
                val qosTask = QosTask()
                QosLog.logInfo("Qos [pharosqoscancel] start")

                if (ips.length() < 0) {
                    QosLog.logDebugMessage("Qos [pharosqoscancel] param error1")
                } else {
                    QosLog.logInfo("Qos [pharosqoscancel] ips=$ips")

                    QosStatus.getInstance().reset() //重置数据
                    val mQosIpList = QosStatus.getInstance().ips
                    qosTask.ips = JSONArray()
                    for (i in 0 until ips.length()) {
                        for (j in mQosIpList.indices) {
                            if (mQosIpList[j] == ips.optString(i)) {
                                QosStatus.getInstance().setDuration(0, ips.optString(i))
                                break
                            }
                        }
                    }
                }

                val d = NetConfig.getInstance()
                val listener = d.pharosListener
                if (listener == null) {
                    QosLog.logInfo("PharosProxy [pharosqosstatus] mPharosListener is null")
                } else {
                    getInstance()
                    val result: JSONObject = getResult()
                    // The same JSONObject goes to onResult and then to onPharosQos, so a change
                    // made by the first callback is visible to the second.
                    listener.onResult(result)
                    listener.onPharosQos(result)
                }
                QosLog.logInfo("Qos4GProxy [cancel] 取消后 ipList=" + ipList.toString() + ", ips=" + ips)
            } else {
                QosLog.logInfo("Qos4GProxy [cancel] 将要取消的ip不在加速列表中 ipList=" + ipList.toString() + ", ips=" + ips)
            }
        }

        @JvmStatic
        fun getResult(): JSONObject {
            var result: JSONObject = JSONObject()
            QosLog.logInfo("Qos4GProxy [getResult] 总结果=" + QosStatus.getInstance().result)

            QosLog.logInfo("Qos4GProxy [getResult] QosProxy.getInstance().getQosResult()=" + ConfigSync.getInstance().result)

            val qosResult = ConfigSync.getInstance().result
            QosLog.logInfo("Qos4GProxy [getResult] qosResult=$qosResult")
            if (qosResult != null) {
                if (qosResult.has("qos")) {
                    try {
                        // getJSONObject returns the nested object itself, so the put below writes
                        // qos_status into qosResult's "qos" entry rather than into a copy.
                        result = qosResult.getJSONObject("qos")
                    } catch (e1: JSONException) {
                        QosLog.logInfo("Qos4GProxy [getResult] JSONException1=$e1")
                    }
                }
            }

            JSONObject()
            try {
                // If this put fails, the JSONException is only logged and the result is returned
                // without qos_status.
                result.put("qos_status", QosStatus.getInstance().result)
            } catch (e1: JSONException) {
                QosLog.logInfo("Qos4GProxy [getResult] JSONException2=$e1")
            }
            QosLog.logInfo("Qos4GProxy [getResult] 过滤ip，获取的结果=$result")
            return result
        }

        @JvmStatic
        fun getInstance(): PharosQosProxy {
            if (instance == null) {
                instance = PharosQosProxy()
            }
            return instance!!
        }

        @JvmStatic
        fun logInfo(s: String?) {
            if (debugEnabled == true) {
                Log.i( "Downloader", s)
            }
            if (DownloadConfig.sDebug) {
                DebugLogFile.getInstance().append(
                   s + " \n"
                )
            }
        }

        @JvmStatic
        fun startPharosQos(ips: JSONArray?, duration: Long) {
            QosStatus.getInstance().ips
            if (ips != null && ips.length() > 0) {
                QosLog.logInfo("Qos4GProxy [pharosqosexec2] ips=$ips")
                val qosTask = QosTask()

                QosLog.logInfo("Qos [pharosqosexec] start")

                if (ips.length() < 0 || duration < 0) {
                    QosLog.logDebugMessage("Qos [pharosqosexec] param error1")
                } else {
                    QosLog.logInfo("Qos [pharosqosexec] ips=" + ips + ", duration=" + duration)
                    QosLog.logInfo("Qos [pharosqosexec] QosStatus result11=" + QosStatus.getInstance().result)
                    // The reset runs before the ip list and the result are read below, so both the
                    // merge and the already-accelerating check see the state after the reset.
                    QosStatus.getInstance().reset() //重置数据

                    QosLog.logInfo("Qos [pharosqosexec] QosStatus result22=" + QosStatus.getInstance().result)

                    // Collects only the requested ips that QosStatus does not list yet. These are
                    // the ones that get fresh result entries further down.
                    val addingIps = JSONArray() // 将要新加的ip
                    val mQosIpList = QosStatus.getInstance().ips
                    qosTask.ips = JSONArray()
                    // Example: tracked [a, b] and requested [b, c] give qosTask.ips [a, b, c] and
                    // addingIps [c]. A repeated untracked request such as [c, c] is appended
                    // twice, because this loop checks against mQosIpList and never updates it.
                    if (mQosIpList.size > 0) {
                        for (i in mQosIpList.indices) {
                            qosTask.ips.put(mQosIpList.get(i))
                        }
                    }
                    //取差集
                    for (i in 0 until ips.length()) {
                        if (!mQosIpList.contains(ips.optString(i))) {
                            qosTask.ips.put(ips.optString(i))
                            addingIps.put(ips.optString(i))
                        }
                    }
                    QosLog.logInfo("Qos [pharosqosexec] QosStatus mIps=" + qosTask.ips.toString())
                    qosTask.duration = duration
                    QosLog.logInfo("Qos [pharosqosexec] QosStatus result=" + QosStatus.getInstance().result)

                    //判断传入的ip是否都已在结果中
                    val qosStatus = QosStatus.getInstance()
                    // Stays true only when the status result already has a key for every requested
                    // ip, and an empty result forces it to false. With result keys {a, b}, a
                    // request for [a, b] stops here, while a request for [b, c] goes on.
                    var isAllQos = true
                    if (ips.length() > 0) {
                        val mResult = qosStatus.result
                        if (mResult.length() > 0) {
                            for (i in 0 until ips.length()) {
                                if (!mResult.has(ips.optString(i))) {
                                    isAllQos = false
                                    break
                                }
                            }
                        } else {
                            QosLog.logDebugMessage("QosStatus [has] mResult is null")
                            isAllQos = false
                        }
                    } else {
                        QosLog.logDebugMessage("QosStatus [has] param error")
                    }
                    if (!isAllQos) {
                        val mIps = qosTask.ips
                        val mFirstQosIpList = qosTask.firstQosIpList
                        // Set when any merged ip is missing from firstQosIpList. When every merged
                        // ip is already listed, the method only logs that a first acceleration is
                        // in progress.
                        var isFirstQos = false

                        //首次开始加速
                        run {
                            var i = 0
                            while (i < mIps.length()) {
                                val ip = mIps.optString(i)
                                QosLog.logInfo("isFirstQos mFirstQosIpList=" + mFirstQosIpList.listIterator() + ", ip=" + ip)
                                if (!mFirstQosIpList.contains(ip)) {
                                    QosLog.logInfo("isFirstQos mFirstQosIpList=" + mFirstQosIpList.listIterator() + ", ip1111=" + ip)
                                    isFirstQos = true
                                    break
                                }
                                ++i
                            }
                        }
                        if (isFirstQos) {
                            QosLog.logInfo("Qos [pharosqosexec] 首次进入加速")
                            for (i in 0 until addingIps.length()) {
                                val ip = addingIps.optString(i)
                                //首次加速，初始化结果
                                for (j in 0 until addingIps.length()) {
                                    val qosIp = addingIps.optString(j)
                                    if (!mFirstQosIpList.contains(qosIp)) {
                                        mFirstQosIpList.add(qosIp)
                                    }
                                }

                                val ipStatus = QosStatus.getInstance()
                                // Empty ips are skipped with a debug log. Each other new ip gets
                                // an empty object under its key in the status result, which the
                                // setters then fill with starting values; put replaces any entry
                                // already under that key.
                                if (TextUtils.isEmpty(ip)) {
                                    QosLog.logDebugMessage("QosStatus [setIp] param error")
                                } else {
                                    val mResult = ipStatus.result
                                    QosLog.logDebugMessage("QosStatus [setIp] mResult1=" + mResult + ", ip=" + ip)
                                    val ipResult = JSONObject()
                                    try {
                                        mResult.put(ip, ipResult)
                                        ipStatus.setIpAttr1(ip, "")
                                        ipStatus.setIpAttr2(ip, "0")
                                        ipStatus.setIpCode(-11, ip)
                                        ipStatus.setDuration(0, ip)
                                    } catch (e1: JSONException) {
                                        e1.printStackTrace()
                                    }
                                    QosLog.logDebugMessage("QosStatus [setIp] mResult2=" + mResult)
                                }
                            }
                            QosLog.logInfo("Qos [pharosqosexec] qos前，结果=" + QosStatus.getInstance().result.toString())
                            getInstance()
                            QosLog.logInfo("Qos [pharosqosexec] getResult=" + getResult().toString())
                            getInstance()
                            val result: JSONObject = getResult()
                            // A missing flag and a false flag both only log, so the task starts
                            // only when qos_effective is explicitly true.
                            if (result != null && result.has("qos_effective")) {
                                val qosEffective = result.optBoolean("qos_effective")
                                if (qosEffective) { //服务不可用就不加速了
                                    qosTask.startQos()
                                } else {
                                    QosLog.logDebugMessage("Qos [pharosqosexec] qos_effective = false")
                                }
                            } else {
                                QosLog.logDebugMessage("Qos [pharosqosexec] 探测环节中qos部分出问题，无法得到qos结果")
                            }
                        } else {
                            QosLog.logDebugMessage("Qos [pharosqosexec] 首次加速进行中")
                        }
                    } else {
                        QosLog.logDebugMessage("Qos [pharosqosexec] 所有ip已处于加速中")
                    }
                }
            } else {
                QosLog.logInfo("Qos4GProxy [pharosqosexec2] 该ip已在加速中")
            }
        }

        @JvmStatic
        fun readDouble(bundle: Bundle, logger: ILogger, key: String): Double? {
            var value = bundle.getFloat(key, -1.0f).toDouble()
            if (value == -1.0) {
                value = bundle.getInt(key, -1).toDouble()
            }
            logger.log(SentryLevel.DEBUG, "$key read: $value")
            return value
        }

        @JvmStatic
        fun readLong(bundle: Bundle, logger: ILogger, key: String, defaultVal: Long): Long {
            val value = bundle.getInt(key, defaultVal.toInt()).toLong()
            logger.log(SentryLevel.DEBUG, "$key read: $value")
            return value
        }



        @JvmStatic
        fun readOptionalString(bundle: Bundle, logger: ILogger, key: String, defaultVal: String?): String? {
            val value = bundle.getString(key, defaultVal)
            logger.log(SentryLevel.DEBUG, "$key read: $value")
            return value
        }

        @JvmStatic
        fun readString(bundle: Bundle, logger: ILogger, key: String, defaultVal: String?): String? {
            val value = bundle.getString(key, defaultVal)
            logger.log(SentryLevel.DEBUG, "$key read: $value")
            return value
        }


        @JvmStatic
        fun readBoolean(bundle: Bundle, logger: ILogger, key: String, defaultVal: Boolean): Boolean {
            val value = bundle.getBoolean(key, defaultVal)
            logger.log(SentryLevel.DEBUG, "$key read: $value")
            return value
        }

        @JvmStatic
        fun readStringList(bundle: Bundle, logger: ILogger, key: String): List<String>? {
            val value = bundle.getString(key)
            logger.log(SentryLevel.DEBUG, "$key read: $value")
            return if (value != null) value.split(",") else null
        }

        @JvmStatic
        fun logBanner(s: String) {
            if (debugEnabled == true) {
                Log.i("Downloader", "=============================================")
                Log.i("Downloader", s)
                Log.i("Downloader", "=============================================")
            }
        }

        @JvmStatic
        fun logDebugSdk(s: String) {
            if (debugEnabled == true) {
                LogUtil.warnAndReport( "Downloader", s)
            }
            if (DownloadConfig.sDebug) {
                DebugLogFile.getInstance().append(
                    s + " \n"
                )
            }
        }



        @JvmStatic
        fun logDebug(s: String) {
            if (debugEnabled == true) {
                Log.d( "Downloader", s)
            }
            if (DownloadConfig.sDebug) {
                DebugLogFile.getInstance().append(
                   s + " \n"
                )
            }
        }

        @JvmStatic
        fun logInfoSdk(s: String) {
            if (debugEnabled == true) {
                LogUtil.errorAndReport( "Downloader", s)
            }
            if (DownloadConfig.sDebug) {
                DebugLogFile.getInstance().append(
                    s + " \n"
                )
            }
        }

        @JvmStatic
        fun ProviderPair.decodeSerializableValuePolymorphic(deserializer: ValueCodec<*>): Any? {
            if (deserializer is PolymorphicValueSerializer<*> && !this.output.configuration.useArrayPolymorphism) {
                val element = this.input
                if (element !is JsonObject) {
                    throw IllegalStateException("Expected ${JsonObject::class} but found ${element::class}")
                }
                val jsonTree: JsonObject = element
                // getValue throws when the discriminator key is absent. The removal below edits
                // the input tree in place, so afterwards the tree no longer carries the
                // discriminator.
                val type = jsonTree.getValue(output.configuration.classDiscriminator).asLiteral().content
                (jsonTree.content as MutableMap<String, JsonNode>).remove(output.configuration.classDiscriminator)
                val actualDeserializer =
                    (deserializer as PolymorphicValueSerializer<*>).findPolymorphicSerializer(this, type)
                return JsonObjectDecoder(output, jsonTree).decodeSerializableValue(actualDeserializer)
            }
            return deserializer.decode(this)
        }
    }

    override fun parse(parser: JsonReader, scale: Float): Any {
        // Scales the number and then rounds it half up. Example: 1.25 at scale 2 gives 2.5, which
        // rounds to 3, while -2.5 rounds to -2.
        val points = JsonPointUtils.readNumber(parser)
        return Math.round(points * scale)
    }

    /**
     * Each call returns a new, empty HashMap that accepts null keys and values.
     */
    override fun createMap() = hashMapOf<Any?,Any?>()
}
