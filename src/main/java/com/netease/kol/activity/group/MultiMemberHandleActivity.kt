/*
 * Shows a group's members one page at a time and lets the user select several at once, either to
 * remove them or to approve or reject their applications, depending on the mode in the intent.
 * onCreate binds the views, sets the button and title texts for the mode, and requests page one
 * through GroupMemberVM. The member list LiveData then fills or extends the adapter, and footer
 * pulls call loadMore, which advances the page index on the shared request bean. The action and
 * cancel buttons read the adapter's selection and call handleMemberApply, after a dialog where one
 * is shown. Each apply result reloads page one and posts events on the shared CommunityViewModel.
 */
package com.netease.kol.activity.group

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.netease.kol.R
import com.netease.kol.viewmodel.group.GroupMemberVM
import com.netease.kol.vo.group.GroupMemberListRequestBean
import com.netease.kolcommon.base.BaseGlobalActivity
import com.netease.kolcommon.bean.ActionEvent
import com.netease.kolcommon.ext.showToast
import com.netease.kolcommunity.widget.refreshlayout.KolRefreshLayout
import com.netease.ntunisdk.ngplugin.common.ConfirmDialog3
import com.netease.ntunisdk.ngplugin.common.CommunityViewModel
import com.netease.ntunisdk.ngplugin.common.GroupMemberAdapter
import com.netease.ntunisdk.ngplugin.common.MultiMemberBinding
import com.netease.ntunisdk.ngplugin.common.RejectReasonDialog

class MultiMemberHandleActivity : BaseGlobalActivity() {

    private lateinit var mBinding: MultiMemberBinding

    /**
     * Read from the intent in onCreate, defaulting to MODE_MULTI_SELECTION; any value other than
     * the two modes leaves the texts empty and makes both buttons do nothing.
     */
    private var type = 0
    private val viewModel: GroupMemberVM by viewModels()
    var adapter : GroupMemberAdapter? = null
    /**
     * Assigned at the end of onCreate, before the first load. It holds the current page: loadMore
     * advances its pageIndex, the apply result resets it, and the list observer reads it to decide
     * between replacing and appending.
     */
    private lateinit var mMemberListRequestBean :GroupMemberListRequestBean
    private var groupInfoId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflated without a parent and bound by hand; requireChild throws if any listed view id
        // is missing from the layout, so a layout change that drops one crashes here.
        val root = layoutInflater.inflate(R.layout.layout_multi_member_handle_activity, null, false)
        // 查找必需的子控件，缺失时抛出异常
        fun <V : View> requireChild(id: Int): V = ViewBindings.findChildViewById<V>(root, id)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
        val ivBack = requireChild<ImageView>(com.netease.mpay.R.id.ivBack)
        val refreshLayout = requireChild<KolRefreshLayout>(R.id.refreshLayout)
        val recyclerView = requireChild<RecyclerView>(R.id.rvMember)
        val btnCancel = requireChild<TextView>(R.id.title_view_09ae)
        val btnPass = requireChild<TextView>(R.id.title_tv_09c7)
        val tvEmpty = requireChild<TextView>(R.id.tv_empty)
        val tvSelectAll = requireChild<TextView>(R.id.id_0ad8)
        val tvTitle = requireChild<TextView>(com.netease.mpay.R.id.tvTitle)
        mBinding = MultiMemberBinding(root as LinearLayout, ivBack, refreshLayout, recyclerView, btnCancel, btnPass,
            tvEmpty, tvSelectAll, tvTitle)
        setContentView(root)

        // The same modes also decide which member type is requested and what the two buttons do in
        // onActionClick and onCancelOrRejectClick.
        type = intent.getIntExtra(KEY_TYPE, MODE_MULTI_SELECTION)
        groupInfoId = intent?.getStringExtra(GROUP_INFO_ID)

        mBinding.ivBack.setOnClickListener {
            onBackPressed()
        }

        mBinding.btnPass.text = when (type) {
            MODE_MULTI_SELECTION -> getString(R.string.string_061b)
            MODE_MULTI_APPLY_RESULT -> getString(R.string.string_0589)
            else -> ""
        }
        mBinding.tvTitle.text = when (type) {
            MODE_MULTI_SELECTION -> getString(R.string.string_0745)
            MODE_MULTI_APPLY_RESULT -> getString(R.string.string_05cb)
            else -> ""
        }
        mBinding.btnCancel.text = when (type) {
            MODE_MULTI_SELECTION -> getString(R.string.string_05db)
            MODE_MULTI_APPLY_RESULT -> getString(R.string.string_0911)
            else -> ""
        }
        mBinding.tvSelectAll.setOnClickListener {
            adapter?.selectAll()
        }
        mBinding.btnPass.setOnClickListener {
            //移除或通过选中的成员
            handApplyBtn()
        }
        mBinding.btnCancel.setOnClickListener {
            //按钮文案为【拒绝申请】，拒绝选中的申请人。
            //按钮文案为【取消】，退出当前页面返回
            handRejectApplyBtn() //根据type处理按钮逻辑
        }
        mBinding.refreshLayout.setFooterAction {
            loadMore()
        }
        adapter = GroupMemberAdapter(102)
        mBinding.recyclerView.adapter = adapter
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        viewModel.memberListLiveData.observe(this) {
            // Page one replaces the list and shows the empty text when nothing comes back; later
            // pages only append, and an empty later page changes nothing.
            if (mMemberListRequestBean.pageIndex == 1) {
                if (it.list.isNullOrEmpty()) {
                    mBinding.tvEmpty.visibility = View.VISIBLE
                    adapter?.clear()
                    mBinding.refreshLayout.setEnableLoadMore(false)
                } else {
                    mBinding.tvEmpty.visibility = View.GONE
                    adapter?.setItems(it.list!!)
                    mBinding.refreshLayout.setEnableLoadMore(true)
                }
            } else {
                // 加载下一页
                if (it.list.isNullOrEmpty().not()) {
                    adapter?.appendItems(it.list!!)
                }
            }
            // For example, with totalPage 3, the second loadMore sets pageIndex to 3, which
            // matches, so further footer loads are disabled.
            if (mMemberListRequestBean.pageIndex == it.totalPage) {
                //已经是最后一页
                mBinding.refreshLayout.setEnableLoadMore(false)
            }
            // Called on every emission so the footer stops its loading state whether or not more
            // pages remain.
            mBinding.refreshLayout.finishLoadMore()
        }

