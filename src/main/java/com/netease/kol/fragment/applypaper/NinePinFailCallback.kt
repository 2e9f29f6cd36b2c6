/*
 * Singleton failure callback with an empty body, so a NetFailResponse passed to it changes nothing
 * in the fragment.
 */
package com.netease.kol.fragment.applypaper

import com.netease.kolcommon.bean.NetFailResponse
import com.netease.ntunisdk.ngplugin.common.GoodWorkCallback
import kotlin.jvm.internal.Lambda

internal object NinePinFailCallback : Lambda<Unit>(1), GoodWorkCallback<NetFailResponse, Unit> {
    // Failures of the draw request are ignored
    override fun invoke(response: NetFailResponse) {
    }
}
