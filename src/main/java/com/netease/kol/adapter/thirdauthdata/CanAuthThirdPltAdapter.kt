/*
 * Lists the third-party platforms the user can authorize, one row per UserThirdAuthPlatformInfo,
 * showing each platform's icon and name. Tapping a row's auth button passes that row's item to
 * CanAuthActionListener, and the caller carries out the authorization.
 */
package com.netease.kol.adapter.thirdauthdata

import android.view.LayoutInflater
import android.view.ViewGroup
import com.netease.kol.adapter.commonAdapter.BaseAdapter
import com.netease.kol.adapter.commonAdapter.BaseVH
import com.netease.kol.databinding.ItemCanAuthThirdPltBinding
import com.netease.kol.util.loadWithGlide
import com.netease.kol.vo.UserThirdAuthPlatformInfo

class CanAuthThirdPltAdapter constructor(val itemActionListener: CanAuthActionListener) :
    BaseAdapter<UserThirdAuthPlatformInfo>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CanAuthThirdPltVH {
        return CanAuthThirdPltVH(
            ItemCanAuthThirdPltBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        with((holder as CanAuthThirdPltVH).binding) {
            val authInfo = dataList[position] as UserThirdAuthPlatformInfo
            // A null icon or name falls back to an empty string rather than being passed on as
            // null.
            this.ivMediaIcon.loadWithGlide(authInfo.partnerIcon ?: "")
            this.tvPltName.text = authInfo.partnerName ?: ""
            // The lambda captures authInfo from this bind, so the listener receives the item shown
            // in the row.
            this.tvAuth.setOnClickListener {
                itemActionListener.onCanAuthItemClick(authInfo)
            }
        }
    }

    override fun getItemCount() = getDataCount()

    class CanAuthThirdPltVH(val binding: ItemCanAuthThirdPltBinding) : BaseVH(binding, binding.root)

    interface CanAuthActionListener {
        fun onCanAuthItemClick(bean: UserThirdAuthPlatformInfo)
    }
}
