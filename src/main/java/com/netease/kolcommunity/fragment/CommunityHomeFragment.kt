/*
 * Builds the community home screen: it inflates and binds the layout, links two tab bars to a
 * pager of two post-list fragments, and runs a horizontal banner carousel whose exposures and
 * clicks are reported. Banner data flows from the home view model through the banner adapter, and
 * each list then goes through switchState, which sets which of the banner, empty, error and
 * loading views show. Event-bus and view-model observers send likes, refreshes, deletions and
 * favorites to every fragment in postFragments. onCreateView must succeed before onViewCreated,
 * because binding is only assigned there. The post-list fragments are created once and reused when
 * the view is recreated.
 */
package com.netease.kolcommunity.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.CommonTabLayout
import com.github.mmin18.widget.RealtimeBlurView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.netease.kolcommon.bean.ActionEvent
import com.netease.kolcommon.usage.KolUsage
import com.netease.kolcommon.widget.LinearCompletelyLayoutManager
import com.netease.kolcommunity.R
import com.netease.kolcommunity.bean.BannerItemBean
import com.netease.kolcommunity.vm.CommunityDetailVM
import com.netease.kolcommunity.vm.CommunityHomeVM
import com.netease.kolcommunity.widget.refreshlayout.KolRefreshLayout
import com.netease.ntunisdk.ngplugin.common.ActionEventBus
import com.netease.ntunisdk.ngplugin.common.AppContextProvider
import com.netease.ntunisdk.ngplugin.common.GravitySnapHelper
import com.netease.ntunisdk.ngplugin.common.BaseUsageFragment
import com.netease.ntunisdk.ngplugin.common.ClickDispatcher12
import com.netease.ntunisdk.ngplugin.common.ClickHandler5
import com.netease.ntunisdk.ngplugin.common.CommunityBannerAdapter
import com.netease.ntunisdk.ngplugin.common.CommunityHomeOffsetListener
import com.netease.ntunisdk.ngplugin.common.DeepLinkRouter
import com.netease.ntunisdk.ngplugin.common.ExposureTracker
import com.netease.ntunisdk.ngplugin.common.HomePageSyncListener
import com.netease.ntunisdk.ngplugin.common.HomePagerAdapter
import com.netease.ntunisdk.ngplugin.common.HorizontalSpacingDecoration
import com.netease.ntunisdk.ngplugin.common.KolPageVisitBean
import com.netease.ntunisdk.ngplugin.common.MaterialReportHelper
import com.netease.ntunisdk.ngplugin.common.NavClickListener
import com.netease.ntunisdk.ngplugin.common.OnClickHandler
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.netease.ntunisdk.ngplugin.common.setShapeDrawable
import com.netease.ntunisdk.ngplugin.common.FragmentBinding
import com.shuyu.gsyvideoplayer.utils.NetworkUtils

class CommunityHomeFragment : BaseUsageFragment() {
    override fun getUsageInfo(): KolPageVisitBean? = KolPageVisitBean("社区", "community", null)
    /**
     * Both view models use the default viewModels owner, this fragment, so they outlive a
     * recreated view but not the fragment.
     */
    private val homeViewModel by viewModels<CommunityHomeVM>()
    private val detailViewModel by viewModels<CommunityDetailVM>()
    /**
     * Assigned only in onCreateView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentBinding
    var popupWindow: PopupWindow? = null
    /**
     * Filled once in onViewCreated: index 0 is built with frg_type 0 and index 1 with frg_type 1,
     * the same order as tabEntries and the pager pages.
     */
    val postFragments = arrayListOf<CommunityPostListFragment>()
    private var bannerAdapter: CommunityBannerAdapter? = null
    /**
     * Created in onViewCreated before bannerAdapter, because the adapter takes this tracker in its
     * constructor.
     */
    private var bannerHelper: ExposureTracker? = null

    private val firstLoadCode = 100
    private val secondLoadCode = 101
    private var pendingLoadCode = firstLoadCode

    // App bar states for CommunityHomeOffsetListener.
    val expandedState = 0
    val collapsingState = 1
    var scrollState = expandedState

    /**
     * The same list feeds both tab layouts, so a tab index means the same page in either bar and
     * in the ViewPager.
     */
    private val tabEntries = arrayListOf<CustomTabEntity>(
        RecommendTab(),
        FreshTab()
    )

    /**
     * Shared by both tab bars: any selection, including a reselect of the current tab, just moves
     * the ViewPager to that index.
     */
    private val tabSelectListener = object : OnTabSelectListener {
        override fun onTabSelect(position: Int) {
            binding.viewPager.currentItem = position
        }

        override fun onTabReselect(position: Int) {
            binding.viewPager.currentItem = position
        }
    }

