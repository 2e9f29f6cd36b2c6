/*
 * Defines one row of a state filter: subclasses supply the id, name, a remote or local icon, the
 * highlight color, and mutable selected and selectable flags.
 */
package com.netease.kol.vo

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

/**
 * Description: 记录稿件状态筛选的公共抽象bean
 */

abstract class BaseRowStateFilterBean {
    abstract val stateId: String

    abstract val stateName: String?

    //远程的 icon url
    abstract val stateIcon: String?

    //本地 icon id
    @get:DrawableRes
    abstract val localStateIcon: Int?

    abstract var selected: Boolean

    //是否需要高亮
    abstract val needHighLight: Boolean

    /**
     * Must return a resolved color int, not a color resource id.
     */
    @ColorInt
    abstract fun highLightColor(): Int

    abstract var canBeSelect: Boolean
}
