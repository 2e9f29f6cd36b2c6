/*
 * Turns a no-argument success action into a callback that ignores the returned integer.
 */
package com.netease.kol.viewmodel

internal class DeleteThirdAuthPltOnSuccess(private val onSuccess: () -> Unit) : Function1<Int, Unit> {
    override fun invoke(it: Int) {
        onSuccess()
    }
}
