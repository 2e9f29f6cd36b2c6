/*
 * Shows one group of user tags in a grid and reports each tapped tag. onCreateView builds a bare
 * RecyclerView and wraps it in a DualRecyclerBinding. onViewCreated reads the tags from the
 * "label" argument and gives them to a UserLabelAdapter. On each tap the list is redrawn and the
 * tag is passed to labelListener.
 */
package com.netease.kol.fragment.me

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.netease.kol.adapter.me.UserLabelAdapter
import com.netease.kol.vo.UserNewThreeTags
import com.netease.kolcommon.widget.AutoFixGridLayoutManager
import com.netease.ntunisdk.ngplugin.common.BaseUsageFragment
import com.netease.ntunisdk.ngplugin.common.DualRecyclerBinding

// One tab of the label picker: the tags of one label group (argument "label"), each toggled on tap
// and reported to labelListener.
class UserLabelFragment : BaseUsageFragment() {

    lateinit var binding: DualRecyclerBinding
    var labelListener: ((UserNewThreeTags) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val list = RecyclerView(inflater.context)
        // The one RecyclerView fills both constructor slots; onViewCreated reaches it through
        // secondaryList.
        binding = DualRecyclerBinding(list, list)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val tags = arguments?.getSerializable("label") as? ArrayList<UserNewThreeTags> ?: arrayListOf()
        val adapter = UserLabelAdapter {
            // The whole list is redrawn so every tag shows its current state. The listener runs
            // after the redraw and is skipped while unset.
            binding.secondaryList.adapter?.notifyDataSetChanged()
            labelListener?.invoke(it)
        }
        binding.secondaryList.layoutManager = AutoFixGridLayoutManager()
        binding.secondaryList.adapter = adapter
        adapter.setItems(tags)
    }
}
