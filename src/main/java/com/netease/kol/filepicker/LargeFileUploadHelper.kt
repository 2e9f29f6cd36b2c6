/*
 * Uploads a local file with the tus resumable protocol and returns an UploadFileDoneBean holding
 * the file path and upload URL, or two empty strings on failure. Both public functions switch to
 * the main dispatcher, create the shared TusClient on first use from the configured creation URL,
 * attach token and user-agent metadata, then run the chunk loop on IO inside uploadScope and await
 * it. The progress variant also reports offsets and failures to an UploadCallback on the main
 * thread.
 */
package com.netease.kol.filepicker

import com.netease.kolcommon.bean.UploadFileDoneBean
import com.netease.ntunisdk.ngplugin.common.Assertions
import com.netease.ntunisdk.ngplugin.common.Logger3
import com.netease.ntunisdk.ngplugin.common.UploadCallback
import io.tus.java.client.TusClient
import io.tus.java.client.TusUpload
import java.io.File
import java.net.URL
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

object LargeFileUploadHelper {

    /**
     * Created once and shared by every upload, so the creation URL is read from config only on the
     * first call.
     */
    private var tusClient: TusClient? = null
    /**
     * SupervisorJob keeps one failed upload from cancelling the scope for the others. Jobs started
     * here are not children of the caller, so cancelling the caller ends its await but not the
     * running upload.
     */
    private val uploadScope = CoroutineScope(
        SupervisorJob() + Dispatchers.IO
    )

    /**
     * 上传文件，并返回UploadFileDoneBean
     */
    suspend fun uploadFileSuspend(token: String, filePath: String): UploadFileDoneBean {
        // The catch covers failures before the loop starts, such as a missing file in TusUpload or
        // a malformed URL, plus cancellation of the await.
        return withContext(
            Dispatchers.Main
        ) {
            try {
                val upload =
                    TusUpload(File(filePath))
                if (tusClient == null) {
                    tusClient = TusClient()
                    val uploadUrl = Assertions.getString("key_UPLOAD_FILE_URL")
                    tusClient?.uploadCreationURL = URL(uploadUrl)
                }
                val meta: MutableMap<String, String> = HashMap()
                meta["Authorization"] = token
                meta["User-Agent"] = "4.49.0"
                upload.metadata = meta

                // realUpload catches its own errors, so upload failures come back as an empty bean
                // rather than an exception.
                uploadScope.async {
                    withContext(Dispatchers.IO) {
                        realUpload(upload, filePath)
                    }
                }.await()
            } catch (e: Throwable) {
                Logger3.log("uploadFiles__error:$e")
                UploadFileDoneBean("", "")
            }
        }
    }


    /**
     * 上传文件，并返回UploadFileDoneBean，同时会返回上传进度
     */
    suspend fun uploadFileWithProgressSuspend(
        token: String,
        filePath: String,
        handler: UploadCallback?
    ): UploadFileDoneBean {
        return withContext(
            Dispatchers.Main
        ) {
            try {
                val upload =
                    TusUpload(File(filePath))
                if (tusClient == null) {
                    tusClient = TusClient()
                    val uploadUrl = Assertions.getString("key_UPLOAD_FILE_URL")
                    tusClient?.uploadCreationURL = URL(uploadUrl)
                }
                val meta: MutableMap<String, String> = HashMap()
                meta["Authorization"] = token
                meta["User-Agent"] = "4.49.0"
                upload.metadata = meta

                uploadScope.async {
                    // The token itself is not written to the log
                    Logger3.log("uploadFiles__async_token:${if (upload.metadata["Authorization"].isNullOrEmpty()) "empty" else "***"}")
                    Logger3.log("uploadFiles__async_agent:${upload.metadata["User-Agent"]}")

                    withContext(Dispatchers.IO) {
                        realUploadWithProgress(upload, filePath, handler)
                    }
                }.await()
            } catch (e: Throwable) {
                Logger3.log("uploadFiles__error:$e")
                // Cancellation is not reported to the handler as a failure.
                if (e !is CancellationException) handler?.onFailure(-1, e.toString())
                UploadFileDoneBean("", "")
            }
        }
    }

    private suspend fun realUpload(upload: TusUpload, filePath: String): UploadFileDoneBean {
        return try {
            val uploader =
                tusClient?.resumeOrCreateUpload(upload)
            // 5 × 1048576 = 5,242,880 bytes, so each request sends up to 5 MiB.
            uploader?.chunkSize = 5 * 1048576
            // Each pass sends one chunk until uploadChunk returns -1 at end of file. A 12 MiB file
            // goes up as 5, 5 and 2 MiB, then -1.
            do {
                val totalBytes = upload.size
                val bytesUploaded = uploader?.offset!!
            } while (uploader!!.uploadChunk() > -1)
            // Closes the connection and input stream. uploadURL then identifies the finished
            // upload.
            uploader.finish()
            UploadFileDoneBean(filePath, uploader.uploadURL.toString())
        } catch (e: Throwable) {
            // Releases the file stream on failure. Any error from closing is ignored.
            runCatching { upload.inputStream?.close() }
            Logger3.log("uploadFiles__error:$e")
            UploadFileDoneBean("", "")
        }
    }

    private suspend fun realUploadWithProgress(
        upload: TusUpload,
        filePath: String,
        handler: UploadCallback?
    ): UploadFileDoneBean {
        return try {
            val uploader =
                tusClient?.resumeOrCreateUpload(upload)
            uploader?.chunkSize = 5 * 1048576
            do {
                val size = upload.size
                val offset = uploader?.offset!!
                // Progress is reported on the main thread
                withContext(Dispatchers.Main) {
                    handler?.onProgress(offset, size)
                }
            } while (uploader!!.uploadChunk() > -1)
            uploader.finish()
            UploadFileDoneBean(filePath, uploader.uploadURL.toString())
        } catch (e: Throwable) {
            runCatching { upload.inputStream?.close() }
            Logger3.log("uploadFiles__error:$e")
            // The failure is reported here and swallowed, so the caller's catch does not report it
            // a second time.
            withContext(Dispatchers.Main) { handler?.onFailure(-1, e.toString()) }
            UploadFileDoneBean("", "")
        }
    }
}
