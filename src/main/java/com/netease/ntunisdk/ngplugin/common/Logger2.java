/*
 * Static helpers for debug logging, estimating server time, Base64 encoding, HMAC-SHA256 hex
 * signing and adding a task id header to request headers. Debug output is written only when a
 * debug flag is on: logCountEvent reads it from the per-key config of AnalyticsConfigManager,
 * while logDebug and logStackTrace read it from the MCountAgent singleton. signHmacSha256Hex turns
 * its strings into UTF-8 bytes and passes them to hmacSha256Hex, which produces the lowercase hex
 * signature.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.netease.ntunisdk.core.httpdns.HttpDnsAgent;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class Logger2 {
    public static void logCountEvent(String appKey, String type, String content) {
        // Keys shorter than 6 characters go to the plain debug log, because the tag below takes
        // substring(0, 6), which would throw on them; for example appKey "abc" logs "abc " +
        // content.
        if (TextUtils.isEmpty(appKey) || appKey.length() < 6) {
            Logger2.logDebug(appKey + " " + content);
            return;
        }

        if (AnalyticsConfigManager.getInstance(appKey, type).debug) {
            Log.v("MCountDebug - " + type + appKey.substring(0, 6), content);
        }
    }

    public static void logDebug(String content) {
        MCountAgent holder = MCountAgent.getInstance();
        // If no agent instance exists yet, debug logging stays off.
        boolean enableDebug = holder == null ? false : holder.config.debug;
        if (enableDebug) {
            Log.v("MCountDebug", content);
        }
    }

    public static long getServerTimeMillis() {
        // A lastFetchTime of zero or less means no server time has been recorded, so the device
        // clock is used instead.
        if (AnalyticsConfigManager.lastFetchTime <= 0) {
            return System.currentTimeMillis();
        }
        // Adds the monotonic time elapsed since lastUploadTime to lastFetchTime; for example
        // 1000000 + 5000 - 2000 gives 1003000.
        return AnalyticsConfigManager.lastFetchTime + SystemClock.elapsedRealtime() - AnalyticsConfigManager.lastUploadTime;
    }

    public static String encodeBase64(String input) {
        String result = null;
        if (input != null) {
            // Returns null for null input; the bytes come from the platform default charset and
            // NO_WRAP keeps the output on one line.
            byte[] bytes = input.getBytes();
            try {
                bytes = android.util.Base64.encode(bytes, android.util.Base64.NO_WRAP);
                result = new String(bytes, "US-ASCII");
            } catch (UnsupportedEncodingException e) {
                throw new AssertionError(e);
            }
        }
        return result;
    }

    /**
     * hmac_sha256 签名
     */
    public static String signHmacSha256Hex(String key, String method) {
        // Returns "" if UTF-8 encoding fails; a null key or method throws.
        String sign = "";
        try {
            sign = hmacSha256Hex(key.getBytes("UTF-8"), method.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            Logger2.logStackTrace(e);
        }

        return sign;
    }

    public static void logStackTrace(Throwable byStat) {
        MCountAgent holder = MCountAgent.getInstance();
        boolean enableDebug = holder == null ? false : holder.config.debug;
        if (enableDebug) {
            StringWriter writer = new StringWriter();
            // The stack trace is formatted only when debug is on, so nothing is built otherwise.
            byStat.printStackTrace(new PrintWriter(writer));
            writer.flush();
            Logger2.logDebug(writer.toString());
        }
    }

    public static String joinWithUnderscore(String a, String b) {
        return TextJoiner.concatThree(a, "_", b);
    }

    public static boolean isHttpDnsAbsent() {
        try {
            // only touches the class to see whether HttpDns is available at runtime
            int hackMark = HttpDnsAgent.DEFAULT_MODE;
            return false;
        } catch (Exception ignore) {

        } catch (Throwable ignore) {
            Logger2.logStackTrace(ignore);
        }
        return true;
    }

    public static String hmacSha256Hex(byte[] keyBytes, byte[] dataBytes) {
        String output = "";
        try {
            SecretKeySpec secretKey = new SecretKeySpec(keyBytes, "HmacSHA256");
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(secretKey);
            byte[] digest = mac.doFinal(dataBytes);

            byte[] array;
            // Each digest byte becomes two lowercase hex characters, high nibble first, so the
            // 32-byte SHA-256 digest yields 64 characters.
            byte[] strDigits = new byte[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
            array = new byte[digest.length * 2];
            for (int i = 0, k = 0; i < digest.length; i++) {
                // Masking with 0xFF stops sign extension; byte -1 gives t = 255, written as "ff"
                // instead of a negative index.
                int t = (int) digest[i] & 0xFF;
                array[k++] = strDigits[t >>> 4];
                array[k++] = strDigits[t & 0xF];
            }

            output = new String(array);
        } catch (Exception e) {
            // Any failure is rethrown unchecked, so the empty initial value is never returned.
            throw new RuntimeException(e);
        }
        return output;
    }

    public static void addTaskIdHeader(@NonNull HashMap<String, String> headers) {
        UniTransactionTracker session = TaskSessionHolder.getInstance().config;
        String transId = session == null ? "" : session.getTransId();
        UniTransactionTracker currentSession = TaskSessionHolder.getInstance().config;
        String uniqTransId = currentSession == null ? null : currentSession.getUniTransactionId();
        // The header is added only when transId is non-empty; a null unique id is formatted as
        // "null", and an existing X-TASK-ID value is replaced.
        if (!TextUtils.isEmpty(transId))
            headers.put("X-TASK-ID", String.format("transid=%s,uni_transaction_id=%s", transId, uniqTransId));
    }
}
