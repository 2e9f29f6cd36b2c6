/*
 * RecyclerView adapter for third-party platform rows. onCreateViewHolder builds the binding by
 * hand by looking up three child views in order, and onBindViewHolder fills a row from items and
 * routes its action tap to the listener.
 */
package com.netease.ntunisdk.ngplugin.common
import com.netease.kol.adapter.commonAdapter.BaseVH

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import com.netease.kol.vo.UserThirdAuthPlatformInfo
import com.netease.kolcommon.R

/**
 * 第三方平台授权账号列表适配器
 * 用于显示用户的第三方平台授权信息
 *
 * ## 主要功能：
 * - 展示第三方平台的LOGO和名称
 * - 点击操作按钮时回调监听器
 * - 使用ViewBinding进行视图绑定
 *
 * ## UI结构：
 * - 平台LOGO (ImageView)
 * - 平台名称 (TextView)
 * - 操作按钮 (TextView)
 *
 * @param listener 列表项操作监听器
 */
internal class ThirdAuthAdapter(private val listener: ItemActionListener) :
    BaseListAdapter<UserThirdAuthPlatformInfo>() {

    /**
     * 第三方授权账号视图持有者
     *
     * @property binding ViewBinding实例
     */
    class ThirdAuthViewHolder(val binding: ItemThirdAuthPlatformBinding) : BaseVH(binding, binding.root)

    /**
     * 列表项操作监听器接口
     * 定义列表项的点击事件回调方法
     */
    interface ItemActionListener {
        /**
         * 处理列表项操作
         * @param item 被操作的第三方授权账号信息
         */
        fun onItemAction(item: UserThirdAuthPlatformInfo)
    }

    /**
     * 创建ViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_third_auth_adapter, parent, false)
        // missingId moves ahead before each lookup so that, on failure, it names the view that was
        // not found.
        var missingId = R.id.iv_media_icon
        val ivMediaIcon = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_media_icon)
        if (ivMediaIcon != null) {
            missingId = R.id.first_text
            val firstText = ViewBindings.findChildViewById<TextView>(view, R.id.first_text)
            if (firstText != null) {
                missingId = R.id.second_text_0c07
                val secondText = ViewBindings.findChildViewById<TextView>(view, R.id.second_text_0c07)
                if (secondText != null) {
                    // The root is cast to LinearLayout, so the layout's root view must be one.
                    val binding = ItemThirdAuthPlatformBinding(ivMediaIcon, view as LinearLayout, firstText, secondText)
                    return ThirdAuthViewHolder(binding)
                }
            }
        }
        // Reached only when one of the three lookups returned null; the message carries that ID's
        // resource name.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * 绑定ViewHolder数据
     */
    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        // The cast holds because onCreateViewHolder only returns ThirdAuthViewHolder; any other
        // BaseVH would throw ClassCastException.
        val viewHolder = holder as ThirdAuthViewHolder
        val item = items[position]
        val binding = viewHolder.binding

        // 加载平台LOGO
        binding.ivMediaIcon.let { imageView ->
            Glide
                .with(imageView)
                .load(item.partnerIcon ?: "")
                .error(R.mipmap.ic_pic_load_error)  // 错误占位图
                .into(imageView)
        }

        // 显示平台名称
        binding.tvName.text = item.partnerName ?: ""

        // 设置操作按钮点击事件
        binding.tvAction.setOnClickListener {
            // Each bind sets a new click listener, so a reused holder reports the item it was last
            // bound to.
            listener.onItemAction(item)
        }
    }
}
