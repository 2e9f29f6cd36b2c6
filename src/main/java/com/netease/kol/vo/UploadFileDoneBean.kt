package com.netease.kol.vo

/**
 * 文件上传或者预览链接返回回调
 */
data class UploadFileDoneBean(val filePath: String, val fileUrl: String)
