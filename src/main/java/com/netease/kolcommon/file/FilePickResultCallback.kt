/*
 * Turns the result of the ACTION_GET_CONTENT picker started by FilePickHelper into file paths,
 * drops any file larger than the helper's maxFileSize, and passes the rest to the helper's
 * listener. URIs are collected from both the single data field and the clip data. Each URI is
 * resolved through FileUriUtil.getPathByUri's callback, and a counter shared by those callbacks
 * decides when all of them have answered.
 */
package com.netease.kolcommon.file

import android.app.Activity
import android.net.Uri
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

import com.netease.kolcommon.R
import com.netease.kolcommon.policy.DoubleCheckPolicyMgr
import com.netease.kolcommon.utils.FileUriUtil
import com.netease.ntunisdk.ngplugin.common.Logger3

import java.io.File
import java.io.FileNotFoundException

class FilePickResultCallback(private val pickHelper: FilePickHelper) :
    ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        // Only image and all-types requests trigger the photos event here; video, audio and other
        // types do not.
        if (pickHelper.mimeType == "image/*" || pickHelper.mimeType == "*/*") {
            DoubleCheckPolicyMgr.triggerPhotosEvent()
        }
        // If the picker is cancelled or fails, the listener is not called.
        if (result.resultCode == Activity.RESULT_OK) {
            val fileUriList = arrayListOf<Uri>()
            // Both data and clipData are read because a single selection and a multiple selection
            // are returned in different fields; both go into one list.
            result.data?.data?.let { fileUriList.add(it) }
            val count: Int = result.data?.clipData?.itemCount ?: 0
            for (position in 0 until count) {
                val uri: Uri? = result.data?.clipData?.getItemAt(position)?.uri
                uri?.let { fileUriList.add(it) }
            }
            // getPathByUri reports through a callback, so index counts answered URIs, resolved or
            // not. The listener runs once index equals the number of collected URIs.
            var index = 0
            val filePathList = arrayListOf<String>()
            var hasOverSize = false
            for (fileUri in fileUriList) {
                FileUriUtil.getPathByUri(fileUri) {
                    Logger3.log("fileUri:$fileUri _ filePath:$it")
                    // A null path still counts toward index but adds nothing, so one unresolved
                    // URI out of three leaves at most two paths.
                    it?.let { filePath ->
                        try {
                            if (File(filePath).length() <= pickHelper.maxFileSize) {
                                filePathList.add(filePath)
                            } else {
                                hasOverSize = true
                            }
                        } catch (ex: FileNotFoundException) {
                            Logger3.log("file_nofind_filePath:${filePath}")
                            ex.printStackTrace()
                        }
                    }
                    ++index
                    // If the URI list is empty, no callback runs, so the listener is never called.
                    if (index == fileUriList.size) {
                        if (filePathList.size > 0) {
                            pickHelper.listener.onFilesPicked(filePathList)
                        }
                        if (hasOverSize) {
                            Toast.makeText(
                                pickHelper.context,
                                pickHelper.context.getString(R.string.file_over_1G),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            }
        }
    }
}
