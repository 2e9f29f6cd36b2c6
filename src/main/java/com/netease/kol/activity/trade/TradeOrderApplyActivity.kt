/*
 * An Android form for applying to a trade order, collecting a price, content, remark, attachment
 * files and, when activityType is 6, per-platform quotes and work links. onCreate reads the order
 * detail and optional record id that Launcher put in the intent, picks which sections are visible
 * from reportCollectType and activityType, and wires adapters and listeners that hand events back
 * to this activity. updateSubmitState decides whether the form is complete and records that only
 * as the submit button's alpha, which the submit click handler then reads. With a record id, an
 * existing board detail is loaded through TradeWorkBoardVM, and results from both view models
 * arrive through LiveData observers.
 */
package com.netease.kol.activity.trade

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.netease.kol.R
import com.netease.kol.route.interceptor.BlacklistInterceptor
import com.netease.kol.view.dialog.MultiplePlatformSelectDialog
import com.netease.kol.viewmodel.trade.TradeOrderApplyVM
import com.netease.kol.viewmodel.trade.TradeWorkBoardVM
import com.netease.kol.vo.CommonFileBean
import com.netease.kol.vo.CommonInputLinkBean
import com.netease.kol.vo.CommonLabelBean
import com.netease.kol.vo.UserThirdAuthPlatformInfo
import com.netease.kol.vo.trade.TradeOrderDetailBean
import com.netease.kol.vo.trade.TradeOrderPlatformPrice
import com.netease.kolcommon.base.BaseGlobalActivity
import com.netease.kolcommon.ext.showToast
import com.netease.kolcommon.file.FilePickHelper
import com.netease.kolcommon.widget.AutoFixGridLayoutManager
import com.netease.ntunisdk.ngplugin.common.ActivityTradeOrderApplyBinding
import com.netease.ntunisdk.ngplugin.common.AmountInputWatcher
import com.netease.ntunisdk.ngplugin.common.ClickDispatcher3
import com.netease.ntunisdk.ngplugin.common.CommonInputLinkAdapter
import com.netease.ntunisdk.ngplugin.common.FileListAdapter
import com.netease.ntunisdk.ngplugin.common.TopRightSpacingDecoration
import com.netease.ntunisdk.ngplugin.common.LabelAdapter
import com.netease.ntunisdk.ngplugin.common.PlatformPriceAdapter
import com.netease.ntunisdk.ngplugin.common.ThirdAuthPlatformHelper
import com.netease.ntunisdk.ngplugin.common.TitleInputWatcher
import com.netease.ntunisdk.ngplugin.common.TradeOrderScrollListener
import com.netease.ntunisdk.ngplugin.common.TypeCheckedListener
import java.io.File

class TradeOrderApplyActivity : BaseGlobalActivity(), FilePickHelper.OnFilesPickedListener {

    lateinit var binding: ActivityTradeOrderApplyBinding
    val applyViewModel: TradeOrderApplyVM by viewModels()
    private val workBoardViewModel: TradeWorkBoardVM by viewModels()
    var orderDetail: TradeOrderDetailBean? = null
    var activityId: Long? = -1L
    /**
     * -1L means no existing record; any other value switches the screen into editing that record.
     */
    var recordId: Long? = -1L 

    private var selectedIndex = 0
    var platformAdapter: LabelAdapter? = null
    val authPlatforms = ArrayList<UserThirdAuthPlatformInfo>()

    var fileAdapter: FileListAdapter? = null
    lateinit var filePickHelper: FilePickHelper

    var linkAdapter: CommonInputLinkAdapter? = null
    /**
     * Read by updateSubmitState to reject empty or repeated work links.
     */
    val linkList = ArrayList<CommonInputLinkBean>()

    var priceAdapter: PlatformPriceAdapter? = null
    /**
     * Read by updateSubmitState: for activityType 6 every entry needs a quotePrice and the list
     * must not be empty.
     */
    val platformPrices = ArrayList<TradeOrderPlatformPrice>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTradeOrderApplyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        
        // Built and attached to the lifecycle inside onCreate; picked file paths come back through
        // onFilesPicked.
        filePickHelper = FilePickHelper(this, activityResultRegistry, this)
        lifecycle.addObserver(filePickHelper)

