/*
 * List adapter for editable link rows, each bound to a CommonInputLinkBean in items. On bind, each
 * row gets a new LinkTextWatcher and a DeleteLinkClickListener built from its bean and this
 * adapter. editable decides whether the field is enabled and the delete icon shown. validateLinks
 * replaces each non-empty link with the first URL found in it and reports whether any row had
 * none. collectLinks then gathers the trimmed non-empty links.
 */
package com.netease.ntunisdk.ngplugin.common
import com.netease.kol.adapter.commonAdapter.BaseVH

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import com.netease.kol.R
import com.netease.kol.vo.CommonInputLinkBean

class CommonInputLinkAdapter(
    @JvmField val onDelete: Function1<CommonInputLinkBean, Unit>,
    @JvmField val onBind: Function1<CommonInputLinkBean, Unit>
) : BaseListAdapter<CommonInputLinkBean>() {

    @JvmField
    var editable: Boolean = true

    /**
     * 校验和清理数据
     */
    fun validateLinks(): Boolean {
        var allValid = true
        items.forEach { item ->
            val text = item.link
            // Null or empty links are skipped and do not make the result false.
            if (!text.isNullOrEmpty()) {
                val url = EmojiLinkHelper.extractFirstUrl(item.link)
                // A row with no URL keeps its text and makes the result false, but the loop goes
                // on, so the other rows are still normalized.
                if (url.isNullOrEmpty()) {
                    allValid = false
                } else {
                    item.link = url
                }
            }
        }
        // Rebinds every row so the fields show the rewritten URLs.
        notifyDataSetChanged()
        return allValid
    }

    /**
     * 获取非空的链接列表
     */
    fun collectLinks(): ArrayList<String> {
        val links = ArrayList<String>()
        items.forEach { item ->
            val text = item.link
            // A whitespace-only link passes this check and is added as an empty string after trim.
            if (text.isNullOrEmpty()) {
                return@forEach
            }
            links.add(text.trim())
        }
        return links
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        val view = LayoutInflaterUtils.inflateLayout(parent, R.layout.input_row, parent, false)
        // missingId tracks which lookup failed, so the exception names the first missing view.
        var missingId = R.id.input_field
        val inputField = ViewBindings.findChildViewById<EditText>(view, R.id.input_field)
        if (inputField != null) {
            missingId = R.id.iv_delete
            val ivDelete = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_delete)
            if (ivDelete != null) {
                val binding = InputRowBinding(view as LinearLayout, inputField, ivDelete)
                return LinkViewHolder(binding)
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    class LinkViewHolder(val binding: InputRowBinding) : BaseVH(binding)

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        /**
         * Marking the holder non-recyclable stops RecyclerView from moving this row to other
         * positions through its recycle pool.
         */
        holder.setIsRecyclable(false)
        val itemView = holder as LinkViewHolder
        val model = items[position]
        val uiBinding = itemView.binding

        uiBinding.inputField.isEnabled = editable
        uiBinding.inputField.hint = model.hint
        uiBinding.inputField.apply {
            setText(model.link)
            // A new watcher is added on every bind and is tied to this row's bean.
            addTextChangedListener(LinkTextWatcher(model, this@CommonInputLinkAdapter))
        }

        uiBinding.iconView.apply {
            visibility = if (editable) View.VISIBLE else View.GONE
            // The listener captures the position at bind time, so it reflects the list as it was
            // when this row was bound.
            setOnClickListener(DeleteLinkClickListener(this@CommonInputLinkAdapter, model, position))
        }
    }
}
