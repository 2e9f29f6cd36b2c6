/*
 * Shows a group's icon, name, id and description, and routes taps to the screens that edit them.
 * The layout is inflated by hand, with every expected child checked, then wrapped in a binding.
 * The group passed in the intent is drawn at once, and every detail the view model later publishes
 * replaces it and redraws. Each resume fetches the details again, so edits made on other screens
 * appear on return.
 */
package com.netease.kol.activity.group

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.viewbinding.ViewBindings
import com.netease.kol.R
import com.netease.kol.viewmodel.group.GroupManageVM
import com.netease.kol.vo.group.GroupDetailBean
import com.netease.kol.vo.group.GroupDetailRequestBean
import com.netease.kolcommon.base.BaseGlobalActivity
import com.netease.ntunisdk.ngplugin.common.ClickDispatcher3
import com.netease.ntunisdk.ngplugin.common.ClickHandler5
import com.netease.ntunisdk.ngplugin.common.GroupInfoEditBinding
import com.netease.ntunisdk.ngplugin.common.ImageLoader
import com.netease.ntunisdk.ngplugin.common.SwitchClickListener2

class GroupInfoEditActivity : BaseGlobalActivity() {
    private val viewModel: GroupManageVM by viewModels()
    private lateinit var binding: GroupInfoEditBinding
    /**
     * Set from the intent, then replaced by each value the view model publishes.
     */
    @JvmField var groupDetail: GroupDetailBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.layout_group_info_edit_activity, null, false)

        // Every view of the layout must be present, otherwise inflation fails with the missing id
        fun <T : View> findRequiredView(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val ivBack = findRequiredView<ImageView>(com.netease.mpay.R.id.ivBack)
        val ivIcon = findRequiredView<ImageView>(com.netease.mpay.R.id.ivIcon)
        // Looked up only to check that it exists; the binding does not keep it.
        findRequiredView<LinearLayout>(R.id.id_0442)
        val layoutGroupName = findRequiredView<LinearLayout>(R.id.id_0447)
        val layoutDescription = findRequiredView<LinearLayout>(R.id.id_0453)
        val tvDesc = findRequiredView<TextView>(com.netease.mpay.R.id.tvDesc)
        val tvEdit = findRequiredView<TextView>(R.id.id_09f4)
        val tvGroupId = findRequiredView<TextView>(R.id.id_0a17)
        val tvGroupName = findRequiredView<TextView>(R.id.id_0a71)
        findRequiredView<TextView>(com.netease.mpay.R.id.tvTitle)
        // The layout's root must be a LinearLayout, or this cast throws.
        val root = view as LinearLayout
        binding = GroupInfoEditBinding(
            root,
            ivBack,
            ivIcon,
            layoutGroupName,
            layoutDescription,
            tvDesc,
            tvEdit,
            tvGroupId,
            tvGroupName
        )
        setContentView(root)

        groupDetail = intent.getParcelableExtra("group_detail")
        // Calling finish() inside onCreate goes straight to onDestroy, so onResume and its
        // non-null assertion are never reached on this path.
        if (groupDetail == null) {
            finish()
            return
        }

        viewModel.groupDetail.observe(this) {
            groupDetail = it
            updateViews()
        }

        // Draws the intent's data before the first fetch returns.
        updateViews()

        binding.ivBack.setOnClickListener {
            finish()
        }

        // Name and description open the text editor, the edit label opens the avatar screen.
        binding.layoutGroupName.setOnClickListener(ClickDispatcher3(this, 6))

        binding.layoutDescription.setOnClickListener(ClickHandler5(this, 7))

        binding.tvEdit.setOnClickListener(SwitchClickListener2(this, 5))
    }

    override fun onResume() {
        super.onResume()
        // Uses the id of the latest detail, which starts as the intent's group.
        viewModel.fetchGroupDetail(GroupDetailRequestBean(groupId = groupDetail?.groupId!!))
    }

    private fun updateViews() {
        ImageLoader.loadDefaultPortrait(binding.ivIcon, groupDetail?.groupIcon ?: "")
        binding.tvGroupName.text = groupDetail?.groupName
        binding.tvGroupId.text = groupDetail?.groupId

        // A null or blank description, such as "  ", shows the placeholder text instead.
        binding.tvDesc.text = if (groupDetail?.description.isNullOrBlank()) getString(R.string.group_manage_description_null) else groupDetail?.description
    }

    override fun onBackPressed() {
        // Only the system back press sets 200; the ivBack button calls finish() without setting a
        // result.
        setResult(200)
        super.onBackPressed()
    }
}