        // orderDetail may be null, so the code below reaches it through safe calls and falls back
        // to defaults.
        orderDetail = intent?.getParcelableExtra("key_data")
        activityId = orderDetail?.activityId ?: -1L
        // Launcher leaves out "key_id" when its id is null, so recordId then falls back to -1L.
        recordId = intent?.getLongExtra("key_id", -1L)

        binding.ivBack.setOnClickListener { finish() }
        binding.scrollView.setOnScrollChangeListener(TradeOrderScrollListener(this))
        binding.tvWorkType.setOnClickListener { showPlatformSelectDialog() }
        
        // 价格和内容输入监听
        binding.etPrice.hint = getPriceText()
        binding.tvPriceUnit.text = getPriceUnitText()
        binding.etPrice.addTextChangedListener(AmountInputWatcher(this))
        binding.etContent.addTextChangedListener(TitleInputWatcher(this))
        binding.rgType.setOnCheckedChangeListener(TypeCheckedListener(this))
        binding.etRemark.addTextChangedListener(TitleInputWatcher(this))

        // 根据 reportCollectType 区分展示平台选择或链接输入
        val type = orderDetail?.contributeTasks?.reportCollectType
        // reportCollectType 1 collects works per platform, and any other value collects a link
        // instead.
        if (type == 1) {
            binding.tvPlatformTitle.text = getString(R.string.trade_work_platforms)
            // For activityType 6 the per-platform price section further down takes the place of
            // this platform row.
            if(orderDetail?.activityType == 6){
                binding.llPlatform.visibility = View.GONE
            } else {
                binding.llPlatform.visibility = View.VISIBLE
                platformAdapter = LabelAdapter(true, OpenPlatformSelectAction(this))
                binding.rvPlatform.adapter = platformAdapter
                binding.rvPlatform.layoutManager = AutoFixGridLayoutManager()
                binding.rvPlatform.addItemDecoration(TopRightSpacingDecoration())
                
                // The list starts with one "add account" label whose first field is null.
                platformAdapter?.appendItems(arrayListOf(
                    CommonLabelBean(null, getString(R.string.add_account))
                ))
            }
        } else {
            binding.llPlatform.visibility = View.GONE
            // Filling tvWorkType here also satisfies the non-empty check at the start of
            // updateSubmitState.
            binding.tvWorkType.text = getString(R.string.s2s_link)
            binding.etContent.hint = getString(R.string.link_url)
        }

        // The file list is hidden for activityType 6, but its adapter is still created below.
        binding.llFiles.visibility = if (orderDetail?.activityType == 6) View.GONE else View.VISIBLE
        fileAdapter = FileListAdapter(FileAddedAction(this))
        fileAdapter?.showDelete = true
        binding.rvFiles.adapter = fileAdapter
        binding.rvFiles.layoutManager = LinearLayoutManager(this)
        binding.rvFiles.isNestedScrollingEnabled = false

        binding.flAddFile.setOnClickListener { filePickHelper.pickSingleFile(null) }

        // activityType 6 swaps the single price field for per-platform quotes and adds editable
        // work links.
        if(orderDetail?.activityType == 6){
            binding.llPrice.visibility = View.GONE
            binding.llPlatformWidthPrice.visibility = View.VISIBLE
            binding.llWorkLink.visibility = View.VISIBLE
            linkAdapter = CommonInputLinkAdapter(
                RemoveLinkHandler(this)::invoke,
                LinkChangedHandler(this)::invoke
            )
            linkAdapter?.editable = true
            binding.rvLinks.adapter = linkAdapter
            binding.rvLinks.layoutManager = LinearLayoutManager(this)
            binding.rvLinks.isNestedScrollingEnabled = false
            binding.llAddLink.setOnClickListener(ClickDispatcher3(this, 10))
            binding.tvSelectPlatform.setOnClickListener { showPlatformSelectDialog() }
            priceAdapter = PlatformPriceAdapter(RemovePriceHandler(this)::invoke, PriceChangedHandler(this)::invoke)
            binding.rvPlatformPrice.adapter = priceAdapter
            binding.rvPlatformPrice.layoutManager = LinearLayoutManager(this)
            binding.llAddPlatform.setOnClickListener { showPlatformSelectDialog()
            }
        }

        // 提交按钮仅在可提交状态下响应，并先做黑名单校验
        binding.tvSubmit.setOnClickListener { view ->
            if (view.alpha == 1.0f) {
                // Submission runs only through the blacklist check for this game, with
                // SubmitApplyAction as the continuation.
                BlacklistInterceptor.checkBlacklist(orderDetail?.gameId, SubmitApplyAction(this))
            }
        }

