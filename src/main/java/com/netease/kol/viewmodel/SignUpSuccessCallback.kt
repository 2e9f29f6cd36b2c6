/*
 * Stores the Int received when sign-up succeeds into viewModel.count.
 */
package com.netease.kol.viewmodel

class SignUpSuccessCallback(val viewModel: MineViewModel) : (Int) -> Unit {

    override fun invoke(it: Int) {
        viewModel.count.value = it
    }
}
