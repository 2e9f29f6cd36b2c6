/*
 * Shows one paper task and starts its application. onCreate reads the task id and observes
 * paperDetailLiveData, which stamps the id on each bean, keeps it in detailBean and redraws the
 * screen. It also observes dutyRequestEvent, which saves the request and re-queries the detail.
 * onApplyClick reads detailBean, so a click before the first detail arrives does nothing, and a
 * click on a claim grid item opens a dialog with that item's content.
 */
package com.netease.kol.activity.applypaper

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.netease.kol.R
import com.netease.kol.adapter.applypaper.ItemPaperDetailClaimItemAdapter
import com.netease.kol.databinding.ActivityApplyPaperDetailBinding
import com.netease.kol.view.dialog.PaperDetailClaimItemDialog
import com.netease.kol.view.dialog.PaperDetailEditPrizeDialog
import com.netease.kol.view.dialog.ThirdSupportPlatformSelectDialog
import com.netease.kol.viewmodel.ApplyPaperDetailVM
import com.netease.kol.vo.ApplyPaperDetailBean
import com.netease.kol.vo.PaperDetailClaimContentItem
import com.netease.kol.vo.PaperDetailClaimDateItem
import com.netease.kol.vo.PaperDetailClaimFormatItem
import com.netease.kol.vo.PaperDetailClaimGameItem
import com.netease.kol.vo.PaperDetailClaimItem
import com.netease.kol.vo.PaperDetailClaimPltItem
import com.netease.kol.vo.PaperDetailClaimStyleItem
import com.netease.kolcommon.base.BaseGlobalActivity
import com.netease.ntunisdk.ngplugin.common.ClickDispatcher5
import com.netease.ntunisdk.ngplugin.common.ClickHandler2

/**
 * Paper (call for works) task detail: shows the task read from "arg_paper_task_id" and lets the
 * user apply. Applying asks for the quote in PaperDetailEditPrizeDialog, whose request comes back
 * through the shared view model; an uncertified user picks and authorizes a platform first
 * (result code 200 reloads the task).
 */
class PaperDetailActivity : BaseGlobalActivity(), ItemPaperDetailClaimItemAdapter.DetailClaimItemListener {

    lateinit var binding: ActivityApplyPaperDetailBinding
    lateinit var viewModel: ApplyPaperDetailVM
    /**
     * 0 when the intent has no "arg_paper_task_id"; the first query then asks for task 0.
     */
    var taskId: Long = 0L
    /**
     * Null until the first detail arrives; onApplyClick returns while it is null.
     */
    var detailBean: ApplyPaperDetailBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTranslucentStatus()
        setStatusBarMode(true)
        binding = ActivityApplyPaperDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Shared with PaperDetailEditPrizeDialog, which gets it from this activity.
        viewModel = ViewModelProviders.of(this).get(ApplyPaperDetailVM::class.java)

        taskId = intent.getLongExtra("arg_paper_task_id", 0L)
        binding.returnIv.setOnClickListener(ClickHandler2(this, 4))
        binding.tvAction.setOnClickListener(ClickDispatcher5(this, 6))

