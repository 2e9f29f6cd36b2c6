/*
 * Binds filter rows, one text view each, from a list of state beans and reports taps through
 * onItemClick. onCreateViewHolder inflates the row and builds the binding by hand.
 * onBindViewHolder then sets the text, a colour by state and an optional trailing icon on each
 * bind. Every visual property is set on every bind, so recycled holders never keep an earlier
 * row's look.
 */
package com.netease.ntunisdk.ngplugin.common
import com.netease.kol.adapter.commonAdapter.BaseVH

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.viewbinding.ViewBindings

import com.netease.kol.vo.BaseRowStateFilterBean

class StateFilterAdapter<D : BaseRowStateFilterBean>(
    val onItemClick: Function2<D, Int, Unit>
) : BaseListAdapter<D>() {

    class StateViewHolder(
        val binding: LayoutTextBinding
    ) : BaseVH(binding, binding.root)

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        val data = items[position] as D
        with((holder as StateViewHolder).binding) {
            root.context.resources.run {
                // 状态
                textView.text = data.stateName
                // A new listener is made on each bind and captures this position and bean, so a
                // tap reports the row as it was last bound.
                root.setOnClickListener(StateClickListener(position, 0, this@StateFilterAdapter, data))
                //是否选中
                textView.setTextColor(
                    when {
                        // Selection takes priority over highlighting, so a bean that is both
                        // selected and needHighLight gets the 006c colour.
                        data.selected -> getColor(R.color.praise_count_color_006c)
                        data.needHighLight -> data.highLightColor()
                        else -> {
                            getColor(R.color.title_view_color)
                        }
                    }
                )
                //icon
                if (data.localStateIcon != null) {
                    val drawable = ResourcesCompat.getDrawable(this, data.localStateIcon!!, null)
                    // setCompoundDrawables draws with the drawable's own bounds, so without
                    // setBounds the icon would have zero size; here it takes its minimum width and
                    // height. A resource that does not resolve throws at the !!.
                    drawable!!.setBounds(0, 0, drawable.minimumWidth,
                        drawable.minimumHeight)  //设置icon的大小
                    textView.setCompoundDrawables(null, null, drawable, null)
                } else {
                    // Clearing is needed because holders are reused, and an icon from an earlier
                    // row would otherwise stay.
                    textView.setCompoundDrawables(null, null, null, null)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        // attachToRoot is false because the list attaches the row itself; the layout's root must
        // be a LinearLayout or the cast below throws.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_state_filter_adapter, parent, false)
        // the row layout must contain its text view
        val textView = ViewBindings.findChildViewById<TextView>(view, R.id.text_view_0c33)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.text_view_0c33)
            )
        val binding = LayoutTextBinding(view as LinearLayout, textView)
        return StateViewHolder(binding)
    }
}
