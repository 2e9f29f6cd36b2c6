/*
 * Shows the user's collected items on three pages (events, materials, courses) in a ViewPager2
 * tied to a TabLayout, with a banner above them fed by NewAuthorTaskVM's bannerList LiveData.
 * onCreate builds the pages, tabs and banner observer once. onActivityResult then edits the
 * material page's list in place when a detail screen returns with request code 101. The
 * materialFragment field is the page instance put into the pager, and it is the fallback when the
 * FragmentManager holds no CollectMaterialFragment.
 */
package com.netease.kol.activity.me

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayoutMediator
import com.netease.kol.R
import com.netease.kol.activity.task.TaskDetailActivity
import com.netease.kol.adapter.task.NewAuthorTaskBannerAdapter
import com.netease.kol.base.activityViewBinding
import com.netease.kol.fragment.me.CollectCourseFragment
import com.netease.kol.fragment.me.CollectMaterialFragment
import com.netease.kol.fragment.me.MineCollectEventFragment
import com.netease.kol.viewmodel.task.NewAuthorTaskVM
import com.netease.kol.vo.WritingMaterialResponse
import com.netease.kol.vo.task.NewAuthorTaskBanner
import com.netease.kolcommon.base.BaseGlobalActivity
import com.netease.ntunisdk.ngplugin.common.ActivityMineCollectBinding
import com.netease.ntunisdk.ngplugin.common.FragmentListAdapter
import com.netease.ntunisdk.ngplugin.common.KolPageVisitBean
import com.netease.ntunisdk.ngplugin.common.MineCollectPageChangeCallback
import com.netease.ntunisdk.ngplugin.common.TabSetupCallback
import com.netease.ntunisdk.ngplugin.common.TextViewBinding2
import com.netease.ntunisdk.ngplugin.common.gone
import com.netease.kol.ext.onClick
import com.netease.ntunisdk.ngplugin.common.visible
import com.youth.banner.indicator.RectangleIndicator

class MineCollectActivity : BaseGlobalActivity() {

    /**
     * Starts at defaultTab, the index of the first page.
     */
    var currentTab = defaultTab
    val binding by activityViewBinding(ActivityMineCollectBinding::inflate)
    /**
     * Scoped to this activity through viewModels(), so the same instance survives configuration
     * changes.
     */
    private val viewModel: NewAuthorTaskVM by viewModels()

    /**
     * Held in a field as the pager's page; after recreation onActivityResult uses the restored instance.
     */
    private val materialFragment = CollectMaterialFragment()

    override fun getUsageInfo(): KolPageVisitBean? {
        return KolPageVisitBean("收藏页", "mine_favorties", null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        // The returned material id is null when no Intent came back, and 0 when the "key_id" extra
        // is missing.
        if (requestCode == 101) {
            val materialId = data?.getLongExtra("key_id", 0L)
            val materialFragment = supportFragmentManager.fragments
                .filterIsInstance<CollectMaterialFragment>().firstOrNull() ?: materialFragment
            val adapter = materialFragment.adapter ?: return
            val items = adapter.items ?: return
            // Scans for the first item whose id matches; the cast assumes every item in the
            // adapter is a WritingMaterials and throws otherwise.
            items.forEachIndexed { index, list ->
                if ((list as WritingMaterialResponse.WritingMaterials).id == materialId) {
                    val isDelete = data!!.getBooleanExtra("key_delete", false)
                    val isFavor = data.getIntExtra("key_favor", -1)
                    // The item is dropped if it was deleted or "key_favor" came back as 0; a
                    // missing "key_favor" reads as -1 and keeps the item.
                    if (isDelete || isFavor == 0) {
                        items.removeAt(index)
                        // After removal, every remaining row is rebound so position-based content
                        // stays correct. For example, removing index 1 of 3 items notifies the
                        // removal at 1, then rebinds positions 0 and 1.
                        if (items.size > 0) {
                            adapter.notifyItemRemoved(index)
                            adapter.notifyItemRangeChanged(0, items.size)
                        } else {
                            // When the last item is gone, the list is hidden and the empty-data
                            // text is shown instead.
                            materialFragment.binding.rvCollect.gone()
                            materialFragment.binding.tvEmptyCourse.visible()
                            materialFragment.binding.tvEmptyCourse.text =
                                materialFragment.getString(R.string.empty_data)
                        }
                    } else {
                        // A kept item only gets its like count and like flag updated; the payload
                        // true asks for a partial rebind of that row.
                        list.likeCount = data.getIntExtra("key_number", 0)
                        list.isLike = data.getIntExtra("key_flag", 0)
                        adapter.notifyItemChanged(index, true)
                    }
                    // Returning right after the first match stops the loop, so it never keeps
                    // iterating over a list that removeAt has just changed.
                    return
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)


        val titleViews = ArrayList<TextViewBinding2>().apply {
            add(TextViewBinding2.inflate(layoutInflater))
            add(TextViewBinding2.inflate(layoutInflater))
            add(TextViewBinding2.inflate(layoutInflater))
            add(TextViewBinding2.inflate(layoutInflater))
        }
        val titles = ArrayList<String>()
            .apply {
                add(getString(R.string.frg_title_activity))
                add(getString(R.string.material))
                add(getString(R.string.course))
            }
        val fragments = ArrayList<Fragment>().apply {
            add(MineCollectEventFragment().apply {
                arguments =
                    Bundle().apply { putBoolean("key_flag", true) }
            })
            add(materialFragment)
            add(CollectCourseFragment())
        }
        binding.viewPager.apply {
            // With the limit equal to the page count (3), all pages are created and kept alive
            // rather than built on demand.
            offscreenPageLimit = fragments.size
            adapter = FragmentListAdapter(fragments, this@MineCollectActivity)
            // ViewPager2's first child is its internal RecyclerView; turning its overscroll off
            // removes the edge glow when swiping past the first or last page.
            if (childCount > 0) {
                val view = getChildAt(0)
                if (view is RecyclerView) {
                    view.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
                }
            }
        }
        // Builds one tab per adapter page; TabSetupCallback labels each tab from titleViews and
        // titles.
        TabLayoutMediator(
            binding.tabLayout, binding.viewPager,
            TabSetupCallback(titleViews, titles)
        ).attach()

        binding.viewPager.registerOnPageChangeCallback(
            MineCollectPageChangeCallback(this))

        binding.ivBack.onClick {
            finish()
        }

        // 观察banner数据
        viewModel.bannerList.observe(this) { bannerData ->
            if (bannerData.isNotEmpty()) {
                binding.banner.visibility = View.VISIBLE
                // 设置适配器
                binding.banner.setAdapter(NewAuthorTaskBannerAdapter(bannerData))
                    .setOnBannerListener { data, position ->
                        TaskDetailActivity.newInstance(
                            this@MineCollectActivity,
                            (data as NewAuthorTaskBanner).activityId,
                            null
                        )
                    }
                    // 添加页面生命周期回调
                    .addBannerLifecycleObserver(this@MineCollectActivity)
                    // 添加指示器
                    .setIndicator(RectangleIndicator(this@MineCollectActivity))
            }
        }
    }

    companion object {
        const val defaultTab = 0
    }
}
