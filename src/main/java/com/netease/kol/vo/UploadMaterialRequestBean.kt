/*
 * Carries one material upload request: gameId, materialName and materialType are fixed, other
 * fields may change later.
 */
package com.netease.kol.vo

data class UploadMaterialRequestBean(
    val gameId: String,
    val materialName: String,
    var url: String?,
    var height: Int?,
    var width: Int?,
    var coverUrl: String?,
    val materialType: Int,
    var cltType: Int,
    var subList: List<ImageData>?,
    var duration: Int?,
    var coverUrlLocalPath: String?
)
