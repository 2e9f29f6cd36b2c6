/*
 * Click handler for the date dialog's next arrow that moves its calendar forward by one item, and
 * only while the right arrow's alpha is exactly 1.
 */
package com.netease.kol.view.dialog

import android.view.View

class DateSelectDialogNextListener(
    private val dialog: DateSelectDialog,
) : (View) -> Unit {
    override fun invoke(view: View) {
        if (dialog.binding.ivRightArrow.alpha == 1F) {
            with (dialog.binding.calendarView) {
                when {
                    // The first visible of c and a is moved; if neither is visible, ooOOoo is
                    // moved instead.
                    c.visibility == View.VISIBLE -> c.setCurrentItem(c.currentItem + 1, false)
                    a.visibility == View.VISIBLE -> a.setCurrentItem(a.currentItem + 1, false)
                    else -> ooOOoo.setCurrentItem(ooOOoo.currentItem + 1, false)
                }
            }
        }
    }
}
