/*
 * Click handler for the contact button: it asks the fragment's view model for customer service
 * data and then logs the click.
 */
package com.netease.kol.fragment.me

import android.view.View
import com.netease.kolcommon.usage.KolUsage
import kotlin.jvm.internal.Lambda

internal class ContactClickListener(private val fragment: MineFragment2) : Lambda<kotlin.Unit>(1), (android.view.View) -> kotlin.Unit {
    override fun invoke(it:View) {
                fragment.mineViewModel.getCS(1)
                KolUsage.trackButtonClick("【联系创作匠】按钮", "contact_us", "Mine", null)
    }
}
