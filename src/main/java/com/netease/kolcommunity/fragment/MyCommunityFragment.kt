/*
 * Shows one user's community posts as a paged vertical list, filtered by a horizontal row of
 * post-type tabs, with data coming from CommunityMineVM. onCreateView inflates the layout and
 * builds PageLoadBinding2 by hand. onViewCreated wires the adapters, the exposure tracker and the
 * LiveData observers, then queries tabs and loads the first page when a user id exists. All post
 * queries go through loadPosts, which reads the shared currentPageIndex and selectedTabId. Tab
 * selection and follow events reset the index to 1 first, so the response replaces the list
 * instead of extending it.
 */
package com.netease.kolcommunity.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.netease.kolcommon.widget.PageLoadRecyclerView
import com.netease.kolcommunity.R
import com.netease.kolcommunity.activity.CommunityPostDetailActivity
import com.netease.kolcommunity.vm.CommunityMineVM
import com.netease.ntunisdk.ngplugin.common.ActionEventBus
import com.netease.ntunisdk.ngplugin.common.BaseUsageFragment
import com.netease.ntunisdk.ngplugin.common.CommunityTabAdapter
import com.netease.ntunisdk.ngplugin.common.ExposureTracker
import com.netease.ntunisdk.ngplugin.common.GoodWorkCallback
import com.netease.ntunisdk.ngplugin.common.PageLoadBinding2
import com.netease.ntunisdk.ngplugin.common.PostAdapter
import com.netease.ntunisdk.ngplugin.common.PositionViewExposeItem
import com.netease.kolcommunity.bean.CommunityPostItemBean
import com.netease.kolcommunity.bean.CommunityTabBean

class MyCommunityFragment : BaseUsageFragment() {

    private lateinit var binding: PageLoadBinding2

    /**
     * Null only when the fragment has no arguments bundle; in that case just the empty text is
     * shown.
     */
    private var userId: Long? = null
    /**
     * Comes from the chosen tab's dimKey; null means no type filter, and -1 is turned into null by
     * loadPosts.
     */
    private var selectedTabId: Int? = null
    private var postTypeAdapter: CommunityTabAdapter? = null
    private var postAdapter: PostAdapter? = null
    private var postPaginator: ExposureTracker? = null

