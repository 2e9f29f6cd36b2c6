/*
 * Adapts a locally defined filter option to BaseRowStateFilterBean, mapping id, title and drawable
 * resource onto the state properties.
 */
package com.netease.kol.vo

import android.graphics.Color
import androidx.annotation.DrawableRes

data class LocalIconStateFilterBean(
    val id: String,
    val title: String,
    @DrawableRes val icResource:Int?,
    override var selected: Boolean,
    override val needHighLight: Boolean = false,
    override var canBeSelect: Boolean = true

) : BaseRowStateFilterBean() {
    /**
     * Always returns transparent, whatever needHighLight holds.
     */
    override fun highLightColor(): Int {
        return Color.TRANSPARENT
    }

    override val localStateIcon: Int?
        get() = icResource

    /**
     * Always empty, so only the drawable resource in localStateIcon supplies an icon.
     */
    override val stateIcon: String
        get() = ""

    override val stateId: String
        get() = id

    override val stateName: String
        get() = title

}
