/*
 * Shows a single example screenshot in an image view that spans the screen width, with a height
 * scaled from that width. onCreate inflates the layout and checks that the back button, the
 * example image and the title view all exist. It then wraps them in the binding and sets the
 * content. Finally it sizes the image and loads the drawable into it, and the back button finishes
 * the activity.
 */
package com.netease.kol.activity.excellentwork

import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.viewbinding.ViewBindings

import com.netease.kol.R
import com.netease.kolcommon.base.BaseGlobalActivity
import com.netease.kolcommon.ext.dpToPx
import com.netease.kolcommon.ext.getScreenWidth
import com.netease.ntunisdk.ngplugin.common.ImageLoader
import com.netease.ntunisdk.ngplugin.common.WorkSnapshotExBinding

/*
   截屏示例展示页面，跳转参数：key_code
 */
class WorkSnapshotExActivity: BaseGlobalActivity() {
    private lateinit var mBinding: WorkSnapshotExBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.layout_work_snapshot_ex_activity, null, false)
        // missingId is updated before each lookup, so if any lookup returns null, the exception at
        // the end names the view that was not found.
        var missingId = com.netease.mpay.R.id.ivBack
        val ivBack: ImageView? = ViewBindings.findChildViewById(view, missingId)
        if (ivBack != null) {
            missingId = R.id.id_02e7
            val ivExample: ImageView? = ViewBindings.findChildViewById(view, missingId)
            if (ivExample != null) {
                missingId = com.netease.mpay.R.id.tvTitle
                // The title view is only checked for presence and is not passed to the binding.
                if (ViewBindings.findChildViewById<TextView>(view, missingId) != null) {
                    val root = view as LinearLayout
                    mBinding = WorkSnapshotExBinding(root, ivBack, ivExample)
                    setContentView(root)
                    val keyCode = intent.getStringExtra("key_code")
                    mBinding.ivBack.setOnClickListener {
                        finish()
                    }

                    // Usable width is the screen width minus 16 dp on each side. For example, a
                    // 1080 px screen at density 3 gives 1080 - 96 = 984 px.
                    val maxWidth = getScreenWidth() - dpToPx(16 * 2f).toInt()
                    // height follows the example image's width-to-height ratio
                    val imgHeight = (maxWidth / 0.12742245f).toInt()

                    // For a maxWidth of 984 px, the height is 984 / 0.12742245 ≈ 7722 px after
                    // truncation to Int.
                    with(mBinding.ivExample) {
                        val imageLp = layoutParams
                        imageLp.width = maxWidth
                        imageLp.height = imgHeight
                        // Reassigning layoutParams makes the view apply the new width and height.
                        layoutParams = imageLp
                    }

                    ImageLoader.loadResourceImage(mBinding.ivExample, R.drawable.img_slide_screenshot)
                    return
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
