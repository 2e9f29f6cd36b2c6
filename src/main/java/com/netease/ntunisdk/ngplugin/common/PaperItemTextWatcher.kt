/*
 * Watches a WorkUrlHolder's input, and only afterTextChanged acts. It toggles the label's
 * visibility and forwards the new text to the adapter's onSubmitText callback, together with the
 * item type, the model and the position.
 */
package com.netease.ntunisdk.ngplugin.common
import com.netease.kol.adapter.commonAdapter.BaseVH

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.netease.kol.vo.SubmitPaperWorkItem

class PaperItemTextWatcher(
    val adapter: PaperAdapter,
    val model: SubmitPaperWorkItem,
    val holder: BaseVH,
) : TextWatcher {
    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int,
    ) {
    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int,
    ) {
    }

    override fun afterTextChanged(s: Editable?) {
        val viewHolder = holder as PaperAdapter.WorkUrlHolder
        viewHolder.binding.labelView.visibility = if (viewHolder.binding.inputField.text.toString().isNotEmpty()) View.VISIBLE else View.GONE
        // Skipped when no callback is set. Null text is passed as null, and the position is read
        // at edit time, not when the watcher was created.
        adapter.onSubmitText?.let { it(model.itemType, s?.toString(), model, holder.adapterPosition) }
    }
}
