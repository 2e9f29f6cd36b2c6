/*
 * Value holder with a single Long id, compared and hashed by value.
 */
package com.netease.kol.vo

data class CommentDelRequestBean constructor(val id: Long)
