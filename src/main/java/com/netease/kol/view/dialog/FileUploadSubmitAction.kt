/*
 * Runs the dialog's submit: marks each non-1000 entry as uploading, flags the dialog as
 * submitting, then picks one of two upload paths. With isStatusTen set, works holding pending
 * images are collected and uploaded in the view model's scope through uploadWorksFilesFlow, or
 * uploadWorkData runs at once when none have any. Otherwise UploadFilesCoroutine does the upload
 * in that scope.
 */
package com.netease.kol.view.dialog

import androidx.lifecycle.viewModelScope
import com.netease.kol.R
import com.netease.kol.vo.DateReclamationWork
import com.netease.kolcommon.ext.showToast
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

internal class FileUploadSubmitAction(private val owner: FileUploadDialog) : Function0<Unit> {
    override fun invoke() {
        // isSubmitting marks a submit in progress, so a repeated tap only shows the uploading toast.
        if (owner.isSubmitting) {
            showToast(owner.getString(R.string.str_uploading_toast))
        } else {
            // Type 1000 entries keep their state; only real files get the uploading flag, and
            // notifyDataSetChanged then redraws every row.
            owner.adapter?.items?.forEach { file ->
                if (file.type != 1000) {
                    file.isUploading = true
                }
            }
            owner.adapter?.notifyDataSetChanged()
            // Set before either path starts, so any tap during the upload reaches the toast
            // branch.
            owner.isSubmitting = true
            if (owner.isStatusTen) {
                var totalCount = 0
                val uploadTasks = arrayListOf<DateReclamationWork>()

                // Works with 2, 0 and 3 pending images give two tasks and a totalCount of 5.
                owner.adapter?.getReclamationWorks()?.forEach { work ->
                    if (work.toBeUploadImageList.isNotEmpty()) {
                        uploadTasks.add(work)
                        totalCount += work.toBeUploadImageList.size
                    }
                }

                if (uploadTasks.isNotEmpty()) {
                    // Two fresh counters are passed: the first starts at 0 and the second holds
                    // totalCount.
                    owner.viewModel.viewModelScope.launch {
                        owner.uploadWorksFilesFlow(
                            uploadTasks,
                            Ref.IntRef(),
                            Ref.IntRef().apply { element = totalCount }
                        )
                    }
                } else {
                    owner.uploadWorkData()
                }
            } else {
                // Starts at 0 and is handed by reference to UploadFilesCoroutine.
                val uploadCount = Ref.IntRef()
                owner.viewModel.viewModelScope.launch {
                    with(UploadFilesCoroutine(owner, uploadCount)) { invoke() }
                }
            }
        }
    }
}
