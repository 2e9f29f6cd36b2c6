/*
 * Bottom sheet with two action rows whose visibility depends on authorship. onCreateView binds the
 * two LinearLayouts into a ThreeLayoutBinding. The fragment lifecycle then runs onViewCreated
 * after onCreateView has set mBinding, and onViewCreated shows exactly one row. The author sees
 * headerLayout and everyone else sees footerLayout, and both rows get a click listener built from
 * this fragment and the code 18.
 */
package com.netease.ntunisdk.ngplugin.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import com.netease.kolcommunity.R

/**
 * 帖子详情底部更多操作（举报/删除）。
 */
internal class PostDetailMoreActionDialog(
    val userId: Long? = null,
    val commentType: Int? = null,
    val authorId: Long? = null,
    val onActionSelected: (() -> Unit)? = null
) : BaseBottomSheetFragment() {

    lateinit var mBinding: ThreeLayoutBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_post_detail_more_action, container, false)
        // id tracks the lookup in progress, so the exception names the view that was missing.
        var id = R.id.llDelete
        val llDelete = ViewBindings.findChildViewById<LinearLayout>(view, id)
        if (llDelete != null) {
            id = R.id.llReport
            val llReport = ViewBindings.findChildViewById<LinearLayout>(view, id)
            if (llReport != null) {
                mBinding = ThreeLayoutBinding(view as LinearLayout, llDelete, llReport)
                return mBinding.root
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val myUserId = AppHandlerHolder.appHandler.currentUserId()
        // A null authorId counts as not the current user's post, so the footer row is shown.
        val isMine = authorId?.let { it == myUserId } ?: false
        mBinding.headerLayout.visibility = if (isMine) View.VISIBLE else View.GONE

        mBinding.footerLayout.setOnClickListener(SendClickListener(this, 18))
        mBinding.headerLayout.setOnClickListener(DispatchClickListener2(this, 18))

        mBinding.footerLayout.visibility = if (isMine) View.GONE else View.VISIBLE
    }
}
