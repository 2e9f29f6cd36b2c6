/*
 * Sealed base for claim entries, storing the claim text that subclasses pass up.
 */
package com.netease.kol.vo

sealed class PaperDetailClaimItem(val _claimContent : String)
