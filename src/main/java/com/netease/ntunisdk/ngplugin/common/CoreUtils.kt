/*
 * Opens web pages for integral-mall links and provides an NTP time query plus static helpers for
 * system properties, big-endian field parsing and screen size. queryNtpTime sends a 48-byte UDP
 * request, validates the reply and combines its timestamps with the local elapsed-time clock,
 * using readUnsignedInt and readNtpTimestampMillis for field decoding.
 */
package com.netease.ntunisdk.ngplugin.common
import com.netease.kol.util.UrlUtil

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.WindowManager

import com.netease.kol.activity.WebActivity

import java.io.IOException
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress

import kotlin.math.abs

open class CoreUtils : MaterialActionHandler {
    override fun handleUrl(activity: Activity?, url: String) {
        try {
            var newUrl = ""
            // The mall check runs first, so a URL matching both patterns opens the mall. For
            // "...&orderId=42" the part after the marker, 42, is appended to the value stored
            // under key_H5_URL. If nothing matches, newUrl stays empty and WebActivity is still
            // started.
            if (url.contains("page=integralMall")) {
                newUrl = UrlUtil.getMallUrl()
            } else if (url.contains("page=integralOrderDetail&orderId")) {
                val split = url.split("&orderId=")
                if (split.size >= 2 && !TextUtils.isEmpty(split[1])) {
                    newUrl = Assertions.getString("key_H5_URL") + "/app/mall/order/detail?orderId=" + split[1]
                }
            }
            val intent = Intent(activity, WebActivity::class.java)
            intent.putExtra("url", newUrl)
            activity!!.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Asks an NTP server for the current time and returns it in milliseconds,
     * corrected by the measured clock offset.
     */
    @Synchronized
    @Throws(IOException::class)
    open fun queryNtpTime(): Long {
        // One buffer serves as both request and response; receive overwrites it, so every
        // timestamp read afterwards comes from the reply.
        val buf = ByteArray(48)
        val address: InetAddress = InetAddress.getByName("ntp1.aliyun.com")
        val request = DatagramPacket(buf, buf.size, address, 123)
        buf[0] = 0x1b.toByte()
        // The receive time is later derived from elapsedRealtime ticks, which wall-clock changes
        // during the wait do not move.
        val requestTime = System.currentTimeMillis()
        val requestTicks = SystemClock.elapsedRealtime()
        var seconds = requestTime / 1000
        var msec = requestTime - seconds * 1000
        seconds += 0x83AA7E80
        buf[40] = (seconds shr 24).toByte()
        buf[41] = (seconds shr 16).toByte()
        buf[42] = (seconds shr 8).toByte()
        buf[43] = (seconds shr 0).toByte()
        // Milliseconds become a 32-bit binary fraction of a second: 500 ms gives 0x80000000, so
        // bytes 44 to 46 get 0x80, 0, 0. Byte 47 holds a random value instead of the fraction's
        // low byte.
        val fraction = msec * 0x100000000L / 1000
        buf[44] = (fraction shr 24).toByte()
        buf[45] = (fraction shr 16).toByte()
        buf[46] = (fraction shr 8).toByte()
        val random = Math.random()
        buf[47] = (random * 0xFFL).toInt().toByte()
        val socket = DatagramSocket()
        socket.use {
            // receive waits at most 30 seconds and then throws SocketTimeoutException; use closes
            // the socket on every exit, including the validation throws below.
            it.soTimeout = 30000
            it.send(request)
            val response = DatagramPacket(buf, buf.size)
            it.receive(response)
            val responseTicks = SystemClock.elapsedRealtime()
            val receiveTime: Long = requestTime + (responseTicks - requestTicks)
            val originateTime: Long = readNtpTimestampMillis(buf, 24)
            val receiveTimestamp: Long = readNtpTimestampMillis(buf, 32)
            val transmitTime: Long = readNtpTimestampMillis(buf, 40)
            val rootDelay = readUnsignedInt(buf, 4)
            val rootDispersion = readUnsignedInt(buf, 8)
            val mode = buf[0].toInt() and 0x7
            val stratum = buf[1].toInt() and 0xFF
            // Root delay and dispersion are 16.16 fixed-point seconds, and dividing by 65.536
            // yields milliseconds: 6553 (99.99 ms) passes, while 6554 (100.006 ms) is rejected.
            if (rootDelay / 65.536 > 100.0) {
                throw IOException("Invalid NTP response: rootDelay > rootDelayMax")
            }
            if (rootDispersion / 65.536 > 100.0) {
                throw IOException("Invalid NTP response: rootDispersion > rootDispersionMax")
            }
            // Mode is the low three bits of byte 0 and stratum all of byte 1; leap value 3 in the
            // top two bits is refused as well.
            if (!(mode == 4 || mode == 5)) {
                throw IOException("Invalid NTP response: mode invalid")
            }
            if (!(stratum in 1..15)) {
                throw IOException("Invalid response from NTP server: mode stratum")
            }
            val leap = buf[0].toInt() shr 6 and 0x3
            if (leap == 3) {
                throw IOException("Invalid response from NTP server: unsynchronized")
            }
            // With originate 1000, server receive 1600, server transmit 1610 and local receive
            // 1020, the round trip is 20 - 10 = 10 ms, well under 750.
            if (abs(receiveTime - originateTime - (transmitTime - receiveTimestamp)) >= 750.0) {
                throw IOException("Invalid NTP response: delay >= serverResponseDelayMax")
            }
            if (abs(originateTime - System.currentTimeMillis()) >= 10_000) {
                throw IOException("Invalid NTP response: time elapsed")
            }
            // In that example ((1600 - 1000) + (1610 - 1020)) / 2 = 595, so the method returns
            // 1020 + 595 = 1615.
            val clockOffset = (receiveTimestamp - originateTime + (transmitTime - receiveTime)) / 2
            return receiveTime + clockOffset
        }
    }

    /**
     * getSystemPropertyInt defaults minValue to 1, so "0" is rejected unless a lower bound is
     * passed; its Int bounds guarantee the narrowing toInt fits.
     */
    companion object {
        /** Reads a system property as an Int, or default when unset; it must parse and lie in minValue..maxValue. */
        @JvmStatic
        fun getSystemPropertyInt(name: String, default: Int, minValue: Int = 1, maxValue: Int = Int.MAX_VALUE): Int =
            getSystemPropertyLong(default.toLong(), minValue.toLong(), maxValue.toLong(), name).toInt()

        /** Reads a system property as a Long, or default when unset; it must parse and lie in minValue..maxValue. */
        @JvmStatic
        fun getSystemPropertyLong(default: Long, minValue: Long, maxValue: Long, name: String): Long {
            // An unset property returns default without the range check. A set one must parse as a
            // Long, or error throws IllegalStateException.
            val value = System.getProperty(name) ?: return default
            val parsed = value.toLongOrNull() ?: error("System property '$name' has unrecognized value '$value'")
            if (parsed !in minValue..maxValue) {
                error("System property '$name' should be in range $minValue..$maxValue, but is '$parsed'")
            }
            return parsed
        }

        /** Converts the 64-bit NTP timestamp at [i] to Unix epoch milliseconds. */
        @JvmStatic
        fun readNtpTimestampMillis(bs: ByteArray, i: Int): Long {
            val s = readUnsignedInt(bs, i) - 2208988800L
            val f = readUnsignedInt(bs, i + 4)
            // f is a binary fraction of a second, so 0x80000000 becomes 500 ms; the division
            // truncates rather than rounds.
            val ms = f * 1000 / 0x100000000L
            return s * 1000 + ms
        }

        /** Reads four bytes at [i] as a big-endian unsigned 32-bit value. */
        @JvmStatic
        fun readUnsignedInt(bs: ByteArray, i: Int): Long {
            // Masking undoes sign extension of negative bytes, and the Long result keeps top-bit
            // values positive: bytes 80 00 00 01 give 2147483649.
            val b0 = bs[i].toLong() and 0xFFL
            val b1 = bs[i + 1].toLong() and 0xFFL
            val b2 = bs[i + 2].toLong() and 0xFFL
            val b3 = bs[i + 3].toLong() and 0xFFL
            return ((b0 shl 24) + (b1 shl 16) + (b2 shl 8) + b3)
        }

        @JvmStatic
        fun getScreenWidth(context: Context): Int {
            val windowManager = context.applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val displayMetrics = DisplayMetrics()
            @Suppress("DEPRECATION")
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            return displayMetrics.widthPixels
        }

        @JvmStatic
        fun getScreenHeight(context: Context): Int {
            val windowManager = context.applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val displayMetrics = DisplayMetrics()
            @Suppress("DEPRECATION")
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            return displayMetrics.heightPixels
        }
    }
}
