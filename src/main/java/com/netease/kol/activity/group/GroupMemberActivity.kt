/*
 * Hosts a three-page tabbed screen of GroupMemberFragment pages for one group. onCreate builds the
 * view binding by hand from the inflated layout, then reads the starting tab and group id from the
 * intent and creates one fragment per tab title. It then attaches tabs, pager and click listeners,
 * and selects the starting page. updateActionView reads initialTab to decide what the action view
 * shows, so the two must stay in step.
 */
package com.netease.kol.activity.group

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.netease.kol.R
import com.netease.kol.fragment.group.GroupMemberFragment
import com.netease.kolcommon.base.BaseGlobalActivity
import com.netease.ntunisdk.ngplugin.common.BundleUtil
import com.netease.ntunisdk.ngplugin.common.ClickDispatcher3
import com.netease.ntunisdk.ngplugin.common.ClickHandler5
import com.netease.ntunisdk.ngplugin.common.GroupMemberPageListener
import com.netease.ntunisdk.ngplugin.common.KolPageVisitBean
import com.netease.ntunisdk.ngplugin.common.TabPagerBinding4

class GroupMemberActivity : BaseGlobalActivity() {
    lateinit var mBinding: TabPagerBinding4

    val fragments = ArrayList<Fragment>()
    /**
     * Page index taken from the "init_tab" extra, defaulting to 0; updateActionView only reacts to
     * 0, 1 and 2.
     */
    var initialTab: Int = 0
    var groupInfoId: String? = null

    /**
     * Picks the action view's state from initialTab: 0 shows the batch-management label, 1 shows
     * the leave-group label, and 2 hides it. Any other value leaves the view as it was.
     */
    fun updateActionView() {
        when (initialTab) {
            0 -> {
                mBinding.titleView.visibility = View.VISIBLE
                mBinding.titleView.text = getString(R.string.group_member_tab_batch_management)
            }

            1 -> {
                mBinding.titleView.visibility = View.VISIBLE
                mBinding.titleView.text = getString(R.string.group_member_tab_leave_group)
            }

            2 -> {
                mBinding.titleView.visibility = View.GONE
            }
        }
    }

    override fun getUsageInfo(): KolPageVisitBean {
        return KolPageVisitBean(
            "星推团管理-团长管理面板",
            "star_pusher_manage_dashbord",
            null
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent; the root is later cast to LinearLayout, so any other root
        // type throws ClassCastException.
        val view = layoutInflater.inflate(R.layout.layout_group_member_activity, null, false)

        // Thrown when a view required by the binding is absent from the layout
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Each required child is looked up once, and a missing one fails at once with its resource
        // name instead of leaving a null in the binding.
        val imageView = ViewBindings.findChildViewById<ImageView>(view, com.netease.mpay.R.id.ivBack)
            ?: throw missingView(com.netease.mpay.R.id.ivBack)
        val tabLayout = ViewBindings.findChildViewById<SlidingTabLayout>(view, R.id.tabView)
            ?: throw missingView(R.id.tabView)
        val tvAction = ViewBindings.findChildViewById<TextView>(view, R.id.tvAction)
            ?: throw missingView(R.id.tvAction)
        val viewPager = ViewBindings.findChildViewById<ViewPager>(view, R.id.view_pager_0cb5)
            ?: throw missingView(R.id.view_pager_0cb5)
        val root = view as LinearLayout
        mBinding = TabPagerBinding4(root, imageView, tabLayout, tvAction, viewPager)
        setContentView(root)
        // Falls back to 0 both when the intent is null and when the extra is absent.
        initialTab = intent?.getIntExtra("init_tab", 0) ?: 0
        groupInfoId = intent?.getStringExtra("group_info_id")
        mBinding.imageView.setOnClickListener(ClickDispatcher3(this, 7))
        val titleList = arrayOf(
            getString(R.string.group_member_tab_task),
            getString(R.string.group_member_tab_member),
            getString(R.string.group_member_tab_income)
        )
        // Fragments are added in tab order, so page i shows titleList[i]; the type arguments run
        // 1, 0, 2, so the first tab gets type 1.
        fragments.add(
            GroupMemberFragment.Factory.newInstance(1, groupInfoId)
        )
        fragments.add(
            GroupMemberFragment.Factory.newInstance(0, groupInfoId)
        )
        fragments.add(
            GroupMemberFragment.Factory.newInstance(2, groupInfoId)
        )
        // Titles and fragments are paired by index, so both lists must keep the same length of
        // three.
        mBinding.tabLayout.setViewPager(
            mBinding.viewPager,
            titleList,
            this,
            fragments
        )
        mBinding.tabLayout.setOnTabSelectListener(BundleUtil())
        mBinding.viewPager.addOnPageChangeListener(GroupMemberPageListener(this))
        mBinding.titleView.setOnClickListener(ClickHandler5(this, 8))
        // Set after the adapter is attached so the index refers to an existing page; the following
        // call then brings the action view in line with that page.
        mBinding.viewPager.currentItem = initialTab
        updateActionView()
    }
}
