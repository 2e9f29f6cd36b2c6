/*
 * Shows a paged list of trade orders for a status passed in through the arguments, and opens a
 * detail screen when an order is tapped. onViewCreated connects the adapter and the refresh and
 * load-more actions to the view model, observes its order-list results, then requests the first
 * page. The page field is shared by the request actions and the observer, which uses it to decide
 * whether a result replaces or extends the list, and when load-more stops.
 */
package com.netease.kol.fragment.trade

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.netease.kol.activity.trade.TradeOrderDetailActivity
import com.netease.kol.viewmodel.trade.TradeOrderListVM
import com.netease.ntunisdk.ngplugin.common.BaseUsageFragment
import com.netease.ntunisdk.ngplugin.common.CommunityListEmptyBinding
import com.netease.ntunisdk.ngplugin.common.TradeOrderListAdapter

class TradeOrderListFragment : BaseUsageFragment() {
    private lateinit var mBinding: CommunityListEmptyBinding
    private var status: Int = DEFAULT_STATUS
    /**
     * The observer treats this as the page number of every result it receives.
     */
    private var page: Int = 1
    private var adapter: TradeOrderListAdapter? = null
    private val viewModel by viewModels<TradeOrderListVM>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        mBinding = CommunityListEmptyBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fallback also covers a fragment created without arguments.
        status = arguments?.getInt(KEY_STATUS) ?: DEFAULT_STATUS
        adapter = TradeOrderListAdapter { tradeOrderVO ->
            val context: Context = requireActivity()
            val intent = Intent(context, TradeOrderDetailActivity::class.java)
            intent.putExtra("key_id", tradeOrderVO.activityId)
            context.startActivity(intent)
        }
        val layoutManager = LinearLayoutManager(requireContext())
        mBinding.recyclerView.layoutManager = layoutManager
        mBinding.recyclerView.adapter = adapter
        // Refresh goes back to page 1 and turns load-more back on, because the empty-list and
        // last-page branches may have turned it off. Load-more moves to the next page.
        mBinding.refreshLayout.setRefreshActions({
            page = 1
            viewModel.getTradeOrderList(status, page)
            mBinding.refreshLayout.setEnableLoadMore(true)
        }, {
            page++
            viewModel.getTradeOrderList(status, page)
        })
        viewModel.tradeOrderList.observe(viewLifecycleOwner) { bean ->
            if (page == 1) {
                if (bean.list.isNullOrEmpty()) {
                    mBinding.textView.visibility = View.VISIBLE
                    adapter?.clear()
                    mBinding.refreshLayout.setEnableAutoLoadMore(false)
                    mBinding.refreshLayout.setEnableLoadMore(false)
                } else {
                    mBinding.textView.visibility = View.GONE
                    adapter?.setItems(bean.list)
                    mBinding.refreshLayout.setEnableAutoLoadMore(true)
                    mBinding.refreshLayout.setEnableLoadMore(true)
                }
            } else {
                // Later pages append only when they contain items, so an empty page changes
                // nothing.
                if (!bean.list.isNullOrEmpty()) {
                    adapter?.appendItems(bean.list)
                }
            }
            // For example, page 3 of totalPage 3 turns off load-more and appends an empty-string
            // entry to the adapter.
            if (page == bean.totalPage) {
                mBinding.refreshLayout.setEnableLoadMore(false)
                // 加载到尽头
                adapter?.appendItems(mutableListOf(""))
            }
            // Both indicators are finished, because this observer handles results from both
            // refresh and load-more.
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
        }
        // The first request uses page 1.
        viewModel.getTradeOrderList(status, page)
    }

    companion object {
        private const val DEFAULT_STATUS = 0
        private const val KEY_STATUS = "key_status"

        /**
         * Stores the status in the arguments, where onViewCreated reads it back.
         */
        fun newInstance(status: Int): TradeOrderListFragment {
            return TradeOrderListFragment().apply {
                arguments = Bundle().apply {
                    putInt(KEY_STATUS, status)
                }
            }
        }
    }

}