        viewModel.applyResultLiveData.observe(this) {
            // Load more is re-enabled because reaching the last page may have disabled it;
            // resetting to page one makes the list observer replace the stale list instead of
            // appending.
            mBinding.refreshLayout.setEnableLoadMore(true)
            mMemberListRequestBean.pageIndex = 1
            viewModel.loadGroupMembers(mMemberListRequestBean)

            CommunityViewModel.Holder.INSTANCE.followEvent.postValue(ActionEvent(true))
            CommunityViewModel.Holder.INSTANCE.reportEvent.postValue(ActionEvent(true))
        }
        val pageIndex = 1
        val pageSize = 20
        // Removal mode requests member type 1; approve/reject mode requests type 0.
        val memberType = if (type == MODE_MULTI_SELECTION) 1 else 0
        mMemberListRequestBean = GroupMemberListRequestBean(memberType, pageIndex, pageSize, groupInfoId, null)
        viewModel.loadGroupMembers(mMemberListRequestBean)
    }


    private fun loadMore() {

        mMemberListRequestBean.run {
            // With the safe call, a null pageIndex stays null; otherwise it moves to the next page
            // before the request.
            pageIndex = pageIndex?.plus(1)
        }
        viewModel.loadGroupMembers(mMemberListRequestBean)
    }

    private fun handApplyBtn() = onActionClick(this)

    private fun handRejectApplyBtn() = onCancelOrRejectClick(this)

    /**
     * The activity parameter is always this activity when called through handApplyBtn.
     */
    fun onActionClick(activity: MultiMemberHandleActivity) {
        val adapter1 = adapter ?: return
        val selectedMembers = adapter1.getSelectedMembers()
        val type = activity.type
        if (type == MODE_MULTI_SELECTION) {
            if (selectedMembers.isEmpty()) {
                showToast(activity.getString(R.string.string_0755))
                return
            }
            // Only the confirm callback sends the request, and it uses the selection captured when
            // the button was pressed, with the count shown in the message.
            ConfirmDialog3(activity, activity.getString(R.string.string_0747),
                activity.getString(R.string.string_0746, selectedMembers.size),
                activity.getString(R.string.string_00ac),
                activity.getString(R.string.string_0711) , null) {
                activity.viewModel.handleMemberApply(selectedMembers, 3, null)
            }.show()
            return
        }
        // In approve mode the request is sent at once, with no confirmation dialog.
        if (type != MODE_MULTI_APPLY_RESULT) return
        if (selectedMembers.isEmpty()) {
            showToast(activity.getString(R.string.string_0753))
        } else {
            activity.viewModel.handleMemberApply(selectedMembers, 1, null)
        }
    }

    /**
     * In removal mode this button only closes the page. In approve/reject mode it sends the
     * selected applications for rejection.
     */
    fun onCancelOrRejectClick(activity: MultiMemberHandleActivity) {
        val type = activity.type
        if (type == MODE_MULTI_SELECTION) {
            activity.finish()
            return
        }
        if (type != MODE_MULTI_APPLY_RESULT) return
        val adapter1 = adapter ?: return
        val selectedMembers = adapter1.getSelectedMembers()
        if (selectedMembers.isEmpty()) {
            showToast(activity.getString(R.string.string_0754))
            return
        }
        // The reason entered in the dialog is passed along with the selection; the request runs
        // only from the dialog's callback.
        RejectReasonDialog(activity, selectedMembers.size) { reason ->
            activity.viewModel.handleMemberApply(selectedMembers, 2, reason)
        }.show()
    }


    companion object {
        /**
         * Intent extra keys read in onCreate; callers must put the mode and group id under these
         * names.
         */
        const val KEY_TYPE = "key_type"
        const val GROUP_INFO_ID = "group_info_id"
        //移除成员
        const val MODE_MULTI_SELECTION = 0
        //处理申请
        const val MODE_MULTI_APPLY_RESULT = 1
    }
}
