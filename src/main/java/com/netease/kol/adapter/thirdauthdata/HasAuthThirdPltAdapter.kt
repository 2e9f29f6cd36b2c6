/*
 * Shows the user's authorized third-party platforms as a numbered list, with one row per
 * UserThirdAuthPlatformInfo in items. onCreateViewHolder inflates the row and checks five child
 * views before wrapping them in a FrameItemBinding. onBindViewHolder fills that binding with the
 * row's number, icon, name and a status hint. It also reads selectionMode and selectedInfo at bind
 * time to show the mark icon and choose its image.
 */
package com.netease.kol.adapter.thirdauthdata

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.netease.kol.vo.UserThirdAuthPlatformInfo
import com.netease.mpay.R
import com.netease.ntunisdk.ngplugin.common.BaseListAdapter
import com.netease.ntunisdk.ngplugin.common.ClickActionListener
import com.netease.kol.adapter.commonAdapter.BaseVH
import com.netease.ntunisdk.ngplugin.common.FrameItemBinding
import com.netease.ntunisdk.ngplugin.common.ImageLoader
import com.netease.ntunisdk.ngplugin.common.gone
import com.netease.ntunisdk.ngplugin.common.visible

/**
 * A row tap marks or unmarks the row while selectionMode is true; otherwise it reaches actionListener.
 */
class HasAuthThirdPltAdapter(val actionListener: OnPlatformActionListener) :
	BaseListAdapter<UserThirdAuthPlatformInfo>() {

	// 是否处于选择模式
	var selectionMode: Boolean = false

	// 记录选中的平台
	var selectedInfo: UserThirdAuthPlatformInfo? = null
		set(selected) {
			// Only stores the value and rebinds nothing, so marks change only on rows bound
			// afterwards.
			field = selected
		}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
		val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_has_auth_third_plt_adapter, parent, false)
		// 逐个查找子视图，缺少必需视图时抛出异常
		var missingId = R.id.iv_selected_03a8
		val ivSelected = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_selected_03a8)
		if (ivSelected != null) {
			missingId = R.id.iv_selected
			val ivPltIcon = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_selected)
			if (ivPltIcon != null) {
				missingId = R.id.second_text_0c07
				val titleText = ViewBindings.findChildViewById<TextView>(view, R.id.second_text_0c07)
				if (titleText != null) {
					missingId = R.id.subtitle_text_0c14
					val subtitleText = ViewBindings.findChildViewById<TextView>(view, R.id.subtitle_text_0c14)
					if (subtitleText != null) {
						missingId = R.id.tv_status
						val countText = ViewBindings.findChildViewById<TextView>(view, R.id.tv_status)
						if (countText != null) {
							// The cast throws ClassCastException if the layout root is not a
							// FrameLayout.
							val binding = FrameItemBinding(
								view as FrameLayout,
								ivSelected,
								ivPltIcon,
								titleText,
								subtitleText,
								countText
							)
							return ThirdAuthViewHolder(binding)
						}
					}
				}
			}
		}
		val resourceName = view.resources.getResourceName(missingId)
		throw NullPointerException("Missing required view with ID: " + resourceName)
	}

	override fun onBindViewHolder(holder: BaseVH, position: Int) {
		val viewHolder = (holder as ThirdAuthViewHolder)
		val info = items[position] // 当前第三方平台数据

		with(viewHolder.binding) {
			val rs = root.resources
			// The row number is 1-based with a trailing space, so position 0 shows "1 ".
			subtitleText.text = "${position + 1} "
			ImageLoader.loadImageNoTransform(this.badgeIcon, info.partnerIcon ?: "")

			// With needAuthorization 1, only status 10 together with isMagicApprove 0 gives
			// string_05bc, and any other pair gives mcn_view_text. Otherwise status 0 gives
			// string_05bb, status 2 gives string_05ba and any other status gives string_05b9. For
			// example, needAuthorization 0 with status 7 gives string_05b9.
			val hintText = if (info.needAuthorization == 1) {
				if (info.status == 10 && info.isMagicApprove == 0) {
					rs.getString(R.string.string_05bc)
				} else {
					rs.getString(R.string.mcn_view_text)
				}
			} else {
				when (info.status) {
					0 -> rs.getString(R.string.string_05bb)
					2 -> rs.getString(R.string.string_05ba)
					else -> rs.getString(R.string.string_05b9)
				}
			}
			countText.text = hintText
			titleText.text = info.partnerName ?: ""
			if (selectionMode) { // 选择模式
				this.iconView.visible()
				val icon =
					if (selectedInfo != null && info.partnerCode == selectedInfo?.partnerCode) {
						R.mipmap.ic_platform_selected // 选中
					} else {
						R.mipmap.ic_platform_unselected // 未选中
					}
				this.iconView.setImageResource(icon)
			} else { // 非选择模式
				this.iconView.gone()
			}

			// The icon marks or unmarks the row as a tap on the row does.
			this.iconView.setOnClickListener(ClickActionListener(this@HasAuthThirdPltAdapter, info, 0))

			// Listeners are replaced on every bind, so a recycled row passes its current info
			// rather than the info it showed before.
			this.root.setOnClickListener(ClickActionListener(this@HasAuthThirdPltAdapter, info, 0))
		}
	}

	// 定义回调接口
	interface OnPlatformActionListener {
		fun onPlatformSelected(selected: UserThirdAuthPlatformInfo)
	}

	class ThirdAuthViewHolder(val binding: FrameItemBinding) :
		BaseVH(binding, binding.root)
}
