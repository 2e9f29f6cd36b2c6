/*
 * Bottom sheet that lists task subjects. onCreateView inflates the layout and binds the close
 * icon, the list and the title into ListLayoutBinding2; it throws with the resource name of the
 * first missing view. onViewCreated turns the "key_extra" string argument into TaskSubjectVo items
 * with GsonHolder.parseList. It then fills a TaskSubjectAdapter shown through a
 * LinearLayoutManager and sets click handlers on the close icon and the title. onSubjectSelected
 * is a nullable callback slot for other code to set.
 */
package com.netease.ntunisdk.ngplugin.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.netease.kol.vo.task.TaskSubjectVo

@StabilityInferred(parameters = 0)
class TaskSubjectFragment : BaseBottomSheetFragment() {

    /**
     * Assigned only in onCreateView, so onViewCreated can rely on it.
     */
    lateinit var binding: ListLayoutBinding2

    var onSubjectSelected: (GoodWorkCallback<TaskSubjectVo, Unit>)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.layout_task_subject_fragment, container, false)
        // Unlike the other IDs, the close icon's ID comes from the com.netease.mpay R class.
        var id = com.netease.mpay.R.id.iv_close
        val imageView = ViewBindings.findChildViewById<ImageView>(root, id)
        if (imageView != null) {
            id = R.id.rvTopic
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(root, id)
            if (recyclerView != null) {
                id = R.id.title_tv_09c7
                val titleView = ViewBindings.findChildViewById<TextView>(root, id)
                if (titleView != null) {
                    val layout = root as LinearLayout
                    binding = ListLayoutBinding2(layout, imageView, recyclerView, titleView)
                    return layout
                }
            }
        }
        // id still holds the ID of the lookup that failed, so the message names that view.
        val resourceName = root.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When there are no arguments or no "key_extra" entry, parseList receives null.
        val tabList = GsonHolder.parseList(
            TaskSubjectVo::class.java,
            arguments?.getString("key_extra")
        )

        // The click listener gets this fragment and the integer 15; its behaviour is defined in
        // DispatchClickListener2.
        binding.imageView.setOnClickListener(DispatchClickListener2(this, 15))

        val adapter = TaskSubjectAdapter()
        val layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        // Items are added after the layout manager and adapter are attached.
        adapter.addItems(tabList)

        // The title's listener gets the integer 1, the adapter and this fragment.
        binding.titleView.setOnClickListener(
            ClickHandler9(1, adapter, this)
        )
    }
}
