/*
 * Opens the personal page for the item's user from the clicked view's context; the user id passed
 * is null when the data bean or its id is absent.
 */
package com.netease.kol.adapter.excellentwork

import android.view.View
import com.netease.kol.activity.me.PersonalActivity
import com.netease.kol.vo.ExcellentWorkDetailItem
import kotlin.jvm.internal.Lambda

class UserProfileClickListener(private val itemBean: ExcellentWorkDetailItem) : Lambda<Unit>(1),
        (View) -> Unit {
    override fun invoke(it: View) {
        PersonalActivity.start(
                it.context,
                itemBean.dataBean?.userId?.toLong()
        )
    }
}