        viewModel.paperDetailLiveData.observe(this) { bean ->
            bean.taskId = taskId
            detailBean = bean
            updateViews(bean)
        }
        // Each request coming through the shared view model is saved; the lambda given to
        // saveOrUpdateDuty re-queries the detail for this task.
        viewModel.dutyRequestEvent.observe(this) { request ->
            viewModel.saveOrUpdateDuty(request, { viewModel.queryPaperDetail(taskId) }, null)
        }
        // The first load; later loads come from the save lambda and from onActivityResult.
        viewModel.queryPaperDetail(taskId)
    }

    private fun updateViews(bean: ApplyPaperDetailBean) {
        // Null text fields show as empty strings.
        binding.tvTaskName.text = bean.taskName ?: ""
        binding.tvAuthorName.text = bean.publisher ?: ""
        // The icon loads only for a non-empty URL; otherwise ivIcon keeps what it showed before.
        if (!bean.publishIcon.isNullOrEmpty()) {
            Glide.with(this).load(bean.publishIcon).into(binding.ivIcon)
        }
        binding.tvPublishDate.text = bean.startTime ?: ""
        binding.tvEndDate.text = bean.endTime ?: ""
        // chooseUserNum 2 and applyUserNum 10 give "2/10".
        binding.tvPeopleStatus.text = "${bean.chooseUserNum}/${bean.applyUserNum}"
        binding.tvUnit.text = bean.quoteUnit ?: ""
        // Equal bounds show one value, otherwise a range: min 100 and max 300 give "100-300".
        binding.tvPrize.text = if (bean.quoteMinNum == bean.quoteMaxNum) bean.quoteMaxNum else "${bean.quoteMinNum}-${bean.quoteMaxNum}"
        // The bottom action bar shows only when applySwitch is 1; any other value hides it.
        binding.llBottomAction.visibility = if (bean.applySwitch == 1) View.VISIBLE else View.GONE

        // Values in contentTypeList are 1-based indexes into the tag array.
        val tags = resources.getStringArray(R.array.apply_paper_tags)
        // For contentTypeList [1, 3] this joins tags[0] and tags[2] with "、"; 0 also maps to
        // tags[0], values outside the array are dropped by getOrNull, and a null list gives an
        // empty string.
        val content = bean.contentTypeList?.mapNotNull { tags.getOrNull(if (it != 0) it - 1 else 0) }?.joinToString("、") ?: ""
        // Six claim items in fixed order: content, style, file type, game, partner, expected
        // publish time.
        val items = listOf(
            PaperDetailClaimContentItem(content),
            PaperDetailClaimStyleItem(bean.creationStyle ?: ""),
            PaperDetailClaimFormatItem(bean.fileType ?: ""),
            PaperDetailClaimGameItem(bean.gameName ?: ""),
            PaperDetailClaimPltItem(bean.partnerName ?: ""),
            PaperDetailClaimDateItem(bean.expectPublishTime ?: "")
        )
        // Each refresh builds a new adapter and layout manager; three columns put the six items in
        // two rows.
        val adapter = ItemPaperDetailClaimItemAdapter(this)
        binding.rvClaimItems.layoutManager = GridLayoutManager(this, 3)
        binding.rvClaimItems.adapter = adapter
        adapter.cleanAndChangeDatas(items)

        // With no description the web view keeps its earlier content; otherwise the HTML is loaded
        // with no base URL over a transparent background.
        bean.taskDesc?.let {
            binding.wbDescript.setBackgroundColor(Color.TRANSPARENT)
            binding.wbDescript.loadDataWithBaseURL(null, it, "text/html", "utf-8", null)
        }
    }

    override fun onClaimItemClicked(data: PaperDetailClaimItem) {
        // The dialog pairs the task name as currently shown with the clicked item's content.
        PaperDetailClaimItemDialog(binding.tvTaskName.text.toString(), data._claimContent)
            .show(supportFragmentManager, "PaperDetailClaimItemDialog")
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 200 comes back from platform authorization: the certification state may have changed.
        if (requestCode == 200) {
            viewModel.queryPaperDetail(taskId)
        }
    }

    companion object {
        @JvmField
        val DEFAULT_INDEX = 0

        /**
         * The apply button: a certified user fills in the quote at once, any other user picks and
         * authorizes a platform first.
         */
        @JvmStatic
        fun onApplyClick(activity: PaperDetailActivity, view: View?) {
            // Nothing happens until the detail has loaded.
            val bean = activity.detailBean ?: return
            if (bean.isCertified) {
                // The quote dialog gets the task id and the whole bean.
                PaperDetailEditPrizeDialog(activity.taskId, bean)
                    .show(activity.supportFragmentManager, "PaperDetailEditPrizeDialog")
            } else {
                // In this branch isCertified is false, so the dialog always receives false for
                // "apply_paper_is_certify", with "from_where" marking the apply flow.
                val dialog = ThirdSupportPlatformSelectDialog()
                dialog.arguments = Bundle().apply {
                    putString("from_where", "apply_paper_no_platform")
                    putBoolean("apply_paper_is_certify", bean.isCertified)
                }
                dialog.show(activity.supportFragmentManager, "ThirdSupportPlatformSelectDialog")
            }
        }
    }
}
