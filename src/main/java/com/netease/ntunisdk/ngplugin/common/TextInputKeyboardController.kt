/*
 * Implements the software keyboard controller by forwarding show and hide straight to the given
 * text input service, holding no state of its own.
 */
package com.netease.ntunisdk.ngplugin.common

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.TextInputService

@ExperimentalComposeUiApi
class TextInputKeyboardController(
    val textInputService: TextInputService
) : SoftwareKeyboardController {
    override fun show() {
        textInputService.showSoftwareKeyboard()
    }

    override fun hide() {
        textInputService.hideSoftwareKeyboard()
    }
}
