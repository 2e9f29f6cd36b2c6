/*
 * Builds a screen with two ExcellentWorkListFragment tabs, frg_type "type_all" first and
 * "type_new" second, paged by a ViewPager tied to a TabLayout under a banner, pull-to-refresh and
 * a game filter button. onCreate creates the tabs, wires the adapter and listeners, observes the
 * view model's gameFilter and bannerImg, and only then starts both queries. When the filter list
 * arrives, game ids from the intent's lottery task record are marked selected and pushed to every
 * tab. The tabs' refreshAction lambdas and handleRefresh share one reset of dialog selections, the
 * record's gameIdList and the filter icon, while onResume and onPause drive the lottery task
 * delegate's read timer.
 */
package com.netease.kol.activity.excellentwork

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.PagerAdapter
import com.netease.kol.App
import com.netease.kol.R
import com.netease.kol.fragment.excellentwork.ExcellentWorkListFragment
import com.netease.kol.viewmodel.BaseViewModel
import com.netease.kol.viewmodel.ExcellentWorkVM
import com.netease.kol.vo.lotterydraw.LotteryTaskRecordBean
import com.netease.ntunisdk.ngplugin.common.ExcellentWorkAppBarOffsetListener
import com.netease.ntunisdk.ngplugin.common.BaseUsageFragment
import com.netease.ntunisdk.ngplugin.common.BundleUtil
import com.netease.ntunisdk.ngplugin.common.ImageCaptureCallbackWrapper
import com.netease.ntunisdk.ngplugin.common.ClickDispatcher5
import com.netease.ntunisdk.ngplugin.common.ClickHandler2
import com.netease.ntunisdk.ngplugin.common.DelegatingBaseActivity
import com.netease.ntunisdk.ngplugin.common.ExcellentWorkPageListener
import com.netease.ntunisdk.ngplugin.common.ExcellentWorkPagerAdapter
import com.netease.ntunisdk.ngplugin.common.ImageLoader
import com.netease.ntunisdk.ngplugin.common.KolPageVisitBean
import com.netease.ntunisdk.ngplugin.common.PageHost
import com.netease.ntunisdk.ngplugin.common.RefreshListener
import com.netease.ntunisdk.ngplugin.common.GameFilterDialog
import com.netease.ntunisdk.ngplugin.common.ShowPagerRunnable
import com.netease.ntunisdk.ngplugin.common.TabsBinding

class ExcellentWorkListActivity : DelegatingBaseActivity(), PageHost {

    lateinit var binding:TabsBinding
    private val viewModel: ExcellentWorkVM by viewModels()
    /**
     * Stays null until the first gameFilter result arrives, so every reset checks it before
     * touching its selections.
     */
    var filterMenu: GameFilterDialog? =null//查询条件弹窗
    /**
     * Filled by the gameFilter observer with each record id that matches a filter item's stateId,
     * then handed to every tab.
     */
    val selectedGameIds = ArrayList<String>()//筛选所选游戏
    /**
     * Tab order follows insertion order, and the gameFilter observer casts each entry to
     * ExcellentWorkListFragment.
     */
    val fragments = ArrayList<BaseUsageFragment>()
    override fun getUsageInfo(): KolPageVisitBean {
        return KolPageVisitBean("优秀作品展示页", "excellent_work_display", null)
    }

    /**
     * Reads the "lottery_task_record" extra on each call and gives null when the screen was opened
     * without one, which turns off preselection and the back-press write.
     */
    fun getTaskRecord(): LotteryTaskRecordBean? {
        return intent.getParcelableExtra("lottery_task_record")
    }

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    override fun getPageTitle(): String? {
        return null
    }

