/*
 * Publishes a successful platform-certification result to the view model's platformCertified
 * holder, replacing its previous value.
 */
package com.netease.kol.viewmodel

import com.netease.kol.vo.PlatformCertified

internal class QueryPlatformCertifiedOnSuccess(private val vm: ThirdAuthVM) : Function1<PlatformCertified, Unit> {
    override fun invoke(it: PlatformCertified) {
        vm.platformCertified.value = it
    }
}
