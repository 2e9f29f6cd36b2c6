/*
 * Text watcher for a price field that trims input to two decimal places, writes each parsable
 * value into the given price and passes it to the adapter's onItemClick callback.
 */
package com.netease.ntunisdk.ngplugin.common

import android.text.Editable
import com.netease.kol.vo.trade.TradeOrderPlatformPrice

internal class PriceTextWatcher(
    private val price: TradeOrderPlatformPrice,
    private val listener: PlatformPriceAdapter,
) : SimpleTextWatcher() {
    override fun afterTextChanged(s: Editable?) {
        try {
            // 限制输入小数点后两位
            if (s?.toString()?.contains(".") == true) {
                // Removes one trailing character per call. For example, "12.345" has length 6 with
                // the point at index 2, and 6 - 2 = 4 > 3, so it becomes "12.34". The delete runs
                // this watcher again.
                if (s.length - s.toString().indexOf(".") > 3) {
                    s.delete(s.length - 1, s.length);
                }
            }
            // Empty text leaves quotePrice unchanged; text that does not parse, such as ".",
            // throws and is swallowed by the catch below.
            if (s != null && s.isNotEmpty()) {
                price.quotePrice = s.toString().toDouble()
                listener.onItemClick?.invoke(price)
            }
        } catch (e: Exception) {
        }
    }
}
