/*
 * Shows a screen of question content fetched by type, with a back button, a title and a list.
 * onCreate inflates the layout and checks its three views one by one, then reads the type from the
 * launching intent. It observes the view model's commonQuestion data, requests it with
 * fetchCommonQuestion, and fills the title and the list from the first topic. If a view is
 * missing, onCreate throws naming that view instead of building the screen.
 */
package com.netease.kol.activity.group

import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.netease.kol.R
import com.netease.kol.viewmodel.group.GroupManageVM
import com.netease.kol.vo.SecondLevelContent
import com.netease.kolcommon.base.BaseGlobalActivity
import com.netease.ntunisdk.ngplugin.common.ContentListAdapter
import com.netease.ntunisdk.ngplugin.common.GroupQuestionBinding

class GroupQuestionActivity : BaseGlobalActivity() {

    private lateinit var mBinding: GroupQuestionBinding
    private var adapter: ContentListAdapter? = null
    private val viewModel by viewModels<GroupManageVM>()
    /**
     * Fallback when the intent carries no "key_type" extra; onCreate replaces it with the extra's
     * value.
     */
    private var questionType = 120

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bind the views by hand; the first one that is missing is reported by name.
        val root = layoutInflater.inflate(R.layout.layout_group_question_activity, null, false)
        // Set to each ID just before that ID is looked up, so when a lookup returns null this
        // holds the ID that failed.
        var missingId = com.netease.mpay.R.id.ivBack
        val ivBack = ViewBindings.findChildViewById<ImageView>(root, com.netease.mpay.R.id.ivBack)
        if (ivBack != null) {
            missingId = R.id.rvContent
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(root, R.id.rvContent)
            if (recyclerView != null) {
                missingId = com.netease.mpay.R.id.tvTitle
                val tvTitle = ViewBindings.findChildViewById<TextView>(root, com.netease.mpay.R.id.tvTitle)
                if (tvTitle != null) {
                    val layout = root as LinearLayout
                    mBinding = GroupQuestionBinding(layout, ivBack, recyclerView, tvTitle)
                    setContentView(layout)
                    // The same default applies here, so an intent without the extra requests type
                    // 120.
                    questionType = intent.getIntExtra("key_type", 120)
                    mBinding.ivBack.setOnClickListener {
                        finish()
                    }

                    adapter = ContentListAdapter()
                    mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
                    mBinding.recyclerView.adapter = adapter

                    // Only the first topic is shown; with three topics, entries from data[1] and
                    // data[2] are ignored, and an empty or null title leaves the header text
                    // unchanged.
                    viewModel.commonQuestion.observe(this) {
                        val data = it.list
                        if (!data.isNullOrEmpty()) {
                            val topic = data[0]
                            if (!topic.title.isNullOrEmpty()) {
                                mBinding.tvTitle.text = topic.title
                            }

                            if (!topic.contentConfigDtoList.isNullOrEmpty()) {
                                // Keeps entries whose status is exactly 1; statuses [1, 0, 1]
                                // append two rows.
                                val topicData: List<SecondLevelContent> = topic.contentConfigDtoList!!.filter { item -> item.status == 1 }
                                adapter?.appendItems(topicData)
                            }
                        }
                    }
                    viewModel.fetchCommonQuestion(questionType)
                    // Returning here skips the exception below, which runs only after a failed
                    // lookup.
                    return
                }
            }
        }
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
