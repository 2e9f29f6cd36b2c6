/*
 * Shows a paged, pull-to-refresh list of blocked entries and lets the user remove each one.
 * onCreate binds the community_list layout by hand, connects the adapter's remove callback and the
 * refresh and load-more actions to BlockViewModel, and observes its list, failure and removal
 * streams. onResume resets to page one and queries. One shared request object carries the page
 * index, which both the refresh actions and the list observer read to decide whether results
 * replace or extend the list.
 */
package com.netease.kol.activity.report

import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.netease.kol.R
import com.netease.kol.adapter.report.BlockListAdapter
import com.netease.kol.viewmodel.BlockViewModel
import com.netease.kol.vo.BlockListRequestBean
import com.netease.kolcommon.base.BaseGlobalActivity
import com.netease.kolcommon.ext.showToast
import com.netease.kolcommunity.widget.refreshlayout.KolRefreshLayout
import com.netease.ntunisdk.ngplugin.common.CommunityListBinding
import com.netease.ntunisdk.ngplugin.common.setOnClick

class BlocklistActivity : BaseGlobalActivity() {

    lateinit var mBinding: CommunityListBinding

    private var adapter: BlockListAdapter? = null

    private val viewModelLazy = ViewModelLazy(BlockViewModel::class, { viewModelStore }, {
        defaultViewModelProviderFactory
    }, { defaultViewModelCreationExtras })

    private val viewModel get() = viewModelLazy.value

    /**
     * One shared, mutable request is reused for every query, so the pageIndex it holds when a
     * response arrives decides how that response is applied.
     */
    private val request = BlockListRequestBean(1, 20)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val rootView = layoutInflater.inflate(R.layout.community_list, null, false)

        // Bind the required child views; the id of the first missing one is reported.
        var missingId = R.id.refreshLayout
        val refreshLayout = ViewBindings.findChildViewById<KolRefreshLayout>(rootView, missingId)
        if (refreshLayout != null) {
            missingId = R.id.returnIv
            val returnIv = ViewBindings.findChildViewById<ImageView>(rootView, missingId)
            if (returnIv != null) {
                missingId = R.id.recyclerView
                val recyclerView = ViewBindings.findChildViewById<RecyclerView>(rootView, missingId)
                if (recyclerView != null) {
                    missingId = R.id.titleTv
                    if (ViewBindings.findChildViewById<TextView>(rootView, missingId) != null) {
                        // The cast requires the layout root to be a LinearLayout. titleTv is only
                        // checked for presence and is not kept in the binding.
                        val root = rootView as LinearLayout
                        mBinding = CommunityListBinding(returnIv, root, recyclerView, refreshLayout)
                        setContentView(root)

                        mBinding.imageView.setOnClick {
                            finish()
                        }

                        // The callback passes the row position to the view model, which later
                        // reports it back through removedPosition.
                        adapter = BlockListAdapter { blockId, position ->
                            viewModel.removeBlock(position, blockId)
                        }

                        mBinding.recyclerView.layoutManager = LinearLayoutManager(this@BlocklistActivity)
                        mBinding.recyclerView.adapter = adapter

                        mBinding.refreshLayout.setRefreshActions({
                            // A refresh while already on page one only stops the spinner and sends
                            // no new query.
                            if(request.pageIndex == 1) {
                                it.finishRefresh()
                            } else {
                                // For example, after loading pages 1 to 3, a refresh sets
                                // pageIndex back to 1, so the observer replaces the items instead
                                // of appending.
                                request.pageIndex = 1
                                viewModel.queryBlocklist(request)
                            }
                        }, {
                            // The index is advanced before the query, so the observer sees a page
                            // above 1 and appends.
                            request.pageIndex += 1
                            viewModel.queryBlocklist(request)
                        })

                        viewModel.blockListData.observe(this) {
                            if(it.list != null) {
                                // On page one an empty result clears the adapter. On later pages
                                // an empty result leaves the list unchanged.
                                if(1 == request.pageIndex) {
                                    if (it.list!!.isEmpty()) {
                                        adapter?.clear()
                                    } else {
                                        adapter?.setItems(it.list!!)
                                    }
                                } else {
                                    if(it.list!!.isNotEmpty()) {
                                        adapter?.appendItems(it.list!!)
                                    }
                                }
                            }
                            // Both indicators are stopped whichever action started the query, and
                            // also when the list is null.
                            mBinding.refreshLayout.finishRefresh()
                            mBinding.refreshLayout.finishLoadMore()
                        }

                        viewModel.queryFailed.observe(this) {
                            mBinding.refreshLayout.finishRefresh()
                            mBinding.refreshLayout.finishLoadMore()
                        }

                        viewModel.removedPosition.observe(this) { index ->
                            if(index < (adapter?.getDataCount() ?: 0)) {
                                adapter?.removeItem(index)
                            }
                            showToast(getString(R.string.str_remove_blocklist_tip))
                        }
                        return
                    }
                }
            }
        }
        // This is reached only when a lookup returned null, and missingId then holds the id of
        // that view.
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    override fun onResume() {
        super.onResume()
        // Each return to the foreground reloads page one, which replaces any appended pages.
        request.pageIndex = 1
        viewModel.queryBlocklist(request)
    }

}
