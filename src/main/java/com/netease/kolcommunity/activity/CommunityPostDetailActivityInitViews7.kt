/*
 * Passes a tapped image string and this activity to the shared ImagePreview instance, sets its
 * OOOooO to 0 and b to false, then calls oooooO.
 */
package com.netease.kolcommunity.activity

import cc.shinichi.library.ImagePreview
import kotlin.jvm.internal.Lambda

internal class CommunityPostDetailActivityInitViews7(
    private val activity: CommunityPostDetailActivity
) : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(it: String) {
        val preview = ImagePreview.oOoooO.oOoooO
        preview.OOOooO(activity)
        preview.OOOooO = 0
        preview.OOOoOO(it)
        preview.b = false
        preview.oooooO()
    }
}
