/*
 * Shows address rows in a RecyclerView: each row is inflated into an AddressViewHolder and then
 * filled from the AddressBean at its position. The row shows a default tag, the name, the mobile
 * number and one joined address string. Three click targets hand the bean back to the
 * OnAddressActionListener passed to the constructor. The adapter keeps no selection or edit state
 * of its own.
 */
package com.netease.kol.adapter.address

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.netease.kol.vo.address.AddressBean
import com.netease.ntunisdk.ngplugin.common.BaseListAdapter
import com.netease.kol.adapter.commonAdapter.BaseVH
import com.netease.ntunisdk.ngplugin.common.ItemAddressBinding
import com.netease.ntunisdk.ngplugin.common.setOnClick

/**
 * 地址列表适配器
 */
class AddressListAdapter(val listener: OnAddressActionListener) :
    BaseListAdapter<AddressBean>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        val binding = ItemAddressBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return AddressViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        // The cast holds because onCreateViewHolder returns only AddressViewHolder instances.
        val viewHolder = holder as AddressViewHolder
        val bean = items[position]
        val binding = viewHolder.binding

        val defaultAddressTag = binding.tvDefault
        // Only a defaultStatus of exactly 1 shows the tag; any other value hides it with GONE, so
        // it takes no space.
        defaultAddressTag.visibility = if (1 == bean.defaultStatus) View.VISIBLE else View.GONE

        binding.tvName.text = bean.realName
        binding.tvMobile.text = bean.allMobile

        // 详细地址只在已选择省市区时拼接
        val address = StringBuilder()
        // Example: chooseAddr "A-B-C" with detailAddr "D" gives "ABCD". A null chooseAddr leaves
        // the text empty even when detailAddr is set.
        bean.chooseAddr?.let { chooseAddr ->
            chooseAddr.split("-").forEach { address.append(it) }
            if (!bean.detailAddr.isNullOrEmpty()) {
                address.append(bean.detailAddr)
            }
        }
        binding.tvAddress.text = address.toString()

        // 点击item
        binding.root.setOnClick { listener.onAddressSelected(bean) }

        // 编辑按钮
        binding.ivEdit.setOnClick { listener.onAddressEdit(bean) }

        // 删除按钮
        binding.tvDelete.setOnClick { listener.onAddressDelete(bean, position) }
    }

    /**
     * 自定义ViewHolder
     */
    class AddressViewHolder(
        val binding: ItemAddressBinding
    ) : BaseVH(binding)

    interface OnAddressActionListener {
        fun onAddressSelected(bean: AddressBean)    // 点击地址
        fun onAddressEdit(bean: AddressBean)    // 编辑地址
        fun onAddressDelete(bean: AddressBean, pos: Int)    // 删除地址
    }
}
