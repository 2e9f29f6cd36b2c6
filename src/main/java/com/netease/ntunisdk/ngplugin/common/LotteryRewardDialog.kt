/*
 * Dialog showing a lottery reward's icon, name and a label that depends on the reward type. The
 * title text view acts as the confirm button, and its wording also depends on the type. Tapping it
 * dismisses the dialog and then hands the config to onConfirm, if one is set.
 */
package com.netease.ntunisdk.ngplugin.common

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.runtime.internal.StabilityInferred
import com.netease.kol.R
import com.netease.kol.vo.lotterydraw.LotteryRewardConfig
import com.netease.kolcommon.ext.dpToPx

@StabilityInferred(parameters = 0)
class LotteryRewardDialog(val config: LotteryRewardConfig, context: Context) : BaseMessageDialog(context) {
    lateinit var binding: PanelItemBinding
    /**
     * Read when the button is tapped, so it may be assigned after the dialog is shown.
     */
    var onConfirm: GoodWorkCallback<in LotteryRewardConfig, Unit>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PanelItemBinding.inflate(layoutInflater)
        val params = ViewGroup.LayoutParams(310f.dpToPx().toInt(), WindowManager.LayoutParams.WRAP_CONTENT)

        setContentView(binding.root, params)
        setCancelable(true)


        binding.titleText.setOnClickListener {
            dismiss()
            // The dialog is dismissed before the callback runs.
            onConfirm?.invoke(config)
        }
        ImageLoader.loadImageNoTransform(binding.imageView, config.rewardIconImg ?: "")
        binding.valueText.text = config.rewardName
        // Defaults are the str_i_know button text and an empty label. Types 1, 2 and 4 change the
        // button text, and every listed type sets a label. An unlisted type such as 5 keeps both
        // defaults.
        var title = context.getString(R.string.str_i_know)
        var label = ""
        when (config.rewardType) {
            0 -> {
                label = context.getString(R.string.obtain_cc_virtual_coin)
            }

            1 -> {
                title = context.getString(R.string.str_reward_choose_address)
                label = context.getString(R.string.down)
            }

            2 -> {
                title = context.getString(R.string.str_copy)
                label = context.getString(R.string.obtain_card)
            }

            3 -> {
                label = context.getString(R.string.obtain_voucher)
            }

            4 -> {
                title = context.getString(R.string.str_fill_in_game_id)
                label = context.getString(R.string.obtain_group)
            }

            6 -> {
                label = context.getString(R.string.obtain_cc_virtual_point)
            }

            7 -> {
                label = context.getString(R.string.obtain_cash)
            }
        }
        binding.labelText.text = label
        binding.titleText.text = title
    }
}
