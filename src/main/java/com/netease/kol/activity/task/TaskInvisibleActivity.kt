/*
 * Shows a screen whose title appears only when the launching intent carries a non-null key_text,
 * with a back button handled by ClickHandler2. onCreate inflates the layout and checks ivBack,
 * tv_empty and tvTitle in that order. It then binds ivBack, the LinearLayout root and tvTitle into
 * ItemBinding2. If any check fails, it throws NullPointerException naming the first view not
 * found.
 */
package com.netease.kol.activity.task

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.netease.kol.R
import com.netease.kolcommon.base.BaseGlobalActivity
import com.netease.ntunisdk.ngplugin.common.ClickHandler2
import com.netease.ntunisdk.ngplugin.common.ItemBinding2

/**
 * Shows an optional title text passed in the intent, with a back button.
 */
class TaskInvisibleActivity : BaseGlobalActivity() {

    /**
     * Assigned in onCreate only after all three views are found; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: ItemBinding2

    companion object {
        /**
         * Always sends a null key_text, so the title keeps its layout visibility.
         */
        fun start(context: Context) {
            val intent = Intent(context, TaskInvisibleActivity::class.java)
            intent.putExtra("key_text", null as String?)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.layout_task_invisible_activity, null, false)
        // Id of the first required view that is missing
        var missingId = com.netease.mpay.R.id.ivBack
        // Each check sets missingId to the view about to be probed, so the exception below names
        // the first absent view.
        val ivBack = ViewBindings.findChildViewById<ImageView>(view, com.netease.mpay.R.id.ivBack)
        if (ivBack != null) {
            missingId = R.id.tv_empty
            if (ViewBindings.findChildViewById<TextView>(view, R.id.tv_empty) != null) {
                missingId = com.netease.mpay.R.id.tvTitle
                val tvTitle = ViewBindings.findChildViewById<TextView>(view, com.netease.mpay.R.id.tvTitle)
                if (tvTitle != null) {
                    val root = view as LinearLayout
                    mBinding = ItemBinding2(ivBack, root, tvTitle)
                    setContentView(root)
                    val title = intent.getStringExtra("key_text")
                    if (title != null) {
                        mBinding.titleView.text = title
                        mBinding.titleView.visibility = View.VISIBLE
                    }
                    mBinding.imageView.setOnClickListener(ClickHandler2(this, 7))
                    return
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
