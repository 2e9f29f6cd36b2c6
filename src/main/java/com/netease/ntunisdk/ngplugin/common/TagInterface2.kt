package com.netease.ntunisdk.ngplugin.common

/**
 * 标记接口，不声明任何成员
 */
interface TagInterface2
