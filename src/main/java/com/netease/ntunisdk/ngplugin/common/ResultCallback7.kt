package com.netease.ntunisdk.ngplugin.common

/**
 * Because of `out`, a callback for a subtype of R can stand in for one for R.
 */
interface ResultCallback7<out R>
