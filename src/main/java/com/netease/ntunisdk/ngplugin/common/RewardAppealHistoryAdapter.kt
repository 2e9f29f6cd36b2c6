/*
 * Lists the history of one reward appeal. onCreateViewHolder inflates the row layout, checks that
 * all its required child views exist, and wraps the ones it uses in an AppealItemBinding inside an
 * AppealViewHolder. onBindViewHolder then fills that holder from the RewardAppealDetailBean at the
 * position. A row is shown as handled when the status is 2 or 3 and as waiting otherwise. Each
 * bind sets every view's text or visibility, so a recycled row keeps nothing from its last item.
 */
package com.netease.ntunisdk.ngplugin.common
import android.view.LayoutInflater
import com.netease.kol.adapter.commonAdapter.BaseVH

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.netease.kol.vo.wallet.RewardAppealDetailBean

class RewardAppealHistoryAdapter : BaseListAdapter<RewardAppealDetailBean>() {

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns an AppealViewHolder.
        val holder = (holder as AppealViewHolder)
        val data = items[position] as RewardAppealDetailBean
        val binding = holder.binding
        val context = binding.rootLayout.context

        // The top connector line is hidden on the first row only.
        binding.lineTop1.visibility = if (position == 0) View.GONE else View.VISIBLE

        // 判断是否已处理
        val isProcessed = data.appealStatus == 2 || data.appealStatus == 3

        if (isProcessed) {
            binding.tvWaiting.visibility = View.GONE
            binding.tvLabel.visibility = View.VISIBLE
            // Status 2 and status 3 each pick their own label string.
            binding.tvLabel.text = if (data.appealStatus == 2) {
                context.getString(R.string.string_0932)
            } else {
                context.getString(R.string.string_092d)
            }
            // A null operationTime hides the handle time instead of leaving old text. Otherwise
            // the time is formatted with SourceBuffers.formatChineseDateTime.
            data.operationTime?.also {time->
                binding.tvHandleTime.text = SourceBuffers.formatChineseDateTime(time)
                binding.tvHandleTime.visibility = View.VISIBLE
            }?:binding.tvHandleTime.run { visibility = View.GONE }
            // The handle result is shown only for a non-empty disposeReason.
            if(!data.disposeReason.isNullOrEmpty()){
                binding.tvHandleResult.text = data.disposeReason
                binding.tvHandleResult.visibility = View.VISIBLE
            }else{
                binding.tvHandleResult.visibility = View.GONE
            }
        } else {
            binding.tvWaiting.visibility = View.VISIBLE
            binding.tvLabel.visibility = View.GONE
            binding.tvHandleTime.visibility = View.GONE
            binding.tvHandleResult.visibility = View.GONE
        }

        // A missing appeal time or reason clears the text, since the row may be reused.
        data.appealTime?.also {
            binding.tvAppealTime.text =
                SourceBuffers.formatChineseDateTime(it)
        }?: binding.tvAppealTime.run { text = "" }

        data.appealReason?.also {
            binding.tvAppealReason.text = it
        }?: binding.tvAppealReason.run { text = "" }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_appeal_history_adapter_01f7, parent, false)
        // missingId is moved forward before each lookup, so when the run block is left early it
        // names the first absent view in the thrown message.
        var missingId = R.id.id_0291
        // every required child view of the item layout must be present
        run {
            // Views checked only for presence are still required but are not kept in the binding.
            if (ViewBindings.findChildViewById<Guideline>(view, missingId) == null) return@run
            missingId = R.id.id_031c
            if (ViewBindings.findChildViewById<ImageView>(view, missingId) == null) return@run
            missingId = R.id.id_031d
            if (ViewBindings.findChildViewById<ImageView>(view, missingId) == null) return@run
            missingId = R.id.id_03f6
            if (ViewBindings.findChildViewById<View>(view, missingId) == null) return@run
            missingId = R.id.id_03f7
            if (ViewBindings.findChildViewById<View>(view, missingId) == null) return@run
            missingId = R.id.id_03fe
            val lineTop1 = ViewBindings.findChildViewById<View>(view, missingId) ?: return@run
            missingId = R.id.id_03ff
            if (ViewBindings.findChildViewById<View>(view, missingId) == null) return@run
            missingId = R.id.space
            if (ViewBindings.findChildViewById<View>(view, missingId) == null) return@run
            missingId = R.id.tvAppealContent
            val tvAppealReason = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.id_0a1d
            val tvHandleResult = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.id_0a1e
            val tvHandleTime = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = com.netease.mpay.R.id.tvLabel
            val tvLabel = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.id_0ac4
            if (ViewBindings.findChildViewById<TextView>(view, missingId) == null) return@run
            missingId = R.id.id_0adf
            if (ViewBindings.findChildViewById<TextView>(view, missingId) == null) return@run
            missingId = R.id.id_0ae7
            val tvAppealTime = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.id_0b29
            val tvWaiting = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            // This return leaves onCreateViewHolder itself, because run is inline. Reaching the
            // throw below means some lookup returned null.
            return AppealViewHolder(
                AppealItemBinding(
                    view as ConstraintLayout, lineTop1, tvAppealReason, tvHandleResult,
                    tvHandleTime, tvLabel, tvAppealTime, tvWaiting
                )
            )
        }
        // For example, if id_0a1e is absent, missingId already holds it and its resource name is
        // reported.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Exposes the binding so onBindViewHolder can reach the views after its cast.
     */
    class AppealViewHolder(val binding: AppealItemBinding) :
        BaseVH(binding)
}
