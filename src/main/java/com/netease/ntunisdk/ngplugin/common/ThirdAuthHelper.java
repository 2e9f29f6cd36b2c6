/*
 * Gates actions on a user's real-name details and linked media accounts. checkThirdAuth first runs
 * CheckRealNameInfo, then passes when the user already has a media account unless forceAuth is
 * set. Otherwise, if showDialog allows it, the method shows a prompt whose negative button starts
 * one of three authorization routes. Each prompt is shown under the tag "CheckInformation" and the
 * call returns false at once, so callers learn the outcome later, for example through
 * onActivityResult with requestCode.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.netease.kol.activity.databoard.ThirdAccountAuthActivity;
import com.netease.kol.activity.wallet.RealNameAuthActivity;
import com.netease.kol.view.dialog.DyAuthorizeDialog;
import com.netease.kol.view.dialog.ThirdSupportPlatformSelectDialog;
import com.netease.kol.vo.UserGetInfo;
import com.netease.kol.vo.UserThirdAuthPlatformInfo;

public final class ThirdAuthHelper {
    public static boolean checkThirdAuth(final Activity activity, final FragmentManager fragmentManager, UserGetInfo userGetInfo, final int requestCode, final boolean forceAuth, boolean showDialog, String platformName, final String partnerCode) {
        // A failed real-name check may already have shown its own prompt, so no second dialog is
        // added.
        if (!CheckRealNameInfo(activity, fragmentManager, userGetInfo, requestCode, showDialog)) {
            return false;
        }
        // A nonzero mediaAccountCount counts as already linked; forceAuth sends even linked users
        // to the prompt.
        if (userGetInfo != null && userGetInfo.mediaAccountCount != 0L && !forceAuth) {
            return true;
        }
        if (!showDialog) {
            return false;
        }
        String defaultMessage = activity.getString(R.string.string_068b, platformName);
        // The platform counts as special when platformName equals the string_0b86 resource, which
        // swaps in message_0491 and title_0aec for the default texts.
        final boolean isSpecialPlatform = activity.getString(R.string.string_0b86).equals(platformName);
        String message = isSpecialPlatform ? activity.getString(R.string.message_0491) : defaultMessage;
        String defaultTitle = activity.getString(R.string.string1);
        String title = isSpecialPlatform ? activity.getString(R.string.title_0aec) : defaultTitle;
        final MessageDialogFragment dialogFragmentBase = new MessageDialogFragment();
        dialogFragmentBase.title = title;
        dialogFragmentBase.message = message;
        dialogFragmentBase.negativeText = activity.getString(R.string.count_text_text);
        dialogFragmentBase.positiveText = activity.getString(R.string.string_05db);
        dialogFragmentBase.compactLayout = true;
        dialogFragmentBase.actionListener = new MessageDialogFragment.DialogActionListener() {
            // The button labelled with count_text_text runs the authorization flow; the positive
            // button only dismisses.
            @Override // com.netease.ntunisdk.ngplugin.common.MessageDialogFragment.DialogActionListener
            public void onNegativeClick() {
                // The isAdded check skips dismissing a dialog that is no longer attached, and
                // dismissAllowingStateLoss still works after state is saved.
                if (dialogFragmentBase.isAdded()) {
                    dialogFragmentBase.dismissAllowingStateLoss();
                }
                // Look up the cached platform entry for this partner code
                UserThirdAuthPlatformInfo platformInfo = null;
                // partnerCode must be non-null here. The first cached platform with the same code
                // wins, and with no match a blank entry is created to carry the code.
                for (UserThirdAuthPlatformInfo item : ThirdAuthPlatformHelper.INSTANCE.getPlatforms()) {
                    if (partnerCode.equals(item.getPartnerCode())) {
                        platformInfo = item;
                        break;
                    }
                }
                if (platformInfo == null) {
                    platformInfo = new UserThirdAuthPlatformInfo();
                }
                platformInfo.setPartnerCode(partnerCode);
                // Three routes in priority order: needAuthorization 1 opens DyAuthorizeDialog with
                // 1005, the special platform opens the platform select dialog, and anything else
                // starts ThirdAccountAuthActivity with requestCode.
                if (platformInfo.getNeedAuthorization() == 1) {
                    Fragment fragment = fragmentManager.findFragmentByTag("DyAuthorizeDialog");
                    // Any earlier DyAuthorizeDialog is removed first so that an old copy under the
                    // same tag is not left behind.
                    if (fragment != null) {
                        fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
                    }
                    DyAuthorizeDialog.Factory.newInstance(platformInfo, 1005).show(fragmentManager, "DyAuthorizeDialog");
                } else if (isSpecialPlatform) {
                    // isCertify is the inverse of forceAuth and reaches the dialog as
                    // apply_paper_is_certify.
                    boolean isCertify = !forceAuth;
                    ThirdSupportPlatformSelectDialog dialog = new ThirdSupportPlatformSelectDialog();
                    Bundle bundle = new Bundle();
                    bundle.putLong("key_id", -1L);
                    bundle.putParcelable("key_bean", null);
                    dialog.setArguments(bundle);
                    // The arguments just set are read back and extended, so key_id, key_bean,
                    // from_where and apply_paper_is_certify all end up in one Bundle.
                    Bundle arguments = dialog.getArguments();
                    if (arguments == null) {
                        arguments = new Bundle();
                    }
                    arguments.putString("from_where", "apply_paper_no_platform");
                    arguments.putBoolean("apply_paper_is_certify", isCertify);
                    dialog.setArguments(arguments);
                    dialog.show(fragmentManager, "ThirdSupportPlatformSelectDialog");
                } else {
                    Intent intent = new Intent(activity, ThirdAccountAuthActivity.class);
                    // The partner code travels as auth_plt_code, and the result returns to the
                    // activity under requestCode.
                    intent.putExtra("auth_plt_code", partnerCode);
                    activity.startActivityForResult(intent, requestCode);
                }
            }

            @Override // com.netease.ntunisdk.ngplugin.common.MessageDialogFragment.DialogActionListener
            public void onPositiveClick() {
                if (dialogFragmentBase.isAdded()) {
                    dialogFragmentBase.dismissAllowingStateLoss();
                }
            }
        };
        dialogFragmentBase.show(fragmentManager, "CheckInformation");
        // Returns false even though the dialog is showing, because authorization has not happened
        // yet.
        return false;
    }

    /**
     * Passes only when the user exists and both realname and identifyNumber are non-empty. With
     * showDialog false the check fails without a prompt.
     */
    public static boolean CheckRealNameInfo(final Activity activity, final FragmentManager fragmentManager, UserGetInfo userGetInfo, final int requestCode, boolean showDialog) {
        if (userGetInfo == null || TextUtils.isEmpty(userGetInfo.realname) || TextUtils.isEmpty(userGetInfo.identifyNumber)) {
            if (!showDialog) {
                return false;
            }
            final String message = activity.getString(R.string.string_0a77);
            final MessageDialogFragment dialogFragmentBase = new MessageDialogFragment();
            dialogFragmentBase.title = activity.getString(R.string.string_0a6e);
            dialogFragmentBase.message = message;
            // As in checkThirdAuth, the negative button (string_0795) leads to the entry screen
            // and the positive button (string_00ac) only dismisses.
            dialogFragmentBase.negativeText = activity.getString(R.string.string_0795);
            dialogFragmentBase.positiveText = activity.getString(R.string.string_00ac);
            dialogFragmentBase.actionListener = new MessageDialogFragment.DialogActionListener() {
                @Override // com.netease.ntunisdk.ngplugin.common.MessageDialogFragment.DialogActionListener
                public void onNegativeClick() {
                    if (dialogFragmentBase.isAdded()) {
                        dialogFragmentBase.dismissAllowingStateLoss();
                    }
                    // Opens real-name entry with requestCode, so the caller receives the result.
                    activity.startActivityForResult(new Intent(activity, RealNameAuthActivity.class), requestCode);
                }

                @Override // com.netease.ntunisdk.ngplugin.common.MessageDialogFragment.DialogActionListener
                public void onPositiveClick() {
                    if (dialogFragmentBase.isAdded()) {
                        dialogFragmentBase.dismissAllowingStateLoss();
                    }
                }
            };
            // Shares the "CheckInformation" tag with the third-party prompt. Only one of the two
            // is shown per checkThirdAuth call, because a failure here returns before that prompt
            // is built.
            dialogFragmentBase.show(fragmentManager, "CheckInformation");
            return false;
        }
        return true;
    }
}
