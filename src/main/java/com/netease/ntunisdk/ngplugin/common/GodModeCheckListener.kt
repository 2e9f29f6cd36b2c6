/*
 * Lets the boxes act as a single choice. Unchecking this box does nothing here, so the stored mode
 * stays at its last value even if no box is left checked.
 */
package com.netease.ntunisdk.ngplugin.common

import android.widget.CompoundButton
import com.netease.kol.activity.me.MyGodActivity

/** checkBox2 of MyGodActivity: checking it clears the other three and stores mode "4". */
class GodModeCheckListener(val activity: MyGodActivity) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            activity.binding.checkBox1.isChecked = false
            activity.binding.checkBox4.isChecked = false
            activity.binding.checkBox3.isChecked = false
            SettingsStore.putString("key_god_model", "4")
        }
    }
}
