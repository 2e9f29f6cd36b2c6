/*
 * Shows whether the current creator meets the requirements for a product authorization, and lets
 * them open the Q&A screen. onCreate binds the layout, reads the creator from the launching intent
 * and registers observers on AuthRequestViewModel. onResume then shows a loading indicator and
 * asks the view model for the requirement data. Each result refreshes the status labels, the list
 * of private conditions and the apply button's opacity. The success observer and the failure
 * observer both dismiss the loading indicator.
 */
package com.netease.kol.activity.procreator

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.netease.kol.R
import com.netease.kol.viewmodel.procreator.AuthRequestViewModel
import com.netease.kol.vo.procreator.ProductAuthRequest
import com.netease.kol.vo.procreator.RequestConditionsBean
import com.netease.kol.vo.procreator.UserAuthCreatorBean
import com.netease.kolcommon.base.BaseGlobalActivity
import com.netease.ntunisdk.ngplugin.common.ClickDispatcher4
import com.netease.ntunisdk.ngplugin.common.ClickDispatcher6
import com.netease.ntunisdk.ngplugin.common.PrivateRequestAdapter
import com.netease.ntunisdk.ngplugin.common.ProductAuthRequestBinding
import com.netease.ntunisdk.ngplugin.common.ViewActionListener

class ProductAuthRequestActivity : BaseGlobalActivity() {

    private lateinit var binding: ProductAuthRequestBinding
    private val viewModel by viewModels<AuthRequestViewModel>()
    /**
     * Taken from the intent extra key_data in onCreate. It stays null if the extra is absent, and
     * the request is then sent with a null game type and id.
     */
    var creatorData: UserAuthCreatorBean? = null
    /**
     * Set on every emission of productAuthRequest. Reading it before the first emission throws,
     * because it is lateinit.
     */
    lateinit var authRequest: ProductAuthRequest
    private var conditionAdapter: PrivateRequestAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.layout_product_auth_request_activity, null, false)
        // Every view of the layout must be present; the first missing one is reported by name
        val ivBack = ViewBindings.findChildViewById<ImageView>(root, com.netease.mpay.R.id.ivBack)
            ?: throw missingView(root, com.netease.mpay.R.id.ivBack)
        val linearLayout1 = ViewBindings.findChildViewById<LinearLayout>(root, R.id.linear_layout1)
            ?: throw missingView(root, R.id.linear_layout1)
        val constraintLayout = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.constraint_layout_0469)
            ?: throw missingView(root, R.id.constraint_layout_0469)
        val linearLayout2 = ViewBindings.findChildViewById<LinearLayout>(root, R.id.linear_layout2)
            ?: throw missingView(root, R.id.linear_layout2)
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(root, R.id.rvPrivateRequest)
            ?: throw missingView(root, R.id.rvPrivateRequest)
        val textView1 = ViewBindings.findChildViewById<TextView>(root, R.id.tvAuth)
            ?: throw missingView(root, R.id.tvAuth)
        val textView2 = ViewBindings.findChildViewById<TextView>(root, R.id.text_view2_0a68)
            ?: throw missingView(root, R.id.text_view2_0a68)
        val textView3 = ViewBindings.findChildViewById<TextView>(root, R.id.text_view3_0a94)
            ?: throw missingView(root, R.id.text_view3_0a94)
        ViewBindings.findChildViewById<TextView>(root, R.id.id_0a9d)
            ?: throw missingView(root, R.id.id_0a9d)
        ViewBindings.findChildViewById<TextView>(root, R.id.id_0a9e)
            ?: throw missingView(root, R.id.id_0a9e)
        val textView4 = ViewBindings.findChildViewById<TextView>(root, R.id.text_view4_0a9f)
            ?: throw missingView(root, R.id.text_view4_0a9f)
        val rootLayout = root as LinearLayout
        binding = ProductAuthRequestBinding(
            rootLayout, ivBack, linearLayout1, constraintLayout, linearLayout2, recyclerView,
            textView1, textView2, textView3, textView4
        )
        setContentView(rootLayout)
        creatorData = intent.getParcelableExtra("key_data")
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.llQa.setOnClickListener {
            startActivity(Intent(this, ProductAuthQAActivity::class.java))
        }
        binding.llGuide.setOnClickListener {
        }
        // The adapter's flag is true only when gameType is exactly 1, so a null creator gives
        // false.
        conditionAdapter = PrivateRequestAdapter(creatorData?.gameType == 1)
        binding.rvConditions.layoutManager = LinearLayoutManager(this)
        binding.rvConditions.adapter = conditionAdapter
        binding.tvApply.setOnClickListener(ViewActionListener(this, 8))
        binding.tvNameStatus.setOnClickListener(ClickDispatcher4(this, 7))
        binding.tvPlatformStatus.setOnClickListener(ClickDispatcher6(this, 6))

        // A failure must also dismiss the loading indicator shown in onResume, because the success
        // observer is the only other place that does so.
        viewModel.requestFailure.observe(this) {
            dismissLoading()
        }

        viewModel.productAuthRequest.observe(this) {
            authRequest = it
            // Comparing with true treats a null flag as not met.
            updateStatusView(binding.tvNameStatus, it.hasAutonym == true)
            updateStatusView(binding.tvPlatformStatus, it.hasCertificationPartner == true)
            // enable starts as both base requirements being met, and the private conditions below
            // may narrow it.
            var enable = it.hasAutonym == true && it.hasCertificationPartner == true
            binding.llPrivateRequest.run {
                val list = it.satisfyConditionList
                // A null or empty condition list hides the section and leaves enable unchanged, so
                // enable then rests only on the two base flags.
                if (list.isNullOrEmpty()) {
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE
                    // The private requirement counts as met when at least one condition has
                    // hasFinished true, not all of them.
                    val condition = list.any { it.hasFinished == true }
                    updateStatusView(binding.tvPrivateStatus, condition)
                    conditionAdapter?.replaceItems(list)
                    enable = enable && condition
                }
            }
            // For example, both flags true and conditions [false, true] give enable true and full
            // opacity, while conditions [false] give 0.3. Only opacity is set here; the click
            // listener set in onCreate stays attached.
            binding.tvApply.alpha = if (enable) 1.0F else 0.3F

            dismissLoading()
        }
    }

    /**
     * Runs on every return to the screen, including after the Q&A screen closes, so the statuses
     * are fetched again each time.
     */
    override fun onResume() {
        super.onResume()
        showLoading()
        viewModel.getUserAuthCreatorList(
            RequestConditionsBean(
                creatorData?.gameType,
                creatorData?.gameId
            )
        )
    }

    /**
     * Applies the met style (view_bg, the status color and view_text) when flag is true, and the
     * unmet style otherwise. Background, color and text always change together.
     */
    private fun updateStatusView(view: TextView, flag: Boolean) {
        if (flag) {
            view.setBackgroundResource(R.drawable.view_bg)
            view.setTextColor(ContextCompat.getColor(this, R.color.status_view_color_0090))
            view.text = getString(R.string.view_text)
        } else {
            view.setBackgroundResource(R.drawable.view_bg_0407)
            view.setTextColor(ContextCompat.getColor(this, R.color.title_text_color))
            view.text = getString(R.string.view_text_08f4)
        }
    }

    /**
     * Like the Q&A screen's helper, it names the missing view by its resource name in the thrown
     * exception.
     */
    private fun missingView(root: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
}
