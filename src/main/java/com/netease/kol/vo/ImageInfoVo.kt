/*
 * Holds image metadata in fields that are each nullable and default to null.
 */
package com.netease.kol.vo

data class ImageInfoVo(
    val format: String?=null,
    val size: List<Int>?=null,
    val mode: String?=null,
    val fsize: Long?=null,
    val color: List<Int>?=null
)
