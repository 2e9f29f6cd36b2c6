/*
 * Shows a community's rules in a bottom sheet. onCreateView inflates the layout and builds the
 * binding by hand. onViewCreated wires the close button and the rule list, observes the view
 * model's communityRule data, then requests rules for communityId. The observer sets the title
 * from the first top-level entry and lists only that entry's rules whose status is 1.
 */
package com.netease.kolcommunity.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.netease.kolcommunity.R
import com.netease.kolcommunity.vm.CommunityEditorVM
import com.netease.ntunisdk.ngplugin.common.ActionClickListener2
import com.netease.ntunisdk.ngplugin.common.BaseBottomSheetFragment
import com.netease.ntunisdk.ngplugin.common.CommunityRuleAdapter
import com.netease.ntunisdk.ngplugin.common.DialogCommunityRuleBinding

class CommunityRuleDialog(
    private val communityId: Int,
) : BaseBottomSheetFragment() {

    private var adapter: CommunityRuleAdapter? = null
    /**
     * Assigned only in onCreateView, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: DialogCommunityRuleBinding

    /**
     * Scoped to this fragment's own viewModelStore and created on the first read of value.
     */
    private val viewModelLazy = createViewModelLazy(
        CommunityEditorVM::class, {
            viewModelStore
        }, {
            defaultViewModelCreationExtras
        }, {
            defaultViewModelProviderFactory
        })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_community_rule, container, false)
        // Look up each required child; on failure report the id of the missing view
        var id = R.id.ivClose
        val ivClose = ViewBindings.findChildViewById<ImageView>(view, id)
        if (ivClose != null) {
            id = R.id.rvRule
            val rvRule = ViewBindings.findChildViewById<RecyclerView>(view, id)
            if (rvRule != null) {
                id = R.id.tvTitle
                val tvTitle = ViewBindings.findChildViewById<TextView>(view, id)
                if (tvTitle != null) {
                    val root = view as LinearLayout
                    mBinding = DialogCommunityRuleBinding(root, ivClose, rvRule, tvTitle)
                    return root
                }
            }
        }
        // id still holds the last id looked up, so if rvRule is missing, the name of R.id.rvRule
        // is reported.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.ivClose.setOnClickListener(ActionClickListener2(this, 0x10))

        adapter = CommunityRuleAdapter()
        val llm = LinearLayoutManager(requireContext())
        mBinding.rvRule.layoutManager = llm
        mBinding.rvRule.adapter = adapter

        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed while the
        // fragment itself lives on.
        viewModelLazy.value.communityRule.observe(viewLifecycleOwner) {
            if (!it.list.isNullOrEmpty()) {
                // Only the first top-level entry is used, and a null first element throws here.
                val oneLevel = it.list!![0]!!
                mBinding.tvTitle.text = oneLevel.title

                if (!oneLevel.contentConfigDtoList.isNullOrEmpty()) {
                    // Keeps rules with status 1 only; for statuses [1, 0, 1], two items reach the
                    // adapter.
                    val rules = oneLevel.contentConfigDtoList!!.filter { rule ->
                        rule.status == 1
                    }
                    adapter?.appendItems(rules)
                }
            }
        }

        // Called after the observer is registered, so the query's result reaches it.
        viewModelLazy.value.queryCommunityRule(communityId)
    }
}
