/*
 * Shows a paged list of works for one author task, loading more pages as the user pulls up.
 * onCreate binds the views by hand, reads the task and extra ids from the intent, attaches the
 * adapter and requests page 1. The page field is shared by the footer action, which advances it
 * before each request, and the two observers. On success the observer appends the results and
 * decides whether loading may continue; on failure it steps the page back.
 */
package com.netease.kol.activity.task

import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.netease.kol.R
import com.netease.kol.viewmodel.task.NewAuthorTaskVM
import com.netease.kolcommon.base.BaseGlobalActivity
import com.netease.kolcommunity.widget.refreshlayout.KolRefreshLayout
import com.netease.ntunisdk.ngplugin.common.AuthorTaskWorkAdapter
import com.netease.ntunisdk.ngplugin.common.MaterialListBinding

/**
 * 新作者任务-作品列表
 **/
class NewAuthorTaskWorksActivity : BaseGlobalActivity() {
    private lateinit var mBinding: MaterialListBinding
    private var adapter: AuthorTaskWorkAdapter? = null
    /**
     * One-based page number of the most recent request; each load-more raises it before
     * requesting, and a failure lowers it again.
     */
    private var page = 1
    /**
     * Both ids stay -1 when the intent lacks the extra, and become null only if there is no
     * intent.
     */
    private var taskId: Long? = -1
    private var extraId: Long? = -1

    private val viewModel by viewModels<NewAuthorTaskVM>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 手动绑定布局中的视图，缺少任一视图时抛出异常
        val root = layoutInflater.inflate(R.layout.layout_new_author_task_works_activity, null, false)
        var created: MaterialListBinding? = null
        // Tracks the id being looked up, so the exception names the first view that is absent.
        var missingId = com.netease.mpay.R.id.ivBack
        val imageView = ViewBindings.findChildViewById<ImageView>(root, missingId)
        if (imageView != null) {
            missingId = R.id.refreshLayout
            val refreshLayout = ViewBindings.findChildViewById<KolRefreshLayout>(root, missingId)
            if (refreshLayout != null) {
                missingId = R.id.rvWorks
                val recyclerView = ViewBindings.findChildViewById<RecyclerView>(root, missingId)
                if (recyclerView != null) {
                    // The cast requires the layout's root view to be a LinearLayout.
                    created = MaterialListBinding(root as LinearLayout, imageView, refreshLayout, recyclerView)
                }
            }
        }
        mBinding = created
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(missingId)))
        setContentView(root)
        taskId = intent?.getLongExtra("key_id", -1)
        extraId = intent?.getLongExtra("key_extra", -1)
        // 关闭页面
        mBinding.imageView.setOnClickListener {
            finish()
        }

        adapter = AuthorTaskWorkAdapter()
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = adapter

        mBinding.refreshLayout.setRefreshActions(refreshAction = null, footerAction = {
            page++ // 加载更多默认加载下一页
            viewModel.loadNewAuthorTaskWorkList(page, taskId, extraId)
        })
        viewModel.netFailure.observe(this) {
            page-- // 请求失败时回退页码，下次加载仍请求失败的那一页
            mBinding.refreshLayout.finishLoadMore()
        }
        viewModel.newAuthorTaskWorkList.observe(this) {
            // Results are appended and never replace earlier pages; a null list adds nothing but
            // still settles the footer state.
            it.list?.let { items -> adapter?.addItems(items) }
            // For example, with totalPage 3, the response to page 3 stops further loading.
            if (it.totalPage == page || it.totalPage == 0) { // 到最后一页或者数据为0则不显示上拉加载更多
                mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                mBinding.refreshLayout.finishLoadMore()
            }
        }

        viewModel.loadNewAuthorTaskWorkList(page, taskId, extraId)
    }

}
