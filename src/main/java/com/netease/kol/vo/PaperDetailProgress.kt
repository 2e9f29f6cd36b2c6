/*
 * Progress value paired with an optional hint; hint may be null.
 */
package com.netease.kol.vo

data class PaperDetailProgress(val progress: Float, val hint: String?)
