/*
 * Stores the entered cooperation code on the fragment's cooperation config; if that config is
 * null, the text is dropped.
 */
package com.netease.kol.fragment.submitwork

import com.netease.ntunisdk.ngplugin.common.GoodWorkCallback

internal class CooperationCodeListener(private val fragment: WorkShowV2Fragment) : GoodWorkCallback<String, Unit> {
    override fun invoke(text: String) {
        fragment.cooperationCodeConfig?.cooperateCode = text
    }
}
