/*
 * Shows a paged list of one group's members, in one of two modes picked by a status argument.
 * Factory packs the status and group id into the arguments. onCreateView builds the binding, and
 * onViewCreated then wires adapter callbacks for the status, observes the view model and starts
 * the first load. The request bean is shared state: load-more raises its page index, refreshList
 * resets it to 1, and the list observer reads it to decide between replacing and appending items.
 */
package com.netease.kol.fragment.group

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.netease.kol.R
import com.netease.kol.activity.group.GroupMemberActivity
import com.netease.kol.activity.group.GroupMemberInfoActivity
import com.netease.kol.viewmodel.group.GroupMemberVM
import com.netease.kol.vo.group.GroupMemberListRequestBean
import com.netease.kolcommon.bean.ActionEvent
import com.netease.kolcommunity.widget.refreshlayout.KolRefreshLayout
import com.netease.ntunisdk.ngplugin.common.BaseUsageFragment
import com.netease.ntunisdk.ngplugin.common.ClickActionListener2
import com.netease.ntunisdk.ngplugin.common.CommunityViewModel
import com.netease.ntunisdk.ngplugin.common.FragmentGroupMemberBinding
import com.netease.ntunisdk.ngplugin.common.GroupMemberAdapter
import com.netease.ntunisdk.ngplugin.common.GroupMemberSearchWatcher
import com.netease.ntunisdk.ngplugin.common.RejectReasonDialog

class GroupMemberFragment : BaseUsageFragment() {

    private var groupId: String? = null

    private var adapter: GroupMemberAdapter? = null
    /**
     * Assigned in onCreateView; any access before then throws, so onViewCreated and refreshList
     * rely on that order.
     */
    lateinit var mBinding: FragmentGroupMemberBinding
    /**
     * Assigned in onViewCreated; refreshList, the footer action and the list observer all read and
     * mutate this single instance.
     */
    lateinit var mMemberListRequestBean: GroupMemberListRequestBean

    companion object {
    }

    object Factory {
        /**
         * The keys written here must match the ones read back in onViewCreated.
         */
        fun newInstance(status: Int, groupId: String?): GroupMemberFragment {
            return GroupMemberFragment().apply {
                arguments = Bundle().apply {
                    putInt("key_status", status)
                    putString("key_id", groupId)
                }
            }
        }
    }

    private val viewModel: GroupMemberVM by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Each required child is looked up in nesting order. The first one not found stops the
        // chain, and its id is left in missingId for the error below.
        val root = inflater.inflate(R.layout.layout_group_member_fragment, container, false)
        // Tracks the view id being looked up, so a missing view can be reported by name
        var missingId = R.id.search_edit
        val searchEdit = ViewBindings.findChildViewById<EditText>(root, R.id.search_edit)
        if (searchEdit != null) {
            missingId = R.id.id_0477
            if (ViewBindings.findChildViewById<LinearLayout>(root, R.id.id_0477) != null) {
                missingId = R.id.id_0478
                if (ViewBindings.findChildViewById<LinearLayout>(root, R.id.id_0478) != null) {
                    missingId = R.id.refreshLayout
                    val refreshLayout = ViewBindings.findChildViewById<KolRefreshLayout>(root, R.id.refreshLayout)
                    if (refreshLayout != null) {
                        missingId = R.id.rvMember
                        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(root, R.id.rvMember)
                        if (recyclerView != null) {
                            missingId = R.id.title_view_09ae
                            val searchButton = ViewBindings.findChildViewById<TextView>(root, R.id.title_view_09ae)
                            if (searchButton != null) {
                                missingId = R.id.tv_empty
                                val tvEmpty = ViewBindings.findChildViewById<TextView>(root, R.id.tv_empty)
                                if (tvEmpty != null) {
                                    // The two LinearLayouts checked above are not passed to the
                                    // binding; they are only required to exist.
                                    mBinding = FragmentGroupMemberBinding(
                                        root as LinearLayout,
                                        searchEdit,
                                        refreshLayout,
                                        recyclerView,
                                        searchButton,
                                        tvEmpty
                                    )
                                    return mBinding.root
                                }
                            }
                        }
                    }
                }
            }
        }
        // If the first lookup fails, the exception names search_edit; if the last fails, it names
        // tv_empty.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The fallback 1 applies only when arguments is null. With arguments present but no
        // key_status, getInt returns 0.
        val status = arguments?.getInt("key_status") ?: 1
        groupId = arguments?.getString("key_id")

