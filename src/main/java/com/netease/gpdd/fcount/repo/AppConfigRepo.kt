/*
 * Resolves the AppConfig for an app key by checking an in-memory map first, then the config table,
 * then an HTTP POST to a host chosen from the decoded key. parseConfig turns the JSON reply into
 * an AppConfig, and both the stored and network paths use it. A result from either source is kept
 * in configCache, so later calls for the same key return without IO. A reply whose status is
 * "unauthorized" raises AppKeyExpiredException instead of returning null.
 */
package com.netease.gpdd.fcount.repo

import android.util.Base64
import com.netease.gpdd.fcount.db.ConfigTable
import com.netease.ntunisdk.ngplugin.common.AppConfig
import com.netease.ntunisdk.ngplugin.common.CharsetConstants
import com.netease.ntunisdk.ngplugin.common.QrCodeHttpUtil
import java.io.ByteArrayInputStream
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

object AppConfigRepo {
    @Throws(
        AppKeyExpiredException::class
    )
    /**
     * Only "unauthorized" throws; any other status, malformed JSON or a missing field returns
     * null, because JSONException is caught.
     */
    fun parseConfig(config: String?): AppConfig? {
        try {
            val json = JSONObject(config)
            var status = json.getString("status")
            if ("unauthorized" == status) {
                throw AppKeyExpiredException()
            } else if ("ok" == status) {
                // All five fields are required; a missing one makes getString throw JSONException,
                // so the method returns null.
                val data = json.getJSONObject("data")
                val proximaUrl = data.getString("proxima_url")
                val proximaAuthUser = data.getString("proxima_auth_user")
                val proximaAuthToken = data.getString("proxima_auth_token")
                val projectName = data.getString("project_name")
                val projectSecret = data.getString("project_secret")
                return AppConfig(
                    proximaUrl,
                    proximaAuthUser,
                    proximaAuthToken,
                    projectName,
                    projectSecret
                )
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Keyed by the raw app key; ConcurrentHashMap lets coroutines on different threads read and
     * write it at once.
     */
    private val configCache: MutableMap<String, AppConfig> = ConcurrentHashMap()
    private val apiPrefixCache: MutableMap<String, String> = ConcurrentHashMap()

    @Throws(IOException::class, AppKeyExpiredException::class)
    private suspend fun getFromNetwork(appKey: String): AppConfig {
        val dataBytes = Base64.decode(appKey, Base64.DEFAULT)
        // The first byte of the decoded app key selects the API host
        val apiPrefix = apiPrefixCache[appKey] ?: when (dataBytes[0].toInt()) {
            0 -> "https://fcount-api.webapp.163.com"
            1 -> "https://fcount-api.webapp.easebar.com"
            16 -> "https://fcount-api-regtest.webapp.163.com"
            else -> {
                throw IllegalArgumentException("You've got the wrong appKey. Check again.")
            }
        }
        // The body is empty; the key is sent only in the X-Auth-Token header.
        val nullStream = ByteArrayInputStream(byteArrayOf())
        val resp = withContext(Dispatchers.IO) {
            QrCodeHttpUtil.postBody(
                "$apiPrefix/sdk/project_config",
                mapOf("X-Auth-Token" to appKey) as MutableMap<String, String>,
                nullStream
            )
        }
        // Every non-200 reply becomes an IOException, so AppKeyExpiredException can only come from
        // a 200 reply whose status is "unauthorized".
        if (resp.statusCode != 200) {
            throw IOException("Server error: ${resp.statusCode} ${resp.statusMessage}")
        }
        val data = String(resp.data, CharsetConstants.UTF_8)
        // A null result, such as an unknown status, is reported with the raw body.
        return parseConfig(data) ?: throw IOException("unable to handle: $data")
    }

    @Throws(IOException::class, AppKeyExpiredException::class)
    suspend fun getAppConfig(appKey: String): AppConfig {
        val maybe = configCache[appKey]
        if (maybe != null) {
            return maybe
        }
        val fromDb = getFromDb(appKey)
        if (fromDb != null) {
            // Promoted to memory so later calls skip the table read.
            configCache[appKey] = fromDb
            return fromDb
        }
        val fromNetwork = getFromNetwork(appKey)
        // Cached in memory only; this method does not write it to ConfigTable.
        configCache[appKey] = fromNetwork
        return fromNetwork
    }

    @Throws(AppKeyExpiredException::class)
    suspend fun getFromDb(appKey: String): AppConfig? {
        // For example, key "abc" is stored as "appKey_abc".
        val key = "appKey_$appKey"
        val value = withContext(Dispatchers.IO) {
            ConfigTable.getConfigValue(key)
        } ?: return null
        return parseConfig(value)
    }

    class AppKeyExpiredException : Exception()
}
