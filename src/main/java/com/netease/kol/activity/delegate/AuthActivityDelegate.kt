/*
 * Drives a third-party platform sign-in flow within one host activity. EventBus events carry
 * either a request to check a partner's auth state or a freshly obtained auth code. The code is
 * posted to the server, and a successful result is handed to every fragment in the host that
 * implements TextHandler; if none does, the host's startAuth is called.
 * ThirdAuthPlatform.authPartnerCode and OAuthSignatureHelper.authConfig are process-wide values
 * that these handlers set and read, and iAuthActivity must be assigned before any event arrives.
 */
package com.netease.kol.activity.delegate

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import com.netease.kol.App
import com.netease.kol.R
import com.netease.kol.vo.EventThirdAuthGoAuth
import com.netease.kol.vo.EventThirdAuthGoServer
import com.netease.kol.vo.PostThirdAuthBean
import com.netease.kol.vo.ThirdAuthPlatform
import com.netease.kol.vo.auth.RequestMagicAuthState
import com.netease.kolcommon.ext.fetchNetRequest
import com.netease.kolcommon.ext.showToast
import com.netease.kolcommon.policy.ShuYiLog
import com.netease.ntunisdk.ngplugin.common.AuthPlatformAndCode
import com.netease.ntunisdk.ngplugin.common.DimensionUtils
import com.netease.ntunisdk.ngplugin.common.LoadingDialog
import com.netease.ntunisdk.ngplugin.common.LoginCallback
import com.netease.ntunisdk.ngplugin.common.Logger3
import com.netease.ntunisdk.ngplugin.common.OAuthSignatureHelper
import com.netease.ntunisdk.ngplugin.common.ShareAppList
import com.netease.ntunisdk.ngplugin.common.TextHandler
import com.netease.ntunisdk.ngplugin.common.ThirdAuthPlatformHelper
import com.netease.ntunisdk.ngplugin.common.ToastUtils.showToastWithIcon
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AuthActivityDelegate {

    /**
     * Being lateinit, any handler that runs before this is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var iAuthActivity: LoginCallback
    var pendingAuthState: ShareAppList? = null
    var lastAuthTime: Long = 0

    /**
     * A new dialog is created for each upload and dismissed in both the success and the failure
     * callback.
     */
    var loadingDialog: LoadingDialog? = null

    /**
     * Bili专用授权码
     */
    var biliAuthCode: String? = null

    /**
     * Returns at once unless the host activity's simple class name equals that of App.activityRef.
     * Two live instances of the same activity class both pass this check.
     */
    fun uploadAuthCode(platformCode: String, authCode: String) {
        val curActName = iAuthActivity.getActivity().javaClass.simpleName
        val resumedName = App.activityRef.get()?.javaClass?.simpleName
        if (curActName != resumedName) {
            return
        }

        // The stored platform and code are being consumed by this request, so they are cleared
        // from the shared helper before the call starts.
        OAuthSignatureHelper.authConfig = null

        loadingDialog = LoadingDialog(iAuthActivity.getActivity())
        loadingDialog?.show()
        // The request runs in the view model's scope, so it is cancelled if that view model is
        // cleared.
        iAuthActivity.apiViewModel.viewModelScope.launch {
            fetchNetRequest(
                {
                    iAuthActivity.apiViewModel.api.oauthThirdPlatform(
                        PostThirdAuthBean(
                            platformCode = platformCode,
                            code = authCode
                        )
                    )
                },
                {
                    loadingDialog?.dismiss()
                    // Only status 1 counts as success and leads to fragment dispatch; every other
                    // status shows the retry toast.
                    if (1 == it.status) {
                        ensureAuthFragment(platformCode)
                    } else {
                        showToast(DimensionUtils.getString(R.string.auth_fail_retry))
                    }
                },
                {
                    loadingDialog?.dismiss()
                    showToast(DimensionUtils.getString(R.string.auth_fail_retry))
                },
                false
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGoThirdAuth(thirdAuthBean: EventThirdAuthGoAuth) {
        val curActName = iAuthActivity.getActivity().javaClass.simpleName
        // Checks against the activity carried in the event, so only the delegate of the activity
        // that posted it reacts.
        val resumedName = thirdAuthBean.curAct?.get()!!.javaClass.simpleName
        if (curActName != resumedName) {
            return
        }

        // onThirdAuthSuccess later reads this value as the platform code for the upload. A null
        // partner code is stored as an empty string.
        ThirdAuthPlatform.authPartnerCode = thirdAuthBean.authBean.partnerCode ?: ""
        // 校验授权状态
        val authPartnerCode = thirdAuthBean.authBean.partnerCode
        val oauthState = thirdAuthBean.oauthState
        // With no partner code, no state check is made and nothing is shown.
        if (authPartnerCode != null) {
            iAuthActivity.apiViewModel.viewModelScope.launch {
                fetchNetRequest(
                    { iAuthActivity.apiViewModel.api.checkMagicOauthState(RequestMagicAuthState(authPartnerCode, oauthState)) },
                    {
                        // Maps the server state: 1 shows the not-authorized message with the
                        // partner name, 2 confirms and dispatches, 4 reports expiry, and anything
                        // else, including a null response, reports a generic failure.
                        when (it?.status) {
                            1 -> {
                                val partnerName = ThirdAuthPlatformHelper.getPartnerName(authPartnerCode)
                                showToastWithIcon(
                                    String.format(
                                        App.appContext.resources.getString(R.string.un_auth_content),
                                        partnerName
                                    ),
                                    3
                                )
                            }
                            2 -> {
                                showToastWithIcon(DimensionUtils.getString(R.string.auth_pass), 0)
                                ensureAuthFragment(
                                    authPartnerCode
                                )
                            }
                            4 -> {
                                showToastWithIcon(DimensionUtils.getString(R.string.auth_expire), 3)
                            }
                            else -> {
                                showToastWithIcon(DimensionUtils.getString(R.string.auth_info_fail), 3)
                            }
                        }
                    },
                    {
                        showToast(DimensionUtils.getString(R.string.str_dy_auth_undone))
                    },
                    false
                )
            }
        }
    }

    /**
     * Every platform's code comes relayed by BaseMainActivity's sign-in listener (the Douyin
     * entry's EventThirdAuthSuccess and the bilibili and Kuaishou sign-ins alike).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onThirdAuthSuccess(event: EventThirdAuthGoServer) {
        val pltName = event.pltName
        val code = event.code
        if (code != null) {
            // Only the bilibili code is kept on the delegate; other platforms' codes are used just
            // for this upload.
            if ("bili" == pltName) {
                biliAuthCode = code
            }
            // Set before uploadAuthCode. That call clears it only when this delegate's activity is
            // the resumed one; otherwise the host's onResume uploads it under the partner code.
            OAuthSignatureHelper.authConfig = (AuthPlatformAndCode(event.pltCode, code))
            uploadAuthCode(ThirdAuthPlatform.authPartnerCode, code)
        }
    }

    /**
     * Walks the host's top-level fragments and stops at the first one whose subtree handled the
     * result. For example, with fragments [A, B] where only a child of B is a TextHandler, A
     * returns false, B returns true, the loop breaks and startAuth is skipped.
     */
    private fun ensureAuthFragment(platformCode: String) {
        var isPassStop = false
        for (fragment in iAuthActivity.getActivity().supportFragmentManager.fragments) {
            Logger3.d("currentFrgName:${fragment.javaClass.simpleName}")
            if (dispatchAuthResult(fragment, platformCode)) {
                isPassStop = true
                break
            }
        }
        val eventCode = "2"
        val engineCode = ThirdAuthPlatformHelper.getPartnerName(platformCode)
        // The log event fires whether or not a fragment handled the result.
        ShuYiLog.logAuthPlatformEvent("1", eventCode, engineCode, null)

        // Falls back to starting auth in the host when no fragment took the platform code.
        if (!isPassStop) {
            iAuthActivity.startAuth(
                partnerCode = platformCode
            )
        }
    }

    companion object {

        /**
         * Recurses depth-first, calling handle on every TextHandler in the subtree rather than
         * stopping at the first. It returns true if any of them did. A fragment that is not added,
         * or is detached, is skipped together with all its children.
         */
        private fun dispatchAuthResult(fragment: Fragment, platFormCode: String): Boolean {
            var isHandle = false
            if (fragment.isAdded && !fragment.isDetached) {
                if (fragment is TextHandler) {
                    fragment.handle(platFormCode)
                    isHandle = true
                }
                for (cFragment in fragment.childFragmentManager.fragments) {
                    if (dispatchAuthResult(cFragment, platFormCode)) {
                        isHandle = true
                    }
                }
            }
            return isHandle
        }
    }
}
