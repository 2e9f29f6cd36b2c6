package com.netease.ntunisdk.ngplugin.common

/** Open base that ContainerBase extends; its callers use no members of it. */
open class ContainerRoot