        // The request starts at page 1 with 20 items per page and no search text.
        mMemberListRequestBean = GroupMemberListRequestBean(status, 1, 20, groupId, null)


        mBinding.refreshLayout.setFooterAction{
            // If pageIndex is null, it stays null and the same request is sent again.
            mMemberListRequestBean.pageIndex = mMemberListRequestBean.pageIndex?.plus(1)
            viewModel.loadGroupMembers(mMemberListRequestBean)
        }


        // The adapter mode depends only on status: 103 for status 0, 101 otherwise.
        adapter = GroupMemberAdapter(if (status == 0) 103 else 101)
        mBinding.recyclerView.adapter = adapter
        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())

        // Callbacks are set only for status 0 and 1; any other status leaves the adapter without
        // them.
        when (status) {
            0 -> {
                // In status 0, onAgree first asks for a reason in a dialog and passes it with
                // action 2. onSelect, below, sends action 1 straight away with no reason.
                adapter?.onAgree = { currentItem ->
                    RejectReasonDialog(requireContext(), 1) { reason ->
                        viewModel.handleMemberApply(listOf(currentItem), 2, reason)
                    }.show()
                }

                adapter?.onSelect = { currentItem ->
                    viewModel.handleMemberApply(listOf(currentItem), 1, null)
                }
            }
            1 -> {
                // In status 1, tapping an item opens the member's detail screen with this group's
                // id.
                adapter?.onReject = { currentItem ->
                    requireActivity().let {
                        GroupMemberInfoActivity.Launcher.start(
                            it,
                            groupId,
                            null,
                            currentItem.memberId,
                            currentItem.nickname,
                            currentItem.iconUrl
                        )
                    }
                }
            }
        }


        mBinding.searchEdit.addTextChangedListener(GroupMemberSearchWatcher(this))
        mBinding.searchButton.setOnClickListener(ClickActionListener2(this, 15))

        // On page 1 the list is replaced, and an empty result shows tv_empty and turns off
        // load-more. Later pages only append non-empty results. Example: with totalPage 3, the
        // response for page 3 turns load-more off. finishLoadMore runs on every response, so the
        // footer never stays in its loading state.
        viewModel.memberListLiveData.observe(viewLifecycleOwner) {
            if(mMemberListRequestBean.pageIndex == 1){
                if (it.list.isNullOrEmpty()){
                    mBinding.tvEmpty.visibility = View.VISIBLE
                    adapter?.clear()
                    mBinding.refreshLayout.setEnableLoadMore(false)
                }else {
                    mBinding.tvEmpty.visibility = View.GONE
                    adapter?.setItems(it.list!!)
                    mBinding.refreshLayout.setEnableLoadMore(true)
                }
            }else if (!it.list.isNullOrEmpty()) {
                adapter?.appendItems(it.list!!)
            }
            if (mMemberListRequestBean.pageIndex == it.totalPage){
                mBinding.refreshLayout.setEnableLoadMore(false)
            }
            mBinding.refreshLayout.finishLoadMore()
        }

        viewModel.applyResultLiveData.observe(viewLifecycleOwner) {
            // A result of 1 reloads the host activity's first fragment from page 1 and posts a
            // report event.
            if (it != null && it == 1) {

                ((requireActivity() as GroupMemberActivity).fragments[0] as GroupMemberFragment).refreshList()

                CommunityViewModel.Holder.INSTANCE.reportEvent.postValue(ActionEvent(true))
            }

            // This runs whatever the result, so the selected row is removed even when the result
            // is not 1.
            val selected = adapter?.selectedPosition ?: -1
            if (selected >= 0) {
                adapter?.removeItem(selected)
            }
        }

        CommunityViewModel.Holder.INSTANCE.followEvent.observe(viewLifecycleOwner){
            // Returns early when contentIfNotHandled yields null, so each event triggers at most
            // one refresh.
            it.contentIfNotHandled ?: return@observe
            refreshList()
        }

        // The first load happens only after all observers are registered.
        viewModel.loadGroupMembers(mMemberListRequestBean)
    }

    /**
     * Re-enables load-more before reloading, because an earlier last page or empty result may have
     * turned it off.
     */
    fun refreshList(){
        mBinding.refreshLayout.setEnableLoadMore(true)
        mMemberListRequestBean.pageIndex = 1
        viewModel.loadGroupMembers(mMemberListRequestBean)
    }
}
