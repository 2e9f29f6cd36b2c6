/*
 * Runs a blocking OkHttp GET in doInBackground and streams the body to the target path in 8 KB
 * chunks. Progress goes through publishProgress, which AsyncTask delivers to onProgressUpdate on
 * the main thread. onPostExecute then passes the boolean outcome on. Each listener is read when
 * its event arrives, so one set after execute can miss early updates.
 */
package com.netease.ntunisdk.ngplugin.common

import android.os.AsyncTask
import androidx.arch.core.util.Function
import androidx.core.util.Pair
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/** Downloads the update APK from a URL to a file off the main thread (missing from the tree; written from ApkDownloadAction, its caller): progress fractions go to resultListener, the outcome to downloadCallback. */
class ApkDownloadTask : AsyncTask<Pair<String?, String?>, Float, Boolean>() {
    var downloadCallback: Function<in Boolean, *>? = null
    var resultListener: Function<in Float, *>? = null

    override fun doInBackground(vararg params: Pair<String?, String?>): Boolean {
        val url = params[0].first
        val path = params[0].second
        // A null or empty URL or path returns false at once, without making a request.
        if (url.isNullOrEmpty() || path.isNullOrEmpty()) return false
        return try {
            // use closes the response, and with it the body, on every exit, including the early
            // return false.
            OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { response ->
                val body = response.body()
                // A non-2xx status or a missing body yields false before any file is created.
                if (!response.isSuccessful || body == null) return false
                val file = File(path)
                file.parentFile?.mkdirs()
                // contentLength is -1 when the size is unknown. In that case the loop publishes no
                // fractions, and only the final 1f is sent.
                val total = body.contentLength()
                var done = 0L
                body.byteStream().use { input ->
                    FileOutputStream(file).use { output ->
                        val buffer = ByteArray(8192)
                        while (true) {
                            val read = input.read(buffer)
                            if (read == -1) break
                            output.write(buffer, 0, read)
                            done += read
                            // Fraction of bytes received so far; for example, with total 20000 and
                            // 16384 bytes read, 0.8192 is published.
                            if (total > 0) publishProgress(done.toFloat() / total)
                        }
                    }
                }
                publishProgress(1f)
                true
            }
        } catch (e: IOException) {
            // Only IOException is turned into false here.
            false
        }
    }

    override fun onProgressUpdate(vararg values: Float?) {
        values[0]?.let { resultListener?.apply(it) }
    }

    override fun onPostExecute(result: Boolean) {
        downloadCallback?.apply(result)
    }
}
