/*
 * Click handler that opens ProductCreatorActivity. Because it uses requireActivity, it throws if
 * the fragment is no longer attached, and it tracks no click.
 */
package com.netease.kol.fragment.me

import android.content.Intent
import android.view.View
import com.netease.kol.activity.procreator.ProductCreatorActivity
import kotlin.jvm.internal.Lambda

internal class CreatorClickListener(private val fragment: MineFragment2) : Lambda<kotlin.Unit>(1), (android.view.View) -> kotlin.Unit {
    override fun invoke(it:View) {
                fragment.startActivity(Intent(fragment.requireActivity(), ProductCreatorActivity::class.java))
    }
}
