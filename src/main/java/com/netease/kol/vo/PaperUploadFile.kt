/*
 * Mutable holder whose every property has a default, so no-argument construction works.
 */
package com.netease.kol.vo

data class PaperUploadFile(
    var type: Int? = null,
    var filePath: String = "",
    var isUploading: Boolean = false,
    var workData: DateReclamationWork? = null
)
