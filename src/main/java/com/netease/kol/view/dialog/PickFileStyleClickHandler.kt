/*
 * On click, opens an InputDialog seeded with the current file-name text and writes the edited
 * title back into tvFileName.
 */
package com.netease.kol.view.dialog

import android.view.View

class PickFileStyleClickHandler(
    private val dialog: AsyncThirdWorksDialog
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        val title = dialog.binding.tvFileName.text.toString()
        InputDialog(title) { newTitle ->
            dialog.binding.tvFileName.text = newTitle
        }.show(dialog.childFragmentManager, "InputDialog")
    }
}
