/*
 * Click handler that opens CommunityConventionActivity from MineFragment2. It passes no extras and
 * records no tracking event.
 */
package com.netease.kol.fragment.me

import android.content.Intent
import android.view.View
import com.netease.kol.activity.setting.CommunityConventionActivity
import kotlin.jvm.internal.Lambda

internal class ConventionClickListener(private val fragment: MineFragment2) : Lambda<kotlin.Unit>(1), (android.view.View) -> kotlin.Unit {
    override fun invoke(it:View) {
                fragment.startActivity(
                    Intent(fragment.activity, CommunityConventionActivity::class.java)
                )
    }
}
