/*
 * Shows application forms in a tabbed pager, with one PaperDutyListFragment for each status code.
 * onCreate inflates the layout, checks that the required views exist and builds the binding. It
 * then creates the fragments and attaches the pager adapter. Each fragment calls back through the
 * DutyActionListener methods: choosing an item opens PaperDetailActivity with that item's task id,
 * and a cancellation makes every tab query its list again.
 */
package com.netease.kol.activity.applypaper

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.netease.kol.R
import com.netease.kol.fragment.applypaper.PaperDutyListFragment
import com.netease.kol.vo.PaperDutyListBean
import com.netease.kolcommon.base.BaseGlobalActivity
import com.netease.ntunisdk.ngplugin.common.ActionClickListener3
import com.netease.ntunisdk.ngplugin.common.PaperDutyPagerAdapter
import com.netease.ntunisdk.ngplugin.common.TabLayoutBinding

// 按状态分Tab展示的申请单列表页面
class PaperDutyListActivity : BaseGlobalActivity(), PaperDutyListFragment.DutyActionListener{

    lateinit var binding: TabLayoutBinding

    lateinit var statusTitles: List<String>

    /**
     * Listed in the same order as the titles built in onCreate (all, applying, working, done);
     * each code becomes one tab fragment's argument.
     */
    val statusCodes : List<Int> = listOf(100, 101, 102, 103)

    /**
     * Filled once in onCreate. onDutyCancelled casts every entry back to PaperDutyListFragment, so
     * only that type may be added here.
     */
    val fragments = ArrayList<Fragment>()

    var needsRefresh = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.layout_paper_duty_list_activity, null, false)
        // 布局中缺少必需的控件时抛出异常
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Each lookup throws a NullPointerException naming the resource if the view is absent. The
        // guideline and the title are checked but not kept.
        val tabLayout = ViewBindings.findChildViewById<TabLayout>(view, R.id.tab_layout_027a)
            ?: throw missingView(R.id.tab_layout_027a)
        val backView = ViewBindings.findChildViewById<ImageView>(view, com.netease.mpay.R.id.iv_back)
            ?: throw missingView(com.netease.mpay.R.id.iv_back)
        ViewBindings.findChildViewById<Guideline>(view, com.king.view.viewfinderview.R.id.line)
            ?: throw missingView(com.king.view.viewfinderview.R.id.line)
        ViewBindings.findChildViewById<TextView>(view, com.netease.mpay.R.id.tv_title)
            ?: throw missingView(com.netease.mpay.R.id.tv_title)
        val viewPager = ViewBindings.findChildViewById<ViewPager>(view, R.id.view_pager_0cd6)
            ?: throw missingView(R.id.view_pager_0cd6)
        val root = view as ConstraintLayout
        binding = TabLayoutBinding(root, tabLayout, backView, viewPager)
        setContentView(root)

        binding.imageView.setOnClickListener(ActionClickListener3(this, 5))

        statusTitles = listOf(getString(R.string.str_duty_status_all), getString(R.string.str_duty_status_applying),
            getString(R.string.str_duty_status_working), getString(R.string.str_duty_status_done))

        for (statusCode in statusCodes) {
            val fragment = PaperDutyListFragment()
            // The status goes in under the key arg_paper_duty. It and the listener are set before
            // the adapter attaches the fragment.
            fragment.arguments = Bundle().apply { putInt("arg_paper_duty", statusCode) }
            fragment.dutyListener = this
            fragments.add(fragment)
        }

        // With four fragments the limit is four, so swiping destroys no page and each keeps its
        // view model for the reload in onDutyCancelled.
        binding.viewPager.offscreenPageLimit = fragments.size
        // Linking the tabs before the adapter exists works because the tab layout refills its tabs
        // when the pager's adapter is set on the next line.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.viewPager.adapter = PaperDutyPagerAdapter(this,supportFragmentManager)
    }

    // 选中申请单后跳转到详情页
    override fun onDutyItemChosen(paperDutyItem: PaperDutyListBean.PaperDutyItem) {
        val intent = Intent(this, PaperDetailActivity::class.java)
        // The detail screen gets only the task id under arg_paper_task_id, not the whole item.
        intent.putExtra("arg_paper_task_id", paperDutyItem.taskId)
        startActivity(intent)
    }

    override fun onDutyCancelled() {
        // 重新加载所有Tab下的列表数据
        val paperDutyFragList = fragments.map { f -> f as PaperDutyListFragment }

        for (plist in paperDutyFragList) {
            // Every tab reloads with its own type and page request, not just the tab where the
            // cancel happened, since one cancellation can change several status lists.
            plist.viewModel.queryDutyList(true, plist.dutyType, plist.pageRequest)
        }

        needsRefresh = true
    }
}
