/*
 * Bottom sheet that shows the filter pages in a tabbed pager, one FilterPaperItemFragment per
 * type, each told its type through its arguments. onViewCreated runs initFrgs, which builds the
 * pages in frgTypes order and keeps each in its own field and in frgs. The listener passed in is
 * shared by every page and by the reset and submit buttons. Callers read a page's current items
 * back with getFilterDataWithType. The ARG_FRG_INDEX argument picks the opening tab.
 */
package com.netease.kol.fragment.home

import android.content.DialogInterface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.netease.kol.R
import com.netease.kol.adapter.applypaper.ApplyPaperFilterAdapter
import com.netease.kol.databinding.DialogApplyPaperFilterBinding
import com.netease.ntunisdk.ngplugin.common.BaseBottomSheetFragment
import timber.log.Timber

class ApplyPaperFilterDialog(private val filterItemClickListener: ApplyPaperFilterAdapter.OnFilterDialogClickListener = NO_CLICKS): BaseBottomSheetFragment() {

    /**
     * Set in onCreateView; onViewCreated and initFrgs need it inflated first.
     */
    private lateinit var binding: DialogApplyPaperFilterBinding
    /**
     * getPageTitle reads this list by pager position, so it must match frgTypes in length and
     * order.
     */
    private lateinit var fragmentTitle: List<String>
    /**
     * Opening tab; 0 when there are no arguments or no ARG_FRG_INDEX key, and 2 opens the third
     * page, ARG_FILTER_CONT.
     */
    private var frgIndex: Int = 0
    companion object {
        /**
         * Each page receives one of the five type keys below under this key.
         */
        val ARG_FILTER_TYPE = "paper_filter_type"
        val ARG_FILTER_PLT = "paper_plt"
        val ARG_FILTER_GAME = "paper_game"
        val ARG_FILTER_CONT = "paper_cont"
        val ARG_FILTER_PRIZE = "paper_prize"
        val ARG_FILTER_DDL = "paper_ddl"
        val ARG_FRG_INDEX = "arg_frg_index" //选中的 Frg 下标，顺序同 frgTypes
        /** The listener of a sheet or page that the system re-creates; such a sheet closes. */
        val NO_CLICKS = object : ApplyPaperFilterAdapter.OnFilterDialogClickListener {
            override fun onConfirmClick() {}
            override fun onResetClick() {}
            override fun onItemClick(item: ApplyPaperFilterItem) {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system with the default above: the listener it was shown with is
        // lost, so it closes, and its pages with it.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    /**
     * This order fixes pager position, tab order and the meaning of ARG_FRG_INDEX.
     */
    private val frgTypes = listOf<String>(ARG_FILTER_PLT, ARG_FILTER_GAME, ARG_FILTER_CONT, ARG_FILTER_PRIZE, ARG_FILTER_DDL)
    /**
     * Each of these stays null until initFrgs runs, and while it does getFilterDataWithType
     * returns null for its type.
     */
    private var frgPlt: FilterPaperItemFragment? = null
    private var frgGame: FilterPaperItemFragment? = null
    private var frgCont: FilterPaperItemFragment? = null
    private var frgPrize: FilterPaperItemFragment? = null
    private var frgDDL: FilterPaperItemFragment? = null
    /**
     * Pages in pager order; the adapter takes its count and items from here.
     */
    private val frgs = ArrayList<Fragment>()

    override fun onCreateView( inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogApplyPaperFilterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentTitle = listOf(getString(R.string.str_selector_platform), getString(R.string.str_selector_game), getString(R.string.str_selector_content), getString(R.string.str_selector_prize), getString(R.string.str_selector_date))
        frgIndex = arguments?.getInt(ARG_FRG_INDEX,0) ?: 0
        Timber.e("filterFrgIndex:$frgIndex")
        (binding.btnSubmit.background as GradientDrawable).setColor(resources.getColor(R.color.color_FA483E))
        initFrgs()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Only the list is emptied; the five per-type fields still hold their pages.
        frgs.clear()
    }

    /**
     * Dispatches on the type key to the matching page; for example ARG_FILTER_GAME reads frgGame.
     * Returns null for any other key or when that page is not built.
     */
    fun getFilterDataWithType(type: String): List<ApplyPaperFilterItem>? {
        var filterDataList: List<ApplyPaperFilterItem>? = null
        if (type == ARG_FILTER_PLT) {
            frgPlt?.let {
                filterDataList = it.getFilterDataList()
            }
        } else if (type == ARG_FILTER_GAME) {
            frgGame?.let {
                filterDataList = it.getFilterDataList()
            }
        } else if (type == ARG_FILTER_CONT) {
            frgCont?.let {
                filterDataList = it.getFilterDataList()
            }
        } else if (type == ARG_FILTER_PRIZE) {
            frgPrize?.let {
                filterDataList = it.getFilterDataList()
            }
        } else if (type == ARG_FILTER_DDL) {
            frgDDL?.let {
                filterDataList = it.getFilterDataList()
            }
        }
        return filterDataList
    }

    private fun initFrgs() {
        // Every page gets the same listener, so item clicks on any page reach the same callbacks
        // as the buttons.
        for (frgType in frgTypes) {
            val fragment = FilterPaperItemFragment(filterItemClickListener)
            if (frgType == ARG_FILTER_PLT) {
                frgPlt = fragment
            } else if (frgType == ARG_FILTER_GAME) {
                frgGame = fragment
            } else if (frgType == ARG_FILTER_CONT) {
                frgCont = fragment
            } else if (frgType == ARG_FILTER_PRIZE) {
                frgPrize = fragment
            } else if (frgType == ARG_FILTER_DDL) {
                frgDDL = fragment
            }
            // The page learns its type only from this bundle.
            val bundle = Bundle()
            bundle.putString(ARG_FILTER_TYPE, frgType)
            fragment.arguments = bundle
            frgs.add(fragment)
        }
        // A limit equal to the page count (5) keeps every page loaded while tabs change.
        binding.vpFilterFrg.offscreenPageLimit = frgs.size
        // childFragmentManager makes the pages children of this sheet.
        binding.vpFilterFrg.adapter = object :FragmentPagerAdapter(childFragmentManager) {
            override fun getCount(): Int {
                return frgs.size
            }

            override fun getItem(position: Int): Fragment {
                return frgs[position]
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return fragmentTitle[position]
            }
        }
        // Tab labels come from getPageTitle, that is from fragmentTitle.
        binding.fragmentFilterTab.setupWithViewPager(binding.vpFilterFrg)
        // Both buttons notify the listener first, then close the sheet.
        binding.btnReset.setOnClickListener {
            filterItemClickListener.onResetClick()
            dismissAllowingStateLoss()
        }
        binding.btnSubmit.setOnClickListener {
            filterItemClickListener.onConfirmClick()
            dismissAllowingStateLoss()
        }
        Timber.e("filterFrgIndex22:$frgIndex")
        // Set after the adapter is attached, so the pager has pages to move to.
        binding.vpFilterFrg.currentItem = frgIndex
    }


}
