/*
 * Checked-change listener that keeps one checkbox exclusive among four on MyGodActivity.
 */
package com.netease.ntunisdk.ngplugin.common

import android.widget.CompoundButton
import com.netease.kol.activity.me.MyGodActivity

class GodModelCheckedListener(@JvmField val activity: MyGodActivity) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Only checking has an effect: it clears the other three boxes and stores "3" under
        // key_god_model.
        if (isChecked) {
            activity.binding.checkBox1.isChecked = false;
            activity.binding.checkBox4.isChecked = false;
            activity.binding.checkBox2.isChecked = false;
            SettingsStore.putString("key_god_model", "3")
        }
    }
}
