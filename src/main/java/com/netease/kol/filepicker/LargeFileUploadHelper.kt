package com.netease.kol.filepicker

import com.netease.kolcommon.bean.UploadFileDoneBean
import com.netease.ntunisdk.ngplugin.common.Assertions
import com.netease.ntunisdk.ngplugin.common.Logger3
import com.netease.ntunisdk.ngplugin.common.UploadCallback
import com.netease.ntunisdk.ngplugin.common.a62
import com.netease.ntunisdk.ngplugin.common.gp3
import com.netease.ntunisdk.ngplugin.common.ip3
import com.netease.ntunisdk.ngplugin.common.kl0
import com.netease.ntunisdk.ngplugin.common.x32
import java.io.File
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

object LargeFileUploadHelper {

    private var tusClient: gp3? = null
    private val uploadScope = CoroutineScope(
        a62.oOoooO() + kl0.oooOoo
    )

    /**
     * 上传文件，并返回UploadFileDoneBean
     */
    suspend fun uploadFileSuspend(token: String, filePath: String): UploadFileDoneBean {
        return withContext(
            x32.oOoooO_4
        ) {
            try {
                val upload =
                    ip3(File(filePath))
                // The client is built once and kept for all later calls, so the upload URL is read
                // only on first use and later changes to that key are not seen.
                if (tusClient == null) {
                    tusClient = gp3()
                    val uploadUrl = Assertions.getString("key_UPLOAD_FILE_URL")
                    tusClient?.oOoooO = URL(uploadUrl)
                }
                val meta: MutableMap<String, String> = HashMap()
                meta["Authorization"] = token
                meta["User-Agent"] = "4.49.0"
                upload.OOOooO = meta

                // The work runs in uploadScope and the caller suspends until it completes.
                uploadScope.async {
                    withContext(kl0.oooOoo) {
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
            x32.oOoooO_4
        ) {
            try {
                val upload =
                    ip3(File(filePath))
                if (tusClient == null) {
                    tusClient = gp3()
                    val uploadUrl = Assertions.getString("key_UPLOAD_FILE_URL")
                    tusClient?.oOoooO = URL(uploadUrl)
                }
                val meta: MutableMap<String, String> = HashMap()
                meta["Authorization"] = token
                meta["User-Agent"] = "4.49.0"
                upload.OOOooO = meta

                uploadScope.async {
                    // The token itself is not written to the log
                    Logger3.log("uploadFiles__async_token:${if (upload.OOOooO["Authorization"].isNullOrEmpty()) "empty" else "***"}")
                    Logger3.log("uploadFiles__async_agent:${upload.OOOooO["User-Agent"]}")

                    withContext(kl0.oooOoo) {
                        realUploadWithProgress(upload, filePath, handler)
                    }
                }.await()
            } catch (e: Throwable) {
                Logger3.log("uploadFiles__error:$e")
                UploadFileDoneBean("", "")
            }
        }
    }

    private suspend fun realUpload(upload: ip3, filePath: String): UploadFileDoneBean {
        return try {
            val uploader =
                tusClient?.oooOoo(upload)
            // Chunk buffer of 5 * 1048576 = 5,242,880 bytes (5 MiB).
            uploader?.oooooO = ByteArray(5 * 1048576)
            do {
                val totalBytes = upload.oOoooO
                val bytesUploaded = uploader?.OOOooO!!
            } while (uploader!!.OOOooO() > -1)
            uploader.oOoooO()
            // Pairs the local path with the uploader's result string.
            UploadFileDoneBean(filePath, uploader.oOoooO.toString())
        } catch (e: Throwable) {
            // Upload errors are caught here, so the outer catch only sees setup errors.
            Logger3.log("uploadFiles__error:$e")
            UploadFileDoneBean("", "")
        }
    }

    private suspend fun realUploadWithProgress(
        upload: ip3,
        filePath: String,
        handler: UploadCallback?
    ): UploadFileDoneBean {
        return try {
            val uploader =
                tusClient?.oooOoo(upload)
            uploader?.oooooO = ByteArray(5 * 1048576)
            // Being a do-while loop, progress is reported once before each chunk, so the first
            // report comes before any bytes are sent in this call.
            do {
                val size = upload.oOoooO
                val offset = uploader?.OOOooO!!
                // Progress is reported on the main thread
                withContext(x32.oOoooO_4) {
                    handler?.onProgress(offset, size)
                }
            } while (uploader!!.OOOooO() > -1)
            uploader.oOoooO()
            UploadFileDoneBean(filePath, uploader.oOoooO.toString())
        } catch (e: Throwable) {
            Logger3.log("uploadFiles__error:$e")
            UploadFileDoneBean("", "")
        }
    }
}
