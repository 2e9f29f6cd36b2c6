/*
 * Bottom-sheet dialog that lets the user pick a topic from a paged topic list fetched through the
 * view model. One shared request object carries the page index. The first query and every
 * load-more call change that object and send it, and the observer reads it to decide whether a
 * response replaces the list or extends it. Tapping a topic dismisses the sheet and hands the
 * topic to the caller's callback.
 */
package com.netease.kolcommunity.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.netease.kolcommunity.bean.EditorTopicsBean
import com.netease.kolcommunity.bean.RequestTopicListBean
import com.netease.kolcommunity.bean.TopicDto
import com.netease.kolcommunity.vm.CommunityEditorVM
import com.netease.ntunisdk.ngplugin.common.BaseBottomSheetFragment
import com.netease.ntunisdk.ngplugin.common.DialogEditorAddTopicBinding
import com.netease.ntunisdk.ngplugin.common.TopicSearchAdapter
import com.netease.ntunisdk.ngplugin.common.TopicSearchWatcher

internal class EditorAddTopicDialog(private val onTopicSelected: (TopicDto) -> Unit) :
    BaseBottomSheetFragment() {
    val viewModel: CommunityEditorVM by viewModels()
    val topicRequest = RequestTopicListBean(null, null, null, 1, 10)
    lateinit var mBinding: DialogEditorAddTopicBinding
    var topicAdapter:TopicSearchAdapter?=null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mBinding = DialogEditorAddTopicBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.imageView.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // Load the next page when the list is scrolled to its end
        mBinding.refreshLayout.setOnLoadMoreListener {
            // Incremented before the query because the observer reads this same index to tell
            // which page the response belongs to.
            topicRequest.pageIndex++
            viewModel.queryTopicList(topicRequest)
        }
        mBinding.editText.addTextChangedListener(TopicSearchWatcher(this))
        topicAdapter = TopicSearchAdapter{
            dismissAllowingStateLoss()
            onTopicSelected(it)
        }
        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mBinding.recyclerView.adapter = topicAdapter
        viewModel.editorTopics.observe(
            viewLifecycleOwner,
            Observer<EditorTopicsBean> {
                // Page 1 replaces the adapter's contents, clearing them and showing the empty view
                // when no topics come back.
                if (topicRequest.pageIndex == 1) {
                    if (it.list.isNullOrEmpty()) {
                        mBinding.tvEmpty.visibility = View.VISIBLE
                        topicAdapter?.clear()
                    } else {
                        mBinding.tvEmpty.visibility = View.GONE
                        topicAdapter?.setItems(it.list!!)
                    }
                } else {
                    // Later pages only append; an empty page adds nothing and leaves the empty
                    // view as it was.
                    if (!it.list.isNullOrEmpty()){
                        topicAdapter?.appendItems(it.list!!)
                    }
                }
                // Last page reached: no more load-more
                if (topicRequest.pageIndex == it.totalPage) {
                    mBinding.refreshLayout.setEnableLoadMore(false)
                }
                // Called on every response so the loading footer stops, even when nothing was
                // appended.
                mBinding.refreshLayout.finishLoadMore()
            })
        // Issued after the observer is registered, so the first page reaches it.
        viewModel.queryTopicList(topicRequest)
    }
}
