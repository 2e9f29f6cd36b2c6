/*
 * Pairs a local file path with the URL it was uploaded to.
 */
package com.netease.kolcommon.bean

data class UploadFileDoneBean(val filePath: String, val fileUrl: String)
