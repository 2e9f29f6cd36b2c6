/*
 * Lets a user apply to join a group by typed id or from a paged list of recommended groups, cancel
 * a pending application, or quit their current group. The status passed in the intent picks one of
 * three modes in updateStatusViews: 0 is pending review, 1 is a member, and any other value means
 * no group. Taps call the view model, whose LiveData results come back to the observers registered
 * in onCreate. Those observers refetch the status, redraw and show toasts. The shared `page` field
 * drives recommendation paging and is set to 0 once the last page arrives.
 */
package com.netease.kol.activity.group

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.netease.kol.R
import com.netease.kol.view.dialog.SingleSearchGameDialog
import com.netease.kol.viewmodel.group.JoinOrExitGroupVM
import com.netease.kol.vo.group.GroupRecItemBean
import com.netease.kol.vo.group.UserGroupStatusInfo
import com.netease.kolcommon.base.BaseGlobalActivity
import com.netease.kolcommon.ext.showToast
import com.netease.kolcommon.usage.KolUsage
import com.netease.ntunisdk.ngplugin.common.ConfirmDialog3
import com.netease.ntunisdk.ngplugin.common.GroupIdClickListener
import com.netease.ntunisdk.ngplugin.common.GroupIdFocusListener
import com.netease.ntunisdk.ngplugin.common.GroupIdTextWatcher
import com.netease.ntunisdk.ngplugin.common.GroupRecAdapter
import com.netease.ntunisdk.ngplugin.common.JoinGroupBinding
import com.netease.ntunisdk.ngplugin.common.KolPageVisitBean

@Suppress("DEPRECATION")
class JoinGroupActivity : BaseGlobalActivity() {

    /**
     * Every request result comes back through the LiveData fields observed in onCreate, not as
     * return values.
     */
    val viewModel: JoinOrExitGroupVM by viewModels()
    lateinit var binding: JoinGroupBinding
    /**
     * Replaced by each userGroupStatus emission, so click handlers always read the latest mode.
     */
    var groupStatus : UserGroupStatusInfo? = null

    private var adapter : GroupRecAdapter? = null

    /**
     * Stays null until the status has a usable interested game or the user picks one in the game
     * dialog.
     */
    var gameId : String? = null
    /**
     * Next page to request, with 0 meaning the last page was loaded. For example, with totalPage
     * 3, loading page 3 sets this to 0, so scrolling stops loading and the next change tap asks
     * for page 1.
     */
    var page = 1


