/*
 * Holds the success and failure counts for a batch upload; both are nullable and default to zero.
 */
package com.netease.kol.vo

data class BatchUploadScreenshotRespBean(
    var successCnt: Int? = 0,
    var failureCnt: Int? = 0
)
