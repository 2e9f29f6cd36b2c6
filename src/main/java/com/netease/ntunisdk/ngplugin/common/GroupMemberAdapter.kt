/*
 * Shows group members in a list whose row controls depend on a mode fixed at construction: one
 * mode adds a join or quit date, one adds a check box for multi-select, and one adds agree and
 * reject buttons. Tapping a row or a button hands the member bean to the matching callback
 * property set by the owner. Selection lives on each bean's isSelected flag, which selectAll sets
 * and getSelectedMembers reads back, so the list's items are these beans.
 */
package com.netease.ntunisdk.ngplugin.common
import com.netease.kol.adapter.commonAdapter.BaseVH

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.netease.kol.vo.group.GroupMemberItemBean

class GroupMemberAdapter(val mode: Int) : BaseListAdapter<Any>() {
    /**
     * Called with the member when its agree button is tapped; if unset, the tap does nothing.
     */
    var onAgree: ((GroupMemberItemBean) -> Unit)? = null
    var onReject: ((GroupMemberItemBean) -> Unit)? = null
    /**
     * Called on a row tap in every mode except the check box mode, where a row tap toggles the box
     * instead.
     */
    var onSelect: ((GroupMemberItemBean) -> Unit)? = null

    var selectedPosition = -1

    // 获取所有选中的成员
    fun getSelectedMembers(): ArrayList<GroupMemberItemBean> {
        // Filters the current items into a new list; if no member is selected, the result is
        // empty.
        val items = items as ArrayList<GroupMemberItemBean>
        return items.filterTo(ArrayList()) { it.isSelected }
    }

    // 全选：把每个成员标为选中并刷新列表
    fun selectAll() {
        items.forEach { (it as GroupMemberItemBean).isSelected = true }
        // Rebinds every row so the visible check boxes pick up the new flags.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        val view = LayoutInflaterUtils.inflateLayout(parent, R.layout.layout_group_member_adapter, parent, false)
        // Tracks the ID being looked up, so that when a lookup fails the exception names the first
        // missing view.
        var missingId = R.id.check_box_00ea
        val checkBox = ViewBindings.findChildViewById<CheckBox>(view, R.id.check_box_00ea)
        if (checkBox != null) {
            missingId = R.id.iv_avatar
            val ivAvatar = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_avatar)
            if (ivAvatar != null) {
                missingId = R.id.tvAgree
                val tvAgree = ViewBindings.findChildViewById<TextView>(view, R.id.tvAgree)
                if (tvAgree != null) {
                    missingId = R.id.tv_time
                    val tvDate = ViewBindings.findChildViewById<TextView>(view, R.id.tv_time)
                    if (tvDate != null) {
                        missingId = com.netease.mpay.R.id.tvName
                        val tvName = ViewBindings.findChildViewById<TextView>(view, com.netease.mpay.R.id.tvName)
                        if (tvName != null) {
                            missingId = R.id.tv_reject
                            val tvReject = ViewBindings.findChildViewById<TextView>(view, R.id.tv_reject)
                            if (tvReject != null) {
                                missingId = R.id.tv_member_id
                                val tvMemberId = ViewBindings.findChildViewById<TextView>(view, R.id.tv_member_id)
                                if (tvMemberId != null) {
                                    // All seven views were found, so the inflated root is wrapped
                                    // with them into the binding.
                                    val root = view as ConstraintLayout
                                    val binding = GroupMemberItemBinding(
                                        root, checkBox, ivAvatar, tvAgree, tvDate, tvName, tvReject, tvMemberId
                                    )
                                    return GroupMemberViewHolder(binding)
                                }
                            }
                        }
                    }
                }
            }
        }
        val message = "Missing required view with ID: " + view.resources.getResourceName(missingId)
        throw NullPointerException(message)
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        val viewHolder = holder as GroupMemberViewHolder
        val item = items[position] as GroupMemberItemBean
        val binding = viewHolder.binding
        // Each bind starts with the four optional views hidden, and the mode branch below shows
        // only its own views.
        binding.tvDate.visibility = View.GONE
        binding.checkBox.visibility = View.GONE
        binding.tvReject.visibility = View.GONE
        binding.tvAgree.visibility = View.GONE

        // A null icon URL is passed as an empty string.
        ImageLoader.loadDefaultPortrait(binding.ivAvatar, item.iconUrl ?: "")
        binding.tvName.text = item.nickname
        binding.tvMemberId.text = item.memberId.toString()

        // 点击item
        binding.root.setOnClickListener {
            onSelect?.invoke(item)
        }

        when (mode) {
            101 -> {
                binding.tvDate.visibility = View.VISIBLE
                // Members with status 2 show their quit time and all others show their join time;
                // a missing time is formatted as 0.
                val timestamp = if (item.status == 2) {
                    item.quitTime
                } else {
                    item.joinTime
                }
                binding.tvDate.text = SourceBuffers.formatDate(timestamp ?: 0L)
            }
            102 -> {
                binding.checkBox.visibility = View.VISIBLE
                // Detaching the old listener first keeps the programmatic isChecked update from
                // firing a listener built for a previously bound item.
                binding.checkBox.setOnCheckedChangeListener(null)
                binding.checkBox.isChecked = item.isSelected
                binding.checkBox.setOnCheckedChangeListener(CheckedChangeMapperAdapter(item))
                // A row tap sets the box to the opposite of the bean's flag, and that change fires
                // the check box listener.
                binding.root.setOnClickListener {
                    binding.checkBox.isChecked = !item.isSelected
                }
            }
            103 -> {
                binding.tvReject.visibility = View.VISIBLE
                binding.tvAgree.visibility = View.VISIBLE
                binding.tvReject.setOnClickListener {
                    onReject?.invoke(item)
                }
                binding.tvAgree.setOnClickListener {
                    onAgree?.invoke(item)
                }
            }
        }
    }

    class GroupMemberViewHolder(val binding: GroupMemberItemBinding) : BaseVH(binding)
}
