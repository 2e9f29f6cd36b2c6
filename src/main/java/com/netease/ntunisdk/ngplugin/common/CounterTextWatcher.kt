/*
 * Text watcher that writes the dialog's character count out of 200 into tvHint after each change;
 * 37 characters show 37/200, and from 200 on the number is wrapped in a font color tag and
 * rendered through Html.fromHtml.
 */
package com.netease.ntunisdk.ngplugin.common

import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import com.netease.kol.view.dialog.PaperDetailEditPrizeDialog

class CounterTextWatcher(private val dialog: PaperDetailEditPrizeDialog) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Null text leaves the hint as it was.
        s?.let {
            val source = String.format(
                if (it.length >= 200) "<font color='#FF5630'>%d</font>/200"
                else "%d/200", it.length)
            val spannable = Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY)
            dialog.binding.tvHint.text = spannable
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
