/*
 * Holds an image URL with height and width, either of which may be unknown.
 */
package com.netease.kol.vo

data class ImageData(
    var url: String,
    val height: Int?,
    val width: Int?
)
