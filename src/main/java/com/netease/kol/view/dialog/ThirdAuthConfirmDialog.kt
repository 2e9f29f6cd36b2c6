/*
 * Bottom sheet that asks the user to confirm linking a third-party platform account. It shows an
 * image picked by the platform's partner code. When the user agrees, it posts an event with the
 * platform info and the host activity over the default EventBus, then closes. The platform info
 * comes only from the constructor, so onCreate closes any instance the system rebuilds. The
 * binding is inflated in onCreateView before onViewCreated runs initViews.
 */
package com.netease.kol.view.dialog
import com.netease.ntunisdk.ngplugin.common.BaseBottomSheetFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.netease.kol.R
import com.netease.kol.databinding.DialogThirdAuthConfirmBinding
import com.netease.kol.util.loadWithGlide
import com.netease.kol.vo.EventThirdAuthGoAuth
import com.netease.kol.vo.UserThirdAuthPlatformInfo
import java.lang.ref.WeakReference
import org.greenrobot.eventbus.EventBus

class ThirdAuthConfirmDialog(
    val authBean: UserThirdAuthPlatformInfo = UserThirdAuthPlatformInfo()
) : BaseBottomSheetFragment() {

    /**
     * Set in onCreateView; reading it earlier throws because it is lateinit.
     */
    private lateinit var binding: DialogThirdAuthConfirmBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system with the default above: the platform it was shown for is
        // lost, so it closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogThirdAuthConfirmBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    /**
     * A partner code matching none of the branches loads no image, so the view keeps what the
     * layout gives it.
     */
    private fun initViews() {
        // Partner codes: "1" Douyin, "5" Bilibili, "12" Kuaishou
        when (authBean.partnerCode) {
            "1" -> {
                binding.ivAuthGif.loadWithGlide(R.mipmap.ic_auth_confirm_douyin)
            }

            "5" -> {
                binding.ivAuthGif.loadWithGlide(R.mipmap.ic_auth_confirm_bili)
            }

            "12" -> {
                binding.ivAuthGif.loadWithGlide(R.mipmap.ic_auth_confirm_kuaishou)
            }
        }

        binding.tvAgreeAuth.setOnClickListener {
            // The activity is wrapped weakly so a held event does not keep it alive; activity is
            // null if the fragment is detached, so the reference may be empty.
            EventBus.getDefault().post(
                EventThirdAuthGoAuth(
                    authBean,
                    WeakReference(activity)
                )
            )
            // Closes only after the event is posted, so a subscriber on the posting thread runs
            // while the sheet still exists.
            dismissAllowingStateLoss()
        }
    }
}
