/*
 * Shows a paged list of reward appeal records. onCreate binds the inflated layout by hand, wires
 * up the adapter and refresh layout, and then requests page 1 from the view model. Each result
 * from recordListLiveData is grouped by belongYearMonth into month header rows and record rows,
 * which are appended to the adapter. Load-more raises page and requests the next page, and
 * errorLiveData lowers it again. The page field is the shared state that ties together requests,
 * the empty-state choice and end-of-list detection.
 */
package com.netease.kol.activity.wallet

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.netease.kol.R
import com.netease.kol.viewmodel.wallet.RewardAppealVM
import com.netease.kol.vo.wallet.RewardAppealRecordUIBean
import com.netease.kolcommon.base.BaseGlobalActivity
import com.netease.kolcommunity.widget.refreshlayout.KolRefreshLayout
import com.netease.ntunisdk.ngplugin.common.ActivityRewardAppealRecordBinding
import com.netease.ntunisdk.ngplugin.common.RewardAppealRecordAdapter

class RewardAppealRecordActivity : BaseGlobalActivity() {

    var binding: ActivityRewardAppealRecordBinding? = null
    val viewModel: RewardAppealVM by viewModels()
    var adapter: RewardAppealRecordAdapter? = null
    /**
     * Holds the 1-based number of the last requested page. It rises before each load-more request
     * and falls back on error, so a retry asks for the same page.
     */
    var page = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.layout_reward_appeal_record_activity, null, false)
        // Puts the resource name of the missing id into the exception message, so a layout
        // mismatch reports which view was absent.
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        val backButton = ViewBindings.findChildViewById<ImageView>(view, com.netease.mpay.R.id.ivBack)
            ?: throw missingView(com.netease.mpay.R.id.ivBack)
        val emptyView = ViewBindings.findChildViewById<FrameLayout>(view, R.id.ll_empty)
            ?: throw missingView(R.id.ll_empty)
        val refreshLayout = ViewBindings.findChildViewById<KolRefreshLayout>(view, R.id.refreshLayout)
            ?: throw missingView(R.id.refreshLayout)
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rvRecords)
            ?: throw missingView(R.id.rvRecords)
        // Assumes the layout root is a LinearLayout; any other root type throws ClassCastException
        // here.
        val root = view as LinearLayout
        binding = ActivityRewardAppealRecordBinding(root, backButton, emptyView, refreshLayout, recyclerView)
        setContentView(root)
        binding?.backButton?.setOnClickListener { finish() }
        // A tapped row opens the detail screen and passes both the record id and the whole UI item
        // as extras.
        adapter = RewardAppealRecordAdapter { item ->
            val context: Context = this@RewardAppealRecordActivity
            val intent = Intent(this@RewardAppealRecordActivity, RewardAppealDetailActivity::class.java)
            intent.putExtra("key_id", item.rewardDetailId)
            intent.putExtra("key_bean", item)
            context.startActivity(intent)
        }
        binding?.recyclerView?.layoutManager = LinearLayoutManager(this)
        binding?.recyclerView?.adapter = adapter
        // Only the load-more action is given. It increments page before requesting, so the
        // observer below already sees the new page number when the result arrives.
        binding?.refreshLayout?.setRefreshActions(null) {
            page++
            viewModel.loadRecordList(page)
        }
        viewModel.recordListLiveData.observe(this) { result ->
            result.list?.let { list ->
                if (page == 1) {
                    if (list.isEmpty()) {
                        binding?.emptyView?.visibility = View.VISIBLE
                        binding?.refreshLayout?.visibility = View.GONE
                    } else {
                        binding?.emptyView?.visibility = View.GONE
                        binding?.refreshLayout?.visibility = View.VISIBLE
                    }
                }
                if (list.isNotEmpty()) {
                    // groupBy keeps the order in which months first appear. For example, records
                    // in months A, A, B become header A, two A rows, header B and one B row.
                    list.groupBy { it.belongYearMonth }.let { group ->
                        val newList = mutableListOf<RewardAppealRecordUIBean>()

                        for (index in group.entries.withIndex()) {

                            val yearMonth = index.value.key
                            val value = index.value.value
                            // Only the first group can continue a month shown by the previous
                            // page, so its header is added only if the adapter has no header for
                            // that month yet. Later groups always get a header. For example, if
                            // page 2 starts with month B and B was already headed on page 1, its
                            // rows are appended without a second header.
                            if (index.index == 0) {
                                // Skip the month header if the adapter already shows it
                                if (adapter?.items?.find { it.isTimeGroup && it.appealTime == yearMonth } == null) {
                                    newList.add(
                                        RewardAppealRecordUIBean(
                                            yearMonth,
                                            null,
                                            true
                                        )
                                    )
                                }
                                for (item in value) {
                                    newList.add(RewardAppealRecordUIBean(yearMonth, item))
                                }
                            } else {
                                newList.add(
                                    RewardAppealRecordUIBean(
                                        yearMonth,
                                        null,
                                        true
                                    )
                                )
                                for (item in value) {
                                    newList.add(RewardAppealRecordUIBean(yearMonth, item))
                                }
                            }
                        }
                        adapter?.appendItems(newList)
                    }
                }

            }
            // A totalPage of 0 means there are no records at all. Otherwise load-more is disabled
            // once page reaches totalPage, for example after page 3 of 3 loads.
            if (result.totalPage == page || result.totalPage == 0) {
                binding?.refreshLayout?.finishLoadMore()
                binding?.refreshLayout?.setEnableLoadMore(false)
            } else {
                binding?.refreshLayout?.finishLoadMore()
            }
        }
        viewModel.errorLiveData.observe(this) {
            // Undoes the increment from the load-more action so the next attempt requests the same
            // page. Page 1 is never lowered.
            if (page > 1) {
                page--
            }
            binding?.refreshLayout?.finishLoadMore()
        }
        // The initial request is made only after both observers are registered.
        viewModel.loadRecordList(page)
    }

}
