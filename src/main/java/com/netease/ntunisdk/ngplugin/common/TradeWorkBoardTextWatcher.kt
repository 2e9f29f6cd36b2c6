/*
 * After each edit, shows the text's length out of 200 in the activity's tvLabel; for example,
 * "hello" shows "5/200".
 */
package com.netease.ntunisdk.ngplugin.common

import android.annotation.SuppressLint
import android.text.Editable
import com.netease.kol.activity.trade.TradeWorkBoardActivity

class TradeWorkBoardTextWatcher(private val activity : TradeWorkBoardActivity): SimpleTextWatcher(){

    @SuppressLint("SetTextI18n")
    override fun afterTextChanged(s: Editable?) {
        // A null Editable counts as 0 characters.
        val textLength: Int = s?.toString()?.length ?:0
        activity.binding.tvLabel.text =  "$textLength/200"
    }

}
