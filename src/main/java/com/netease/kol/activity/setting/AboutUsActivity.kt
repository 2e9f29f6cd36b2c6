/*
 * Builds the about screen: it inflates the layout, checks each required child view by id, wraps
 * seven of them in ListItemBinding9 and wires four click listeners. The first label is filled from
 * viewModel.versionControlLiveData, whose value is read as a code and a name joined by a dash. The
 * observer stores what it parses in versionControl and isNewVersion, which are public. The
 * observer is attached before the response source is registered at the end of onCreate.
 */
package com.netease.kol.activity.setting

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.viewbinding.ViewBindings
import com.netease.kolcommon.base.BaseGlobalActivity
import com.netease.kolcommon.bean.VersionControl
import com.netease.mpay.R
import com.netease.ntunisdk.ngplugin.common.ApiResponseSourceHelper
import com.netease.ntunisdk.ngplugin.common.ClickDispatchListener
import com.netease.ntunisdk.ngplugin.common.ClickDispatcher9
import com.netease.ntunisdk.ngplugin.common.ClickHandler7
import com.netease.ntunisdk.ngplugin.common.DispatchingClickListener
import com.netease.ntunisdk.ngplugin.common.HomeViewModel
import com.netease.ntunisdk.ngplugin.common.ListItemBinding9
import com.netease.ntunisdk.ngplugin.common.Logger3

class AboutUsActivity : BaseGlobalActivity() {
    lateinit var mBinding: ListItemBinding9
    private val viewModel by viewModels<HomeViewModel>()

    var versionControl: VersionControl? = null
    var isNewVersion: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.layout_about_us_activity, null, false)
        // id of the view looked up last, reported when it is missing
        var missingId = R.id.id_00ef
        val binding = run {
            // This view and the FrameLayout checked last are only tested for presence. Neither is
            // kept in the binding, but if either is missing, onCreate still aborts with the
            // exception below.
            if (ViewBindings.findChildViewById<ImageView>(root, missingId) == null) return@run null
            // missingId is reassigned before each lookup, so when a lookup returns null the thrown
            // message names the resource of exactly the view that failed.
            missingId = R.id.ivBack
            val iconImage = ViewBindings.findChildViewById<ImageView>(root, missingId) ?: return@run null
            missingId = R.id.id_04af
            val layoutFirst = ViewBindings.findChildViewById<LinearLayout>(root, missingId) ?: return@run null
            missingId = R.id.id_04ca
            val layoutSecond = ViewBindings.findChildViewById<LinearLayout>(root, missingId) ?: return@run null
            missingId = R.id.id_04f5
            val layoutThird = ViewBindings.findChildViewById<LinearLayout>(root, missingId) ?: return@run null
            missingId = R.id.id_0c57
            val labelFirst = ViewBindings.findChildViewById<TextView>(root, missingId) ?: return@run null
            missingId = R.id.id_0c67
            val labelSecond = ViewBindings.findChildViewById<TextView>(root, missingId) ?: return@run null
            missingId = R.id.id_0c9e
            if (ViewBindings.findChildViewById<FrameLayout>(root, missingId) == null) return@run null
            ListItemBinding9(
                root as LinearLayout,
                iconImage,
                layoutFirst,
                layoutSecond,
                layoutThird,
                labelFirst,
                labelSecond
            )
        } ?: throw NullPointerException(
            "Missing required view with ID: " + root.resources.getResourceName(missingId)
        )
        mBinding = binding
        setContentView(root)

        mBinding.labelSecond.text = "v4.49.0"

        // Each listener receives the activity and an integer code: 7, 8, 8 and 9. Two views share
        // code 8 through different listener classes.
        mBinding.iconImage.setOnClickListener(ClickHandler7(this, 7))

        mBinding.layoutThird.setOnClickListener(ClickDispatchListener(this, 8))

        mBinding.layoutFirst.setOnClickListener(DispatchingClickListener(this, 8))

        mBinding.layoutSecond.setOnClickListener(ClickDispatcher9(this, 9))

        viewModel.versionControlLiveData.observe(this) { versionControl ->
            // version looks like "<code>-<name>"
            versionControl?.version?.split("-")?.let {
                val splitSize = 2
                // Only a value that splits into exactly two parts is used. "105" or "1-2-3" leaves
                // the fields and the label unchanged.
                if (splitSize == it.size) {
                    try {
                        // This is stored before parsing. If toInt below fails, the new value is
                        // kept while isNewVersion keeps its previous value.
                        this.versionControl = versionControl
                        // For example, "105-4.50.0" gives 105, which is greater than 103, so the
                        // label reads "v4.50.0". "103-x" takes the else branch.
                        if (103 < versionControl.version.split("-")[0].toInt()) {
                            // 有新版本
                            isNewVersion = true
                            mBinding.labelFirst.text = "v${versionControl.version.split("-")[1]}"
                        } else {
                            // 没有新版本
                            isNewVersion = false
                            mBinding.labelFirst.text = getString(R.string.label_first_text)
                        }
                    } catch (e: Exception) {
                        // A non-numeric code such as "abc-1.0" throws NumberFormatException, which
                        // lands here and is only logged.
                        Logger3.instance.error(e)
                    }
                }
            }
        }

        ApiResponseSourceHelper.addResponseSource(viewModel.versionControlLiveData, viewModel.oldApi.getAppInitVersion()
            ,viewModel.responseStateLiveData)
    }
}
