/*
 * Turns a Uri into a local file path string in one of three ways: reading the MediaStore DATA
 * column, rebuilding the path from a document id, or copying the content into a cache directory
 * and returning the path of the copy. getPathByUri is the main entry point. It checks the uri's
 * read permission, or asks for it, and then its nested resolver picks a strategy by scheme and
 * authority and reports the result through a callback. Most branches pass their work and the
 * callback to handleSuspendMethod. getPathFromUri, getDataColumn, copyContentToCache and
 * copyToExternalCache are the strategies it picks from, and each can also be called on its own.
 */
package com.netease.kol.util

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.FileUtils
import android.os.Process
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.text.TextUtils
import androidx.annotation.RequiresApi
import com.netease.kol.App
import com.netease.kolcommon.ext.handleSuspendMethod
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

object FileUriUtil {

    /**
     * For a missing or file scheme the uri's own path is used. For a content uri the DATA column
     * of the first row is read, and the cursor is closed whether or not a row came back.
     */
    @JvmStatic
    fun getPathFromUri(uri: Uri?): String? {
        if (uri == null) return null
        var path: String? = null
        val scheme = uri.scheme
        if (scheme == null) {
            path = uri.path
        } else if (ContentResolver.SCHEME_FILE == scheme) {
            path = uri.path
        } else if (ContentResolver.SCHEME_CONTENT == scheme) {
            val cursor = App.appContext.contentResolver.query(
                uri, arrayOf(MediaStore.Images.ImageColumns.DATA),
                null, null, null
            )
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    val index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
                    if (index > -1) {
                        path = cursor.getString(index)
                    }
                }
                cursor.close()
            }
        }
        if (TextUtils.isEmpty(path)) {
            val Temp = uri.toString()
            val data = Temp.substring(Temp.indexOf("/", 6))
            val openDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            val value = File(openDirectory, data)
            path = if (value.exists()) value.absolutePath else File(
                App.appContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES), data
            ).absolutePath
        }
        return path
    }

    /**
     * 获取文件path
     */
    @SuppressLint("NewApi")
    @JvmStatic
    fun getPathByUri(uri: Uri?, callback: (String?) -> Unit) {
        // A null uri returns without calling the callback, so the caller gets no answer at all.
        if (uri == null) return

        // Resolves the path and hands it to the callback; if the guarded attempt throws, it runs once more unguarded
        fun resolvePath() {
            // The scheme check ignores case, so FILE and file are both handed straight back with
            // no query.
            if (FILE_SCHEME.equals(uri.scheme, ignoreCase = true)) {
                callback(uri.path)
                return
            }

            val sdkVersion = Build.VERSION.SDK_INT
            val context = App.appContext
            // A document uri whose authority matches none of the branches below leaves this block
            // and reaches the DATA column lookup at the end of the resolver.
            if (DocumentsContract.isDocumentUri(context, uri)) {
                // Only an authority exactly equal to the literal .fileprovider matches here, and
                // its document id itself is returned as the path.
                if (".fileprovider".equals(uri.authority, ignoreCase = true)) {
                    callback(DocumentsContract.getDocumentId(uri))
                    return
                }

                if ("com.android.externalstorage.documents".equals(uri.authority, ignoreCase = true)) {
                    val docId = DocumentsContract.getDocumentId(uri)
                    // External storage ids look like type:relative path, so "primary:DCIM/a.jpg"
                    // splits into "primary" and "DCIM/a.jpg".
                    val split = docId.split(":").toTypedArray()
                    val type = split[0]

                if ("primary".equals(type, ignoreCase = true)) {
                    // From Android Q on, the content is copied rather than turned into a raw
                    // storage path. Below Q, with the storage root at /storage/emulated/0, the
                    // example gives /storage/emulated/0/DCIM/a.jpg.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        handleSuspendMethod({
                            copyToExternalCache(uri)
                        }, callback)
                        return
                    }
                        callback(Environment.getExternalStorageDirectory().toString() + File.separator + split[1])
                        return
                    } else if ("home".equals(type, ignoreCase = true)) {
                    // Home ids are copied from Android Q on. Below Q they map into the documents
                    // folder under the storage root.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        handleSuspendMethod({
                            copyToExternalCache(uri)
                        }, callback)
                        return
                    }
                        callback(Environment.getExternalStorageDirectory().toString() + File.separator + "documents" + File.separator + split[1])
                        return
                    } else {
                        //567/巫妖王.txt or file://567/巫妖王.txt 自己创建的文件;过滤
                    val filePath = Environment.getExternalStorageDirectory().toString() + File.separator + "documents" + File.separator + split[1]
                    val path = if (filePath.startsWith("file://")) filePath.replace("file://", "") else filePath
                    callback(path)
                    return
                    }
                } else if ("com.android.providers.downloads.documents".equals(uri.authority, ignoreCase = true)) {
                    val id = DocumentsContract.getDocumentId(uri)
                    // A raw: id carries an absolute path after its four-character prefix, so
                    // "raw:/storage/emulated/0/Download/a.pdf" gives
                    // "/storage/emulated/0/Download/a.pdf".
                    if (id != null && id.startsWith("raw:")) {
                        callback(id.substring(4))
                        return
                    }

                    if (sdkVersion < 26) {
                        val contentUriPrefixesToTry = arrayOf(
                            "content://downloads/public_downloads",
                            "content://downloads/my_downloads",
                            "content://downloads/all_downloads"
                        )

                        // The prefixes are tried in turn until one yields a path; if none does, the
                        // document uri itself is queried.
                        handleSuspendMethod({
                            contentUriPrefixesToTry.firstNotNullOfOrNull {
                                getDataColumn(ContentUris.withAppendedId(Uri.parse(it), id.toLong()))
                            } ?: getDataColumn(uri) //加载失败
                        }, callback)
                        return
                    } else {
                        // From API 26 on, the download is copied into the external cache on Q and
                        // later. Below Q, getPathFromUri is used instead.
                        handleSuspendMethod({
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                copyToExternalCache(uri)
                            } else {
                                getPathFromUri(uri)
                            }
                        }, callback)
                        return
                    }
                } else if ("com.android.providers.media.documents".equals(uri.authority, ignoreCase = true)) {
                    val docId = DocumentsContract.getDocumentId(uri)
                    val split = docId.split(":").toTypedArray()
                    val type = split[0]
                    // Media ids such as "image:42" select the Images table, and the query then
                    // filters on _id=? with "42". Download ids have a table only from Q on, and an
                    // unknown type leaves contentUri null, so the result is null.
                    val contentUri: Uri? = when (type) {
                        "image" -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        "video" -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        "audio" -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                        "download" -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            MediaStore.Downloads.EXTERNAL_CONTENT_URI
                        } else null
                        else -> null
                    }
                    val whereClause = "_id=?"
                    val selectionArgs = arrayOf(split[1])

                    handleSuspendMethod({
                        // A document-type id maps to no media table, so it takes the same
                        // copy-or-lookup route as the downloads branch.
                        if ("document" == type) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                copyToExternalCache(uri)
                            } else {
                                getPathFromUri(uri)
                            }
                        } else {
                            if (contentUri == null) {
                                null
                            } else {
                                // Any failure during the query or while reading the column is
                                // printed and becomes a null result rather than an exception.
                                try {
                                    App.appContext.contentResolver.query(contentUri, arrayOf(MediaStore.Files.FileColumns.DATA), whereClause, selectionArgs, null)?.use { cursor ->
                                        if (cursor.moveToFirst()) cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA)) else null
                                    }
                                } catch (e: Throwable) {
                                    e.printStackTrace()
                                    null
                                }
                            }
                        }
                    }, callback)
                    return
                } else if (isGoogleDriveUri(uri)) {
                    // Drive content has no local file, so its bytes are copied into the app cache
                    // and the path of the copy is returned.
                    handleSuspendMethod({
                        copyContentToCache(uri, context)
                    }, callback)
                    return
                }
            } else if (ContentResolver.SCHEME_CONTENT.equals(uri.scheme, ignoreCase = true)) {
                // For this Photos authority the last path segment of the uri is returned as the
                // path, with no query.
                if ("com.google.android.apps.photos.content".equals(uri.authority, ignoreCase = true)) {
                    val path = uri.lastPathSegment
                    callback.invoke(path)
                    return
                } else if (isGoogleDriveUri(uri)) {
                    handleSuspendMethod({
                        copyContentToCache(uri, context)
                    }, callback)
                    return
                } else if ("com.huawei.hidisk.fileprovider".equals(uri.authority, ignoreCase = true)) {
                    handleSuspendMethod({
                        getDataColumn(uri)
                    }, { path ->
                        (path ?: uri.toString()).let {
                            // A path without the /root prefix is handed on as the column gave it
                            // (null when it gave none). Otherwise only that leading prefix is
                            // removed, e.g. "/root/storage/emulated/0/a.jpg" becomes
                            // "/storage/emulated/0/a.jpg".
                            if (it.startsWith("/root")) callback.invoke(it.removePrefix("/root")) else callback.invoke(path)
                        }
                    })
                    return
                }
                // Any other content authority relies on the provider exposing a DATA column.
                handleSuspendMethod({
                    getDataColumn(uri)
                }, callback)
                return
            }
            // Reached by schemes other than file and content, and by document uris that no
            // authority branch claimed.
            handleSuspendMethod({
                getDataColumn(uri)
            }, callback)
        }

        //检查授权
        var permission = false
        // permission stays true only when the read permission was already granted. After a denial
        // a grant is requested for the app's own package and permission stays false, so the
        // finally block revokes the grant again.
        try {
            val per = App.appContext.checkUriPermission(uri, Process.myPid(), Process.myUid(), Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // checkUriPermission returns PERMISSION_GRANTED or PERMISSION_DENIED, so only
            // a denial leads to the grant call.
            if (per != PackageManager.PERMISSION_DENIED) {
                permission = per == PackageManager.PERMISSION_GRANTED
            } else {
                //去授权
                App.appContext.grantUriPermission(App.instance.packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            // On success the finally block still runs before this return, so a grant made above is
            // revoked after the first resolve.
            resolvePath()
            return
        } catch (e: Throwable) {
            e.printStackTrace()
        } finally {
            if (!permission) {
                //去撤销授权
                try {
                    App.appContext.revokeUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        }
        // If the first attempt had already called the callback before it threw, the callback runs
        // a second time here.
        resolvePath()
    }

    @JvmStatic
    fun isGoogleDriveUri(uri: Uri?): Boolean {
        return "com.google.android.apps.docs.storage.legacy" == uri?.authority || "com.google.android.apps.docs.storage" == uri?.authority
    }

    /**
     * A null uri throws at the !! before any query. When the query returns no cursor, or the
     * cursor has no row, the uri string is returned in place of a path.
     */
    @JvmStatic
    fun copyContentToCache(uri: Uri?, context: Context): String? {
        val cursor = context.contentResolver.query(uri!!, null, null, null, null) ?: return uri.toString()
        return cursor.use { c ->
            val nameIndex = c.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            if (!c.moveToFirst()) {
                return@use uri.toString()
            }
            val name: String = c.getString(nameIndex)
            // Only the last path segment is used so the display name cannot point outside the cache dir
            val cacheFile = File(context.cacheDir, File(name).name)
            var inputStream: InputStream? = null
            var outputStream: FileOutputStream? = null
            try {
                inputStream = context.contentResolver.openInputStream(uri)
                outputStream = FileOutputStream(cacheFile)
                var read = 0
                var maxBufferSize = 1048576
                val bytesAvailable = inputStream?.available() ?: 0
                // The buffer size is the number of bytes available if that lies between 1 and 1
                // MiB, and 1 MiB otherwise. So 4096 available bytes give a 4096-byte buffer, and 0
                // gives 1048576.
                val bufferSize = if (bytesAvailable in 1..maxBufferSize) bytesAvailable else maxBufferSize
                val buffers = ByteArray(bufferSize)
                // Each pass writes only as many bytes as were just read, so a short final read
                // does not copy stale buffer contents.
                while (inputStream?.read(buffers)?.also { read = it } != -1) {
                    outputStream.write(buffers, 0, read)
                }
            } catch (e: Exception) {
                // A failed copy is only printed, and the path is still returned even though the
                // cache file may be partial or empty.
                e.printStackTrace()
            } finally {
                inputStream?.close()
                outputStream?.close()
            }
            cacheFile.path
        }
    }

    /**
     * Returns the DATA value of the first row. A null uri, no cursor, an empty cursor or any
     * thrown error each give null, and the cursor is closed in every case.
     */
    @JvmStatic
    fun getDataColumn(uri: Uri?): String? {
        var cursor: Cursor? = null
        val column = MediaStore.Images.Media.DATA
        val projection = arrayOf(column)
        return try {
            cursor = App.appContext.contentResolver.query(
                uri ?: return null, projection, null, null,
                null
            ) ?: return null
            if (cursor.moveToFirst()) {
                val columnIndex = cursor.getColumnIndex(column)
                cursor.getString(columnIndex)
            } else null
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        } finally {
            cursor?.close()
        }
    }

    /**
     * A file uri gives back its own path without copying. A content uri is copied into the
     * external cache, while any other scheme, or a content uri with no row, gives null. A null
     * cursor throws at the !!. The annotation matches FileUtils.copy, which needs Android Q.
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    @JvmStatic
    fun copyToExternalCache(uri: Uri): String? {
        var file: File? = null
        if (ContentResolver.SCHEME_FILE == uri.scheme) {
            file = File(uri.path!!)
        } else if (ContentResolver.SCHEME_CONTENT == uri.scheme) {
            val contentResolver = App.appContext.contentResolver
            val cursor = contentResolver.query(uri, null, null, null, null)!!
            cursor.use {
            if (cursor.moveToFirst()) {
                val index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                val fileName = cursor.getString(index)
                try {
                    val ist = contentResolver.openInputStream(uri)
                    file = File(
                        App.appContext.externalCacheDir!!.absolutePath,
                        Math.round((Math.random() + 1) * 1000).toString() + fileName?.let { File(it).name }
                    )
                    val fos = FileOutputStream(file)
                    ist!!.use { input -> fos.use { FileUtils.copy(input, it) } }
                } catch (e: IOException) {
                    e.printStackTrace()
                    // An IO failure clears file, so the method returns null rather than the path
                    // of a partial copy.
                    file = null
                }
            }
            }
        }
        return file?.path
    }


    /**
     * The resolver compares this with the uri scheme ignoring case.
     */
    private const val FILE_SCHEME = "file"


}
