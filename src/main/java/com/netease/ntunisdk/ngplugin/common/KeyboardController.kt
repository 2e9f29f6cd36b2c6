/*
 * Contract for showing and hiding the soft keyboard through the system InputMethodManager.
 */
package com.netease.ntunisdk.ngplugin.common

import android.view.inputmethod.InputMethodManager

interface KeyboardController {
    /**
     * 显示键盘的具体实现
     */
    fun showKeyboard(inputManager: InputMethodManager)

    /**
     * 隐藏键盘的具体实现
     */
    fun hideKeyboard(inputManager: InputMethodManager)

}
