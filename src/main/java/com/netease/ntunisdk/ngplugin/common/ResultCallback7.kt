package com.netease.ntunisdk.ngplugin.common

/**
 * Because of `in`, a callback for a supertype of R can stand in for one for R.
 */
interface ResultCallback7<in R>
