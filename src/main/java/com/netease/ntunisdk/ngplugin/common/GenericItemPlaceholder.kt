package com.netease.ntunisdk.ngplugin.common

class GenericItemPlaceholder<E> : qu3 {
    override fun oooOoo(item: e33<*>, index: Int) {
        throw NullPointerException()
    }
}
