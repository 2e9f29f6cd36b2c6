/*
 * Shows one category of the paper filter in a two-column grid. onViewCreated reads the category
 * from the ARG_FILTER_TYPE argument, fetches the matching option list from FilterPaperDataMgr and
 * hands it to an ApplyPaperFilterAdapter. Options already selected in the shared request bean are
 * then reported to the click listener, so its state starts in sync with the grid.
 */
package com.netease.kol.fragment.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.netease.kol.adapter.applypaper.ApplyPaperFilterAdapter
import com.netease.kol.databinding.FragmentFilterPaperItemBinding

class FilterPaperItemFragment(private val itemClickListener: ApplyPaperFilterAdapter.OnFilterDialogClickListener = ApplyPaperFilterDialog.NO_CLICKS): Fragment() {
    private lateinit var binding: FragmentFilterPaperItemBinding

    private var dataList: List<ApplyPaperFilterItem>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFilterPaperItemBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this argument the fragment shows nothing, and getFilterDataList keeps returning
        // null.
        val frgType = this.arguments?.getString(ApplyPaperFilterDialog.ARG_FILTER_TYPE) ?: return
        initData(frgType)
    }

    fun getFilterDataList() = dataList

    private fun  initData(frgType: String) {
        when (frgType) {
            ApplyPaperFilterDialog.ARG_FILTER_PLT -> {
                dataList = FilterPaperDataMgr.getPlatList()
            }

            ApplyPaperFilterDialog.ARG_FILTER_GAME -> {
                dataList = FilterPaperDataMgr.getGameList()
            }

            ApplyPaperFilterDialog.ARG_FILTER_CONT -> {
                dataList = FilterPaperDataMgr.getContentList(requireContext())
            }

            ApplyPaperFilterDialog.ARG_FILTER_PRIZE -> {
                dataList = FilterPaperDataMgr.getPrizeList(requireContext())
            }

            ApplyPaperFilterDialog.ARG_FILTER_DDL -> {
                dataList = FilterPaperDataMgr.getDDlList(requireContext())
            }
        }
        val adapter = ApplyPaperFilterAdapter(itemClickListener).apply {
            binding.rvFilterItem.layoutManager = GridLayoutManager(requireContext(), 2)
            binding.rvFilterItem.adapter = this
        }
        // dataList must be non-null here: an unmatched type, or platform or game data missing from
        // FilterPaperDataMgr, leaves it null and the !! throws.
        adapter.addDatas(dataList!!)
        // Runs after the adapter has its data, replaying a click for each preselected option.
        dataList!!.forEach {
            if (it._selected) {
                itemClickListener.onItemClick(it)
            }
        }
    }
}
