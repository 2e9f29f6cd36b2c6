/*
 * A date-named PaperDetailClaimItem subtype that passes claimContent straight to its parent.
 */
package com.netease.kol.vo

data class PaperDetailClaimDateItem(val claimContent:String): PaperDetailClaimItem(claimContent)
