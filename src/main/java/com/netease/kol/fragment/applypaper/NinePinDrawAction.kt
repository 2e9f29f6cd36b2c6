/*
 * Asks the view model to run a draw with the fragment's configRequest, which must be non-null
 * here.
 */
package com.netease.kol.fragment.applypaper

import kotlin.jvm.internal.Lambda

internal class NinePinDrawAction(private val fragment: LotteryFragment) :
    Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.doLottery(fragment.configRequest!!)
    }
}
