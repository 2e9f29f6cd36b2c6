/*
 * Holds three strings, pltName, pltCode and code, as one event value.
 */
package com.netease.kol.vo

data class EventThirdAuthGoServer(
    val pltName:String,
    val pltCode:String,
    val code:String
)
