/*
 * Turns Android Uris into file-system paths in one of three ways: reading the MediaStore data
 * column, rebuilding a path from a document id, or copying the content into a cache directory and
 * returning the copy's path. getPathByUri checks the scheme and the authority. Quick answers go
 * straight to the callback, while queries and copies are passed as blocks to handleSuspendMethod
 * together with the same callback. getFilePath, getDataColumn, copyDriveFileToCache and
 * copyContentToExternalCache do that work. All of them take the app context from
 * AppContextProvider, except copyDriveFileToCache, which receives a context argument.
 */
package com.netease.kolcommon.utils

import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.text.TextUtils
import androidx.annotation.RequiresApi
import com.netease.kolcommon.ext.handleSuspendMethod
import com.netease.ntunisdk.ngplugin.common.AppContextProvider
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

object FileUriUtil {
    /**
     * A null uri gives null. With no scheme or a file scheme, the uri's path is used. With a
     * content scheme, the first row of the DATA column is read. Any other scheme, or an empty
     * result, goes to the fallback below.
     */
    fun getFilePath(uri: Uri?): String? {
        if (uri == null) {
            return null
        }
        val scheme = uri.scheme
        var data: String? = null
        if (scheme == null) data = uri.path else if (ContentResolver.SCHEME_FILE == scheme) {
            data = uri.path
        } else if (ContentResolver.SCHEME_CONTENT == scheme) {
            val cursor = AppContextProvider.getAppContext().contentResolver.query(
                uri,
                arrayOf(MediaStore.Images.ImageColumns.DATA),
                null,
                null,
                null
            )

            cursor?.let {
                if (cursor.moveToFirst()) {
                    val index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
                    if (index > -1) {
                        data = cursor.getString(index)
                    }
                }
                cursor.close()
            }
        }
        if (TextUtils.isEmpty(data)) {
            val uriString = uri.toString()
            val pos = uriString.indexOf("/", 6)
            val uriFileName = uriString.substring(pos)

            val publicDir = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES
            )

            // The public Pictures file is used only if it exists. Otherwise the path under the
            // app's own Pictures directory is returned without any existence check.
            val privateFile = File(publicDir, uriFileName)
            if (privateFile.exists()) {
                data = privateFile.absolutePath
            } else {
                val appfilesPath = AppContextProvider.getAppContext().getExternalFilesDir(
                    Environment.DIRECTORY_PICTURES
                )
                data = File(appfilesPath, uriFileName).absolutePath
            }
        }

