/*
 * Request body holding one Long id, with data class value equality.
 */
package com.netease.kol.vo

data class PostRequestIdBody(
    val id: Long
)
