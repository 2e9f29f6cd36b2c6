/*
 * Success callback that sets the model's loading value to true when isSignAgreement is 0,
 * otherwise false.
 */
package com.netease.kol.viewmodel

import com.netease.kol.vo.task.SignAgreement

class SignedPromotionAgreementSuccess(private val model: MineViewModel) : (SignAgreement) -> Unit {
    override fun invoke(it: SignAgreement) {
        model.loading.value = it.isSignAgreement == 0
    }
}