    override fun getUsageInfo()= KolPageVisitBean("星推团管理-团员入口", "star_member", null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = JoinGroupBinding.inflate(layoutInflater)
        setContentView(binding.root)

        groupStatus = intent.getParcelableExtra("key_bean")
        // Without the extra no mode can be chosen, and the final updateStatusViews(groupStatus!!)
        // would throw, so the screen closes early.
        if (groupStatus == null) {
            finish()
            return
        }

        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.llClear.setOnClickListener{
            showCancelApplyDialog()
        }
        binding.etGroupId.onFocusChangeListener = GroupIdFocusListener()
        binding.etGroupId.setOnClickListener(GroupIdClickListener())
        binding.etGroupId.addTextChangedListener(GroupIdTextWatcher(this))
        binding.tvClear.setOnClickListener {
            // In a group (status 1) this control reads "quit group" and asks to quit, as the join
            // button does then; otherwise it clears the typed id.
            if (1 == groupStatus?.status) onJoinButtonClick(it) else binding.etGroupId.setText("")
        }
        binding.btnJoin.setOnClickListener {
            onJoinButtonClick(it)
        }

        binding.tvRules.setOnClickListener {
            KolUsage.trackButtonClick("点击【招募规则】", "recruitment_rules_guidelines", "star_member", null)
        }


        // canScrollVertically(1) is false once the list cannot move further down. Members never
        // load more here, and page 0 means no pages remain.
        binding.scrollView.setOnScrollChangeListener { _: NestedScrollView?, _: Int, _: Int, _: Int, _: Int ->
            if (!binding.rvRecGroup.canScrollVertically(1)) {
                if(null != groupStatus && 1 == groupStatus!!.status)
                    return@setOnScrollChangeListener
                if (0 != page) {
                    viewModel.getRecGroupList(page, gameId)
                }
            }
        }
        // Recommended groups are loaded only for a specific interested game
        if (!groupStatus?.interestedGameId.isNullOrEmpty() && !groupStatus?.interestedGameName.isNullOrEmpty() && "G9999" != groupStatus?.interestedGameId && "A1" != groupStatus?.interestedGameId) {
            // Empty values and the ids G9999 and A1 are skipped, which leaves the list unloaded
            // until a game is picked.
            gameId = groupStatus?.interestedGameId
            binding.tvGameName.text = groupStatus?.interestedGameName
            viewModel.getRecGroupList(page, gameId)
        }

        binding.tvGameName.setOnClickListener {
            showGameSearchDialog()
        }

        binding.tvChange.setOnClickListener {
            page++
            viewModel.getRecGroupList(page, gameId)
        }

        // Someone with a pending application (status 0) only gets a toast naming that group.
        // Anyone else confirms first, and the row position is passed so the recPosition result can
        // update that row.
        adapter = GroupRecAdapter{ recGroup,position ->
            if (0 == groupStatus?.status)
                showToast(getString(R.string.join_recruit_group_failed_1, groupStatus?.groupName))
            else {
                 ConfirmDialog3(this@JoinGroupActivity,
                    getString(R.string.confirm_join_group, recGroup.groupName),
                    getString(R.string.app_after_apply),
                     getString(R.string.app_cancel),
                     getString(R.string.confirm),
                     null,
                 ) {
                     viewModel.joinGroupByRec(position,recGroup.groupId)
                     KolUsage.trackButtonClick("点击【确认】按钮", "confirm_join_group", "star_member", null)
                }.show()
            }
        }

        binding.rvRecGroup.adapter = adapter
        binding.rvRecGroup.layoutManager = LinearLayoutManager(this@JoinGroupActivity)
        // With nested scrolling off, the outer NestedScrollView does the scrolling, which is why
        // load-more is triggered from its listener.
        binding.rvRecGroup.isNestedScrollingEnabled = false

        viewModel.userGroupStatus.observe(this) {
            groupStatus = it
            updateStatusViews(it)
        }

        // After any join, quit or cancel, the status is fetched again so the views match the
        // server. Only op types 0 and 1 show a toast.
        viewModel.groupOpType.observe(this) {
            viewModel.getUserGroupStatusInfo()
            when (it) {
                0 -> showToast(getString(R.string.srt_group_apply_tip))
                //退出成功
                1 -> showToast(getString(R.string.quit_group_success, groupStatus?.groupName))
                else -> {}
            }
        }

        // This is the answer to queryGroupInfo for a typed id, and confirming it sends a join
        // request with op 0.
        viewModel.groupInfo.observe(this){
            ConfirmDialog3(
                this@JoinGroupActivity,
                getString(R.string.confirm_join_group, it.groupName),
                getString(R.string.app_after_apply),
                getString(R.string.app_cancel),
                getString(R.string.confirm),
                null,
            ) {
                viewModel.joinOrExitGroup(0, it.groupId)
                KolUsage.trackButtonClick("点击【确认】按钮", "confirm_join_group", "star_member", null)
            }.show()
        }

        // A null or empty page shows the empty state and hides the change button.
        viewModel.recGroupList.observe(this) {
            if (it.list.isNullOrEmpty()) {
                binding.tvEmpty.text = getString(R.string.no_more_group)
                binding.clEmpty.visibility = View.VISIBLE
                binding.rvRecGroup.visibility = View.GONE
                binding.tvChange.visibility = View.GONE
            } else {
                binding.clEmpty.visibility = View.GONE
                binding.rvRecGroup.visibility = View.VISIBLE
                // The change button shows only when there is more than one page, and a null
                // totalPage counts as 1.
                binding.tvChange.visibility = if ((it.totalPage ?: 1) <= 1) View.GONE else View.VISIBLE
                adapter?.setItems(it.list!!)
                // Reaching the last page resets page to 0, so the next change tap increments it
                // back to the first page.
                if (page == it.totalPage) {
                    page = 0
                }
            }
        }

        // The emitted value is the row position given to joinGroupByRec. That row is marked
        // pending (status 0) and redrawn alone, while the user status is refreshed.
        viewModel.recPosition.observe(this) {
            viewModel.getUserGroupStatusInfo()
            showToast(getString(R.string.srt_group_rec_apply_tip))
            adapter?.apply {
                (items[it] as GroupRecItemBean).status = 0
                notifyItemChanged(it)
            }
        }
        // The intent's data gives the first render before any LiveData emission arrives.
        updateStatusViews(groupStatus!!)
    }

