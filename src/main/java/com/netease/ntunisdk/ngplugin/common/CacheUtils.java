/*
 * Works out how much space the app's cache directories take and formats it as a short size string,
 * deletes a file tree depth-first, and sends web view error events when a remote flag allows it.
 * The cache size is the internal cache directory plus, only while external storage reports
 * "mounted", the external cache directory. Every method is static and shares no state. The client
 * report recorder methods keep nothing and need no call order.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.Context;
import android.os.Environment;

import com.bilibili.app.comm.bh.utils.WebConfig;

import io.sentry.DataCategory;
import io.sentry.clientreport.DiscardReason;

import java.io.File;
import java.math.BigDecimal;
import java.util.HashMap;

public final class CacheUtils implements io.sentry.clientreport.IClientReportRecorder {
    /**
     * Walks the tree recursively and adds up the length of each regular file. A nested directory
     * adds its own recursive total.
     */
    public static long directorySize(File file) throws Exception {
        long size = 0;
        try {
            // listFiles returns null for a non-directory or on an I/O error. The loop then throws,
            // the catch below prints it, and the total built up so far is returned, which is 0 at
            // that level.
            File[] listFiles = file.listFiles();
            for (int i = 0; i < listFiles.length; i++) {
                size += listFiles[i].isDirectory() ? directorySize(listFiles[i]) : listFiles[i].length();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return size;
    }

    public static String formatCacheSize(Context context) throws Exception {
        long directorySize = directorySize(context.getCacheDir());
        // A null external cache directory ends in that catch and adds 0.
        long totalSize = Environment.getExternalStorageState().equals("mounted") ? directorySize + directorySize(context.getExternalCacheDir()) : directorySize;
        double kilobytes = ((double) totalSize) / 1024.0d;
        // Anything under 1024 bytes shows as "0K". For example, 500 bytes is about 0.49 KB and
        // gives "0K".
        if (kilobytes < 1.0d) {
            return "0K";
        }
        double megabytes = kilobytes / 1024.0d;
        if (megabytes < 1.0d) {
            // Rounds half-up. For example, 1536 bytes gives 1.5 KB and returns
            // "1.50KB".
            return new BigDecimal(Double.toString(kilobytes)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gigabytes = megabytes / 1024.0d;
        if (gigabytes < 1.0d) {
            // For example, 5242880 bytes is 5120 KB, which is 5.0 MB and gives "5.00MB".
            return new BigDecimal(Double.toString(megabytes)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        double terabytes = gigabytes / 1024.0d;
        if (terabytes < 1.0d) {
            return new BigDecimal(Double.toString(gigabytes)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
        }
        // Units are tried in order and this is the last one, so 1024 GB or more always shows in
        // TB.
        return new BigDecimal(terabytes).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
    }

    /**
     * Deletes children before their directory, since a non-empty directory cannot be deleted. It
     * stops and returns false at the first entry that fails, and entries not yet visited stay in
     * place.
     */
    public static boolean deleteRecursively(File file) {
        if (file != null && file.isDirectory()) {
            String[] list = file.list();
            for (int i = 0; i < list.length; i++) {
                if (!deleteRecursively(new File(file, list[i]))) {
                    return false;
                }
            }
        }
        return file.delete();
    }

    /**
     * Does nothing unless the "ff_webview_monitor_enable" flag is true, and the flag defaults to
     * false. Otherwise the map from StringHelper.newPairMap with the event and type pairs gets the
     * four arguments under fixed keys and goes to WebReporter.report.
     */
    public static void reportWebviewError(String url, String category, String code, String message) {
        Boolean enabled = WebConfig.WebConfigHolder.getBooleanDefault().invoke("ff_webview_monitor_enable", Boolean.FALSE);
        if (!enabled) {
            return;
        }
        HashMap map = StringHelper.newPairMap("event", "webview_error", "type", "native");
        map.put("url", url);
        map.put("category", category);
        map.put("error_code", code);
        map.put("message", message);
        com.bilibili.app.comm.bh.utils.WebReporter.report(map);
    }

    /**
     * These callbacks record nothing, and attachReportToEnvelope passes the envelope through unchanged.
     */
    @Override
    public void recordLostEvent(DiscardReason reason, DataCategory category, long count) {}

    @Override
    public void recordLostEnvelopeItem(DiscardReason reason, io.sentry.SentryEnvelopeItem item) {}

    @Override
    public io.sentry.SentryEnvelope attachReportToEnvelope(io.sentry.SentryEnvelope envelope) {
        return envelope;
    }

    @Override
    public void recordLostEvent(DiscardReason reason, DataCategory category) {}

    @Override
    public void recordLostEnvelope(DiscardReason reason, io.sentry.SentryEnvelope envelope) {}
}
