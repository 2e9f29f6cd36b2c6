/*
 * Holds an optional key and value, each null when left out.
 */
package com.netease.kol.vo

data class CommonLabelBean(val key: String? = null, val value: String? = null)
