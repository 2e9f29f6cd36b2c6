/*
 * Turns a no-argument callback into an (Int) -> Unit success handler that ignores the integer.
 */
package com.netease.kol.viewmodel

@Suppress("UNUSED", "UnusedReceiverParameter")
fun ThirdAuthVM.updateUserPartnerRankSuccess(onSuccess: () -> Unit): (Int) -> Unit =
    { 
        onSuccess()
    }
