/*
 * Two nullable, reassignable PlatConfig lists, one named for showing and one for hiding.
 */
package com.netease.kol.vo

data class PlatformFilterBean(
    var showList:List<PlatConfig>?,
    var hideList:List<PlatConfig>?
)
