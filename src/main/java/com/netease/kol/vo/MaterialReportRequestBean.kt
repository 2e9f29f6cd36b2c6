package com.netease.kol.vo

//文字举报
data class MaterialReportRequestBean(
    var materialId: Long,
    val reportType: Int,
    val reportDesc: String?,
    val evidenceUrls: String?,
)
