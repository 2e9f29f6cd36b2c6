/*
 * Validates the work form when submit is pressed and, if it passes, shows a loading dialog and
 * then either uploads pending files through the view model or calls submit directly. Checks run in
 * order and stop at the first failure, each showing its own toast: first the title, then a work
 * file for submitType 1 or the home and work links otherwise, then the linked-activity race
 * choice. When files are uploaded, UploadDoneObserver finishes the submission and clears
 * fileUploading.
 */
package com.netease.kol.fragment.submitwork

import android.util.Patterns
import androidx.core.view.isVisible
import com.netease.kol.R
import com.netease.kolcommon.ext.showToast
import com.netease.ntunisdk.ngplugin.common.LoadingDialog
import com.netease.ntunisdk.ngplugin.common.PharosLog
import com.netease.ntunisdk.ngplugin.common.ThirdAuthPlatformHelper

/**
 * 提交按钮——校验逻辑
 */
internal class SubmitValidationAction(private val fragment: WorkAddV2Fragment) : () -> Unit {

    override fun invoke() {
        // Returns at once while the fragment's submitting flag is set.
        if (fragment.submitting) return

        fragment.binding.run {
            val title = titleInput.text.toString().trim()
            val isPlatformTypeOne = ThirdAuthPlatformHelper.isPlatformTypeOne(fragment.platformCode)

            // Platforms of type one may skip the title; otherwise a title that is empty after
            // trimming, such as only spaces, fails here.
            val canSubmit = if (isPlatformTypeOne || title.isNotEmpty()) {

                (if (fragment.submitType == 1) {
                    // 需要已选择作品文件
                    if (fragment.materialFilePath.isNullOrEmpty()) {
                        showToast(fragment.getString(R.string.plz_submit_work, fragment.workTypeName))
                        false
                    } else {
                        true
                    }
                } else {

                    // 其他类型需要填写作品链接
                    (if (llHomePage.isVisible) {
                        // 主页链接可见时必须填写有效链接
                        val homePage = homeLinkInput.text.toString()
                        if (homePage.isEmpty()) {
                            showToast(fragment.getString(R.string.str_input_valid_home_link))
                            false
                        } else if (!homePage.startsWith("http://") && !homePage.startsWith("https://")) {
                            showToast(fragment.getString(R.string.plz_input_personal_link_http))
                            false
                        } else if (!Patterns.WEB_URL.matcher(homePage).matches()) {
                            showToast(fragment.getString(R.string.str_input_valid_home_link))
                            false
                        } else if (PharosLog.containsChinese(homePage)) {
                            showToast(fragment.getString(R.string.str_input_valid_home_link))
                            false
                        } else
                            true
                    } else {
                        true
                    }).takeIf { it }?.run {
                        // Reached only when the home-link step passed; takeIf turns false into
                        // null and the trailing ?: false keeps the result false. The work link
                        // gets the same four checks, with its own toasts.
                        val link = linkInput.text.toString()
                        if (link.isEmpty()) {
                            showToast(fragment.getString(R.string.plz_submit_link))
                            false
                        } else if (!link.startsWith("http://") && !link.startsWith("https://")) {
                            showToast(fragment.getString(R.string.plz_input_personal_link_http))
                            false
                        } else if (!Patterns.WEB_URL.matcher(link).matches()) {
                            showToast(fragment.getString(R.string.has_auto_recognize_fail))
                            false
                        } else if (PharosLog.containsChinese(link)) {
                            showToast(fragment.getString(R.string.has_auto_recognize_fail))
                            false
                        } else
                            true
                    } ?: false
                }).takeIf { it }?.run {
                    // 校验子赛道
                    var correct = true
                    // The race check applies only to tasks with an activity and only while the
                    // activity switch is selected. It fails for a main-race task with no selected
                    // races when some sub-race has isCanSyncWork 1, so an empty subRaceList never
                    // blocks.
                    if (!(fragment.taskDetail?.activityId == null)) {
                        if (tvActivitySwitch.isSelected) {
                            val hasSubRace = fragment.subRaceList.any { it.isCanSyncWork == 1 }
                            val isMainRace = fragment.taskDetail?.mainFlag == 1
                            if (isMainRace && fragment.selectedRaces.isNullOrEmpty() && hasSubRace) {
                                correct = false
                                showToast(fragment.getString(R.string.plz_select_link_activity))
                            }
                        }
                    }
                    correct
                } ?: false

            } else {
                showToast(fragment.getString(R.string.plz_input_title))
                false
            }

            // A new LoadingDialog is created on each passing press, and on upload failure
            // UploadDoneObserver dismisses it.
            if (canSubmit) {
                fragment.loadingDialog = LoadingDialog(fragment.requireContext())
                fragment.loadingDialog?.show()

                val coverPath = fragment.coverFilePath
                val filePath = fragment.materialFilePath
                val screenshotPath = fragment.screenshotFilePath
                // 有待上传的文件时先上传，否则直接提交
                if (!coverPath.isNullOrEmpty() || !filePath.isNullOrEmpty() || !screenshotPath.isNullOrEmpty()) {
                    fragment.fileUploading = true
                    val filesMap: MutableMap<String, String> = HashMap()
                    if (!coverPath.isNullOrEmpty()) filesMap["CoverImage"] = coverPath
                    if (!filePath.isNullOrEmpty()) filesMap["WorkFile"] = filePath
                    if (!screenshotPath.isNullOrEmpty()) filesMap["ScreenshotImage"] = screenshotPath
                    fragment.viewModel.uploadWorkFiles(filesMap)
                }

                // This condition is the exact negation of the one above, so each passing press
                // either uploads or submits, never both.
                if (coverPath.isNullOrEmpty() && filePath.isNullOrEmpty() && screenshotPath.isNullOrEmpty()) {
                    fragment.submit()
                }
            }
        }
    }
}
