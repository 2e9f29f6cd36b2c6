/*
 * A game-named PaperDetailClaimItem subtype whose data-class equality compares only claimContent.
 */
package com.netease.kol.vo

data class PaperDetailClaimGameItem(val claimContent:String): PaperDetailClaimItem(claimContent)
