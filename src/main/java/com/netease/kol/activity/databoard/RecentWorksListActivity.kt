/*
 * Shows a list of the user's recent works for one third-party platform, which is passed in the
 * launching intent. onCreate binds the views by hand, checks that a platform code is present, and
 * picks the header logo from that code. It then asks ThirdAuthVM for the first page of works. The
 * worksList observer appends each result and uses the returned cursor to decide whether the list
 * may page once more. pageLoaded and cursor are shared between the page-load callback, the
 * observers and requestWorks, so later requests continue from the last cursor.
 */
package com.netease.kol.activity.databoard

import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBindings
import com.kproduce.roundcorners.RoundImageView
import com.netease.kol.R
import com.netease.kol.viewmodel.ThirdAuthVM
import com.netease.kol.vo.ThirdPlatformInfoList
import com.netease.kolcommon.base.BaseGlobalActivity
import com.netease.kolcommon.widget.PageLoadRecyclerView
import com.netease.ntunisdk.ngplugin.common.PageLayoutBinding
import com.netease.ntunisdk.ngplugin.common.RecentWorksAdapter
import com.netease.kol.ext.hide
import com.netease.ntunisdk.ngplugin.common.ImageLoader
import com.netease.kol.ext.show

class RecentWorksListActivity : BaseGlobalActivity() {
    companion object { val RECENT_WORK_LIST = "recent_work_list" }
    private lateinit var binding: PageLayoutBinding
    private var platformInfo: ThirdPlatformInfoList.ThirdPlatformInfo? = null
    private var cursor: String? = null
    /**
     * Set true once the list has asked for a further page, so an empty later result is not treated
     * as "no works at all".
     */
    private var pageLoaded = false

    private var adapter: RecentWorksAdapter? = null

    private val thirdAuthVM: ThirdAuthVM by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflate the layout and bind its children, failing on any missing required view
        val view = layoutInflater.inflate(R.layout.layout_recent_works_list_activity, null, false)
        val container = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.container)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.container))
        val icon = ViewBindings.findChildViewById<ImageView>(view, com.netease.mpay.R.id.iv_back)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(com.netease.mpay.R.id.iv_back))
        val avatar = ViewBindings.findChildViewById<RoundImageView>(view, R.id.iv_media_icon)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.iv_media_icon))
        val pageList = ViewBindings.findChildViewById<PageLoadRecyclerView>(view, R.id.rv_list)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.rv_list))
        val title = ViewBindings.findChildViewById<TextView>(view, R.id.title_0bd1)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.title_0bd1))
        // This view is only checked for presence; it is not passed to the binding.
        ViewBindings.findChildViewById<TextView>(view, com.netease.mpay.R.id.tv_title)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(com.netease.mpay.R.id.tv_title))
        val root = view as LinearLayout
        binding = PageLayoutBinding(root, container, icon, avatar, pageList, title)
        setContentView(root)
        platformInfo =
            intent.getParcelableExtra("recent_work_list")
        // Returning here skips registering the observers and the first request, so a launch
        // without a platform code just closes.
        if (platformInfo == null || platformInfo?.platform.isNullOrEmpty()) {
            finish()
            return
        }
        val layoutManager = LinearLayoutManager(this)
        binding.recycler.layoutManager = layoutManager
        adapter = RecentWorksAdapter()
        binding.recycler.adapter = adapter
        binding.image.setOnClickListener {
            finish()
        }
        ImageLoader.loadResourceImage(binding.icon,
            when (platformInfo?.platform!!) {
                "1" -> {
                    R.mipmap.icon_third_logo_douyin
                }
                "5" -> {
                    R.mipmap.icon_third_logo_xhs
                }
                "12" -> {
                    R.mipmap.icon_third_logo_wb
                }
                else -> {
                    R.mipmap.place_default_avatar
                }
            }
        )
        binding.title.isVisible = true
        binding.recycler.isVisible = false
        // 使用maxPageSize和currentPageIndex来控制当前是第一页还是第二页
        binding.recycler.pageLoadCallback = {
            pageLoaded = true
            binding.title.show()
            requestWorks()
        }
        // Each emission ends the in-flight request. The cursor of the first item decides paging:
        // an empty cursor gives maxPageSize 1 and shows the adapter hint, while a non-empty one
        // gives maxPageSize 2 and hides it, allowing one more load.
        thirdAuthVM.worksList.observe(this) {
            binding.title.hide()
            binding.recycler.requesting = false
            if (it.isNotEmpty()) {
                // Only the first item's cursor is read; it is what the next requestWorks call
                // sends.
                cursor = it[0].cursor
                if (cursor.isNullOrEmpty()) {
                    binding.recycler.currentPageIndex = 1
                    binding.recycler.maxPageSize = 1
                    adapter?.hintHidden = false
                } else {
                    binding.recycler.currentPageIndex = 1
                    binding.recycler.maxPageSize = 2
                    adapter?.hintHidden = true
                }
                binding.recycler.show()
                adapter?.appendItems(it)
            } else {
                adapter?.hintHidden = false
                if (!pageLoaded) { // 只有第一次请求没有数据
                    binding.recycler.currentPageIndex = 1
                    binding.recycler.maxPageSize = 1
                    binding.recycler.hide()
                    binding.container.show()
                } else {
                    adapter?.notifyDataSetChanged()
                }
            }
        }
        // On an account error the list is hidden and the container is shown in its place, whatever
        // was loaded before.
        thirdAuthVM.accountError.observe(this) {
            binding.recycler.requesting = false
            binding.recycler.hide()
            binding.container.show()
        }
        requestWorks()
    }

    /**
     * Marks the list as requesting before the call so the page-load callback does not fire again
     * until an observer clears it. The first call sends a null cursor; later calls send the last
     * cursor received.
     */
    private fun requestWorks() {
        binding.recycler.requesting = true
        thirdAuthVM.queryUserWorksInfoList(platformInfo?.platform ?: "", cursor ,true)
    }
}
