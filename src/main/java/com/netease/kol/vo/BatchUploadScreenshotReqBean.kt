/*
 * Wraps the screenshot records for one batch upload request; the list may be null.
 */
package com.netease.kol.vo

data class BatchUploadScreenshotReqBean(
    var workImageList: MutableList<TaskScreenshotInfo>?
)
