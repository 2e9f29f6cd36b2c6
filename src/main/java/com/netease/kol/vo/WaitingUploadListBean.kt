/*
 * Wraps a possibly null list of TaskInfo items with total page and item counts.
 */
package com.netease.kol.vo

data class WaitingUploadListBean(
    var list: List<TaskInfo>?,
    var totalPage: Int,
    var totalSize: Int
)
