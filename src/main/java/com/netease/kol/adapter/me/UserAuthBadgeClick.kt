/*
 * Opens a MineBadgeDialog for the tapped badge and records the click.
 */
package com.netease.kol.adapter.me

import android.view.View
import com.netease.kol.view.dialog.MineBadgeDialog
import com.netease.kol.vo.PersonalPageInfos
import com.netease.kolcommon.usage.KolUsage

internal class UserAuthBadgeClick(private val adapter: UserAuthAdapter, private val position: Int) : Function1<View, Unit> {
    override fun invoke(view: View) {
        // Throws unless this position holds a Titles item.
        val item = adapter.items[position] as PersonalPageInfos.Titles

        // The adapter's activity must be set, or !! throws before the dialog appears.
        MineBadgeDialog(item).show(adapter.activity!!.supportFragmentManager, "")

        // Tracked after the dialog is shown.
        KolUsage.trackButtonClick("\u70b9\u51fb\u3010\u5fbd\u7ae0\u3011\u6309\u94ae", "badge", "Mine", null)

    }
}
