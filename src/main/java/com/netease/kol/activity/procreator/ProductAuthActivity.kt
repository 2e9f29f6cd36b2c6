/*
 * Runs the work-authorization screen for one game, whose creator data arrives as the "key_data"
 * parcel. For gameType 1 it shows editable records in a CreateTypeRecordAdapter, loads create
 * types into the shared FeedState list, and opens either a type dialog or the submit-data screen
 * for a record; other games get an intro block instead. Edits from the submit-data screen come
 * back through CommunityViewModel's authDataEvent, which replaces the record at the given index
 * and re-checks submission. The submit button's alpha doubles as its enabled flag: only 1.0 lets a
 * click reach the view model.
 */
package com.netease.kol.activity.procreator

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.netease.kol.R
import com.netease.kol.adapter.procreator.CreateTypeRecordAdapter
import com.netease.kol.view.dialog.procreator.SelectCreateTypeDialog
import com.netease.kol.viewmodel.procreator.ProductAuthVM
import com.netease.kol.vo.procreator.ProductAuthDataBean
import com.netease.kol.vo.procreator.UserAuthCreatorBean
import com.netease.kolcommon.base.BaseGlobalActivity
import com.netease.kolcommon.bean.ActionEvent
import com.netease.ntunisdk.ngplugin.common.ActivityProductAuthBinding
import com.netease.ntunisdk.ngplugin.common.BlurScrollListener
import com.netease.ntunisdk.ngplugin.common.CommunityViewModel
import com.netease.ntunisdk.ngplugin.common.DeleteRecordDialog
import com.netease.ntunisdk.ngplugin.common.FeedState
import com.netease.ntunisdk.ngplugin.common.GsonHolder
import com.netease.ntunisdk.ngplugin.common.ImageLoader
import com.netease.ntunisdk.ngplugin.common.ToastUtils

/**
 * 作品认证
 */
