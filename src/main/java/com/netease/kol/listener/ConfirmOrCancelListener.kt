/*
 * Callback pair for a confirm action and a cancel action.
 */
package com.netease.kol.listener

interface ConfirmOrCancelListener {
    fun onConfirmClick()

    fun onCancelClick()
}
