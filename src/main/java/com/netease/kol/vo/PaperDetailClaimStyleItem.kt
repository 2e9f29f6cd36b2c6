/*
 * Style variant of the claim entry, forwarding claimContent to _claimContent.
 */
package com.netease.kol.vo

data class PaperDetailClaimStyleItem(val claimContent : String) : PaperDetailClaimItem(claimContent)
