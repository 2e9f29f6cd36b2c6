/*
 * Pairs a record id and a task id with one screenshot image link.
 */
package com.netease.kol.vo

data class TaskScreenshotInfo(
    var id: Long?,// 唯一id
    var taskId: Long?,// 任务id
    var imageLink: String?
)
