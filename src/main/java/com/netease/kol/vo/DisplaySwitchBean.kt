/*
 * Holds two integer switches, one for manuscripts display and one for data panel trend display.
 */
package com.netease.kol.vo

data class DisplaySwitchBean(
    val manuscriptsDisplay: Int,
    val dataPanelTrendDisplay:Int
)
