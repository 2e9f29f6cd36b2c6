/*
 * Lists third-party platforms by name and icon and passes the tapped platform to the listener
 * given at construction. Each bind sets a new click listener on the row's root layout. A recycled
 * row therefore always reports the platform it currently shows.
 */
package com.netease.kol.adapter.thirdauthdata

import android.view.LayoutInflater
import android.view.ViewGroup
import com.netease.kol.adapter.commonAdapter.BaseAdapter
import com.netease.kol.adapter.commonAdapter.BaseVH
import com.netease.kol.databinding.ItemAsyncWorkPlatformBinding
import com.netease.kol.util.loadWithGlide
import com.netease.kol.vo.UserThirdAuthPlatformInfo

class ThirdAuthPlatformSelectAdapter(val actionListener: ThirdAuthPlatformSelectListener) :
    BaseAdapter<UserThirdAuthPlatformInfo>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThirdAuthPlatformSelectVH {
        val binding = ItemAsyncWorkPlatformBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ThirdAuthPlatformSelectVH(binding)
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        val itemHolder = holder as ThirdAuthPlatformSelectVH
        val bindData = dataList[position] as UserThirdAuthPlatformInfo
        // A null name becomes empty text, so a recycled row does not keep the previous platform's
        // name.
        itemHolder.binding.tvMediaName.text = bindData.partnerName ?: ""
        itemHolder.binding.ivMediaIcon.loadWithGlide(bindData.partnerIcon ?: "")
        itemHolder.binding.llRoot.setOnClickListener {
            actionListener.onThirdPlatformItemClick(bindData)
        }
    }

    override fun getItemCount() = getDataCount()

    /**
     * Implemented by the owner of the adapter; it receives the item bound to the tapped row.
     */
    interface ThirdAuthPlatformSelectListener {
        fun onThirdPlatformItemClick(bean: UserThirdAuthPlatformInfo)
    }

    class ThirdAuthPlatformSelectVH(val binding: ItemAsyncWorkPlatformBinding) :
        BaseVH(binding, binding.root)

}
