/*
 * Reports each finished edit to the host adapter's onSubmitText with the item's itemType, which
 * must be non-null, along with the new text, the item and the holder's current adapter position.
 * The two earlier callbacks do nothing.
 */
package com.netease.ntunisdk.ngplugin.common
import com.netease.kol.adapter.commonAdapter.BaseVH

import android.text.Editable
import android.text.TextWatcher

import com.netease.kol.vo.SubmitPaperWorkItem

class PaperTextWatcher(private val host: PaperAdapter, private val item: SubmitPaperWorkItem, private val holder: BaseVH) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        host.onSubmitText?.invoke(item.itemType!!, s.toString(), item, holder.adapterPosition)
    }

}
