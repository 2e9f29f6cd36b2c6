/*
 * Shows a row of icons, one per item, each loaded from the item's icon URL. Tapping a row opens
 * WebActivity, titled with the item's name, and picks its URL from jumpLink: a link starting with
 * "http" is passed unchanged, while any other non-blank link is appended after "#" to the base URL
 * that Assertions returns for key_H5_URL. onCreateViewHolder inflates item_vip_icon and checks its
 * child views before wrapping them in VipIconViewHolder.
 */
package com.netease.kol.adapter.me

import android.content.Intent
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBindings
import com.netease.kol.R
import com.netease.kol.activity.WebActivity
import com.netease.kol.constants.Constants
import com.netease.kol.vo.PersonalPageInfos
import com.netease.ntunisdk.ngplugin.common.Assertions
import com.netease.ntunisdk.ngplugin.common.BaseListAdapter
import com.netease.kol.adapter.commonAdapter.BaseVH
import com.netease.ntunisdk.ngplugin.common.ItemVipIconBinding
import com.netease.ntunisdk.ngplugin.common.LayoutInflaterUtils
import com.netease.ntunisdk.ngplugin.common.loadImageNoTransform
import com.netease.ntunisdk.ngplugin.common.setOnClick
import com.netease.ntunisdk.ngplugin.common.setOnSafeClickListener

class UserAuthAdapter(val activity: FragmentActivity?) : BaseListAdapter<PersonalPageInfos.Titles>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        // Only VipIconViewHolder rows are bound; onCreateViewHolder here creates no other holder
        // type.
        when (holder) {
            is VipIconViewHolder -> {
                val binding = holder.binding
                binding.ivVipIcon.loadImageNoTransform(items[position].icon)
                // The click reads items[position] when it is tapped, using the position captured
                // at bind time.
                binding.root.setOnSafeClickListener {
                    // A null or blank jumpLink makes the tap do nothing, and a null activity also
                    // skips the launch through the safe call.
                    if (items[position].jumpLink.isNullOrBlank().not()) {
                        // A link not starting with "http" is treated as a route inside the H5
                        // page: with a jumpLink of "/vip" the loaded URL is the key_H5_URL value
                        // followed by "#/vip". Links starting with "http", which also covers
                        // "https", take the else branch and are used as they are.
                        if (items[position].jumpLink!!.startsWith("http").not()) {
                            activity?.startActivity(
                                Intent(
                                    activity,
                                    WebActivity::class.java,
                                ).apply {
                                    putExtra(
                                        Constants.INTENT_KEY_TITLE,
                                        items[position].name,
                                    )
                                    putExtra(
                                        Constants.INTENT_KEY_WEB_URL,
                                        Assertions.getString("key_H5_URL") + "#" + items[position].jumpLink,
                                    )
                                },
                            )
                        } else {
                            activity?.startActivity(
                                Intent(
                                    activity,
                                    WebActivity::class.java,
                                ).apply {
                                    putExtra(
                                        Constants.INTENT_KEY_TITLE,
                                        items[position].name,
                                    )
                                    putExtra(
                                        Constants.INTENT_KEY_WEB_URL,
                                        items[position].jumpLink,
                                    )
                                },
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Inflates item_vip_icon and checks the icon and name views in order; missingId tracks which
     * lookup failed so the exception can name it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        val view = LayoutInflaterUtils.inflateLayout(
            parent,
            R.layout.item_vip_icon,
            parent,
            false,
        )
        // 依次查找必需的子控件，缺失时报告对应的 ID
        var missingId = R.id.iv_vip_icon
        val ivVipIcon = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_vip_icon)
        if (ivVipIcon != null) {
            missingId = R.id.tv_vip_name
            // The name view is only checked for presence; the binding is built from the icon and
            // the root layout alone.
            if (ViewBindings.findChildViewById<TextView>(view, R.id.tv_vip_name) != null) {
                // The root of item_vip_icon must be a LinearLayout or this cast fails with a
                // ClassCastException.
                val layout = view as LinearLayout
                val binding = ItemVipIconBinding(ivVipIcon, layout)
                return VipIconViewHolder(binding)
            }
        }
        // Reached only if the icon or name view is missing; the message gives the full resource
        // name of the first one not found.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    class VipIconViewHolder(val binding: ItemVipIconBinding) : BaseVH(binding)
}
