/*
 * Shows a paged list of the user's tasks from MineViewModel. It requests page 1 when the view is
 * created and the next page each time scrolling stops on the last item. The scroll listener and
 * the observer share page and isLoading. The observer replaces the list for page 1 and appends for
 * later pages.
 */
package com.netease.kol.fragment.me

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.netease.kol.adapter.me.TaskListAdapter
import com.netease.kol.base.fragmentViewBinding
import com.netease.kol.viewmodel.MineViewModel
import com.netease.kol.vo.Participate
import com.netease.ntunisdk.ngplugin.common.BaseUsageFragment
import com.netease.ntunisdk.ngplugin.common.FragmentParticipateBinding
import com.netease.kol.ext.hide
import com.netease.kol.ext.onClick
import com.netease.kol.ext.show

class ParticipateFragment: BaseUsageFragment() {
    private val binding by fragmentViewBinding(FragmentParticipateBinding::inflate)

    private val viewModel: MineViewModel by viewModels()

    /**
     * Set before each scroll-triggered request and cleared on every emission, empty ones included,
     * so repeated idle events at the list's end send only one request at a time.
     */
    private var isLoading = false
    /**
     * Page 1 tells the observer to replace the list. With 10 items loaded, stopping on position 9
     * raises this to 2, and that result is appended.
     */
    private var page = 1


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivParticipateBack.onClick {
            requireActivity().finish()
        }

        val adapter = TaskListAdapter(null, true)
        val layoutManager = LinearLayoutManager(requireContext())
        binding.rvParticipate.layoutManager = layoutManager
        binding.rvParticipate.adapter = adapter
        // Load the next page once the list comes to rest on its last item
        binding.rvParticipate.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (adapter.itemCount>0){
                        val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                        // findLastVisibleItemPosition counts a partly visible row, so a last row
                        // that is only partly on screen also triggers loading.
                        if (lastVisibleItem == adapter.itemCount - 1) {
                            if (!isLoading){
                                page++
                                isLoading = true
                                viewModel.queryMyTask(page)
                            }
                        }
                    }
                }
            }
        })

        viewModel.participate.observe(viewLifecycleOwner){ it: Participate? ->
            isLoading = false
            if (it?.list!=null && it.list.isNotEmpty()){
                if (page == 1) adapter.setItems(it.list) else adapter.appendItems(it.list)
                binding.tvEmptyParticipate.hide()
            }else if (page==1){
                binding.tvEmptyParticipate.show()
                binding.rvParticipate.hide()
            }
        }
        // Resetting here lets a recreated view start from a replacing first load.
        page = 1
        viewModel.queryMyTask(page)
    }

}
