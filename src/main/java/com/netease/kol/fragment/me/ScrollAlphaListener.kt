/*
 * Fades tvTop as the page scrolls by setting its alpha to one minus scrollY divided by the height
 * of ivBgImg.
 */
package com.netease.kol.fragment.me

import kotlin.jvm.internal.Lambda

// Fades a view of MineFragment2 while scrolling
internal class ScrollAlphaListener(private val fragment: MineFragment2) : Lambda<kotlin.Unit>(4), (kotlin.Int, kotlin.Int, kotlin.Int, kotlin.Int) -> kotlin.Unit {
    override fun invoke(scrollX:Int,scrollY:Int,oldScrollX:Int,oldScrollY:Int) {
                // Example: a height of 400 and scrollY of 100 give alpha 0.75, while scrollY 0
                // gives 1.
                fragment.binding.tvTop.alpha = (1 - scrollY * 1.0 / fragment.binding.ivBgImg.height).toFloat()
    }
}
