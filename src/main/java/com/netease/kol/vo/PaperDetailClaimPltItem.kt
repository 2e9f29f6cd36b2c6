/*
 * Claim variant that forwards claimContent to the sealed base's _claimContent.
 */
package com.netease.kol.vo

data class PaperDetailClaimPltItem(val claimContent : String) : PaperDetailClaimItem(claimContent)
