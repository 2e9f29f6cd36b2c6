/*
 * Shows a static Q&A screen whose blurred header fades in as the content scrolls. onCreate
 * inflates the layout and checks that each required view exists. It then wraps the views it found
 * in a BlurBackgroundBinding and wires two listeners: a back button that closes the activity, and
 * a scroll listener that sets the blur view's alpha.
 */
package com.netease.kol.activity.procreator

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBindings
import com.github.mmin18.widget.RealtimeBlurView
import com.netease.kol.R
import com.netease.kolcommon.base.BaseGlobalActivity
import com.netease.ntunisdk.ngplugin.common.BlurBackgroundBinding

class ProductAuthQAActivity : BaseGlobalActivity() {

    private lateinit var binding: BlurBackgroundBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.layout_product_auth_qa_activity, null, false)
        // Every view of the layout must be present; the first missing one is reported by name
        val blurView = ViewBindings.findChildViewById<RealtimeBlurView>(root, R.id.blur_view)
            ?: throw missingView(root, R.id.blur_view)
        // Views whose lookup result is not kept are only checked for presence, so a layout without
        // them fails here instead of later.
        ViewBindings.findChildViewById<FrameLayout>(root, R.id.id_0253)
            ?: throw missingView(root, R.id.id_0253)
        val ivBack = ViewBindings.findChildViewById<ImageView>(root, com.netease.mpay.R.id.ivBack)
            ?: throw missingView(root, com.netease.mpay.R.id.ivBack)
        val scrollView = ViewBindings.findChildViewById<NestedScrollView>(root, R.id.nestedScrollView)
            ?: throw missingView(root, R.id.nestedScrollView)
        ViewBindings.findChildViewById<TextView>(root, com.netease.mpay.R.id.tvContent)
            ?: throw missingView(root, com.netease.mpay.R.id.tvContent)
        ViewBindings.findChildViewById<TextView>(root, R.id.id_0a89)
            ?: throw missingView(root, R.id.id_0a89)
        val layout = root as FrameLayout
        binding = BlurBackgroundBinding(layout, blurView, ivBack, scrollView)
        setContentView(layout)
        binding.imageView.setOnClickListener {
            finish()
        }
        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            // Fade the blurred header in as the content scrolls under it
            val height = binding.imageView.height
            // Alpha is scrollY divided by the height of binding.imageView, capped at 1. With a
            // height of 100, scrollY 50 gives 0.5 and scrollY 250 gives 1. Before layout the
            // height is 0, so the blur is shown fully instead of dividing by zero.
            blurView.alpha = if (height > 0) (scrollY.toFloat() / height).coerceAtMost(1f) else 1f
        })
    }

    /**
     * Builds the exception for an absent view and names the view by its full resource name, so the
     * failing layout entry can be found.
     */
    private fun missingView(root: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
}
