/*
 * Shows BaseRowStateFilterBean rows in a RecyclerView: a row with icon and name when the bean has
 * a state icon or name, and a placeholder row otherwise. getItemViewType picks the kind from the
 * bean, onCreateViewHolder inflates the matching binding, and onBindViewHolder casts the holder
 * back to that kind, so the three must agree. Each data row gets a SelectableRowClickListener
 * carrying its bean, the adapter, the holder and the position. Placeholder rows get a
 * ClickDispatcher8 with code 12.
 */
package com.netease.ntunisdk.ngplugin.common
import com.netease.kol.adapter.commonAdapter.BaseVH

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.netease.kol.vo.BaseRowStateFilterBean

class SelectableRowAdapter<D : BaseRowStateFilterBean>(
    val onItemClick: ((data: D) -> Unit)?,
    val onEmptyClick: (() -> Unit)?,
) : BaseListAdapter<D>() {

    var mode: Int = 0

    /**
     * Only the value 1 makes binding record selectedPosition. Null or any other value leaves it
     * unchanged.
     */
    var selectionMode: Int? = null

    val ITEM_TYPE_DATA = 100
    val ITEM_TYPE_EMPTY = 101

    val hasStableIds = true
    /**
     * Stays -1 until a selected row is bound while selectionMode is 1. The shown code never resets
     * it.
     */
    var selectedPosition = -1

    override fun getItemViewType(position: Int): Int {
        val data = items[position] as BaseRowStateFilterBean
        // Example: a bean with an empty stateIcon and a null stateName becomes a placeholder row.
        return if (!data.stateIcon.isNullOrEmpty() || !data.stateName.isNullOrEmpty()) {
            ITEM_TYPE_DATA
        } else {
            ITEM_TYPE_EMPTY
        }
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        val viewHolder = holder as BaseVH

        val data = items[position] as BaseRowStateFilterBean
        val itemType = getItemViewType(position)

        when {
            itemType == ITEM_TYPE_DATA -> {
                with(viewHolder as ItemViewHolder) {
                    val stateName = data.stateName
                    val canBeSelect = data.canBeSelect
                    binding.apply {
                        val resources = root.resources

                        var iconImageVisible = false

                        // A non-zero localStateIcon resource wins over the URL. With null or 0,
                        // the stateIcon URL is loaded ("" when null), and the icon stays hidden if
                        // that URL is empty.
                        data.localStateIcon.let {
                            if (it == null || it == 0) {
                                iconImageVisible = !data.stateIcon.isNullOrEmpty()
                                UrlOpener.loadImage(root.context, data.stateIcon ?: "", icon);
                            } else {
                                iconImageVisible = true
                                icon.setImageResource(it)
                            }
                        }

                        if (data.selected) {
                            selectionMode?.let { selectionMode ->
                                if (selectionMode == 1) {
                                    // Records absoluteAdapterPosition rather than the bound
                                    // position argument. A later selected row overwrites an
                                    // earlier one.
                                    selectedPosition = absoluteAdapterPosition
                                }
                            }
                        }

                        icon.visibility =
                            if (iconImageVisible) View.VISIBLE else View.GONE

                        name.text = stateName
                        // canBeSelect changes only the text color here; the click listener is
                        // attached either way.
                        name.setTextColor(
                            if (canBeSelect) {
                                resources.getColor(R.color.white)
                            } else {
                                resources.getColor(R.color.color_7A7A7A)
                            }
                        )
                        container.isSelected = data.selected

                        // A new listener is made on each bind, capturing the position as it was at
                        // bind time.
                        container.setOnClickListener(
                            SelectableRowClickListener(
                                data,
                                this@SelectableRowAdapter,
                                viewHolder,
                                position
                            )
                        )
                    }
                }
            }

            else -> {
                with(viewHolder as PlaceholderViewHolder) {
                    binding.contentLayout.setOnClickListener(
                        ClickDispatcher8(this@SelectableRowAdapter, 12)
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        return if (viewType == ITEM_TYPE_DATA) {
            ItemViewHolder(IconNameItemBinding.inflate(LayoutInflater.from(parent.context), parent))
        } else {
            // The view is inflated unattached and must be a LinearLayout. That same layout is
            // passed as both binding arguments.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.two_linear_layout, parent, false)
                ?: throw NullPointerException("rootView")
            val layout = view as LinearLayout
            PlaceholderViewHolder(TwoLinearLayoutBinding(layout, layout))
        }
    }

    class ItemViewHolder(val binding: IconNameItemBinding) :
        BaseVH(binding, binding.root)

    class PlaceholderViewHolder(val binding: TwoLinearLayoutBinding) :
        BaseVH(binding, binding.rootLayout)
}
