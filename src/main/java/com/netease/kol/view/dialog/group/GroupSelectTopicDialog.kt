/*
 * Shows a bottom sheet for picking one activity topic from a list passed in as a JSON array, with
 * a search box, a close icon, a clear action and a confirm action. Factory.newInstance puts the
 * JSON and an optional preselected id into the arguments. onCreateView binds the layout, and
 * onViewCreated reads the arguments, fills tasks, marks the preselected task and hands the list to
 * topicAdapter. Taps in the adapter set selectedTask, and the confirm click passes it to
 * onTopicSelected before dismissing. filterTopics narrows the shown list from the full tasks list
 * and shows the empty view when nothing matches.
 */
package com.netease.kol.view.dialog.group

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.netease.kol.vo.group.GroupTaskBean
import com.netease.mpay.R
import com.netease.ntunisdk.ngplugin.common.BaseBottomSheetFragment
import com.netease.ntunisdk.ngplugin.common.GroupTaskAdapter
import com.netease.ntunisdk.ngplugin.common.GsonHolder
import com.netease.ntunisdk.ngplugin.common.InputColorWatcher
import com.netease.ntunisdk.ngplugin.common.KolPageVisitBean
import com.netease.ntunisdk.ngplugin.common.SearchLayoutBinding

class GroupSelectTopicDialog : BaseBottomSheetFragment() {
    /**
     * Full parsed list; filterTopics filters from this list each time, so narrowing the view never
     * drops items from it.
     */
    private val tasks = arrayListOf<GroupTaskBean>()
    /**
     * Read from the arguments; Bundle.getLong returns 0 when the key is absent, so a null id given
     * to the factory ends up as 0 here rather than null.
     */
    private var topicId: Long? = null
    /**
     * Current pick: set by adapter taps or the preselection, cleared by the title click, and read
     * by the confirm click.
     */
    var selectedTask: GroupTaskBean? = null

    // 回调选择结果
    var onTopicSelected: ((GroupTaskBean) -> Unit)? = null
    lateinit var mBinding: SearchLayoutBinding
    var topicAdapter: GroupTaskAdapter? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Resizes the window when the keyboard opens, so the search box and list stay visible.
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.layout_group_select_topic_dialog, container, false)
        // id of the view looked up last; reported if it is missing
        var id = R.id.search_edit
        // Views are looked up one after another; the first null lookup leaves its id in id, and
        // control falls through to the throw below.
        val editText = ViewBindings.findChildViewById<EditText>(view, id)
        if (editText != null) {
            id = R.id.ivClose
            val imageView = ViewBindings.findChildViewById<ImageView>(view, id)
            if (imageView != null) {
                id = R.id.id_0477
                // These two layouts must exist but are not kept in the binding.
                if (ViewBindings.findChildViewById<LinearLayout>(view, id) != null) {
                    id = R.id.id_0478
                    if (ViewBindings.findChildViewById<LinearLayout>(view, id) != null) {
                        id = R.id.rvActTopic
                        val rvActTopic = ViewBindings.findChildViewById<RecyclerView>(view, id)
                        if (rvActTopic != null) {
                            id = R.id.title_view_09ae
                            val titleView = ViewBindings.findChildViewById<TextView>(view, id)
                            if (titleView != null) {
                                id = R.id.title_tv_09c7
                                val subtitleView = ViewBindings.findChildViewById<TextView>(view, id)
                                if (subtitleView != null) {
                                    id = R.id.tv_empty
                                    val tvEmpty = ViewBindings.findChildViewById<TextView>(view, id)
                                    if (tvEmpty != null) {
                                        mBinding = SearchLayoutBinding(
                                            view as LinearLayout,
                                            editText,
                                            imageView,
                                            rvActTopic,
                                            titleView,
                                            subtitleView,
                                            tvEmpty
                                        )
                                        return mBinding.root
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; id still holds that missing view's id, so the message
        // names it.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        topicId = arguments?.getLong(GroupSelectTopicDialog.Factory.KEY_ID)
        val json = arguments?.getString(GroupSelectTopicDialog.Factory.KEY_EXTRA)
        tasks.addAll(GsonHolder.fromJsonArray(GroupTaskBean::class.java, json))
        mBinding.iconView.setOnClickListener {
            dismissAllowingStateLoss()
        }
        topicAdapter = GroupTaskAdapter {
            selectedTask = it
            // Full alpha shows the confirm view as active once something is picked.
            mBinding.subtitleView.alpha = 1f
        }
        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mBinding.recyclerView.adapter = topicAdapter

        // Marks the first task whose taskId equals topicId before the adapter gets the list, so it
        // shows as selected and confirm is active on open.
        tasks.find { it.taskId == topicId }?.let {
            selectedTask = it
            mBinding.subtitleView.alpha = 1f
            it.isSelected = true
        }
        topicAdapter?.appendItems(tasks)

        // 搜索框
        mBinding.editTextView.addTextChangedListener(InputColorWatcher(this))

        // Clears selectedTask and closes without calling onTopicSelected, so the sheet ends with
        // no result.
        mBinding.titleView.setOnClickListener {
            selectedTask = null
            dismiss()
        }
        // 确认按钮
        mBinding.subtitleView.setOnClickListener {
            // With nothing selected the callback is skipped, but the sheet still closes.
            selectedTask?.let {
                onTopicSelected?.invoke(it)
            }
            dismissAllowingStateLoss()
        }
    }

    /**
     * Returns the page name and key recorded for visits to this screen.
     */
    override fun getUsageInfo(): KolPageVisitBean? {
        return KolPageVisitBean(
            "星推团长数据管理面板-活动筛选页",
            "star_pusher_data_dashbord_activity_srceening",
            null
        )
    }

    object Factory {
        /**
         * extra must be a JSON array of GroupTaskBean; id is stored only when non-null, and
         * onViewCreated then reads a missing id back as 0.
         */
        fun newInstance(id: Long?, extra: String?): GroupSelectTopicDialog {
            val dialog = GroupSelectTopicDialog()
            val args = Bundle()
            args.putString(KEY_EXTRA, extra)
            id?.let {
                args.putLong(KEY_ID, it)
            }
            dialog.arguments = args
            return dialog
        }

        // 内容id，默认选中id
        const val KEY_ID = "key_id"
        const val KEY_EXTRA = "key_extra"
    }

    fun filterTopics(text: String) {
        // tempList refers to tasks itself, not a copy.
        val tempList = tasks
        // An empty query restores the full list and hides the empty view.
        if (text.isEmpty()) {
            mBinding.recyclerView.visibility = View.VISIBLE
            mBinding.cancelView.visibility = View.GONE
            topicAdapter?.setItems(tempList)
            return
        }
        // Case-sensitive substring match on title; a null title counts as no match. Example: for
        // titles "Spring Draw" and "Summer Vlog", "Sum" keeps only the second, while "sum" keeps
        // none.
        val filterList = tempList.filter {
            text.let { t -> it.title?.contains(t) } ?: false
        }
        // With no matches the adapter keeps its previous items, and only the empty view is shown
        // in place of the list.
        if (filterList.isEmpty()) {
            mBinding.recyclerView.visibility = View.GONE
            mBinding.cancelView.visibility = View.VISIBLE
        } else {
            mBinding.recyclerView.visibility = View.VISIBLE
            mBinding.cancelView.visibility = View.GONE
            topicAdapter?.setItems(filterList)
        }
    }

}
