/*
 * Handles a NetFailResponse by ignoring it, so invoking it changes no state.
 */
package com.netease.kol.viewmodel

import com.netease.kolcommon.bean.NetFailResponse

class SignUpFailureCallback : (NetFailResponse) -> Unit {
    override fun invoke(it: NetFailResponse) {

    }
}
