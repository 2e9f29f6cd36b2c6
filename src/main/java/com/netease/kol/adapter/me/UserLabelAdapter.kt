/*
 * Shows a list of UserNewThreeTags as text chips whose look follows each entry's isSelected flag.
 * onCreateViewHolder requires the label text view in the inflated row. onBindViewHolder sets the
 * name, picks the selected or unselected background and text color, and attaches a
 * UserLabelClickListener for that position. A tap flips the entry's flag and hands the entry to
 * onLabelClick.
 */
package com.netease.kol.adapter.me

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import com.netease.kol.R
import com.netease.kol.vo.UserNewThreeTags
import com.netease.ntunisdk.ngplugin.common.BaseListAdapter
import com.netease.kol.adapter.commonAdapter.BaseVH
import com.netease.ntunisdk.ngplugin.common.LayoutInflaterUtils
import com.netease.ntunisdk.ngplugin.common.TextFrameBinding
import com.netease.ntunisdk.ngplugin.common.setOnClick

class UserLabelAdapter(val onLabelClick: (UserNewThreeTags) -> Unit) : BaseListAdapter<UserNewThreeTags>() {
    class UserLabelClickListener(private val adapter: UserLabelAdapter, private val position: Int) : (View)->Unit {
        override fun invoke(view: View) {
            // Flips the selection flag on the shared item object itself; nothing here refreshes
            // the row, so its colors change only when it is bound again.
            if (adapter.items[position].isSelected) {
                adapter.items[position].isSelected = false
            } else {
                adapter.items[position].isSelected = true
            }
            // The callback gets the same item instance, already carrying the new isSelected value.
            adapter.onLabelClick(adapter.items[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        val view = LayoutInflaterUtils.inflateLayout(parent, R.layout.layout_user_label_adapter, parent, false)
        val textView = ViewBindings.findChildViewById<TextView>(view, R.id.text_view_0bc6)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.text_view_0bc6))
        // The root is cast to FrameLayout, so a layout whose root is another type fails here with
        // a ClassCastException.
        return UserLabelViewHolder(TextFrameBinding(view as FrameLayout, textView))
    }

    class UserLabelViewHolder(val binding: TextFrameBinding) : BaseVH(binding)

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        if (holder is UserLabelViewHolder) {
            val text = holder.binding.textView
            text.text = items[position].name

            text.setOnClick(UserLabelClickListener(this@UserLabelAdapter, position))

            // Selected and unselected labels use different background and text color
            if (items[position].isSelected) {
                text.setBackgroundResource(R.drawable.text_bg)
                text.setTextColor(ContextCompat.getColor(text.context, R.color.mcn_view_color))
            } else {
                text.setBackgroundResource(R.drawable.text_bg_0449)
                text.setTextColor(ContextCompat.getColor(text.context, R.color.title_view_color))

            }
        }
    }

}
