/*
 * Filter row for cancelling authorization: its label comes from a string resource, and by default
 * it is selectable and highlighted in the description color.
 */
package com.netease.kol.vo

import com.netease.kol.App
import com.netease.kol.R

/**
 * 取消授权bean
 */
data class ThirdAuthCancelBean(
    val cancelTxt: String = App.appContext.getString(R.string.cancel_auth),
    override var selected: Boolean = false,
    override val needHighLight: Boolean = true,
    override var canBeSelect: Boolean = true,
) : BaseRowStateFilterBean() {

    /**
     * Constant id, so every instance reports the same state id.
     */
    override val stateId: String get() = "1"

    override val stateIcon: String? get() = null

    override val localStateIcon: Int? get() = null

    override val stateName: String get() = cancelTxt

    override fun highLightColor(): Int = App.appContext.resources.getColor(R.color.desc_color)
}
