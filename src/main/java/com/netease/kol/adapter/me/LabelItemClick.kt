/*
 * Toggles a user label on tap while capping the selection at five labels. Each toggle is reported
 * through onLabelClick and redraws that row.
 */
package com.netease.kol.adapter.me

import android.view.View
import android.widget.Toast
import com.netease.kol.App
import com.netease.kol.R
import com.netease.kol.vo.UserNewThreeTags

class LabelItemClick(val adapter: UserLabelAdapter, val position: Int) : (View) -> Unit {
    override fun invoke(it: View) {
        val selectedList = ArrayList<UserNewThreeTags>()
        for (item in adapter.items) {
            if (item.isSelected) {
                selectedList.add(item)
            }
        }

        // Below five selected, any tap toggles; for example, with four selected, picking a fifth
        // is allowed and reaches the cap.
        if (selectedList.size < 5) {
            adapter.items[position].isSelected = !adapter.items[position].isSelected
            adapter.onLabelClick(adapter.items[position])
            adapter.notifyItemChanged(position)
        } else {
            // At the cap, only deselecting goes through; tapping an unselected label shows a toast
            // and changes nothing.
            if (adapter.items[position].isSelected) {
                adapter.items[position].isSelected = !adapter.items[position].isSelected
                adapter.onLabelClick(adapter.items[position])
                adapter.notifyItemChanged(position)
            } else {
                Toast.makeText(App.appContext, null, Toast.LENGTH_SHORT).apply {
                    setText(App.appContext.getString(R.string.string_049e))
                    show()
                }
            }
        }
    }
}
