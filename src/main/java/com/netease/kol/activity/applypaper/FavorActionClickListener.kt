/*
 * Click handler that toggles the event's favorite state through the activity.
 */
package com.netease.kol.activity.applypaper

import android.view.View

internal class FavorActionClickListener(
    private val activity: EventDetailActivity
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        activity.toggleFavor()
    }
}
