/*
 * Binds wallet income detail rows, each with a title, an optional nested list of rewards and an
 * optional re-reward time line. onCreateViewHolder checks four child views and throws an exception
 * naming the first one missing. onBindViewHolder fills those views from items. Taps on the
 * question icon go to onItemClick, and the lambda given to each nested UserBillDetailAdapter
 * forwards its items to onRewardClick.
 */
package com.netease.kol.adapter.wallet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.netease.kol.vo.wallet.UserBillDetailItemBean
import com.netease.kol.vo.wallet.UserBillDetailItemContentBean
import com.netease.mpay.R
import com.netease.ntunisdk.ngplugin.common.BaseListAdapter
import com.netease.kol.adapter.commonAdapter.BaseVH
import com.netease.ntunisdk.ngplugin.common.LinearLayoutBinding
import com.netease.ntunisdk.ngplugin.common.UserBillDetailAdapter

class WalletIncomeDetailAdapter(
	val onItemClick: (View) -> Unit,
	val onRewardClick: (UserBillDetailItemContentBean) -> Unit
) :
	BaseListAdapter<UserBillDetailItemBean>() {

	override fun onCreateViewHolder(
		parent: ViewGroup,
		viewType: Int
	): BaseVH {
		val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_wallet_income_detail_adapter, parent, false)
		// 逐个查找子视图，缺少必需视图时抛出异常
		var missingId = R.id.iv_question
		val ivQuestion = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_question)
		if (ivQuestion != null) {
			missingId = R.id.rvPrize
			val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rvPrize)
			if (recyclerView != null) {
				missingId = R.id.tvDeadline
				val tvDeadline = ViewBindings.findChildViewById<TextView>(view, R.id.tvDeadline)
				if (tvDeadline != null) {
					missingId = R.id.count_text
					val countText = ViewBindings.findChildViewById<TextView>(view, R.id.count_text)
					if (countText != null) {
						// The cast throws ClassCastException if the layout root is not a
						// LinearLayout.
						val layoutBinding = LinearLayoutBinding(
							view as LinearLayout,
							ivQuestion,
							recyclerView,
							tvDeadline,
							countText
						)
						return WalletIncomeDetailViewHolder(layoutBinding)
					}
				}
			}
		}
		throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
	}

	override fun onBindViewHolder(holder: BaseVH, position: Int) {
		val itemBinding = (holder as WalletIncomeDetailViewHolder).binding
		val context = itemBinding.root.context
		val itemData = items[position]
		// Only the first row shows the question icon: position 0 is visible and position 3 is
		// gone. Visibility is set on every bind so recycled rows stay correct.
		itemBinding.imageView.visibility = if (position == 0) View.VISIBLE else View.GONE
		itemBinding.imageView.setOnClickListener { v: View -> onItemClick(v) }
		itemBinding.countText.text = itemData.title
		// A null or empty rewardList clears the nested list. Otherwise a new adapter and
		// layout manager are attached before the rewards are appended.
		if (!itemData.rewardList.isNullOrEmpty()) {
			// A fresh nested adapter is built from itemData each time the row is bound.
			val adapter = UserBillDetailAdapter(itemData) { item ->
				onRewardClick(item)
			}
			itemBinding.recyclerView.layoutManager =
				LinearLayoutManager(context)
			itemBinding.recyclerView.adapter = adapter
			adapter.appendItems(itemData.rewardList)
		} else {
			// Without this, a recycled row would keep showing the previous item's rewards.
			itemBinding.recyclerView.adapter = null
		}

		// Visibility is set in both branches because recycled rows may carry the other state.
		if (itemData.againRewardTime.isNullOrEmpty()) {
			itemBinding.titleText.visibility = View.GONE
		}else{
			itemBinding.titleText.visibility = View.VISIBLE
			itemBinding.titleText.text = context.getString(
				R.string.string_0a9d,
				itemData.againRewardTime
			)
		}
	}

	class WalletIncomeDetailViewHolder(val binding: LinearLayoutBinding) :
		BaseVH(binding)
}
