/*
 * Holds a file path together with an optional, nullable token.
 */
package com.netease.kol.vo

data class UploadFileBean(
    val filePath: String,
    val token: String?
)
