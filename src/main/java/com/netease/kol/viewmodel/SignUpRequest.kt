/*
 * Calls the sign-up endpoint on viewModel.api and returns its APIResponse holding an Int.
 */
package com.netease.kol.viewmodel

import com.netease.kolcommon.bean.APIResponse

class SignUpRequest(val viewModel: MineViewModel) {
    suspend operator fun invoke(): APIResponse<Int> = viewModel.api.signUp()
}
