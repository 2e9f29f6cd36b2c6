/*
 * Pairs a link that can be reassigned with a hint that is fixed at construction.
 */
package com.netease.kol.vo

data class CommonInputLinkBean(var link: String?, val hint: String?)
