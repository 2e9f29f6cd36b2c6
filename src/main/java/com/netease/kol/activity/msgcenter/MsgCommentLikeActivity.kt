/*
 * Reads msg_type from the intent, builds the refresh list binding by hand from an inflated layout,
 * and loads the interactive messages through the activity's MsgCenterVM.
 * MsgCenterVM.interactiveRequest is shared state: its pageIndex chooses the page to fetch and also
 * tells the interactiveMsg observer whether to replace or append. Pull-to-refresh resets pageIndex
 * to 1, load-more raises it up to totalPage, and a network failure lowers it again. Each response
 * or failure ends both refresh animations.
 */
package com.netease.kol.activity.msgcenter

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.netease.kol.R
import com.netease.kol.viewmodel.MsgCenterVM
import com.netease.kolcommunity.widget.refreshlayout.KolRefreshLayout
import com.netease.ntunisdk.ngplugin.common.ClickHandler5
import com.netease.ntunisdk.ngplugin.common.DeepLinkRouter
import com.netease.ntunisdk.ngplugin.common.DelegatingBaseActivity
import com.netease.ntunisdk.ngplugin.common.MsgCenterInteractiveAdapter
import com.netease.ntunisdk.ngplugin.common.RefreshListBinding

/** The comment (msg_type 1001) and like-and-collect (1002) message list of the message center. */
class MsgCommentLikeActivity : DelegatingBaseActivity() {

    private lateinit var binding: RefreshListBinding
    private val msgCenterVM: MsgCenterVM by viewModels()
    private val msgAdapter = MsgCenterInteractiveAdapter()
    /**
     * Default when the intent has no msg_type extra; it is also the result code set on back.
     */
    private var msgType: Int = 1001
    /**
     * Page count from the latest response; with its start value of 1, load-more fetches nothing
     * while pageIndex is 1 or more.
     */
    private var totalPage: Int = 1

    override fun onBackPressed() {
        // The message center reloads the counts of the type given back as the result code.
        setResult(msgType)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        msgType = intent.getIntExtra("msg_type", 1001)
        val rootView: View = layoutInflater.inflate(R.layout.layout_msg_system_message_activity, null, false)
        val imageView = ViewBindings.findChildViewById<ImageView>(rootView, com.netease.mpay.R.id.iv_back)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(com.netease.mpay.R.id.iv_back))
        val refreshLayout = ViewBindings.findChildViewById<KolRefreshLayout>(rootView, R.id.refreshLayout)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.refreshLayout))
        val rvContent = ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.rv_content)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.rv_content))
        // The layout's root must be a LinearLayout, or this cast throws.
        binding = RefreshListBinding(imageView, rootView as LinearLayout, rvContent, refreshLayout)
        setContentView(binding.root)
        binding.imageView.setOnClickListener(ClickHandler5(this, 9))

        msgCenterVM.interactiveMsg.observe(this) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            totalPage = it.totalPage
            val list = it.list
            // Page 1 replaces the list, and an empty page 1 clears it; a later page appends, and
            // an empty later page leaves the list as it is.
            if (1 == msgCenterVM.interactiveRequest.pageIndex) {
                if (list.isNullOrEmpty()) msgAdapter.clear() else msgAdapter.setItems(list)
            } else if (!list.isNullOrEmpty()) {
                msgAdapter.appendItems(list)
            }
        }
        msgCenterVM.netFailure.observe(this) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            // Rolls back the load-more step, so the next load-more asks for the same page again:
            // if page 3 fails, pageIndex becomes 2 and the next load-more requests 3. Page 1 is
            // never lowered.
            if (msgCenterVM.interactiveRequest.pageIndex > 1) {
                msgCenterVM.interactiveRequest.pageIndex--
            }
        }
        // Any type other than 1002, including unknown ones, asks for "comment" messages.
        msgCenterVM.interactiveRequest.messageCode = when (msgType) { 1002 -> "pac"; else -> "comment" }
        msgCenterVM.interactiveRequest.notificationType = null
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = msgAdapter
        // Marks the item read only in memory and redraws the whole list; a null jumpTo is routed
        // as an empty string.
        msgAdapter.onItemClickListener = { item ->
            item.readStatus = 1
            msgAdapter.notifyDataSetChanged()
            DeepLinkRouter.handleUrl(item.jumpTo ?: "")
        }
        // The first query uses the request's current pageIndex; it is not reset to 1 here.
        msgCenterVM.queryUserMsg(msgCenterVM.interactiveRequest)
        binding.refreshLayout.setRefreshActions(
            {
                msgCenterVM.interactiveRequest.pageIndex = 1
                msgCenterVM.queryUserMsg(msgCenterVM.interactiveRequest)
            },
            {
                // With totalPage 3 and pageIndex 3, no request is sent and the load-more animation
                // is simply ended.
                if (msgCenterVM.interactiveRequest.pageIndex < totalPage) {
                    msgCenterVM.interactiveRequest.pageIndex++
                    msgCenterVM.queryUserMsg(msgCenterVM.interactiveRequest)
                } else {
                    binding.refreshLayout.finishLoadMore()
                }
            }
        )
    }
}
