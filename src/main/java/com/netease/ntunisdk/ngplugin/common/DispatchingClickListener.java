/*
 * Routes many screens' clicks through one listener. The constructor stores a target object and an
 * integer id. onClick switches on the id, casts the target to the type that id expects and runs a
 * short UI action on it: finishing or going back from an activity, hiding the keyboard, opening
 * another screen, resetting a picked image or dismissing a dialog. Only the switch ties each id to
 * a target type, and nothing is checked before the cast, so callers must pass the matching object.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.app.Activity;
import com.netease.kol.util.NetworkConnectUtil;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.DialogFragment;

import cc.shinichi.library.ImagePreview;

import com.netease.kol.App;
import com.netease.kol.activity.ChangeUserInfoActivity;
import com.netease.kol.activity.LevelPowerActivity;
import com.netease.kol.activity.PersonalAdviceActivity;
import com.netease.kol.activity.PersonalPointQuestionActivity;
import com.netease.kol.activity.QueryActivity;
import com.netease.kol.activity.creative.MaterialDetailActivity;
import com.netease.kol.activity.databoard.ThirdAccountAuthActivity;
import com.netease.kol.activity.group.GroupChangeAvatarActivity;
import com.netease.kol.activity.group.GroupManageActivity;
import com.netease.kol.activity.group.GroupMemberActivity;
import com.netease.kol.activity.setting.AboutUsActivity;
import com.netease.kol.activity.trade.TradeWorkBoardActivity;
import com.netease.kol.activity.wallet.IncomeItemDetailActivity;
import com.netease.kol.fragment.submitwork.WorkAddV2Fragment;
import com.netease.kol.view.dialog.DyAuthorizeDialog;
import com.netease.kol.vo.CommonInputLinkBean;
import com.netease.kol.vo.group.GroupDetailBean;
import com.netease.kolcommon.file.FilePickHelper;
import com.netease.kolcommon.usage.KolUsage;

import java.util.List;

/** One click listener shared by many screens; the dispatch id selects the action for the target. */
public final class DispatchingClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick and is fixed at construction.
     */
    public final int dispatchId;

    /**
     * Object the branch acts on; its runtime type must match the cast used for dispatchId, or
     * onClick throws ClassCastException.
     */
    public final Object target;

    public DispatchingClickListener(Object target, int dispatchId) {
        this.dispatchId = dispatchId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (dispatchId) {
            case 0: {
                LevelPowerActivity activity = (LevelPowerActivity) target;
                activity.updateTabStyles(2);
                break;
            }
            case 1: {
                // Hides the soft keyboard for the whole window by using the decor view's token;
                // the flag 0 adds no extra hide conditions.
                PersonalAdviceActivity activity = (PersonalAdviceActivity) target;
                ((InputMethodManager) activity.getSystemService("input_method"))
                        .hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
                break;
            }
            case 2: {
                Activity activity = (PersonalPointQuestionActivity) target;
                activity.finish();
                break;
            }
            case 3: {
                Activity activity = (QueryActivity) target;
                activity.finish();
                break;
            }
            case 4: {
                MaterialDetailActivity activity = (MaterialDetailActivity) target;
                // Goes through onBackPressed rather than finish, so any back handling the activity
                // overrides still runs.
                activity.onBackPressed();
                break;
            }
            case 5: {
                ThirdAccountAuthActivity activity = (ThirdAccountAuthActivity) target;
                activity.finish();
                break;
            }
            case 6: {
                GroupChangeAvatarActivity activity = (GroupChangeAvatarActivity) target;
                FilePickHelper filePickHelper = activity.getFilePickHelper();
                // With no helper the click does nothing.
                if (filePickHelper != null) {
                    filePickHelper.pickSingleImage();
                }
                break;
            }
            case 7: {
                GroupManageActivity activity = (GroupManageActivity) target;
                String groupId = activity.groupId;
                // Opens the member screen on tab 1 for this group.
                Intent intent = new Intent(activity, GroupMemberActivity.class);
                intent.putExtra("init_tab", 1);
                intent.putExtra("group_info_id", groupId);
                activity.startActivity(intent);
                // Clears the pending red dot in the loaded detail, if there is one, and on screen.
                // The binding is used without a null check, so it must already be set.
                GroupDetailBean groupDetail = activity.groupDetail;
                if (groupDetail != null) {
                    groupDetail.setRedDot(0);
                }
                GroupManageActivityBinding binding = activity.binding;
                View ivDot = binding.ivDot;
                ivDot.setVisibility(View.GONE);
                KolUsage.trackButtonClick("\u70b9\u51fb\u3010\u7533\u8bf7\u5904\u7406\u3011\u6a21\u5757",
                        "application_processing", "star_pusher_data_dashbord", null);
                break;
            }
            case 8: {
                AboutUsActivity activity = (AboutUsActivity) target;
                // Without a network the user gets a toast and no page opens.
                if (!NetworkConnectUtil.existAvailableNetwork(activity)) {
                    NetworkConnectUtil.NoNetworkToast(activity);
                } else {
                    UrlOpener.openPolicyPage(activity, "https://portal.example/static/children.html");
                }
                break;
            }
            case 9: {
                TradeWorkBoardActivity activity = (TradeWorkBoardActivity) target;
                CommonInputLinkAdapter linkAdapter = activity.linkAdapter;
                if (linkAdapter != null) {
                    // Appends one new input row built from an empty string and a string resource;
                    // nothing is added if the adapter is not set yet.
                    linkAdapter.appendItems(kotlin.collections.CollectionsKt.listOf(new CommonInputLinkBean[]{new CommonInputLinkBean("",
                            activity.getString(R.string.string_0a4d))}));
                }
                // Reads the adapter again after the append, so the count includes the new row.
                // With five rows, one click makes six and hides the add entry. A missing adapter
                // counts as zero, so the entry stays visible.
                CommonInputLinkAdapter currentAdapter = activity.linkAdapter;
                // Hide the "add link" entry once six links are present
                if ((currentAdapter != null ? currentAdapter.getDataCount() : 0) >= 6) {
                    TradeWorkBoardBinding binding = activity.binding;
                    View flAddLink = binding.flAddLink;
                    flAddLink.setVisibility(View.GONE);
                }
                break;
            }
            case 10: {
                Activity activity = (IncomeItemDetailActivity) target;
                activity.finish();
                break;
            }
            case 11: {
                ExcellentWorkFragment fragment = (ExcellentWorkFragment) target;
                // Without loaded user info the click is ignored, including the tracking call.
                if (fragment.userInfo != null) {
                    KolUsage.trackButtonClick("\u4fee\u6539\u59d3\u540d", "basicinfo_name", "basicinfo", null);
                    // Opens the edit screen with type 5 and the current real name as its initial
                    // data; the intent is also kept in the fragment's field.
                    fragment.intent = new Intent(fragment.getActivity(), ChangeUserInfoActivity.class);
                    fragment.intent.putExtra("key_type", 5);
                    fragment.intent.putExtra("key_data", fragment.userInfo.realname);
                    fragment.startActivity(fragment.intent);
                }
                break;
            }
            case 12: {
                WorkAddV2Fragment fragment = (WorkAddV2Fragment) target;
                // Drops the chosen cover, hides the delete control and restores the upload
                // placeholder image.
                fragment.coverFilePath = null;
                FragmentWorkAddV2Binding binding = fragment.binding;
                View tvWorkCoverDel = binding.tvWorkCoverDel;
                tvWorkCoverDel.setVisibility(View.GONE);
                fragment.binding.ivWorkCover.setImageResource(R.mipmap.ic_upload_media_hint_grey);
                break;
            }
            case 13: {
                InputDialogHolder dialog = (InputDialogHolder) target;
                // Removes the attached photo from the dialog and clears its stored path.
                dialog.binding.deleteImage.setVisibility(View.GONE);
                dialog.binding.editSend.setImageDrawable(null);
                dialog.binding.imgPhoto.setImageResource(R.mipmap.icon_tp);
                dialog.imagePath = "";
                break;
            }
            case 14: {
                // Here the target is the image list itself rather than a screen. The preview needs
                // a live activity taken from App.activityRef and is skipped when there is none.
                List list = (List) target;
                Activity activity = App.activityRef.get();
                if (activity != null) {
                    // The shared preview instance receives that activity, a zero value and the
                    // list, in this order, before its final call.
                    ImagePreview preview = ImagePreview.oOoooO.oOoooO;
                    preview.OOOooO(activity);
                    preview.OOOooO = 0;
                    preview.oOOOoo(list);
                    preview.oooooO();
                }
                break;
            }
            case 17: {
                Dialog dialog = (ConfirmDialog) target;
                dialog.dismiss();
                break;
            }
            case 18: {
                DialogFragment fragment = (SimpleDialogFragment) target;
                // Uses dismissAllowingStateLoss so the dismissal still succeeds after the host's
                // state has been saved.
                fragment.dismissAllowingStateLoss();
                break;
            }
            // Any id without its own case ends here, so its target must be a FilePermissionDialog.
            default: {
                Dialog dialog = (FilePermissionDialog) target;
                dialog.dismiss();
            }
        }
    }
}
