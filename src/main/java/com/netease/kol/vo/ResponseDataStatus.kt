/*
 * Holds a single integer status code in a one-field data class.
 */
package com.netease.kol.vo

data class ResponseDataStatus(val status: Int)