        return data
    }

    /**
     * A null uri returns without calling the callback. File uris are answered at once with their
     * path.
     */
    fun getPathByUri(uri: Uri?, callback: (path:String?) -> Unit) {
        if (uri == null) {
            return
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.scheme, ignoreCase = true)) {
            callback(uri.path)
            return
        }

        val sdk = Build.VERSION.SDK_INT
        val context = AppContextProvider.getAppContext()
        if (DocumentsContract.isDocumentUri(context, uri)) {
            // The authority must equal ".fileprovider" exactly, ignoring case. The document id
            // itself is handed on as the path.
            if (".fileprovider".equals(uri.authority, ignoreCase = true)) {
                callback(DocumentsContract.getDocumentId(uri))
                return
            } else if ("com.android.externalstorage.documents".equals(uri.authority, ignoreCase = true)) {
                val docId: String = DocumentsContract.getDocumentId(uri)
                // A document id such as "primary:DCIM/a.jpg" splits into the type "primary" and
                // the relative path "DCIM/a.jpg". Below API 29 that becomes the external storage
                // root plus "/DCIM/a.jpg". From API 29 the content is copied instead.
                val split = docId.split(":").toTypedArray()
                val type = split[0]
                if ("primary".equals(type, ignoreCase = true)) {
                    if (sdk >= 29) {
                        handleSuspendMethod({ copyContentToExternalCache(uri) }, callback)
                    } else {
                        callback(Environment.getExternalStorageDirectory().toString() + File.separator + split[1])
                    }
                    return
                } else if ("home".equals(type, ignoreCase = true)) {
                    if (sdk >= 29) {
                        handleSuspendMethod({ copyContentToExternalCache(uri) }, callback)
                    } else {
                        callback(
                            Environment.getExternalStorageDirectory().toString() + File.separator
                                    + "documents" + File.separator + split[1]
                        )
                    }
                    return
                }
                // Any type other than primary or home is placed under a "documents" folder of the
                // external storage root.
                var path = (Environment.getExternalStorageDirectory().toString() + File.separator
                        + "documents" + File.separator + split[1])
                if (path.startsWith("file://")) {
                    path = path.replace("file://", "")
                }
                callback(path)
                return
            } else if ("com.android.providers.downloads.documents".equals(uri.authority, ignoreCase = true)) {
                val id: String? = DocumentsContract.getDocumentId(uri)
                // Ids with the "raw:" prefix carry the path after its four characters. For
                // example, "raw:/storage/emulated/0/Download/a.pdf" gives
                // "/storage/emulated/0/Download/a.pdf".
                if (id != null && id.startsWith("raw:")) {
                    val path = id.substring(4)
                    callback(path)
                    return
                }

                // Below API 26 the numeric id is appended to each prefix in turn, for example
                // ".../public_downloads/42". The first attempt that yields a path ends the
                // search.
                if (sdk < Build.VERSION_CODES.O) {
                    val contentUriPrefixesToTry = arrayOf(
                        "content://downloads/public_downloads",
                        "content://downloads/my_downloads",
                        "content://downloads/all_downloads"
                    )
                    handleSuspendMethod({
                        var result: String? = null
                        for (contentUriPrefix in contentUriPrefixesToTry) {
                            val contentUri: Uri = ContentUris.withAppendedId(
                                Uri.parse(contentUriPrefix),
                                id!!.toLong()
                            )
                            try {
                                result = getDataColumn(contentUri, null, null)
                                if (result != null) break
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        result
                    }, callback)
                    return
                } else {
                    // From API 26 the prefixes are not tried. API 29 and later copy the content to
                    // the external cache; API 26 to 28 fall back to getFilePath.
                    handleSuspendMethod({
                        if (sdk >= 29) {
                            copyContentToExternalCache(uri)
                        } else {
                            getFilePath(uri)
                        }
                    }, callback)
                    return
                }
            } else if ("com.android.providers.media.documents".equals(uri.authority, ignoreCase = true)) {
                // An id such as "image:42" picks the Images table and queries it with "_id=?"
                // bound to "42". Below API 29 "download" leaves contentUri null, as does any type
                // not listed, so getDataColumn returns null for it.
                val docId: String = DocumentsContract.getDocumentId(uri)
                val split: Array<String> = docId.split(":").toTypedArray()
                val type: String = split[0]
                var contentUri: Uri? = null
                when (type) {
                    "image" -> {
                        contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    }
                    "video" -> {
                        contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    }
                    "audio" -> {
                        contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                    }
                    "download" -> {
                        if (sdk >= 29) {
                            contentUri = MediaStore.Downloads.EXTERNAL_CONTENT_URI
                        }
                    }
                }
                val selection = "_id=?"
                val selectionArgs = arrayOf(split[1])
                handleSuspendMethod({
                    // The "document" type has no MediaStore table here, so it is copied or
                    // resolved through getFilePath instead.
                    if ("document" == type) {
                        if (sdk >= 29) {
                            copyContentToExternalCache(uri)
                        } else {
                            getFilePath(uri)
                        }
                    } else {
                        getDataColumn(contentUri, selection, selectionArgs)
                    }
                }, callback)
                return
            } else if (isGoogleDriveUri(uri)) {
                handleSuspendMethod({ copyDriveFileToCache(uri, context) }, callback)
                return
            }
        } else if (ContentResolver.SCHEME_CONTENT.equals(uri.scheme, ignoreCase = true)) {
            // For this authority the last path segment of the uri is handed on as the path.
            if ("com.google.android.apps.photos.content".equals(uri.authority, ignoreCase = true)) {
                callback(uri.lastPathSegment)
                return
            }
            if (isGoogleDriveUri(uri)) {
                handleSuspendMethod({ copyDriveFileToCache(uri, context) }, callback)
                return
            }
            if ("com.huawei.hidisk.fileprovider".equals(uri.authority, ignoreCase = true)) {
                // A null column value is checked as the URI string. A result that starts with
                // "/root" loses that prefix; any other is handed on as the column gave it (null
                // when it gave none).
                handleSuspendMethod({getDataColumn(uri, null, null)},{path:String? ->
                    val strPath = path ?: uri.toString()
                    if (strPath.startsWith("/root")) {
                        callback(strPath.removePrefix("/root"))
                    } else {
                        callback(path)
                    }
                })
                return
            }
            // Any other content uri is resolved by querying its data column.
            handleSuspendMethod({getDataColumn(uri, null, null)}, callback)
            return
        }
        // This line is reached by document uris from unlisted authorities and by schemes other
        // than file and content.
        handleSuspendMethod({getDataColumn(uri, null, null)}, callback)
    }

    /**
     * Keeps only the last name segment so the copy lands directly in the target directory. For
     * example, "x/y.png" becomes "y.png".
     */
    private fun baseName(name: String): String {
        return File(name).name
    }

    fun isGoogleDriveUri(uri: Uri?): Boolean {
        // A null uri gives false, because both comparisons are against a null authority.
        return "com.google.android.apps.docs.storage.legacy" == uri?.authority || "com.google.android.apps.docs.storage" == uri?.authority
    }

    /**
     * A null cursor or a cursor with no rows returns the uri string. Otherwise the content is
     * written to the cache directory under the display name, replacing any file of that name. Copy
     * errors are only logged, and the output path is still returned.
     */
    fun copyDriveFileToCache(uri: Uri, context: Context): String {
        val returnCursor: Cursor = context.contentResolver.query(uri, null, null, null, null)
            ?: return uri.toString()
        returnCursor.use { cursor ->
            val nameIndex: Int = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            return if (!cursor.moveToFirst()) {
                uri.toString()
            } else {
                val name: String = cursor.getString(nameIndex)
                val output = File(context.cacheDir, baseName(name))
                var inputStream: InputStream? = null
                var outputStream: FileOutputStream? = null
                try {
                    inputStream = context.contentResolver.openInputStream(uri)
                    outputStream = FileOutputStream(output)
                    // The estimate from available() sizes the buffer. For example, 4000 gives a
                    // 4000-byte buffer, while 0 or anything over 1 MiB gives 1 MiB.
                    val length = inputStream?.available() ?: 0
                    // A zero-length buffer would never reach end of stream
                    val buffer = ByteArray(if (length > 1024 * 1024 || length <= 0) 1024 * 1024 else length)
                    var bytesRead = 0

                    // bytesRead keeps the count from each read, so only the filled part of the
                    // buffer is written. This matters for the final, partial chunk.
                    while (inputStream?.read(buffer)?.also { bytesRead = it } != -1) {
                        outputStream?.write(buffer, 0, bytesRead)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    // Both streams are closed in finally, whether the copy finished or threw.
                    inputStream?.close()
                    outputStream?.close()
                }
                output.path
            }
        }
    }

    /**
     * Only the DATA column is requested, and the first row's value is returned. A null uri, a null
     * cursor or an empty cursor gives null. So does any Throwable, including a missing column that
     * makes getString fail.
     */
    fun getDataColumn(
        uri: Uri?,
        selection: String?,
        selectionArgs: Array<String>?
    ): String? {
        val column = MediaStore.Images.ImageColumns.DATA
        val projection = arrayOf(column)
        try {
            val contentResolver = AppContextProvider.getAppContext().contentResolver
            if (uri == null) {
                return null
            }
            val cursor = contentResolver.query(uri, projection, selection, selectionArgs, null)
                ?: return null
            cursor.use {
                if (it.moveToFirst()) {
                    val index = it.getColumnIndex(column)
                    return it.getString(index)
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Works on Android 10+ (apiLevel >= 29)
     * Copy a file from external uri (Downloads/MediaStore) into the app cache,
     * Returns the filepath of the copied file, else returns null
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    fun copyContentToExternalCache(uri: Uri): String? {
        var file: File? = null
        // File uris return their own path without being copied. Schemes other than file and
        // content give null.
        if (ContentResolver.SCHEME_FILE == uri.scheme) {
            file = File(uri.path)
        } else if (ContentResolver.SCHEME_CONTENT == uri.scheme) {
            val contentResolver = AppContextProvider.getAppContext().contentResolver
            val cursor = contentResolver.query(uri, null, null, null, null)!!
            cursor.use {
            if (cursor.moveToFirst()) {

                val nameColIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                // A missing display-name column leaves an empty name, so the cached file is named
                // by its numeric prefix alone.
                val displayName = if (nameColIndex >= 0) cursor.getString(nameColIndex) else ""

                var tempFile: File? = null

                try {
                    val inputStream = contentResolver.openInputStream(uri)
                    val extCacheDir = AppContextProvider.getAppContext().externalCacheDir!!
                    val extCacheFolderPath = extCacheDir.absolutePath
                    // The prefix is round((random + 1) × 1000), which lies between 1000 and 2000.
                    // For example, a random value of 0.25 gives "1250photo.jpg". Two calls can
                    // still draw the same prefix.
                    val extCacheFilePath = "${(Math.round((Math.random() + 1) * 1000))}${baseName(displayName)}"
                    tempFile = File(extCacheFolderPath, extCacheFilePath)
                    val outputStream = FileOutputStream(tempFile)
                    inputStream!!.use { input -> outputStream.use { input.copyTo(it) } }
                } catch (e: IOException) {
                    e.printStackTrace()
                    tempFile = null
                }
                // If opening or copying failed, the result is null.
                file = tempFile
            }
            }
        }
        return file?.path
    }
}
