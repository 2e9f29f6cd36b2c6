/*
 * Pairs an upload material request with a timestamp and a mutable progress value.
 */
package com.netease.kol.vo

data class UploadData(
    val time: Long,
    val bean: UploadMaterialRequestBean,
    var progress: Int
)
