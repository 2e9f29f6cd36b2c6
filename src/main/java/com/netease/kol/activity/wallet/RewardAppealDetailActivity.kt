/*
 * Shows one reward appeal record: a header filled from a parcelable bean passed in the intent, and
 * a history list filled from the view model. onCreate inflates the layout and binds its views by
 * hand into ListItemBinding7. It then wires the back button, fills the header and attaches the
 * adapter. Last, it subscribes to the view model's list and asks it to load details for the id
 * from "key_id".
 */
package com.netease.kol.activity.wallet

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
import com.netease.kol.viewmodel.wallet.RewardAppealVM
import com.netease.kol.vo.wallet.RewardAppealRecordBean
import com.netease.kolcommon.base.BaseGlobalActivity
import com.netease.ntunisdk.ngplugin.common.RewardAppealHistoryAdapter
import com.netease.ntunisdk.ngplugin.common.ListItemBinding7

class RewardAppealDetailActivity : BaseGlobalActivity() {

    private var binding: ListItemBinding7? = null
    private var appealRecord: RewardAppealRecordBean? = null
    private var adapter: RewardAppealHistoryAdapter? = null
    private val viewModel: RewardAppealVM by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflate: LinearLayout =
            layoutInflater.inflate(R.layout.activity_reward_appeal_detail, null, false) as LinearLayout

        // Looks up a child view the layout must contain, failing with its resource name otherwise
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(inflate, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + inflate.resources.getResourceName(id)
                )

        // Each listed view must exist in the inflated layout; a missing one throws before
        // setContentView runs.
        binding = ListItemBinding7(
            inflate,
            requireChild<ImageView>(R.id.ivBack),
            requireChild<RecyclerView>(R.id.recyclerView),
            requireChild<TextView>(R.id.nameText),
            requireChild<TextView>(R.id.priceText),
            requireChild<TextView>(R.id.countText)
        )
        setContentView(inflate)
        val intExtra = intent?.getStringExtra("key_id")
        appealRecord =
            intent?.getParcelableExtra("key_bean") as RewardAppealRecordBean?

        binding?.imageView?.setOnClickListener {
            finish()
        }
        // Without a bean the three header texts keep their layout values; null fields show
        // fallbacks, for example a null beforeTaxAmount displays "0".
        appealRecord?.let {
            binding?.countText?.text = (it.beforeTaxAmount ?: 0).toString()
            binding?.nameText?.text = it.activityTitle ?: "-"
            binding?.priceText?.text = it.subject ?: "-"
        }
        adapter = RewardAppealHistoryAdapter()
        binding?.recyclerView?.layoutManager = LinearLayoutManager(this)
        binding?.recyclerView?.adapter = adapter
        binding?.recyclerView?.isNestedScrollingEnabled = false
        // The observer is tied to this activity's lifecycle and is registered before the load
        // call, so every list the view model publishes is passed to addItems.
        viewModel.detailListLiveData.observe(this) {
            adapter?.addItems(it)
        }
        viewModel.loadRecordDetail(intExtra.orEmpty())
    }
}
