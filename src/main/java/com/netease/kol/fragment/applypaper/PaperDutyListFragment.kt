/*
 * Shows one filtered list of paper duties and lets the user cancel a pending one. The list data
 * comes from the activity-scoped ApplyPaperDutyVM. onViewCreated sets the status filter on
 * pageRequest from the fragment argument and requests the first load. It then applies only the
 * emitted pages whose dutyType matches this fragment, because other fragments sharing the view
 * model observe the same LiveData. Item taps go to dutyListener, while action taps on a pending
 * duty store it and open a confirm dialog whose onConfirm sends the cancel request.
 */
package com.netease.kol.fragment.applypaper

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.netease.kol.R
import com.netease.kol.view.dialog.TwoButtonDialog
import com.netease.kol.viewmodel.ApplyPaperDutyVM
import com.netease.kol.vo.ApplyOrCancelDutyRequestBean
import com.netease.kol.vo.DutyPageRequestBean
import com.netease.kol.vo.PaperDutyListBean
import com.netease.kolcommon.ext.showToast
import com.netease.ntunisdk.ngplugin.common.BaseUsageFragment
import com.netease.kol.databinding.FragmentPaperDutyListBinding
import com.netease.ntunisdk.ngplugin.common.PaperDutyAdapter
import com.netease.ntunisdk.ngplugin.common.PaperDutyScrollListener

class PaperDutyListFragment : BaseUsageFragment(), PaperDutyAdapter.ItemListener, TwoButtonDialog.DialogActionListener {

    lateinit var binding: FragmentPaperDutyListBinding
    /**
     * Selects which list this fragment shows and is the key for picking its emissions out of the
     * shared LiveData. It stays 100 unless the argument sets it.
     */
    var dutyType: Int = 100
    val viewModel: ApplyPaperDutyVM by activityViewModels()
    /**
     * The same object is passed to queryDutyList, so the status filter set in onViewCreated goes
     * with the request.
     */
    val pageRequest: DutyPageRequestBean = DutyPageRequestBean(null, 1)
    interface DutyActionListener {
        fun onDutyItemChosen(duty: PaperDutyListBean.PaperDutyItem)
        fun onDutyCancelled()
    }

    var selectedIndex: Int = 0
    var dutyListener: DutyActionListener? = null
    /**
     * Keeps the tapped duty between opening the dialog and onConfirm, because the dialog callbacks
     * receive no item.
     */
    var selectedDuty: PaperDutyListBean.PaperDutyItem? = null

    override fun onItemClick(duty: PaperDutyListBean.PaperDutyItem) {
        dutyListener?.onDutyItemChosen(duty)
    }

    /**
     * Only status 0 opens the cancel dialog. Status 1 shows a toast, and any other status does
     * nothing.
     */
    override fun onActionClick(duty: PaperDutyListBean.PaperDutyItem) {
        if (duty.status == 0) {
            selectedDuty = duty
            TwoButtonDialog(
                requireContext(),
                getString(R.string.str_duty_cancel_dialog_hint),
                this,
                getString(R.string.str_cancel),
                getString(R.string.str_confirm),
                getString(R.string.str_warn_tip)
            ).show()
        } else if (duty.status == 1) {
            Toast.makeText(requireContext(), getString(R.string.already_signed), Toast.LENGTH_LONG).show()
        }
    }

    override fun onCancel() {

    }

    override fun onConfirm() {
        // selectedDuty is set in onActionClick before the dialog opens; if it is null, confirming
        // does nothing.
        val duty = selectedDuty ?: return
        if (duty.status == 0 || duty.status == 1) {
            // request type 3 cancels a pending application, 4 a confirmed one
            viewModel.saveOrUpdateDuty(
                ApplyOrCancelDutyRequestBean(
                    if (duty.status == 0) 3 else 4,
                    duty.applyId,
                    duty.taskId,
                    null,
                    "",
                    null,
                    null,
                    gameId = duty.gameId
                )
            ) {
                // The toast appears only for a pending cancel, but the listener is notified in
                // both cases.
                if (duty.status == 0) {
                    showToast(getString(R.string.str_cancel_apply_tip))
                }
                dutyListener?.onDutyCancelled()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_paper_duty_list, container, false)
        // Records which required view is being checked, so the exception names the first one
        // missing. With no ll_search_no_result it names that view; if that view exists but
        // rv_duty_list does not, it names the list.
        var missingId = R.id.ll_search_no_result
        val noResultView = ViewBindings.findChildViewById<TextView>(view, R.id.ll_search_no_result)
        if (noResultView != null) {
            missingId = R.id.rv_duty_list
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_duty_list)
            if (recyclerView != null) {
                binding = FragmentPaperDutyListBinding.bind(view)
                return binding.root
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Falls back to 100 only when arguments is null. A Bundle that lacks the key makes getInt
        // return 0 instead.
        dutyType = arguments?.getInt("arg_paper_duty") ?: 100
        // duty types 101..103 filter the list by duty status 0..2; other types leave it unset
        when (dutyType) {
            101 -> pageRequest.status = 0
            102 -> pageRequest.status = 1
            103 -> pageRequest.status = 2
        }
        val adapter = PaperDutyAdapter(this)
        val manager = LinearLayoutManager(requireContext())
        binding.rvDutyList.layoutManager = manager
        binding.rvDutyList.adapter = adapter
        // Using viewLifecycleOwner stops updates once the view is destroyed, even if the fragment
        // itself survives.
        viewModel.dutyListLiveData.observe(viewLifecycleOwner) { it ->
            if (it.dutyType == dutyType) {
                // The empty hint shows only for a non-null empty list. A null list or a list with
                // items hides it.
                binding.llSearchNoResult.visibility = if (it.list?.isEmpty() != true) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                // When resetDatas is set, the page replaces the adapter contents, and an empty
                // page clears them. Otherwise the page is appended. A null list leaves the adapter
                // unchanged.
                it.list?.let { list ->
                    if (it.resetDatas) {
                        if (list.isEmpty()) adapter.clear() else adapter.setItems(list)
                    } else {
                        adapter.appendItems(list)
                    }
                }
            }
        }
        viewModel.queryDutyList(false, dutyType, pageRequest)
        val listener = PaperDutyScrollListener(this, adapter, manager)
        binding.rvDutyList.addOnScrollListener(listener)
    }

}
