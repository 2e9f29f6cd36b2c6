/*
 * Wraps a single platform string in an immutable data value.
 */
package com.netease.kol.vo

data class PlatformPostBean(val platform: String)
