/*
 * Click handler that toggles favorite state through the activity, making the same call as
 * FavorActionClickListener.
 */
package com.netease.kol.activity.applypaper

import android.view.View

internal class FavorClickListener(
    private val activity: EventDetailActivity
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        activity.toggleFavor()
    }
}
