/*
 * Shows a paged list of new-author tasks for the key id given in the intent. onCreate binds the
 * views by hand, makes the back image finish the activity, and sets a presenter whose item click
 * opens NewAuthorTaskWorksActivity with the key id and that item's activityId. Page 1 is requested
 * at the end of onCreate, and each load-more action bumps pageIndex and asks for the next page.
 * pageIndex is shared by that action and both observers: the list observer decides whether paging
 * ends, and the failure observer steps it back.
 */
package com.netease.kol.activity.task

import android.content.Intent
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
import com.netease.ntunisdk.ngplugin.common.NewAuthorTaskPresenter
import com.netease.ntunisdk.ngplugin.common.RefreshRecyclerBinding

class NewAuthorTaskListActivity : BaseGlobalActivity() {
    private lateinit var mBinding: RefreshRecyclerBinding
    private var adapter: NewAuthorTaskPresenter? = null
    private val viewModel: NewAuthorTaskVM by viewModels()
    /**
     * Replaced in onCreate by the intent's key_id, which also defaults to -1 when absent.
     */
    private var keyId: Long? = -1
    private var pageIndex = 1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bind the layout's child views by hand; a missing one aborts with its resource name
        val view = layoutInflater.inflate(R.layout.layout_new_author_task_list_activity, null, false)
        val backView = ViewBindings.findChildViewById<ImageView>(view, com.netease.mpay.R.id.ivBack)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(com.netease.mpay.R.id.ivBack))
        val refreshLayout = ViewBindings.findChildViewById<KolRefreshLayout>(view, R.id.refreshLayout)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.refreshLayout))
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rvTask)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.rvTask))
        val root = view as LinearLayout
        // The binding is built straight from the views found above, so its imageView,
        // refreshLayout and recyclerView are the ivBack, refreshLayout and rvTask views.
        mBinding = RefreshRecyclerBinding(root, backView, refreshLayout, recyclerView)
        setContentView(root)
        val intent = intent
        keyId = intent?.getLongExtra("key_id", -1)
        mBinding.imageView.setOnClickListener {
            finish()
        }
        adapter = NewAuthorTaskPresenter {
            val worksIntent = Intent(this@NewAuthorTaskListActivity, NewAuthorTaskWorksActivity::class.java)
            worksIntent.putExtra("key_id", keyId)
            worksIntent.putExtra("key_extra", it.activityId)
            startActivity(worksIntent)
        }
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = adapter
        // The first argument is null; the given action raises pageIndex before asking, so after
        // the initial page 1 the next request is for page 2.
        mBinding.refreshLayout.setRefreshActions(null) {
            pageIndex++
            viewModel.loadNewAuthorTaskList(pageIndex, keyId)
        }
        viewModel.newAuthorTaskList.observe(this) {
            // Items are appended, not replaced, so each page adds to the list; a null list adds
            // nothing but still ends the loading state below.
            it.list?.let { items -> adapter?.addItems(items) }
            val currentPage = it.totalPage
            // With totalPage 3, the response for page 3 matches pageIndex and paging ends;
            // totalPage 0 also ends it. For page 1 of 3, finishLoadMore leaves further pages
            // loadable.
            if (currentPage == pageIndex || currentPage == 0) {
                mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                mBinding.refreshLayout.finishLoadMore()
            }
        }
        viewModel.netFailure.observe(this) {
            // A failure ends the loading state and steps pageIndex back so the page is asked for again.
            pageIndex--
            mBinding.refreshLayout.finishLoadMore()
        }
        // The first request uses pageIndex 1, its starting value.
        viewModel.loadNewAuthorTaskList(pageIndex, keyId)
    }
}
