/*
 * Click handler that forwards a view click to the event detail activity's back handling.
 */
package com.netease.kol.activity.applypaper

import android.view.View

internal class BackClickListener(
    private val activity: EventDetailActivity
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        activity.onBackPressed()
    }
}
