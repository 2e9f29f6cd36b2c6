/*
 * When the switch is checked, unchecks checkBox2 to checkBox4 on MyGodActivity's binding and saves
 * "1" under "key_god_model" in SettingsStore; unchecking it does nothing.
 */
package com.netease.ntunisdk.ngplugin.common

import android.widget.CompoundButton
import com.netease.kol.activity.me.MyGodActivity

class GodModelSwitchListener(val activity: MyGodActivity) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked) activity.binding.apply {
            checkBox4.setChecked(false)
            checkBox3.setChecked(false)
            checkBox2.setChecked(false)
            SettingsStore.putString(
                "key_god_model", "1")
        }
    }
}
