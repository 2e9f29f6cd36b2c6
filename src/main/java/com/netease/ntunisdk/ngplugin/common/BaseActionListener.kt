package com.netease.ntunisdk.ngplugin.common

/** Base listener type that ActionListener extends; no members are used. */
interface BaseActionListener