        workBoardViewModel.detailLiveData.observe(this, Observer(BoardDetailHandler(this)::invoke))

        workBoardViewModel.errorLiveData.observe(this, Observer(NetFailHandler(this)::invoke))
        
        // 监听提交结果
        applyViewModel.submitting.observe(this, Observer(ConfirmHandler(this)::invoke))
        
        // 缓存平台数据
        workBoardViewModel.cacheAllPlatformData()
        
        // In edit mode the stored record is fetched, and the reply reaches BoardDetailHandler or
        // NetFailHandler.
        if(recordId != null && recordId != -1L){
            showLoading()
            workBoardViewModel.getTradeWorkBoardDetail(activityId, recordId)
        }
    }

    /**
     * Returns an empty list when the order or its partnerConfigList is null, and skips partner
     * codes the helper cannot resolve.
     */
    fun getAuthorizedPlatforms(): ArrayList<UserThirdAuthPlatformInfo> {
        val list = ArrayList<UserThirdAuthPlatformInfo>()
        orderDetail?.contributeTasks?.partnerConfigList?.forEach { dto ->
            val platform = ThirdAuthPlatformHelper.findPlatformByCode(dto.partnerCode) ?: return@forEach
            // Platforms that need authorization count only once authorizeStatus is 2; the others
            // count when status is 1 or 10.
            if (platform.needAuthorization == 1) {
                if (platform.authorizeStatus == 2) {
                    list.add(platform)
                }
            } else if (platform.status == 1 || platform.status == 10) {
                list.add(platform)
            }
        }
        return list
    }

    /**
     * Example: quoteType 1 with quotePrice 100.0 and quotePriceTop 500.0 gives the hint
     * "100.0-500.0"; with no contributeTasks the generic hint is used.
     */
    fun getPriceText(): String {
        return orderDetail?.contributeTasks?.let {
            when (it.quoteType) {
                1 -> "${it.quotePrice}-${it.quotePriceTop}"
                3 -> getString(R.string.negotiable_price)
                else -> it.quotePrice.toString()
            }
        } ?: getString(R.string.str_trade_input_price_hint)
    }

    /**
     * With no task, quoteType is not 3 and priceUnit counts as empty, so the default currency unit
     * is shown.
     */
    fun getPriceUnitText(): String {
        val task = orderDetail?.contributeTasks
        return when {
            task?.quoteType == 3 -> getString(R.string.str_yuan)
            !task?.priceUnit.isNullOrEmpty() -> getString(R.string.currency_unit_format, task?.priceUnit)
            else -> getString(R.string.currency_unit)
        }
    }
    /**
     * Shows a toast and returns without a dialog when no platform is usable; otherwise the dialog
     * opens with no preselection.
     */
    fun showPlatformSelectDialog() {
        val authorizedPlatforms = getAuthorizedPlatforms()
        if (authorizedPlatforms.isEmpty()) {
            showToast(getString(R.string.str_trade_apply_go_platform_auth))
            return
        }

        val dialog = MultiplePlatformSelectDialog.newInstance(
            getString(R.string.str_trade_apply_platform_list),
            getString(R.string.competition_book_ok),
            null,
            ArrayList(),
            authorizedPlatforms
        ).apply {
            multipleChoice = true
            onConfirm = PlatformConfirmAction(this@TradeOrderApplyActivity)
        }
        dialog.show(supportFragmentManager, "SinglePlatformSelectDialog")
    }


    /**
     * Only the first path is used, and an empty list throws inside the try and is caught below.
     */
    override fun onFilesPicked(selectedItemTypes: ArrayList<String>) {
        try {
            val file = File(selectedItemTypes[0])
            val fileSize = file.length()
            val isEmpty = fileSize == 0L
            // The limit is 200 × 1024 × 1024 = 209,715,200 bytes; File.length() also returns 0 for
            // a missing file, so that case gets the file-exception toast.
            val isOversize = fileSize > 200 * 1024 * 1024

            if (isOversize) {
                showToast(getString(R.string.srt_product_work_size_limit))
            } else if (isEmpty) {
                showToast(getString(com.netease.kolcommon.R.string.str_editor_file_exception))
            } else {
                fileAdapter?.appendItems(
                    arrayListOf(
                        CommonFileBean(
                            file.name,
                            selectedItemTypes[0]
                        )
                    )
                )
                // Elvis binds tighter than >=, so a null adapter counts as 0; the add button
                // disappears once 6 files are listed.
                if (fileAdapter?.getDataCount() ?: 0 >= 6) {
                    binding.flAddFile.visibility = View.GONE
                }
                // Affects only edit mode; a new application still depends on updateSubmitState for
                // its alpha.
                enableSubmitButton()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Each rule ANDs into isValid, so one failing field is enough to leave the button at 0.3
     * alpha.
     */
    fun updateSubmitState() {
        var isValid = binding.tvWorkType.text.toString().isNotEmpty()
        
        if (orderDetail?.activityType == 6) {
            // activityType==6 时：必须有平台且全部填写报价才能报名
            isValid = isValid && platformPrices.size > 0 && 
                      platformPrices.all { it.quotePrice != null }
        } else {
            isValid = isValid && binding.etPrice.text.toString().isNotEmpty()
        }
        
        isValid = isValid && binding.etContent.text.toString().isNotEmpty()
        isValid = isValid && binding.etRemark.text.toString().isNotEmpty()
        
        // Link checks apply only while the work-link section is shown, which is only in the
        // activityType 6 layout.
        if (binding.llWorkLink.visibility == View.VISIBLE) {
            var hasDuplicate = false
            val linkSet = HashSet<String>()
            linkList.forEach { link ->
                if (link.link.isNullOrEmpty()) {
                    isValid = false
                } else {
                    // HashSet.add returns false for a repeat, e.g. links "a", "b", "a" flag a
                    // duplicate at the third entry.
                    if (link.link != null && !linkSet.add(link.link!!)) {
                        hasDuplicate = true
                        isValid = false
                    }
                }
            }
            // An empty link only disables the button, while a duplicate also shows a toast on
            // every call while it remains.
            if (hasDuplicate) {
                showToast(getString(R.string.str_repeat_addition))
                isValid = false
            }
        }
        
        binding.tvSubmit.alpha = if (isValid) 1.0f else 0.3f
    }

    /**
     * Passes when there is no adapter or no links; otherwise the adapter's own validation decides,
     * with a toast on failure.
     */
    fun validateWorkLinks(): Boolean {
        val links = linkAdapter?.collectLinks() ?: emptyList<CommonInputLinkBean>()
        if (links.size > 0) {
            val isValid = linkAdapter?.validateLinks() ?: false
            if (!isValid) {
                showToast(getString(R.string.plz_input_value_link))
                return false
            }
        }
        return true
    }

    /**
     * Returns true when there are no task details or the quoteType is neither 1 nor 2.
     */
    fun isPriceInRange(price: Double): Boolean {
        val contributeTasks = orderDetail?.contributeTasks
        if (contributeTasks != null) {
            when (contributeTasks.quoteType) {
                1 -> {
                    // A missing bound becomes 0.0, so a null quotePriceTop rejects every positive
                    // price.
                    val min = contributeTasks.quotePrice ?: 0.0
                    val max = contributeTasks.quotePriceTop ?: 0.0
                    // Both bounds are inclusive: with min 100.0 and max 500.0, 500.0 passes and
                    // 500.01 fails.
                    if (price < min || price > max) {
                        return false
                    }
                }
                2 -> {
                    val limit = contributeTasks.quotePrice ?: 0.0
                    // quoteType 2 is a ceiling only, so any price at or below quotePrice passes,
                    // including 0.
                    if (price > limit) {
                        return false
                    }
                }
            }
        }
        return true
    }

    fun enableSubmitButton(){
        // Only a screen editing an existing record is enabled here; new applications are left
        // unchanged.
        if(recordId != null && recordId != -1L){
            binding.tvSubmit.alpha = 1.0f
            return
        }
    }


    object Launcher {
        /**
         * The detail travels as the "key_data" extra, and a null id adds no "key_id", which
         * onCreate treats as a new application.
         */
        fun start(context: BaseGlobalActivity, data: TradeOrderDetailBean?, id: Long?) {
            context.startActivity(
                Intent(context, TradeOrderApplyActivity::class.java).apply {
                    putExtra("key_data", data)
                    id?.let { putExtra("key_id", it) }
                }
            )
        }
    }

}
