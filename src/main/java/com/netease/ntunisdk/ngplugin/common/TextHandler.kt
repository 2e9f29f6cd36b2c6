/*
 * Bottom sheet fragment base that leaves handling of a text string to subclasses.
 */
package com.netease.ntunisdk.ngplugin.common

abstract class TextHandler() : BottomSheetFragment() {

    abstract fun handle(text: String)

}
