/*
 * Shows the screen after a post is published, with a back icon and two text actions bound by hand
 * from an inflated layout. onCreate looks up each required child in turn; only if all three are
 * found does it build the binding, set the content view and attach click listeners, the detail one
 * taking the post type and id from the starting intent. A missing child ends in a
 * NullPointerException.
 */
package com.netease.kolcommunity.activity

import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.viewbinding.ViewBindings
import com.netease.kolcommon.base.BaseGlobalActivity
import com.netease.kolcommunity.R
import com.netease.ntunisdk.ngplugin.common.ClickDispatcher6
import com.netease.ntunisdk.ngplugin.common.CommunityPageClickListener
import com.netease.ntunisdk.ngplugin.common.PublishSuccessClickListener
import com.netease.ntunisdk.ngplugin.common.TipLayoutBinding

@StabilityInferred(parameters = 0)
class CommunityPublishSuccessActivity : BaseGlobalActivity() {
    lateinit var mBinding: TipLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_community_publish_success, null, false)
        // id always holds the child currently being looked up, so after a failed lookup the error
        // below names exactly that view's resource.
        var id = R.id.ivBack
        val ivBack = ViewBindings.findChildViewById<ImageView>(view, id)
        if (ivBack != null) {
            id = R.id.tvBackToHome
            val tvBackToHome = ViewBindings.findChildViewById<TextView>(view, id)
            if (tvBackToHome != null) {
                id = R.id.tvCheckDetail
                val tvCheckDetail = ViewBindings.findChildViewById<TextView>(view, id)
                if (tvCheckDetail != null) {
                    val root = view as LinearLayout
                    mBinding = TipLayoutBinding(ivBack, root, tvBackToHome, tvCheckDetail)
                    setContentView(root)
                    // Absent extras leave -1 for both the type and the id.
                    val postType = intent.getIntExtra("key_type", -1)
                    val postId = intent.getLongExtra("postId", -1L)
                    with(mBinding) {
                        iconImage.setOnClickListener(ClickDispatcher6(this@CommunityPublishSuccessActivity, 18))
                        primaryText.setOnClickListener(CommunityPageClickListener())
                        secondaryText.setOnClickListener(
                            PublishSuccessClickListener(postType, postId, this@CommunityPublishSuccessActivity)
                        )
                    }
                    // Returning here skips the error path, which is reached only when one of the
                    // lookups returns null.
                    return
                }
            }
        }
        // Example: if tvBackToHome is missing, id is R.id.tvBackToHome and its resource name goes
        // into the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
