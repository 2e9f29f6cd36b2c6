/*
 * Calls onMoreClick only when the tapped row is the last tag and showMore is true; taps on any
 * other row do nothing.
 */
package com.netease.kol.adapter.me

import android.view.View

internal class LabelMoreClickListener(
    private val position: Int,
    private val adapter: LabelAdapter
) : (View) -> Unit {
    override fun invoke(itemView: View) {
        if (position == adapter.tags.size - 1 && adapter.showMore) {
            adapter.onMoreClick()
        }
    }
}
