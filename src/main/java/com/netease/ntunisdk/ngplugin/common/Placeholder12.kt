package com.netease.ntunisdk.ngplugin.common

/**
 * Empty object with no members or state.
 */
object Placeholder12
