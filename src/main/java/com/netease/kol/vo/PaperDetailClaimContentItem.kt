/*
 * A PaperDetailClaimItem subtype whose equality and copy cover only claimContent.
 */
package com.netease.kol.vo

data class PaperDetailClaimContentItem(val claimContent:String): PaperDetailClaimItem(claimContent)
