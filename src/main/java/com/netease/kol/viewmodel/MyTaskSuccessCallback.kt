/*
 * Success callback that writes the returned Participate into the view model's participate value,
 * replacing the old one.
 */
package com.netease.kol.viewmodel

import com.netease.kol.vo.Participate

class MyTaskSuccessCallback(private val viewModel: MineViewModel):(Participate)->Unit {
    override fun invoke(participate: Participate) {
        viewModel.participate.value = participate
    }
}
