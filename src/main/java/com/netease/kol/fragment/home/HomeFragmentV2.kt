/*
 * Home screen fragment with two tabbed pages, a banner-based activity page and ApplyPaperFragment,
 * held in a ViewPager. Page changes drive tracking calls through LogUploadUtil, the search icon's
 * visibility and the 10-second apply-paper timer. The view binding is created in onCreateView and
 * filled in onViewCreated, which must run before fragments or fragmentTitle are read. While the
 * view exists the fragment is subscribed to EventBus, where an EventSwitchHomeFrgTab moves to the
 * second page and may restart the timer.
 */
package com.netease.kol.fragment.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.gson.JsonObject
import com.netease.kol.R
import com.netease.kol.base.BaseFragment
import com.netease.kol.databinding.FragmentHomeV2Binding
import com.netease.kol.util.LogUploadUtil
import com.netease.kol.util.TimerScheduleMgr
import com.netease.kol.vo.EventSwitchHomeFrgTab
import com.netease.ntunisdk.ngplugin.common.BannerFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

class HomeFragmentV2: BaseHomeFragment() {

    /**
     * Null until onCreateView; most uses go through ?. so calls made without a view do nothing.
     */
    var binding: FragmentHomeV2Binding? = null

    /**
     * Set by initTab in pager order, index 0 activity and 1 apply paper; must match the order of
     * fragmentTitle.
     */
    lateinit var fragments: List<Fragment>
    lateinit var fragmentTitle: List<String>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHomeV2Binding.inflate(inflater, container, false)
        registChild(this)
        // Guards against a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Paired with the registration in onCreateView so events stop arriving once the view is
        // gone.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFrgSwitch(frgEvent: EventSwitchHomeFrgTab) {
        // Elvis binds before >, so this reads (childCount ?: 0) > 1; with no view the count is 0
        // and the event is ignored. childCount counts attached page views, not adapter pages.
        if (binding?.fragmentHomeViewpager?.childCount ?: 0 > 1) {
            binding?.tablayout?.setCurrentTab(1, true)
            if (frgEvent.switchBean.needCountDown) {
                // Cancelling and then scheduling restarts the 10-second work from zero on each
                // event.
                TimerScheduleMgr.cancelScheduleByWorkName(TimerScheduleMgr.WORK_NAME_APPLY_PAPER_10s)
                TimerScheduleMgr.scheduleTimer(TimerScheduleMgr.WORK_NAME_APPLY_PAPER_10s, 10)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Titles are indexed by page position and read by getPageTitle, so they are set before
        // initTab installs the adapter.
        fragmentTitle = listOf(getString(R.string.frg_title_activity), getString(R.string.frg_title_paper))
        initTab()
        initViews()
        initDotListInfo()
    }

    private fun initTab() {
        val activityFrg = BannerFragment().apply {
            arguments = Bundle().apply {
                putBoolean(HomeFragment.ARG_SHOW_AS_V2_CHILD, false)
            }
        }
        // Index 0 is the activity page (BannerFragment).
        fragments = listOf<Fragment>(activityFrg, ApplyPaperFragment())
        // FragmentPagerAdapter keeps created pages under the child fragment manager; getItem hands
        // out the same instances held in fragments.
        binding?.fragmentHomeViewpager?.adapter = object : FragmentPagerAdapter(childFragmentManager){
            override fun getCount(): Int {
                return fragments.size
            }

            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }

            override fun getPageTitle(position: Int): CharSequence {
                return fragmentTitle[position]
            }
        }
        binding?.tablayout?.setViewPager(binding?.fragmentHomeViewpager)
        binding?.fragmentHomeViewpager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                lateinit var title: String
                lateinit var trackTitle: String
                // The adapter has two pages, so only 0 and 1 arrive here; both branches assign
                // title and trackTitle before they are read below.
                when (position) {
                    0 -> {
                        title = "活动"
                        trackTitle = "活动页:Activity"
                        // Moving to the activity page cancels the pending 10-second work; the
                        // literal equals WORK_NAME_APPLY_PAPER_10s.
                        TimerScheduleMgr.cancelScheduleByWorkName("apply_paper_10s")
                        LogUploadUtil.appPageView(apiService, "首页(活动)", "Activity", null)
                    }
                    1 -> {
                        title = "约稿"
                        trackTitle = "约稿页:Business_creation"
                        LogUploadUtil.appPageView(apiService, "首页(约稿)", "Business_creation", null)
                    }
                }
                val jsonObj = JsonObject()
                jsonObj.addProperty("title", title)
                LogUploadUtil.appClick(apiService, "Top_tab", "头部功能${title} 栏", trackTitle, jsonObj.toString())

                // The search icon shows only on the activity page.
                binding?.squareSearchIv?.visibility = if (position == 0) View.VISIBLE else View.GONE
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    private fun initViews() {
        binding?.squareSearchIv?.setOnClickListener {
            onSearchClick()
            LogUploadUtil.appClick(apiService, "Activity_Search", "点击[搜索]按钮", "Activity", "")
        }
        binding!!.tvMsg.setOnClickListener {
            onMsgClick()
            // Falls back to page 0 when there is no pager, which picks the activity tracking
            // title.
            val position = binding?.fragmentHomeViewpager?.currentItem ?: 0
            val trackTitle = if(position == 0) "活动页:Activity" else "约稿页:Business_creation"
            LogUploadUtil.appClick(apiService, "Message_center", "点击[消息中心]按钮", trackTitle, null)
        }
    }

    override fun refreshDotList() {
        val position: Int? = binding?.fragmentHomeViewpager?.currentItem
        // A null position (no view) and page 1 both skip the base refresh, so it runs only while
        // the activity page shows.
        if (position == 0) {
            super.refreshDotList()
        }
    }

    /** The page the view pager shows: 0 activity, 1 paper; 0 while there is no view. */
    fun getCurrentPageIndex(): Int = binding?.fragmentHomeViewpager?.currentItem ?: 0

    /**
     * Needs initTab to have run, since fragments is lateinit; an index outside the list gives
     * null.
     */
    fun getCurrentFragment(): Fragment? = fragments.getOrNull(getCurrentPageIndex())

    override fun setMsgViewVisible(visible: Boolean) {
        binding?.tvMsgNum?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        Timber.e("homeHiddenChanged:$hidden")
    }

    companion object {
        /** The page shown first: 0, the activity page. */
    }
}