class ProductAuthActivity : BaseGlobalActivity() {
    val viewModel by viewModels<ProductAuthVM>()
    lateinit var mBinding: ActivityProductAuthBinding
    var adapter: CreateTypeRecordAdapter? = null
    /**
     * Index of the row last picked by the type dialog or delete callbacks, read later when those
     * dialogs return.
     */
    var selectedPosition: Int? = null
    var selectedData: ProductAuthDataBean? = null
    var creatorBean: UserAuthCreatorBean? = null
    var canEdit = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityProductAuthBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        creatorBean = intent.getParcelableExtra("key_data")
        // Editing is allowed only for status 0 or 3, so a null creatorBean also gives false.
        canEdit = creatorBean?.certificatedStatus == 0 || creatorBean?.certificatedStatus == 3
        mBinding.ivBack.setOnClickListener { finish() }
        mBinding.scrollView.setOnScrollChangeListener(BlurScrollListener(this))
        if (creatorBean?.gameType == 1) {
            mBinding.llAuthIntro.visibility = View.GONE
            mBinding.rvData.visibility = View.VISIBLE
            mBinding.clAdd.visibility = if (canEdit) View.VISIBLE else View.GONE
            mBinding.tvHint.text = getString(R.string.product_auth_hint2)
        } else {
            mBinding.llAuthIntro.visibility = View.VISIBLE
            mBinding.rvData.visibility = View.GONE
            mBinding.clAdd.visibility = View.GONE
            mBinding.tvHint.text = getString(R.string.product_auth_hint3, creatorBean?.gameName)
            // Non-type-1 games start with submit enabled, since they have no records to validate.
            mBinding.btnSubmit.alpha = 1.0f
        }
        ImageLoader.loadCircleImageWithError(mBinding.ivProduct, creatorBean?.gameIcon ?: "")
        mBinding.tvName.text = creatorBean?.gameName
        adapter = CreateTypeRecordAdapter()
        adapter?.showMoreButton = canEdit
        adapter?.onProductClick = { item, position ->
            selectedData = item
            selectedPosition = position
            var selectedType = FeedState.createTypeList.find {
                it?.alias == item.createTypeAlias
            }?.copy()
            val labelAlias = item.labelAlias
            if (selectedType != null) {
                selectedType.labels?.forEach {
                    // Marks a label selected only if the record already lists its alias, and a
                    // null labelAlias clears every label.
                    it.isSelected = labelAlias?.contains(it.alias) == true
                }
            }

            val dialog = SelectCreateTypeDialog()
            val bundle = Bundle()
            bundle.putString("key_data", GsonHolder.gson.toJson(selectedType))
            dialog.arguments = bundle
            dialog.onTypeSelected = { selectLabel ->
                selectedData?.let { data ->
                    data.createTypeAlias = selectLabel.alias
                    val labels = arrayListOf<String>()
                    selectLabel.labels?.forEach {
                        val alias = it.alias
                        // Keeps only selected labels with a non-empty alias, which is what makes
                        // the following non-null assertion hold.
                        if (alias.isNullOrEmpty().not() && it.isSelected) {
                            labels.add(alias!!)
                        }
                    }
                    data.labelAlias = labels
                    // After the type change the row is redrawn, and the submit-data screen opens
                    // for the same index so the works can be filled in.
                    selectedPosition?.let {
                        adapter?.notifyItemChanged(it)
                        ProductSubmitDataActivity.Launcher.start(
                            this,
                            data,
                            it,
                            flag = canEdit
                        )
                    }
                }
            }
            dialog.show(supportFragmentManager, "CreateTypeDialog")
        }
        adapter?.onPositionCallback = {
            selectedPosition = it
            DeleteRecordDialog().apply {
                onConfirm = {
                    if (selectedPosition != null) {
                        // Removing a row can drop the only complete record, so submit state is
                        // recomputed right away.
                        adapter?.removeItem(selectedPosition!!)
                        updateSubmitState(this@ProductAuthActivity)
                    }
                }
            }.show(supportFragmentManager, "DeleteRecordDialog")
        }
        adapter?.onProductAction = { item, index ->
            ProductSubmitDataActivity.Launcher.start(
                this,
                item,
                index,
                flag = canEdit
            )
        }
        val layoutManager = LinearLayoutManager(this)
        mBinding.rvData.layoutManager = layoutManager
        mBinding.rvData.isNestedScrollingEnabled = false
        mBinding.rvData.adapter = adapter
        // Seeds the list with one blank record, so type-1 games always show a row to fill.
        adapter?.appendItems(arrayListOf(ProductAuthDataBean()))
        mBinding.clAdd.setOnClickListener {
            // A new record is opened with DEFAULT_POSITION instead of an existing index.
            ProductSubmitDataActivity.Launcher.start(
                this,
                ProductAuthDataBean(),
                ProductSubmitDataActivity.DEFAULT_POSITION,
                flag = canEdit
            )
        }
        mBinding.btnSubmit.setOnClickListener {
            // A dimmed button (0.3) means no record qualifies yet or submission already succeeded,
            // so the click is ignored.
            if (mBinding.btnSubmit.alpha < 1.0f) return@setOnClickListener
            showLoading()
            // Only records chosen by filterEligibleBeans are sent, and a missing adapter sends an
            // empty list.
            viewModel.submitProductAuthData(creatorBean?.gameType, creatorBean?.gameId, adapter?.filterEligibleBeans() ?: arrayListOf())
        }
        // Status 2 hides the bottom bar, so the existing data is view-only.
        mBinding.flBottom.visibility =
            if (creatorBean?.certificatedStatus == 2) View.GONE else View.VISIBLE
        viewModel.createTypeList.observe(this) { list ->
            FeedState.createTypeList.clear()
            FeedState.createTypeList.addAll(list)
            // Existing records are requested only after the create types are cached, so their
            // aliases can be matched when a row is tapped.
            if (creatorBean?.certificatedStatus == 2) {
                viewModel.getProductAuthData(creatorBean?.gameType, creatorBean?.gameId)
            }
        }
        viewModel.authDataList.observe(this) {
            adapter?.setItems(it)
        }
        CommunityViewModel.Holder.INSTANCE.authDataEvent.observe(this) {
            it.contentIfNotHandled?.let { pair ->
                adapter?.items?.set(pair.first, pair.second)
                adapter?.notifyDataSetChanged()
                updateSubmitState(this)
            }
        }
        viewModel.submitSuccess.observe(this) {
            dismissLoading()
            if (it) {
                // On success editing is locked: the adapter is re-bound with its own items so rows
                // redraw without the more button, and the add entry is hidden.
                adapter?.showMoreButton = false
                canEdit = false
                adapter?.let { recordAdapter -> recordAdapter.setItems(recordAdapter.items) }
                mBinding.clAdd.visibility = View.GONE
                ToastUtils.showToastWithIcon(getString(R.string.product_submit_already), 0)
                // Dimming the button also blocks resubmission through the alpha check above.
                mBinding.btnSubmit.alpha = 0.3f
                mBinding.btnSubmit.text = getString(R.string.certificating)
                // Sends a dismiss event on the shared CommunityViewModel once submission succeeds.
                CommunityViewModel.Holder.INSTANCE.dismissEvent.value = ActionEvent(true)
            }
        }
        // Only type-1 games fetch create types, so the create-type observer and the status-2 data
        // load run only for them.
        if (creatorBean?.gameType == 1) {
            viewModel.getProductAuthCreateType()
        }
    }

    companion object {
        // Submit is enabled once any record has a type, labels and at least two works
        fun updateSubmitState(activity: ProductAuthActivity) {
            var canSubmit = false
            activity.adapter?.items?.forEach {
                val typeSelected = !it.createTypeAlias.isNullOrEmpty() && !it.labelAlias.isNullOrEmpty()
                // For example, one uploaded file plus one link gives 2 and qualifies, while a
                // single file gives 1 and does not, and null lists count as 0.
                val enoughWorks = (it.compositionFileList?.size
                    ?: 0) + (it.compositionLinkList?.size ?: 0) >= 2
                if (typeSelected && enoughWorks) {
                    canSubmit = true
                }
            }
            // Alpha is the only output, and the submit click handler reads it back as the enabled
            // state.
            activity.mBinding.btnSubmit.alpha = if (canSubmit) 1.0f else 0.3f
        }
    }
}
