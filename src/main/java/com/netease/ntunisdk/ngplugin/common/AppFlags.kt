package com.netease.ntunisdk.ngplugin.common

// App-wide switches the screens read: whether the task page offers the game's download (the
// download row, whose tap is MultiClickListener arm 7).
object AppFlags {
    @JvmField val downloadEnabled: Boolean = true
}
