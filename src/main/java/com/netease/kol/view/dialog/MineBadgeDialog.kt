/*
 * Shows one badge, taken from pageInfo, as a bottom sheet with its icon, name and description,
 * plus two controls that dismiss it. onCreateView inflates the layout and builds the binding by
 * hand, checking each required child in turn. onViewCreated then fills the views from pageInfo and
 * attaches the click handlers, so it depends on the binding having been set in onCreateView.
 */
package com.netease.kol.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.netease.kol.R
import com.netease.kol.vo.PersonalPageInfos
import com.netease.ntunisdk.ngplugin.common.FullHeightBottomSheetFragment
import com.netease.ntunisdk.ngplugin.common.MineBadgeBinding
import com.netease.ntunisdk.ngplugin.common.loadImageNoTransform
import com.netease.kol.ext.onClick

class MineBadgeDialog(private val pageInfo: PersonalPageInfos.Titles = PersonalPageInfos.Titles()) : FullHeightBottomSheetFragment() {

    /**
     * Assigned only when every required child is found in onCreateView; otherwise that method
     * throws before this is set.
     */
    private lateinit var binding: MineBadgeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system with the default above: the badge it was shown for is lost,
        // so it closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.layout_mine_badge_dialog, container, false)
        // Id of the view that was looked up last, reported when it is missing
        var missingId = R.id.id_0125
        // Each step sets missingId to the id it is about to look up, so the first lookup that
        // returns null leaves its own id there. If tv_badge_description is absent, for example,
        // the exception names tv_badge_description. id_0125 and id_0b4e are only checked for
        // presence and are not kept in the binding.
        if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.id_0125) != null) {
            missingId = R.id.iv_badge
            val ivBadge = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_badge)
            if (ivBadge != null) {
                missingId = com.netease.mpay.R.id.iv_close
                val ivClose = ViewBindings.findChildViewById<ImageView>(view, com.netease.mpay.R.id.iv_close)
                if (ivClose != null) {
                    missingId = R.id.tv_badge_description
                    val tvBadgeDescription = ViewBindings.findChildViewById<TextView>(view, R.id.tv_badge_description)
                    if (tvBadgeDescription != null) {
                        missingId = R.id.id_0b4e
                        if (ViewBindings.findChildViewById<TextView>(view, R.id.id_0b4e) != null) {
                            missingId = R.id.tv_badge_know
                            val tvBadgeKnow = ViewBindings.findChildViewById<TextView>(view, R.id.tv_badge_know)
                            if (tvBadgeKnow != null) {
                                missingId = R.id.tv_badge_name
                                val tvBadgeName = ViewBindings.findChildViewById<TextView>(view, R.id.tv_badge_name)
                                if (tvBadgeName != null) {
                                    // The inflated root must be a ConstraintLayout for this cast
                                    // to succeed.
                                    val root = view as ConstraintLayout
                                    binding = MineBadgeBinding(root, ivBadge, ivClose, tvBadgeDescription, tvBadgeKnow,
                                        tvBadgeName)
                                    return binding.root
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; the resource name makes the message readable instead
        // of a raw number.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvBadgeKnow.onClick {
            dismiss()
        }
        // Loads the icon without image transforms; the name and description are set as plain text.
        binding.ivBadge.loadImageNoTransform(pageInfo.icon)
        binding.tvBadgeName.text = pageInfo.name
        binding.tvBadgeDescription.text = pageInfo.description
        binding.ivClose.onClick {
            dismiss()
        }
    }
}
