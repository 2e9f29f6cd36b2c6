/*
 * Shows four check boxes that mirror the single stored "key_god_model" value, checking only the
 * box tied to that value, so the empty default leaves all of them unchecked; each box then gets a
 * listener built with this activity.
 */
package com.netease.kol.activity.me

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import com.netease.kolcommon.base.BaseGlobalActivity
import com.netease.ntunisdk.ngplugin.common.FourCheckBoxBinding
import com.netease.ntunisdk.ngplugin.common.GodModelCheckedListener
import com.netease.ntunisdk.ngplugin.common.GodModeSwitchListener
import com.netease.ntunisdk.ngplugin.common.GodModelSwitchListener
import com.netease.ntunisdk.ngplugin.common.GodModeCheckListener
import com.netease.ntunisdk.ngplugin.common.SettingsStore

@StabilityInferred(parameters = 0)
class MyGodActivity : BaseGlobalActivity() {


    lateinit var binding: FourCheckBoxBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FourCheckBoxBinding.inflate(layoutInflater)
        setContentView(binding.root)
        var model = SettingsStore.getString("key_god_model", "")
        // Boxes map to values out of layout order: checkBox1 is "1", checkBox4 "2", checkBox3 "3"
        // and checkBox2 "4".
        binding.checkBox1.isChecked = "1" == model
        binding.checkBox4.isChecked = "2" == model
        binding.checkBox3.isChecked = "3" == model
        binding.checkBox2.isChecked = "4" == model
        // Listeners are attached only after the initial states are set, so restoring the state
        // does not fire them.
        binding.checkBox1.setOnCheckedChangeListener(GodModelSwitchListener(this))
        binding.checkBox4.setOnCheckedChangeListener(GodModeSwitchListener(this))
        binding.checkBox3.setOnCheckedChangeListener(GodModelCheckedListener(this))
        binding.checkBox2.setOnCheckedChangeListener(GodModeCheckListener(this))
    }

}