    override fun getActivity(): AppCompatActivity {

        return this@ExcellentWorkListActivity

    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The task name reaches BundleUtil.sharedText only when a record exists and sharedInt is
        // below sharedOtherInt, e.g. 1 < 3 writes it, 3 < 3 does not.
        val lotteryTaskRecord: LotteryTaskRecordBean? = getTaskRecord()
        if (lotteryTaskRecord != null) {
            if (BundleUtil.sharedInt < BundleUtil.sharedOtherInt) {
                BundleUtil.sharedText = lotteryTaskRecord.taskName
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding=TabsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        fragments.add(ExcellentWorkListFragment().also {
            val bundle = Bundle()
            bundle.putString("frg_type", "type_all")
            val lotteryTaskRecord: LotteryTaskRecordBean? = getTaskRecord()
            // A non-empty gameIdList whose first entry is not "-1" sets fetch_data_first to false,
            // e.g. ["12"] sets it, while ["-1", "12"] or an empty list leave it unset.
            if (!lotteryTaskRecord?.gameIdList.isNullOrEmpty())  {
                if ("-1" != getTaskRecord()?.gameIdList!![0]) {
                    bundle.putBoolean("fetch_data_first", false)
                }
            }
            it.arguments = bundle
            // Clears the dialog's selected ids and names and calls its listener with null only
            // once the dialog has a contentView, then drops the record's game ids and restores the
            // unselected filter icon.
            it.refreshAction = {
                if (filterMenu != null&& filterMenu?.contentView!=null) {
                    filterMenu?.selectedIds?.clear()
                    filterMenu?.selectedNames?.clear()
                    filterMenu?.listener?.onChanged(null)
                }
                getTaskRecord()?.gameIdList =null
                binding.thirdIcon.setImageResource(R.mipmap.my_works_filter_icon)
            }
        })
        fragments.add(ExcellentWorkListFragment().also {
            val bundle = Bundle()
            bundle.putString("frg_type", "type_new")
            val lotteryTaskRecord: LotteryTaskRecordBean? = getTaskRecord()
            // Same rule as the first tab, checked in one condition.
            if (!lotteryTaskRecord?.gameIdList.isNullOrEmpty() && "-1" != lotteryTaskRecord?.gameIdList!![0]) {
                bundle.putBoolean("fetch_data_first", false)
            }
            it.arguments = bundle
            it.refreshAction = {
                if (filterMenu != null&& filterMenu?.contentView!=null) {
                    filterMenu?.selectedIds?.clear()
                    filterMenu?.selectedNames?.clear()
                    filterMenu?.listener?.onChanged(null)
                }
                getTaskRecord()?.gameIdList =null
                binding.thirdIcon.setImageResource(R.mipmap.my_works_filter_icon)
            }
        })

        // 将TabLayout与ViewPager关联起来。
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        val adapter: PagerAdapter = ExcellentWorkPagerAdapter(this, supportFragmentManager)
        binding.viewPager.adapter= adapter
        val listener = ExcellentWorkPageListener()
        binding.viewPager.addOnPageChangeListener(listener)

        binding.thirdIcon.setOnClickListener(ClickHandler2(this,FUNC_ID))
        binding.firstIcon.setOnClickListener(ClickDispatcher5(this,FUNC_ID2))

        // For each filter item, the record's ids are scanned until one equals its stateId, and a
        // hit marks the item selected and keeps the id. Example: items with stateId "5" and "9"
        // and record ids ["9", "7"] select only the "9" item and ignore "7".
        viewModel.gameFilter.observe(this) {
            val list = it.list
            if (list != null) {//游戏筛选配置
                var lotteryTaskRecord: LotteryTaskRecordBean? = getTaskRecord()
                if (lotteryTaskRecord?.gameIdList!=null) {
                    list.forEach{item ->
                        val gameIdIterator = lotteryTaskRecord?.gameIdList?.iterator()
                        while (gameIdIterator != null && gameIdIterator.hasNext()) {
                            val gameId = gameIdIterator.next()
                            if (gameId == item.stateId) {
                                item.selected =true
                                selectedGameIds.add(gameId)
                                break
                            }
                        }
                    }
                    // With at least one match the icon switches to its selected form and every tab
                    // gets applyGameFilter with the same list.
                    if (selectedGameIds.isNotEmpty()) {
                        binding.thirdIcon.setImageResource(R.mipmap.my_works_filter_icon_selected)
                        if (fragments.isNotEmpty()) {
                            fragments.forEach {
                                (it as ExcellentWorkListFragment).applyGameFilter(selectedGameIds)
                            }
                        }
                    }
                }
                // Built after preselection, so the dialog starts with the selected flags already
                // set on its items.
                filterMenu = GameFilterDialog(list, RefreshListener(this,FUNC_ID3))
                filterMenu?.title = getString(R.string.games_filter)
            }
        }
        // A null banner value leaves the current image in place.
        viewModel.bannerImg.observe(this) {
            if (it != null) {
                ImageLoader.loadImageNoTransform(binding.ivBannerTitle, it)
            }
        }

        val colors = intArrayOf(resources.getColor(R.color.Primary20))
        binding.nestedRefresh.setColorSchemeColors(*colors)
        binding.nestedRefresh.setOnRefreshListener(ImageCaptureCallbackWrapper(this))
        binding.appBar.addOnOffsetChangedListener(ExcellentWorkAppBarOffsetListener(this))

        // Both queries start only after the observers above are registered.
        viewModel.queryGameList()
        viewModel.queryWorkBannerImg()
    }

    companion object {
        private const val FUNC_ID = 5
        private const val FUNC_ID2 = 7
        private const val FUNC_ID3 = 3
        @JvmStatic
        fun handleRefresh(activity: ExcellentWorkListActivity) {
            // Same reset as the tabs' refreshAction, followed by a ShowPagerRunnable posted on the
            // refresh view after 800 ms.
            if (activity.filterMenu != null && activity.filterMenu?.contentView != null) {
                activity.filterMenu?.selectedIds?.clear()
                activity.filterMenu?.selectedNames?.clear()
                activity.filterMenu?.listener?.onChanged(null)
            }
            val lotteryTaskRecord: LotteryTaskRecordBean? = activity.getTaskRecord()
            lotteryTaskRecord?.gameIdList = null
            activity.binding.thirdIcon.setImageResource(R.mipmap.my_works_filter_icon)
            activity.binding.nestedRefresh.postDelayed(ShowPagerRunnable(activity,4), 800)
        }
    }

    override fun onResume() {
        super.onResume()
        // The timer starts only when the delegate exists and isReadTaskApplicable returns true,
        // and a null delegate skips it.
        if (lotteryTaskDelegate?.isReadTaskApplicable() == true) {
            lotteryTaskDelegate?.startReadTimer()
        }
    }

    override fun onPause() {
        super.onPause()
        if (lotteryTaskDelegate?.isReadTaskApplicable() == true) {
            val version: Int = App.activityCount
            val lastEvent: Int = App.startupState
            // The read timer pauses only when App.activityCount equals App.startupState. Otherwise it
            // keeps running through this pause.
            val isAppInBackground = version == lastEvent
            if (isAppInBackground) {
                lotteryTaskDelegate?.pauseReadTimer()
            }
        }
    }

}
