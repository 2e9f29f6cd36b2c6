/*
 * Shows a paged list of the user's joined tasks, with an optional banner row at the top. onCreate
 * binds the views by hand and wires the adapter's click callbacks so that each fetches the task
 * detail before opening the ranking or works screen. It then observes task pages from
 * MineViewModel and banners from NewAuthorTaskVM. The page field is shared state: it starts at 1,
 * the load-more footer raises it before each request, and the task observer reads it to choose
 * between replacing and appending rows.
 */
package com.netease.kol.activity.task

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.netease.kol.R
import com.netease.kol.activity.submitwork.WorkShowV2Activity
import com.netease.kol.adapter.me.MyTaskAdapter
import com.netease.kol.viewmodel.MineViewModel
import com.netease.kol.viewmodel.task.NewAuthorTaskVM
import com.netease.kol.viewmodel.task.TaskDetailViewModel
import com.netease.kol.vo.TaskDetail
import com.netease.kol.vo.task.NewAuthorTaskBanner
import com.netease.kolcommon.base.BaseGlobalActivity
import com.netease.kolcommunity.widget.refreshlayout.KolRefreshLayout
import com.netease.ntunisdk.ngplugin.common.RefreshListBinding2
import com.netease.ntunisdk.ngplugin.common.setOnSafeClickListener
import com.netease.kol.ext.show

@StabilityInferred(parameters = 0)
class TaskJoinedActivity : BaseGlobalActivity() {
    private lateinit var mBinding: RefreshListBinding2
    private val mineViewModel by viewModels<MineViewModel>()
    private val newAuthorTaskViewModel by viewModels<NewAuthorTaskVM>()
    private val taskDetailViewModel by viewModels<TaskDetailViewModel>()
    private var adapter: MyTaskAdapter? = null
    private var page = 1
    private val banners = arrayListOf<NewAuthorTaskBanner>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.layout_task_joined_activity, null, false)
        // 逐个查找布局中的控件，缺少任何一个都会抛出异常
        var missingId = com.netease.mpay.R.id.ivBack
        mBinding = run bind@{
            val ivBack = ViewBindings.findChildViewById<ImageView>(view, com.netease.mpay.R.id.ivBack) ?: return@bind null
            missingId = R.id.ll_empty
            val llEmpty = ViewBindings.findChildViewById<FrameLayout>(view, R.id.ll_empty) ?: return@bind null
            missingId = R.id.refreshLayout
            val refreshLayout = ViewBindings.findChildViewById<KolRefreshLayout>(view, R.id.refreshLayout) ?: return@bind null
            missingId = R.id.rvTask
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rvTask) ?: return@bind null
            missingId = R.id.id_0b91
            ViewBindings.findChildViewById<TextView>(view, R.id.id_0b91) ?: return@bind null
            // The root view must be a LinearLayout, or this cast throws instead of reporting a
            // missing view.
            RefreshListBinding2(view as LinearLayout, ivBack, llEmpty, refreshLayout, recyclerView)
        } ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        setContentView(view)
        mBinding.imageView.setOnSafeClickListener {
            finish()
        }
        adapter = MyTaskAdapter(this, this)
        adapter?.listener = object : MyTaskAdapter.OnTaskClickListener {
            /**
             * 查看奖励排名
             */
            override fun checkPrize(taskItem: TaskDetail) {
                // 先请求任务详情数据，再跳转排名页面
                taskDetailViewModel.getTaskDetail(taskItem.id) {
                    TaskRankingActivity.start(this@TaskJoinedActivity, taskItem.id, it)
                }
            }

            /**
             * 跳转作品列表
             */
            override fun turnToWorkList(taskItem: TaskDetail) {
                // The works screen receives the full detail response, plus activityId converted to
                // Long as taskId, which is null when activityId is null.
                taskDetailViewModel.getTaskDetail(taskItem.id) { taskDetailResp ->
                    val intent = Intent(this@TaskJoinedActivity, WorkShowV2Activity::class.java)
                    intent.putExtra("taskDetailInfo", taskDetailResp)
                    intent.putExtra("taskId", taskDetailResp.activityId?.toLong())
                    intent.putExtra("tag_new_task", true)
                    startActivity(intent)
                }
            }
        }
        mBinding.recyclerView.adapter = adapter
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)

        // 设置加载更多回调
        mBinding.refreshLayout.setRefreshActions(
            refreshAction = null,
            footerAction = {
                page++
                mineViewModel.queryUserTaskList(page)
            },
        )
        // The same observer serves the first load and every load-more, so it relies on page
        // already holding the number of the page being answered.
        mineViewModel.homeActivities.observe(this) {
            // Only the first entry of the response list is read, and a null list or null first
            // entry gives a null taskList.
            val taskList = it.list?.get(0)?.taskInfoDtoList
            // An empty first page shows the empty container and returns early, so neither finish
            // call below runs for it.
            if (taskList.isNullOrEmpty() && page == 1) {
                mBinding.container.show()
                return@observe
            } else if (!taskList.isNullOrEmpty()) {
                val list = arrayListOf<MyTaskAdapter.MyTaskBean>()
                // The banner row (type 101) goes first only on page 1, and only when banners have
                // already arrived.
                if (page == 1 && banners.isNotEmpty()) {
                    list.add(MyTaskAdapter.MyTaskBean(101, bannerList = banners))
                }
                taskList.forEach { task ->
                    list.add(MyTaskAdapter.MyTaskBean(102, taskItem = task))
                }
                if (page == 1) {
                    adapter?.setItems(list)
                } else {
                    adapter?.appendItems(list)
                }
            }
            // With totalPage 3 and page 3, or totalPage 0, the footer stops offering more; with
            // totalPage 3 and page 2, it only ends the current load.
            if (it.totalPage == page || it.totalPage == 0) {
                mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                mBinding.refreshLayout.finishLoadMore()
            }
        }
        newAuthorTaskViewModel.bannerList.observe(this) {
            if (it.isNotEmpty()) {
                banners.clear()
                banners.addAll(it)
                // The banner row is added only when no type-101 row exists yet. This covers
                // banners that arrive after page 1 has been shown without them. A null item list
                // also counts as empty here.
                if (adapter?.items?.filter { item -> (item as MyTaskAdapter.MyTaskBean).type == 101 }.isNullOrEmpty()) {
                    val list = arrayListOf<MyTaskAdapter.MyTaskBean>()
                    val item = MyTaskAdapter.MyTaskBean(101, bannerList = banners)
                    list.add(item)
                    // The current rows are copied after the new banner row, and then the whole
                    // list is replaced, so task order is kept.
                    adapter?.items?.let { items -> list.addAll(items) }
                    adapter?.setItems(list)
                }
            }
        }
        // Both requests start together, so either observer may fire first; the checks at 102 and
        // 124 handle both orders.
        newAuthorTaskViewModel.loadBannerList()
        mineViewModel.queryUserTaskList(page)
    }
}
