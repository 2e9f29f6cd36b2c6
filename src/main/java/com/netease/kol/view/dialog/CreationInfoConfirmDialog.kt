/*
 * Shows a bottom sheet where the user confirms a list of games and a province/city/district
 * address, then sends both through McnViewModel. onCreateView inflates the layout and binds its
 * child views, and onViewCreated wires the games grid, the game picker, the address picker and the
 * submit button, then asks for the stored info. The loaded info and each picker's result write
 * into the shared game list and address fields. updateConfirmAlpha then recomputes the submit
 * button's opacity from those fields. A submit click sends only when that opacity is exactly 1,
 * and any update result posts a shared event and closes the sheet.
 */
package com.netease.kol.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.netease.kol.adapter.mcn.McnCreatedGamesAdapter
import com.netease.kol.view.McnGamesSelectDialog
import com.netease.kol.viewmodel.McnViewModel
import com.netease.kol.vo.UpdateUserMcnInfoRequest
import com.netease.kol.vo.UserMcnInfoBean
import com.netease.kolcommon.bean.ActionEvent
import com.netease.kolcommon.ext.dpToPx
import com.netease.kolcommon.widget.AutoFixGridLayoutManager
import com.netease.mpay.R
import com.netease.ntunisdk.ngplugin.common.BaseBottomSheetFragment
import com.netease.kol.vo.ThirdAuthPlatform
import com.netease.ntunisdk.ngplugin.common.CommunityViewModel
import com.netease.ntunisdk.ngplugin.common.RecyclerPanelBinding2
import com.netease.ntunisdk.ngplugin.common.SpacingItemDecoration5
import com.netease.ntunisdk.ngplugin.common.setOnSafeClickListener

class CreationInfoConfirmDialog : BaseBottomSheetFragment() {
    private val viewModel: McnViewModel by viewModels()
    /**
     * Set by the userMcnInfo observer and supplies the user and MCN ids for the update request, so
     * both ids are null until that observer has fired.
     */
    private var mcnInfo: UserMcnInfoBean? = null

