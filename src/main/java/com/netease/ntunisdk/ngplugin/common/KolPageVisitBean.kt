/*
 * Carries a page visit's title, screen name and optional string extras.
 */
package com.netease.ntunisdk.ngplugin.common

data class KolPageVisitBean(val title:String, val screenName:String, val otherParams:Map<String, String>?)
