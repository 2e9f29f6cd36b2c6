/*
 * When this switch turns on, it unchecks the other three check boxes and stores "2" under
 * key_god_model. Turning it off does nothing.
 */
package com.netease.ntunisdk.ngplugin.common

import android.widget.CompoundButton
import com.netease.kol.activity.me.MyGodActivity

class GodModeSwitchListener(val activity: MyGodActivity) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            activity.binding.checkBox1.isChecked = false
            activity.binding.checkBox3.isChecked = false
            activity.binding.checkBox2.isChecked = false
            SettingsStore.putString("key_god_model", "2")
        }
    }
}