    /**
     * Confirming withdraws the pending application with op 2, and the click is tracked whether or
     * not the user confirms.
     */
    fun showCancelApplyDialog() {
        ConfirmDialog3(
            this@JoinGroupActivity,
            getString(R.string.cancel_apply_group),
            getString(R.string.cancel_dialog_tip, groupStatus?.groupName),
            getString(R.string.app_cancel),
            getString(R.string.sure),
            null,
        ) {
            viewModel.joinOrExitGroup(2, groupStatus?.groupId)
        }.show()
        KolUsage.trackButtonClick("点击【撤销申请】对话框", "application_canceled", "star_member", null)
    }

    /**
     * The current game is passed as selectedGameId, a null selection is ignored, and choosing a
     * game restarts paging at page 1.
     */
    fun showGameSearchDialog() {
        val dialog = SingleSearchGameDialog()
        dialog.apply {
            this.gameSelectedListener = {
                if (it != null) {
                    gameId = it.gameId
                    this@JoinGroupActivity.binding.tvGameName.text = it.gameName
                    page=1
                    viewModel.getRecGroupList(page, gameId)

                }
            }
        }
        val bundle = Bundle().apply {
            putString("selectedGameId", gameId)
        }
        dialog.arguments = bundle
        dialog.show(supportFragmentManager, "SingleSearchGameDialog")
    }

    @SuppressLint("SetTextI18n")
    private fun updateStatusViews(it: UserGroupStatusInfo) {
        when (it.status) {
            0 -> {
                binding.clGroupReview.visibility = View.VISIBLE
                binding.llGroupApply.visibility = View.GONE
                binding.tvGroupReviewInfo.text = "${it.groupName}: ${it.groupId}"
                binding.btnJoin.text = getString(R.string.group_review)
                binding.btnJoin.alpha = 0.3f
            }

            1 -> {
                binding.clGroupReview.visibility = View.GONE
                binding.llGroupApply.visibility = View.VISIBLE
                binding.etGroupId.visibility = View.GONE
                binding.tvGroupId.visibility = View.VISIBLE
                binding.tvClear.visibility = View.VISIBLE
                binding.tvClear.text = getString(R.string.quit_group)
                binding.tvGroupId.text = "${it.groupName}: ${it.groupId}"
                binding.btnJoin.text = getString(R.string.join_group_sec)
                binding.btnJoin.alpha = 1f
            }

            else -> {
                binding.clGroupReview.visibility = View.GONE
                binding.llGroupApply.visibility = View.VISIBLE
                binding.etGroupId.visibility = View.VISIBLE
                binding.tvGroupId.visibility = View.GONE
                binding.tvClear.text = getString(R.string.clear)
                // Clearing the field here means an earlier typed id does not survive a switch back
                // to no-group mode, for example after quitting.
                binding.etGroupId.setText("")
                binding.btnJoin.text = getString(R.string.join_group)
                binding.btnJoin.alpha = 1f
            }
        }
    }

    /**
     * Alpha serves as the enabled flag, so any value other than exactly 1f ignores the tap.
     * Members are asked to quit with op 1. Anyone else has the typed id looked up, and the answer
     * arrives through groupInfo.
     */
    fun onJoinButtonClick(view: View) {
        if(view.alpha != 1f)
            return

        if(1 == groupStatus?.status) {
            ConfirmDialog3(
                this@JoinGroupActivity,
                getString(R.string.confirm_quit_group, groupStatus?.groupName),
                getString(
                    R.string.quit_group_tip
                ),
                getString(R.string.app_cancel),
                getString(R.string.confirm),
                null,
            ) {
                viewModel.joinOrExitGroup(1, groupStatus?.groupId)
            }.show()
        }else {
            val groupId = binding.etGroupId.text.toString()
            if(groupId.isEmpty()){
                showToast(getString(R.string.str_group_input_id_tip))
            }else{
                viewModel.queryGroupInfo(groupId)
            }
        }
        // The label is chosen from the status at tap time, before any asynchronous change, and is
        // reported even when the tap only showed a toast.
        KolUsage.report("state", if (1 == groupStatus?.status) "退出该团" else "申请加入", "点击【入团/退团】按钮", "apply_join_quit", "star_member",)

    }
}
