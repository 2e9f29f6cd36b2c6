/*
 * A format-named PaperDetailClaimItem subtype that hands claimContent to the parent constructor.
 */
package com.netease.kol.vo

data class PaperDetailClaimFormatItem(val claimContent:String): PaperDetailClaimItem(claimContent)