    private lateinit var mBinding: RecyclerPanelBinding2
    private var gameAdapter: McnCreatedGamesAdapter? = null
    private var addressDialog: AddressSelectDialog? = null
    /**
     * Province, city and district names are sent in the request and checked by updateConfirmAlpha.
     * The codes only seed the address picker's preselection and are filled only from its callback.
     */
    private var province: String? = null
    private var provinceCode: String? = null
    private var city: String? = null
    private var cityCode: String? = null
    private var district: String? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val itemView = inflater.inflate(R.layout.layout_creation_info_confirm_dialog, container, false)
        // id of the child view being looked up, reported if it is missing
        var missingId = R.id.fl_add_game
        val flAddGame = ViewBindings.findChildViewById<FrameLayout>(itemView, R.id.fl_add_game)
        // Each step sets missingId before its lookup, so the exception names the first absent
        // view. For example, if rvGames is absent, the message names rvGames.
        if (flAddGame != null) {
            missingId = R.id.rvGames
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(itemView, R.id.rvGames)
            if (recyclerView != null) {
                missingId = R.id.tvAddress
                val tvAddress = ViewBindings.findChildViewById<TextView>(itemView, R.id.tvAddress)
                if (tvAddress != null) {
                    missingId = R.id.title_tv_09c7
                    val tvConfirm = ViewBindings.findChildViewById<TextView>(itemView, R.id.title_tv_09c7)
                    if (tvConfirm != null) {
                        missingId = R.id.tvContent
                        val tvContent = ViewBindings.findChildViewById<TextView>(itemView, R.id.tvContent)
                        if (tvContent != null) {
                            // mBinding is lateinit, so onViewCreated depends on this assignment
                            // having happened; the root must be a LinearLayout or the cast throws.
                            mBinding = RecyclerPanelBinding2(
                                itemView as LinearLayout,
                                flAddGame,
                                recyclerView,
                                tvAddress,
                                tvConfirm,
                                tvContent
                            )
                            return mBinding.root
                        }
                    }
                }
            }
        }
        val resourceName = itemView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun getTopMargin(): Int {
        // 88 dp is converted to pixels and truncated toward zero by toInt.
        return 88f.dpToPx().toInt()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing nickname falls back to an empty string in the footer text.
        val name = ThirdAuthPlatform.userInfo?.nickname ?: ""
        mBinding.footerText.text = getString(R.string.tv_content_text, name)
        // 初始化 RecyclerView
        gameAdapter = McnCreatedGamesAdapter {
            // Inside this callback, this is the dialog, so the submit opacity follows every change
            // the adapter reports.
            updateConfirmAlpha(this)
        }
        mBinding.recyclerView.isNestedScrollingEnabled = false
        mBinding.recyclerView.layoutManager = AutoFixGridLayoutManager()
        mBinding.recyclerView.adapter = gameAdapter
        // 添加装饰品
        val decoration = SpacingItemDecoration5()
        mBinding.recyclerView.addItemDecoration(decoration)

        // 按钮点击逻辑
        mBinding.containerFrame.setOnSafeClickListener {
            // The current items are passed to the picker as the starting selection, or an empty
            // list if the adapter is null.
            val selectedGames = gameAdapter?.items ?: arrayListOf()
            val dialog = McnGamesSelectDialog(selectedGames) { newGames ->
                if (newGames.isEmpty()) {
                    gameAdapter?.clear()
                } else {
                    gameAdapter?.setItems(newGames)
                }
                updateConfirmAlpha(this)
            }
            dialog.show(childFragmentManager, "McnGamesSelectDialog")
        }

        mBinding.titleText.setOnSafeClickListener {
            toAddressSelector()
        }

        mBinding.subtitleText.setOnSafeClickListener { view ->
            if (view.alpha == 1f) {
                viewModel.updateUserMcnInfo(
                    UpdateUserMcnInfoRequest(
                        mcnInfo?.userId,
                        mcnInfo?.mcnId,
                        gameAdapter?.items?.map { it.gameId }?.toMutableList(),
                        province,
                        city,
                        district
                    )
                )
            }
        }
        viewModel.userMcnInfo.observe(viewLifecycleOwner) {
            mcnInfo = it
            if (!it.gameConfigList.isNullOrEmpty()) {
                // Loaded games are appended to whatever the adapter already holds.
                gameAdapter?.appendItems(it.gameConfigList)
            }
            province = it.province
            city = it.city
            district = it.district
            // The text is built from the non-empty parts with "/" before city and district.
            // Province "A" with city "B" and no district gives "A/B", and an empty province with
            // city "B" gives "/B".
            var addressText = ""
            if (!it.province.isNullOrEmpty()) {
                addressText = "${addressText}${it.province}"
            }
            if (!it.city.isNullOrEmpty()) {
                addressText = "${addressText}/${it.city}"
            }
            if (!it.district.isNullOrEmpty()) {
                addressText = "${addressText}/${it.district}"
            }
            // The colour and text change only when some part is present; otherwise the label keeps
            // its layout text.
            if (addressText.isNotEmpty()) {
                mBinding.titleText.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_0092
                    )
                )
                mBinding.titleText.text = addressText
            }
            updateConfirmAlpha(this)
        }
        viewModel.updateResult.observe(viewLifecycleOwner) {
            // Any emission counts as done, because the value is not inspected: the shared event is
            // posted with true, then the sheet closes even if its state is already saved.
            CommunityViewModel.Holder.INSTANCE.shareEvent.postValue(ActionEvent(true))
            dismissAllowingStateLoss()
        }
        // The query is issued after both observers are attached.
        viewModel.queryUserMcnInfo()
    }

    private fun updateConfirmAlpha(dialog: CreationInfoConfirmDialog) {
        // Example: 2 games with a province and city but a null district gives 0.3, and adding a
        // district gives 1.
        dialog.mBinding.subtitleText.alpha =
            if ((dialog.gameAdapter?.getDataCount() ?: 0) > 0 && !dialog.province.isNullOrEmpty() && !dialog.city.isNullOrEmpty() && !dialog.district.isNullOrEmpty()) 1f else 0.3f
    }

    private fun toAddressSelector() {
        // An earlier picker under the same tag is removed first, so a repeated tap does not stack
        // a second one on it.
        childFragmentManager.findFragmentByTag("address_dialog")?.let {
            childFragmentManager.beginTransaction()
                .remove(it)
                .commitAllowingStateLoss()
            addressDialog = null
        }
        addressDialog = com.netease.kol.view.dialog.AddressSelectDialog().apply {
            // 设置已选地址ID
            this.provinceCode = this@CreationInfoConfirmDialog.provinceCode
            this.cityCode = this@CreationInfoConfirmDialog.cityCode
            this.districtCode = null

            // District is assigned before the null checks, so a null district clears the old one,
            // while a null province or city leaves the earlier name and code in place. Example:
            // picking (P, C, null) gives the text "P/C" and opacity 0.3.
            onAddressSelected = { province, city, district ->
                this@CreationInfoConfirmDialog.district = district?.name
                val addressText = buildString {
                    province?.let {
                        this@CreationInfoConfirmDialog.province = province.name
                        this@CreationInfoConfirmDialog.provinceCode = it.code
                        append(it.name)
                    }
                    city?.let {
                        this@CreationInfoConfirmDialog.city = city.name
                        this@CreationInfoConfirmDialog.cityCode = it.code
                        append("/").append(it.name)
                    }
                    district?.let {
                        this@CreationInfoConfirmDialog.district = district.name
                        val districtCode = it.code
                        append("/").append(it.name)
                    }
                }
                this@CreationInfoConfirmDialog.mBinding.titleText.setTextColor(
                    ContextCompat.getColor(
                        this@CreationInfoConfirmDialog.requireContext(),
                        R.color.color_0092
                    )
                )
                this@CreationInfoConfirmDialog.mBinding.titleText.text = addressText
                updateConfirmAlpha(this@CreationInfoConfirmDialog)
            }
        }
        // The picker is shown under the same tag that the removal above looks for.
        addressDialog?.show(childFragmentManager, "address_dialog")
    }
}
