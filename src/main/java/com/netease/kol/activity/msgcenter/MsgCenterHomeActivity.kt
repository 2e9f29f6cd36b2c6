package com.netease.kol.activity.msgcenter

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.netease.kol.R
import com.netease.kol.adapter.msgcenter.MsgCenterHomeAdapter
import com.netease.kol.view.MsgCountView
import com.netease.kol.viewmodel.MsgCenterVM
import com.netease.kolcommon.base.BaseGlobalActivity
import com.netease.kolcommon.usage.KolUsage
import com.netease.ntunisdk.ngplugin.common.ActivityMsgCenterHomeBinding
import com.netease.ntunisdk.ngplugin.common.DimensionUtils
import com.netease.ntunisdk.ngplugin.common.KolPageVisitBean
import com.netease.kol.ext.hide
import com.netease.kol.ext.onClick
import com.netease.ntunisdk.ngplugin.common.setShapeDrawable

class MsgCenterHomeActivity : BaseGlobalActivity() {
    override fun getUsageInfo(): KolPageVisitBean {
        return KolPageVisitBean(
            "消息中心页",
            "message_center",
            null
        )
    }
    lateinit var binding: ActivityMsgCenterHomeBinding
    private var adapter: MsgCenterHomeAdapter? = null
    private val viewModel: MsgCenterVM by viewModels()
    private var firstLoad = true
    val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        when (result.resultCode) {
            1001 -> {
                viewModel.eraseDotRequest.messageCode = "comment"
                viewModel.eraseDotRequest.notificationType = null
            }
            1002 -> {
                viewModel.eraseDotRequest.messageCode = "pac"
                viewModel.eraseDotRequest.notificationType = null
            }

            1003 -> {
                viewModel.eraseDotRequest.messageCode = "system"
                viewModel.eraseDotRequest.notificationType = null
            }
            1004 -> {
                viewModel.eraseDotRequest.messageCode = "notice"
                viewModel.eraseDotRequest.notificationType = result.data?.getIntExtra("notificationType", 0)
            }
        }
        viewModel.eraseDotList(viewModel.eraseDotRequest)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.layout_msg_center_home_activity, null, false)
        // Every child view of the layout is required
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        val flContainer = ViewBindings.findChildViewById<FrameLayout>(view, R.id.fl_container_0266) ?: missingView(R.id.fl_container_0266)
        ViewBindings.findChildViewById<Guideline>(view, R.id.id_0292) ?: missingView(R.id.id_0292)
        val ivBack = ViewBindings.findChildViewById<ImageView>(view, com.netease.mpay.R.id.iv_back)
            ?: missingView(com.netease.mpay.R.id.iv_back)
        val ivClosePush = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_close_push) ?: missingView(R.id.iv_close_push)
        val llComment = ViewBindings.findChildViewById<FrameLayout>(view, R.id.linear_layout18) ?: missingView(R.id.linear_layout18)
        val llLike = ViewBindings.findChildViewById<FrameLayout>(view, R.id.linear_layout20) ?: missingView(R.id.linear_layout20)
        val llPushHint = ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_push_hint) ?: missingView(R.id.ll_push_hint)
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_robot) ?: missingView(R.id.rv_robot)
        val tvAllRead = ViewBindings.findChildViewById<TextView>(view, R.id.tv_all_read) ?: missingView(R.id.tv_all_read)
        val commentCount = ViewBindings.findChildViewById<MsgCountView>(view, R.id.comment_count) ?: missingView(R.id.comment_count)
        val likeCount = ViewBindings.findChildViewById<MsgCountView>(view, R.id.like_count) ?: missingView(R.id.like_count)
        val tvOpenPush = ViewBindings.findChildViewById<TextView>(view, R.id.tv_open_push) ?: missingView(R.id.tv_open_push)
        val systemCount = ViewBindings.findChildViewById<MsgCountView>(view, R.id.system_count) ?: missingView(R.id.system_count)
        ViewBindings.findChildViewById<TextView>(view, com.netease.mpay.R.id.tv_title)
            ?: missingView(com.netease.mpay.R.id.tv_title)
        val root = view as ConstraintLayout
        binding = ActivityMsgCenterHomeBinding(
            root, flContainer, ivBack, ivClosePush, llComment, llLike, llPushHint,
            recyclerView, tvAllRead, commentCount, likeCount, tvOpenPush, systemCount
        )
        setContentView(root)
        binding.tvOpenPush.setShapeDrawable(0, null, 4, 1, resources.getColor(R.color.color_app_main))
        adapter = MsgCenterHomeAdapter { notificationListBean->
            val intent = Intent(this, MsgCreateHelperActivity::class.java)
            intent.putExtra("key_data",notificationListBean)
            resultLauncher.launch(intent)
            KolUsage.report("offical_account",
                notificationListBean.notificationName ?: "null", "点击通知号对话框", "official_account_chat",
                "message_center")
        }
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@MsgCenterHomeActivity)
            adapter = this@MsgCenterHomeActivity.adapter
        }
        binding.ivBack.onClick {
            finish()
        }
        binding.ivClosePush.onClick {
            binding.llPushHint.hide()
        }
        binding.tvAllRead.onClick {
            viewModel.eraseDotRequest.messageCode = "all"
            viewModel.eraseDotRequest.notificationType = null
            viewModel.eraseDotList(viewModel.eraseDotRequest)
        }
        binding.tvOpenPush.setOnClickListener {
            DimensionUtils.openGoGoong(this)
        }
        binding.llComment.onClick {
            resultLauncher.launch(Intent(this, MsgCommentLikeActivity::class.java).apply {
                putExtra("msg_type",1001)
            })
            binding.commentCount.setCount(0)
            KolUsage.trackButtonClick("点击【评论】按钮",
                "comment",
                "message_center",null
            )
        }
        binding.llLike.onClick {
            resultLauncher.launch(Intent(this, MsgCommentLikeActivity::class.java).apply {
                putExtra("msg_type",1002)
            })
            binding.likeCount.setCount(0)
            KolUsage.trackButtonClick("点击【赞和收藏】按钮",
                "like_and_collect",
                "message_center",null
            )
        }
        binding.flContainer.setOnClickListener {
            resultLauncher.launch(Intent(this, MsgSystemMessageActivity::class.java).apply {
                putExtra("msg_type",1003)
            })
            binding. systemCount.setCount(0)
            KolUsage.trackButtonClick("点击【系统消息】按钮",
                "system",
                "message_center",null
            )
        }
        viewModel.msgCenterHome.observe(this) {
            if (firstLoad) {
                firstLoad = false
                binding.commentCount.setCount(it.unReadCommentCount ?: 0)
                binding.likeCount.setCount(it.unReadLikeAndFavoriteCount ?: 0)
                binding.systemCount.setCount(it.unReadSystemMessageCount ?: 0)
            }
            if (!it.notificationDtoList.isNullOrEmpty()) {
                adapter?.setItems(it.notificationDtoList)
            }
        }
            viewModel.unreadCount.observe(this) {
                // Clear every unread badge once all messages were marked as read
                if (it == 1 && viewModel.eraseDotRequest.messageCode == "all") {
                    binding.commentCount.setCount(0)
                    binding.likeCount.setCount(0)
                    binding.systemCount.setCount(0)
                    adapter?.items?.forEach {
                        it.unReadCount=0
                    }
                    adapter?.notifyDataSetChanged()
                }
            }
        }

    override fun onResume() {
        super.onResume()
        viewModel.queryMsgCenterHome()
        binding.llPushHint.visibility = if (!DimensionUtils.isNotificationEnabled(this)) View.VISIBLE else View.GONE
    }
}
