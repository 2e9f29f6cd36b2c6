package com.netease.kol.vo

/**
 * Only platform and thirdWorksCreateTime have defaults (0); every other field must be passed.
 */
data class TaskInfo(
    var id: Long?,// 唯一id
    var taskId: Long?,// 任务id
    var title: String?, // 任务标题
    var platform: Int = 0, // 平台
    var thirdWorksCreateTime: Long = 0, // 作品创建时间
    var screenshotLocalPath: String?, // 本地路径
    var screenshotUrl: String?, // 网络路径
    var uploadToken: String? // token
)
