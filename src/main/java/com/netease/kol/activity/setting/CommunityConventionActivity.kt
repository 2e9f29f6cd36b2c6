/*
 * Shows the community convention screen. After binding the back icon, the list and the title by
 * id, it sets up a RecyclerView backed by ContentListAdapter, observes viewModel.guideConfig and
 * then calls getCommunityConvention. Each emission of guideConfig sets the title and fills the
 * list from its first element only.
 */
package com.netease.kol.activity.setting

import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.netease.kol.viewmodel.SettingViewModel
import com.netease.kolcommon.base.BaseGlobalActivity
import com.netease.mpay.R
import com.netease.ntunisdk.ngplugin.common.ClickActionListener2
import com.netease.ntunisdk.ngplugin.common.ContentListAdapter
import com.netease.ntunisdk.ngplugin.common.ImageListBinding

class CommunityConventionActivity : BaseGlobalActivity() {
    private lateinit var mBinding: ImageListBinding
    private var adapter: ContentListAdapter? = null
    private val viewModel by viewModels<SettingViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.layout_community_convention_activity, null, false)
        // id of the view looked up last, reported when it is missing
        var missingId = R.id.return_iv
        val binding = run {
            // The lookups run in the same order in which missingId is updated, so a missing view
            // aborts onCreate with a message naming its resource.
            val imageView = ViewBindings.findChildViewById<ImageView>(root, missingId) ?: return@run null
            missingId = R.id.rvConvention
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(root, missingId) ?: return@run null
            missingId = R.id.tvTitle
            val textView = ViewBindings.findChildViewById<TextView>(root, missingId) ?: return@run null
            ImageListBinding(root as LinearLayout, imageView, recyclerView, textView)
        } ?: throw NullPointerException(
            "Missing required view with ID: " + root.resources.getResourceName(missingId)
        )
        mBinding = binding
        setContentView(root)

        mBinding.imageView.setOnClickListener(ClickActionListener2(this, 10))

        adapter = ContentListAdapter()
        // A LinearLayoutManager built from just a context lays items out vertically.
        val layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.layoutManager = layoutManager
        mBinding.recyclerView.adapter = adapter

        viewModel.guideConfig.observe(this) {
            // A null or empty list leaves the title and the adapter untouched. When there are
            // several entries, only the first is used.
            if (!it.list.isNullOrEmpty()) {
                val item = it.list[0]
                // A null or empty title keeps whatever text the layout already shows.
                if (!item.title.isNullOrEmpty()) {
                    mBinding.textView.text = item.title
                }
                if (!item.contentConfigDtoList.isNullOrEmpty()) {
                    // Only entries whose status equals 1 are appended. A list that becomes empty
                    // after filtering is still passed to appendItems.
                    adapter?.appendItems(item.contentConfigDtoList.filter { filter -> filter.status == 1 })
                }
            }
        }

        // This call runs after the observer is registered.
        viewModel.getCommunityConvention()
    }
}
