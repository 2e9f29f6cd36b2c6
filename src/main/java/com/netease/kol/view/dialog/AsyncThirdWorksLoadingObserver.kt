/*
 * Handles a failed network load for the works dialog. It clears the list's requesting flag and
 * hides the loading text, then either shows an empty-state panel or falls back to the dialog's
 * view-state update.
 */
package com.netease.kol.view.dialog

import android.view.View
import com.netease.kol.R
import com.netease.kolcommon.bean.NetFailResponse

class AsyncThirdWorksLoadingObserver(
    private val dialog: AsyncThirdWorksDialog
) : Function1<NetFailResponse, Unit> {

    override fun invoke(value: NetFailResponse) {
        with(dialog.binding) {
            rvWork.requesting = false
            tvLoading.visibility = View.GONE

            val partnerCode = dialog.platformInfo.partnerCode
            // Partner code "5" gets its own empty state: it hides the list, game picker and race
            // info, and shows the no-data title, description and upload button text. Every other
            // partner code, including null, goes to updateViewState(false).
            if ("5" == partnerCode) {
                rvWork.visibility = View.GONE
                tvSelfOnly.visibility = View.GONE
                tvNoDataTitle.visibility = View.VISIBLE
                tvOtherWaySubmit.visibility = View.GONE
                llGameSelect.visibility = View.GONE
                llEmpty.visibility = View.VISIBLE
                ivStatus.setImageResource(R.mipmap.ic_home_filter_no_result)
                llRaceInfo.visibility = View.GONE

                tvNoDataTitle.text = dialog.getString(R.string.tv_no_data_title_text)
                tvNoDataDesc.text = dialog.getString(R.string.tv_sub_title_text)
                tvBtnUpload.text = dialog.getString(R.string.tv_button_text)
                // The empty-state branch records 100 in uiState; the else branch leaves uiState to
                // updateViewState.
                dialog.uiState = 100
            } else {
                dialog.updateViewState(false)
            }
        }
    }
}
