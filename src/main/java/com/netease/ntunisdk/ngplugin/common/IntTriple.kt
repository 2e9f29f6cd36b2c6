/*
 * Mutable holder of three integers: start, end and length.
 */
package com.netease.ntunisdk.ngplugin.common

class IntTriple(var start: Int, var end: Int, var length: Int)