    private val viewModel by viewModels<CommunityMineVM>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.frg_my_community, container, false)
        val root = view as LinearLayout
        // Holds the id of the lookup in progress, so the exception names the first view that is
        // absent.
        var missingId = R.id.rvPost
        val rvPost = ViewBindings.findChildViewById<PageLoadRecyclerView>(view, missingId)
        if (rvPost != null) {
            missingId = R.id.rvPostType
            val rvPostType = ViewBindings.findChildViewById<RecyclerView>(view, missingId)
            if (rvPostType != null) {
                missingId = R.id.tvEmpty
                val tvEmpty = ViewBindings.findChildViewById<TextView>(view, missingId)
                if (tvEmpty != null) {
                    binding = PageLoadBinding2(root, rvPost, rvPostType, tvEmpty)
                    return binding.root
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onResume() {
        super.onResume()
        // Elvis binds tighter than >, so this reads (count ?: 0) > 1; a null adapter counts as
        // zero and skips the exposure check.
        if (postAdapter?.getDataCount() ?: 0 > 1) {
            postPaginator?.checkExposure()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getLong yields 0 rather than null when the bundle exists but lacks the key.
        userId = arguments?.getLong("user_id")
        postTypeAdapter = CommunityTabAdapter()
        postTypeAdapter?.onTabSelected = object : GoodWorkCallback<CommunityTabBean, Unit> {
            override fun invoke(tab: CommunityTabBean) {
                selectedTabId = tab.dimKey?.toInt()
                // Page 1 makes the next userPostLiveData emission call setItems rather than
                // appendItems.
                binding.pageRecyclerView.currentPageIndex = 1
                loadPosts()
            }
        }
        binding.listView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.listView.adapter = postTypeAdapter

        val linearLayoutManager = LinearLayoutManager(requireContext())
        // The tracker and the post list share this layout manager, so visible positions match
        // adapter indices.
        val paginator = ExposureTracker(binding.pageRecyclerView, linearLayoutManager)
        postPaginator = paginator
        postAdapter = PostAdapter(paginator)
        // The detail screen receives the current page index and the view model's postIds along
        // with the post; the click is then reported with event type "2".
        postAdapter?.onItemClick = { postItemBean: CommunityPostItemBean ->
            CommunityPostDetailActivity.Launcher.launch(
                requireActivity(),
                postItemBean.postType ?: -1,
                postItemBean.id,
                postItemBean.pushId,
                null,
                null,
                null,
                binding.pageRecyclerView.currentPageIndex,
                viewModel.postIds
            )
            viewModel.reportPostEvent(
                postItemBean,
                postItemBean.pushId,
                "2"
            )
        }

        binding.pageRecyclerView.layoutManager = linearLayoutManager
        binding.pageRecyclerView.adapter = postAdapter
        postPaginator?.attachScrollListener()
        binding.pageRecyclerView.pageLoadCallback = {
            loadPosts()
        }

        // Visible positions are mapped back to adapter data. Positions at or past the data count
        // are skipped, and entries that are not posts, such as the trailing placeholder, are
        // dropped by the type check before each one is reported as "1".
        postPaginator?.onNewExposure = { items: List<PositionViewExposeItem> ->
            val kolFeedBeans: MutableList<CommunityPostItemBean> = mutableListOf()
            items.forEach {
                if (postAdapter != null && it.position < postAdapter!!.getDataCount()) {
                    val dataObj = postAdapter!!.getDatasList()[it.position]
                    if (dataObj is CommunityPostItemBean) {
                        kolFeedBeans.add(dataObj)
                    }
                }
            }
            kolFeedBeans.forEach {
                viewModel.reportPostEvent(
                    it,
                    it.pushId,
                    "1"
                )
            }
        }

        viewModel.communityTabsLiveData.observe(viewLifecycleOwner) {
            // On the first emission the first tab is preselected and its key becomes the filter.
            // Later emissions replace the tabs and re-mark the one whose key equals selectedTabId,
            // where a null filter matches a key of -1.
            if (firstLoad) {
                firstLoad = false
                if (it.isNotEmpty()) {
                    it[0].isSelected = true
                    selectedTabId = it[0].dimKey?.toInt()
                }

                postTypeAdapter?.appendItems(it)
            } else {
                it.forEach { tab ->
                    if (tab.dimKey != null && tab.dimKey!!.toInt() == (selectedTabId ?: -1)) {
                        tab.isSelected = true
                    }
                }
                postTypeAdapter?.setItems(it)
            }
        }

        viewModel.userPostLiveData.observe(viewLifecycleOwner) {
            // Clears the flag that loadPosts set before the query.
            binding.pageRecyclerView.requesting = false
            // Only the page-1 response sets the page count and picks list or empty text; a null
            // totalPage gives 1.
            if (binding.pageRecyclerView.currentPageIndex == 1) {
                binding.pageRecyclerView.maxPageSize = it.totalPage ?: 1
                if (it.list.isNullOrEmpty()) {
                    binding.pageRecyclerView.visibility = View.GONE
                    binding.textView.visibility = View.VISIBLE
                } else {
                    binding.pageRecyclerView.visibility = View.VISIBLE
                    binding.textView.visibility = View.GONE
                }
            }
            if (!it.list.isNullOrEmpty()) {
                if (binding.pageRecyclerView.currentPageIndex == 1) {
                    postAdapter?.setItems(it.list!!)
                } else {
                    postAdapter?.appendItems(it.list!!)
                }
                // Append a placeholder item once the last page is loaded
                if (binding.pageRecyclerView.currentPageIndex == binding.pageRecyclerView.maxPageSize) {
                    // The empty string is not a CommunityPostItemBean, so the exposure callback
                    // ignores it. For example, with maxPageSize 3 it is added after page 3's
                    // items.
                    postAdapter?.appendItems(arrayListOf(""))
                }
            }
        }

        viewModel.pushIdLiveData.observe(viewLifecycleOwner) {
            // The latest pushId becomes the tracker's key prefix.
            postPaginator?.keyPrefix = it
        }

        // After a follow event, tabs are re-queried and posts reload from page 1; the tab observer
        // keeps the current selection because firstLoad is already false.
        ActionEventBus.followEvent.observe(viewLifecycleOwner) {
            binding.pageRecyclerView.currentPageIndex = 1
            userId?.let { userId ->
                viewModel.queryCommunityTabs(userId)
            }
            loadPosts()
        }

        if (userId == null) {
            binding.listView.visibility = View.GONE
            binding.pageRecyclerView.visibility = View.GONE
            binding.textView.visibility = View.VISIBLE
        } else {
            viewModel.queryCommunityTabs(userId!!)
            loadPosts()
        }
    }

    private fun loadPosts() {
        // Stays true until userPostLiveData emits.
        binding.pageRecyclerView.requesting = true
        if (selectedTabId == -1) {
            selectedTabId = null
        }
        // Without a user id the query is sent with 0.
        viewModel.queryUserPostList(binding.pageRecyclerView.currentPageIndex, userId ?: 0L, selectedTabId)
    }

    /**
     * Declared as a fragment field, so it is set at construction and is not reset if the view is
     * recreated; later tab emissions then take the setItems branch.
     */
    private var firstLoad = true

}
