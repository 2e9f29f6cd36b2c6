/*
 * Resolves identity values for the running app: channel, package name, process name, version, and
 * manifest meta-data keys. Every instance value is computed lazily on first read from
 * SessionIdStore.sInstance.application and then cached. Several lookups catch exceptions, report
 * them through SessionIdStore.ExceptionLogger, and fall back to "master", "UNKNOWN" or 0.
 * versionName and versionCode read the package info for appId. internalVersionCode builds on
 * versionCode, and three keys read from the shared metaData Bundle.
 */
package com.bilibili.lib.foundation

import android.os.Build
import android.os.Bundle
import android.content.pm.PackageManager
import com.netease.ntunisdk.ngplugin.common.SessionIdStore
import com.netease.ntunisdk.ngplugin.common.ApkSigningBlockReader
import com.blankj.utilcode.util.ProcessUtils
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import java.io.IOException
import java.util.Random
import okio.ByteString.Companion.toByteString

class DefaultApps(base: Int) {

    /**
     * channel 渠道名，读取不到时为 master
     */
    val channel by lazy {
        val apkPath = SessionIdStore.sInstance.application.applicationInfo.sourceDir
        // The APK comment is tried first. An IOException is reported and treated as no name, so
        // the signing-block lookup below still runs.
        var name: String? = try {
            ApkSigningBlockReader.readApkComment(apkPath)
        } catch (e: IOException) {
            SessionIdStore.ExceptionLogger.reportException(e)
            null
        }
        if (name.isNullOrEmpty()) {
            try {
                // 签名块中存放渠道信息的 ID
                val block = ApkSigningBlockReader.readSigningBlocks(apkPath)[1903654775]
                if (block != null) {
                    // The block must be a flat JSON object of string values, and only its
                    // "channel" entry is used. Malformed JSON raises a RuntimeException, which is
                    // caught below.
                    name = Json.decodeFromString(
                        MapSerializer(String.serializer(), String.serializer()),
                        block.readUtf8()
                    )["channel"]
                }
            } catch (e: IOException) {
                SessionIdStore.ExceptionLogger.reportException(e)
            } catch (e: RuntimeException) {
                SessionIdStore.ExceptionLogger.reportException(e)
            }
        }
        // An empty name from either source also falls back to master.
        if (name.isNullOrEmpty()) "master" else name
    }

    /**
     * applicationId 包名
     */
    val appId by lazy { SessionIdStore.sInstance.application.packageName ?: "UNKNOWN" }

    /**
     * processName 进程名
     */
    val processName by lazy { ProcessUtils.getCurrentProcessName() ?: "UNKNOWN" }

    /**
     * versionName 版本名
     */
    val versionName by lazy {
        SessionIdStore.sInstance.application.packageManager.getPackageInfo(appId, 0).versionName ?: "UNKNOWN"
    }

    /**
     * versionCode 版本号
     */
    val versionCode by lazy {
        try {
            val info = SessionIdStore.sInstance.application.packageManager.getPackageInfo(appId, 0)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // Only the low 32 bits of longVersionCode are kept. For example, 0x100000005
                // becomes 5.
                info.longVersionCode.and(0xffffffffL).toInt()
            } else {
                info.versionCode
            }
        } catch (e: PackageManager.NameNotFoundException) {
            SessionIdStore.ExceptionLogger.reportException(e)
            0
        }
    }

    /**
     * 传入值非 0 且大于 versionCode 时取传入值，否则取 versionCode
     */
    val internalVersionCode by lazy { base.takeIf { it != 0 && it > versionCode } ?: versionCode }

    /**
     * Bundle
     */
    private val metaData by lazy {
        val info = try {
            SessionIdStore.sInstance.application.packageManager.getApplicationInfo(
                appId,
                PackageManager.GET_META_DATA
            )
        } catch (e: PackageManager.NameNotFoundException) {
            SessionIdStore.ExceptionLogger.reportException(e)
            null
        }
        // A failed lookup and a missing meta-data Bundle both become Bundle.EMPTY, so the keys
        // below read null and use their defaults.
        info?.metaData ?: Bundle.EMPTY
    }

    /**
     * fawkesAppKey
     */
    val fawkesAppKey by lazy { metaData["FAWKES_APP_KEY"]?.toString() ?: "UNKNOWN" }

    /**
     * fawkesBuildSN 构建序列号
     */
    val fawkesBuildSN by lazy { metaData["BUILD_SN"]?.toString()?.takeIf { it != "0" } ?: "0" }

    val mobiApp by lazy { metaData["MOBI_APP"]?.toString() ?: "UNKNOWN" }

    companion object {
        /**
         * Four random bytes become eight lowercase hex characters. The value is created once when
         * the class loads and is shared by all instances.
         */
        val randomHex: String =
            ByteArray(4).apply { Random().nextBytes(this) }.toByteString(0, 4).hex()
    }
}