    /**
     * The title is read from the app context on each call. The icon pair is the same as
     * FreshTab's, so only the title tells the tabs apart.
     */
    class RecommendTab : CustomTabEntity {
        override fun getTabTitle(): String =
            AppContextProvider.getAppContext().getString(R.string.str_community_recommend)
        override fun getTabUnselectedIcon(): Int =
            R.mipmap.ic_home_tab_alpha
        override fun getTabSelectedIcon(): Int =
            R.mipmap.ic_home_tab_indicator
    }

    class FreshTab : CustomTabEntity {
        override fun getTabTitle(): String =
            AppContextProvider.getAppContext().getString(R.string.str_community_fresh)
        override fun getTabUnselectedIcon(): Int =
            R.mipmap.ic_home_tab_alpha
        override fun getTabSelectedIcon(): Int =
            R.mipmap.ic_home_tab_indicator
    }

    /**
     * View-state codes for switchState. Only CONTENT shows the banner list and the create-post
     * button; every other code hides both and shows the list loading image.
     */
    companion object {
        private const val NET_ERROR = 1
        private const val LOADING = 3
        private const val LOADED = 4
        private const val NONE = 5
        private const val CONTENT = 6
        private const val REFRESHING = 7
    }

    /**
     * Inflates the layout, then looks up each required child and packs it into a FragmentBinding;
     * it returns the root or throws if any child is absent.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = layoutInflater.inflate(R.layout.frg_community_home, null, false)
        // Looks up every required child view; the first missing one is reported by its id
        var id = R.id.appbarLayout
        // Each lookup leaves the block through return@run on null, with id still naming the view
        // that failed. Reaching return root means every lookup succeeded. Three views are checked
        // for presence but not kept in the binding.
        run {
            val appBarLayout = ViewBindings.findChildViewById<AppBarLayout>(view, id) ?: return@run
            id = R.id.blurView
            val blurView = ViewBindings.findChildViewById<RealtimeBlurView>(view, id) ?: return@run
            id = R.id.collapseToolbar
            ViewBindings.findChildViewById<CollapsingToolbarLayout>(view, id) ?: return@run
            id = R.id.flBanner
            val flBanner = ViewBindings.findChildViewById<FrameLayout>(view, id) ?: return@run
            id = R.id.flMsg
            val flMsg = ViewBindings.findChildViewById<FrameLayout>(view, id) ?: return@run
            id = R.id.fragmentTab
            val fragmentTab = ViewBindings.findChildViewById<CommonTabLayout>(view, id) ?: return@run
            id = R.id.ivBannerLoading
            val ivBannerLoading = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.ivCreatePost
            val ivCreatePost = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.ivExpandNotify
            ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.ivExpandSearch
            val ivExpandSearch = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.ivHi
            val ivHi = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.ivListLoading
            val ivListLoading = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.llCommunityAll
            val llCommunityAll = ViewBindings.findChildViewById<FrameLayout>(view, id) ?: return@run
            id = R.id.llExpandBar
            ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.llNetError
            val llNetError = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.llNoPost
            val llNoPost = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.rvBanner
            val rvBanner = ViewBindings.findChildViewById<RecyclerView>(view, id) ?: return@run
            id = R.id.tabCollapse
            val tabCollapse = ViewBindings.findChildViewById<CommonTabLayout>(view, id) ?: return@run
            id = R.id.topRefresh
            val topRefresh = ViewBindings.findChildViewById<KolRefreshLayout>(view, id) ?: return@run
            id = R.id.tvBtnRefresh
            val tvBtnRefresh = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.tvMsgNum
            val tvMsgNum = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.viewpager
            val viewPager = ViewBindings.findChildViewById<ViewPager>(view, id) ?: return@run
            // The cast assumes the layout's root is a FrameLayout; any other root type throws
            // ClassCastException here.
            val root = view as FrameLayout
            binding = FragmentBinding(
                root, appBarLayout, blurView, flBanner, flMsg,
                fragmentTab, ivBannerLoading, ivCreatePost, ivExpandSearch, ivHi,
                ivListLoading, llCommunityAll, llNetError, llNoPost, rvBanner,
                tabCollapse, topRefresh, tvBtnRefresh, tvMsgNum, viewPager
            )
            return root
        }
        // Reached only after an early return@run; getResourceName turns the numeric id into its
        // resource name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The guard keeps the list at two fragments. When the view is rebuilt for the same
        // fragment instance, the old fragments are reused instead of being appended again, which
        // would give four.
        if (postFragments.isEmpty()) {
        val listFragment = CommunityPostListFragment().apply {
            arguments = Bundle().apply {
                // frg_type matches the tab position; frg_from is 0 for both lists.
                putInt("frg_type", 0)
                putInt("frg_from", 0)
            }
        }
        postFragments += listFragment

        val listFragment2 = CommunityPostListFragment().apply {
            arguments = Bundle().apply {
                putInt("frg_type", 1)
                putInt("frg_from", 0)
            }
        }
        postFragments += listFragment2
        }
        // Both tab layouts get identical entries and the shared listener, so either one can drive
        // the pager.
        binding.fragmentTab.setTabData(tabEntries)
        binding.fragmentTab.setOnTabSelectListener(tabSelectListener)

        binding.tabCollapse.setTabData(tabEntries)
        binding.tabCollapse.setOnTabSelectListener(tabSelectListener)

        binding.viewPager.run {
            adapter = HomePagerAdapter(this@CommunityHomeFragment, childFragmentManager)
            addOnPageChangeListener(HomePageSyncListener(this@CommunityHomeFragment))
        }


        binding.appBarLayout.addOnOffsetChangedListener(CommunityHomeOffsetListener(this))

        binding.ivCreatePost.setOnClickListener(ClickDispatcher12(this, 25))

        binding.flMsg.setOnClickListener(NavClickListener(1))
        binding.tvBtnRefresh.setOnClickListener(OnClickHandler(this, 24))


        // The tracker is given this same layout manager, so it reads visibility from the manager
        // that lays out the banners.
        val layoutManager = LinearCompletelyLayoutManager(requireContext(), RecyclerView.HORIZONTAL)
        binding.rvBanner.layoutManager = layoutManager
        bannerHelper = ExposureTracker(binding.rvBanner, layoutManager)

        bannerHelper?.attachScrollListener()

        bannerAdapter = CommunityBannerAdapter(bannerHelper!!)

        // Maps each reported position to its banner, skipping positions at or beyond getDataCount.
        // It stores the position on the bean as index and then tracks each one. Example: with 3
        // banners and positions 1 and 4 reported, only position 1 is tracked, with index "1".
        bannerHelper?.onExposure = {
            val models = arrayListOf<BannerItemBean>()
            for (item in it) {
                bannerAdapter?.run {
                    if (item.position < getDataCount()) {
                        val banner = items.get(item.position) as BannerItemBean
                        banner.index = item.position
                        models.add(banner)
                    }
                }
            }
            for (model in models) {
                KolUsage.trackClickView(
                    "【banner】曝光",
                    "banner",
                    "community",
                    mapOf(
                        "index" to model.index.toString(),
                        "banner_id" to model.id.toString()
                    )
                )
            }
        }

        // Uses the same bounds filter as onExposure but does not set index. It sends each banner
        // to the view model with "1", while clicks send "2".
        bannerHelper?.onNewExposure = {
            val models = arrayListOf<BannerItemBean>()
            for (item in it) {
                bannerAdapter?.run {
                    if (item.position < getDataCount()) {
                        val banner = items.get(item.position) as BannerItemBean
                        models.add(banner)
                    }
                }
            }
            for (model in models) {
                homeViewModel.reportBanner("1", model)
            }
        }
        // The adapter is attached only after both exposure callbacks are set.
        binding.rvBanner.adapter = bannerAdapter
        binding.rvBanner.addItemDecoration(HorizontalSpacingDecoration())

        // Snaps the horizontal banner list to a resting item after scrolling.
        GravitySnapHelper().attachToRecyclerView(binding.rvBanner)

        // The deep link is opened only when appJumpUrl is non-null. The view-model report and the
        // click tracking run for every click either way.
        bannerAdapter?.onItemClick = { model, index ->
            val url = model.appJumpUrl
            if (url != null) {
                DeepLinkRouter.handleUrl(url)
            }

            homeViewModel.reportBanner("2", model)
            KolUsage.trackButtonClick(
                "点击【banner】",
                "banner",
                "community",
                mapOf(
                    "banner_id" to model.id.toString(),
                    "index" to index.toString()
                )
            )
        }

        // finishRefresh is called before refreshAllPosts starts the requests, so it does not
        // depend on their results. No load-more action is given.
        binding.topRefresh.setRefreshActions({
            binding.topRefresh.finishRefresh(1000, true, false)
            refreshAllPosts()
        }, null)
        binding.topRefresh.setLoadingVisible(false)
        binding.ivExpandSearch.setOnClickListener(ClickHandler5(this, 26))
        binding.tvMsgNum.setShapeDrawable(
            null,
            resources.getColor(R.color.color_F23A3A, null),
            50,
            null,
            null
        )

        // A non-null list replaces the adapter items. A null or empty list clears the adapter and
        // switches to NONE, which shows llNoPost and the loading images. Any non-empty list
        // switches to CONTENT.
        homeViewModel.bannerList.observe(viewLifecycleOwner) {
            if ((it != null)) {
                bannerAdapter?.setItems(it)
            }
            val state = if (it.isNullOrEmpty()) {
                bannerAdapter?.clear()
                NONE
            } else {
                CONTENT
            }
            switchState(state)
        }

        homeViewModel.pushId.observe(viewLifecycleOwner) {
            // Each new pushId value becomes the exposure tracker's keyPrefix.
            bannerHelper?.keyPrefix = it
        }

        // The badge is hidden for counts of 0 or less, but its text is still set. Example: 150
        // shows "99+" and 7 shows "7".
        MaterialReportHelper.reportTypeLiveData.observe(viewLifecycleOwner) {
            binding.tvMsgNum.isVisible = it > 0
            binding.tvMsgNum.text = if (it > 99) "99+" else it.toString()
        }

        // contentIfNotHandled is read once per event. Only true gives REFRESHING; false, null or
        // an already handled event falls back to LOADED or NET_ERROR, depending on the network.
        // REFRESHING and LOADED both hide the banner list and show the loading images.
        ActionEventBus.likeEvent.observe(viewLifecycleOwner) { event ->
            val state = if (event.contentIfNotHandled == true) {
                REFRESHING
            } else {
                if (NetworkUtils.isAvailable(requireContext())) {
                    LOADED
                } else {
                    NET_ERROR
                }
            }
            switchState(state)
        }

        // Any unhandled content reloads the first page of every list. Unlike refreshAllPosts, the
        // banner is not requested again.
        ActionEventBus.refreshEvent.observe(viewLifecycleOwner) { event ->
            if (event.contentIfNotHandled != null) {
                for (listFragment in postFragments) {
                    listFragment.loadFirstPage()
                }
            }
        }

        ActionEventBus.deletePostEvent.observe(viewLifecycleOwner) { event ->
            val postId = event.contentIfNotHandled
            // The id is removed from every list fragment, whichever tab it was in.
            if (postId != null) {
                for (listFragment in postFragments) {
                    listFragment.removeItem(postId)
                }
            }
        }

        ActionEventBus.favoriteEvent.observe(viewLifecycleOwner) {
            // The pair holds the post id first and the favorite flag second; a handled or empty
            // event is ignored.
            val pair = it.contentIfNotHandled ?: return@observe
            val postId = pair.first
            val favorite = pair.second
            for (listFragment in postFragments) {
                listFragment.updateLikeState(postId, favorite)
            }
        }

        // The post is removed from all lists first. postType 2 then also posts a loadMoreEvent and
        // sends the ask-post report; every other type sends the edit report instead.
        homeViewModel.deletedPost.observe(viewLifecycleOwner) { bean ->
            for (listFragment in postFragments) {
                listFragment.removeItem(bean.id)
            }
            if (bean.postType == 2) {
                ActionEventBus.loadMoreEvent.value = ActionEvent(true)
                CommunityDetailVM.reportAskPostInteract(bean)
            } else {
                CommunityDetailVM.reportPostEdit(bean)
            }
        }

        // Runs each time the view is created. With a network it shows LOADING and requests banners
        // and lists; without one it shows NET_ERROR and makes no request.
        if (NetworkUtils.isAvailable(requireContext())) {
            switchState(LOADING)
            refreshAllPosts()
        } else {
            switchState(NET_ERROR)
        }
    }

    /**
     * The visibility changes are posted to the ViewPager, so they run later on the UI thread.
     * Calls made in a row apply in call order, so the last state wins. Example: CONTENT shows
     * rvBanner and ivCreatePost and hides both loading images; NET_ERROR shows llNetError and both
     * loading images.
     */
    private fun switchState(state: Int) {
        binding.viewPager.post {
            val ll = if (state == CONTENT) VISIBLE else GONE
            // The loading image follows the new state: it shows for LOADING or whenever the
            // banner list is hidden by this state.
            binding.ivBannerLoading.visibility =
                if (state == LOADING) VISIBLE else if (ll != VISIBLE) VISIBLE else GONE
            binding.rvBanner.visibility = ll
            binding.llNoPost.visibility = if (state == NONE) VISIBLE else GONE
            binding.llNetError.visibility = if (state == NET_ERROR) VISIBLE else GONE
            // ivListLoading and ivCreatePost are always opposite: exactly one of them is visible
            // for any state.
            binding.ivListLoading.isVisible = state != CONTENT
            binding.ivCreatePost.isVisible = state == CONTENT
        }
    }

    /**
     * Called by pull-to-refresh and the first network-available load. It requests the banner list,
     * whose observer later picks the view state, and reloads the first page of every list
     * fragment.
     */
    fun refreshAllPosts() {
        homeViewModel.requestBannerInfo()
        for (listFragment in postFragments) {
            listFragment.loadFirstPage()
        }
    }
}
