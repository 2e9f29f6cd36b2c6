/*
 * Routes one click listener class to many screens. The int type chosen at construction decides
 * which class the target is cast to and which action runs. The casts are unchecked, so a target
 * whose class does not match its type throws ClassCastException on click. Some types just finish
 * their activity; others open screens, launch an editor, log the click or close a dialog. Any type
 * without its own case falls to the default, which expects a CommunityVideoActivity: within 0 to
 * 19 that is 3, 4, 6, 9, 13, 15 and 17.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.netease.kol.activity.ChangeUserInfoActivity;
import com.netease.kol.activity.LevelPowerActivity;
import com.netease.kol.activity.PersonalAdviceActivity;
import com.netease.kol.activity.PersonalPointNoteActivity;
import com.netease.kol.activity.WebActivity;
import com.netease.kol.activity.group.GroupInfoEditActivity;
import com.netease.kol.activity.group.GroupManageActivity;
import com.netease.kol.activity.setting.AboutUsActivity;
import com.netease.kol.activity.trade.TradeOderListActivity;
import com.netease.kol.fragment.submitwork.WorkAddV2Fragment;
import com.netease.kol.view.dialog.SingleSearchGameDialog;
import com.netease.kol.vo.MaterialBannerBean;
import com.netease.kol.vo.group.GroupDetailBean;
import com.netease.kolcommon.usage.KolUsage;
import com.netease.kolcommunity.activity.CommunityEditorActivity;
import com.netease.kolcommunity.activity.CommunityVideoActivity;
import com.netease.kolcommunity.dialog.CommunityRuleDialog;

import java.net.URLDecoder;
import java.util.regex.PatternSyntaxException;

public final class ClickHandler7 implements View.OnClickListener {
    // Selects which owner class the target is and which click action runs for it.
    public final int type;
    /**
     * Stored as Object and cast separately in each case of onClick, so its class must match the
     * type given with it.
     */
    public final Object target;

    public ClickHandler7(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                LevelPowerActivity activity = (LevelPowerActivity) this.target;
                activity.updateTabStyles(1);
                return;
            }
            case 1: {
                Activity activity = (PersonalAdviceActivity) this.target;
                activity.finish();
                return;
            }
            case 2: {
                Activity activity = (PersonalPointNoteActivity) this.target;
                activity.finish();
                return;
            }
            case 5: {
                GroupManageActivity activity = (GroupManageActivity) this.target;
                // The edit screen opens only when the group details are loaded and isCommander()
                // returns exactly 1. Null details, a null flag or any other value make the click
                // do nothing.
                boolean isCommander = false;
                GroupDetailBean groupDetail = activity.groupDetail;
                if (groupDetail != null) {
                    Integer commander = groupDetail.isCommander();
                    if (commander != null && commander.intValue() == 1) {
                        isCommander = true;
                    }
                }
                if (isCommander) {
                    Intent intent = new Intent(activity, GroupInfoEditActivity.class);
                    intent.putExtra("group_detail", activity.groupDetail);
                    // Started through the activity's editLauncher, so the result goes to whatever
                    // callback that launcher was registered with.
                    activity.editLauncher.launch(intent);
                }
                return;
            }
            case 7: {
                Activity activity = (AboutUsActivity) this.target;
                activity.finish();
                return;
            }
            case 8: {
                Activity activity = (TradeOderListActivity) this.target;
                activity.finish();
                return;
            }
            case 10: {
                ShareImageDialog holder = (ShareImageDialog) this.target;
                holder.actionListener.onAction();
                return;
            }
            case 11: {
                CreationMaterialFragment fragment = (CreationMaterialFragment) this.target;
                MaterialBannerBean banner = fragment.bannerBean;
                // A null banner ignores the click. Jump type 1 with a URL opens a web page. Any
                // other type, or type 1 with a null URL, logs the click and shows the upload
                // dialog.
                if (banner != null) {
                    if (1 == banner.getJumpType() && fragment.bannerBean.getJumpUrl() != null) {
                        try {
                            String[] parts = fragment.bannerBean.getJumpUrl().split("urlstr=");
                            Context context = fragment.requireContext();
                            Intent intent = new Intent(context, WebActivity.class);
                            intent.putExtra("url", URLDecoder.decode(parts[1]));
                            fragment.requireContext().startActivity(intent);
                        } catch (PatternSyntaxException | IndexOutOfBoundsException e) {
                            e.printStackTrace();
                        }
                    } else {
                        KolUsage.trackButtonClick("\u70b9\u51fb\u3010\u53bb\u4e0a\u4f20\u3011\u6309\u94ae\uff08\u5165\u53e3\u56fe\uff09",
                                "Material_Uploading", "Creation_Material", null);
                        fragment.showUploadDialog();
                    }
                }
                return;
            }
            case 12: {
                ExcellentWorkFragment fragment = (ExcellentWorkFragment) this.target;
                // The click does nothing until userInfo is set. The intent is kept on the fragment
                // and also started.
                if (fragment.userInfo != null) {
                    KolUsage.trackButtonClick("\u4fee\u6539\u6635\u79f0", "basicinfo_remakname", "basicinfo", null);
                    FragmentActivity activity = fragment.getActivity();
                    fragment.intent = new Intent(activity, ChangeUserInfoActivity.class);
                    // The extras pass type 1 and the current nickname to ChangeUserInfoActivity.
                    fragment.intent.putExtra("key_type", 1);
                    fragment.intent.putExtra("key_data", fragment.userInfo.nickname);
                    fragment.startActivity(fragment.intent);
                }
                return;
            }
            case 14: {
                WorkAddV2Fragment fragment = (WorkAddV2Fragment) this.target;
                fragment.onSubmitClick();
                return;
            }
            case 16: {
                SingleSearchGameDialog dialog = (SingleSearchGameDialog) this.target;
                dialog.dismissAllowingStateLoss();
                return;
            }
            case 18: {
                OptionDialogFragment dialog = (OptionDialogFragment) this.target;
                // The callback is optional. When it is set, it gets Boolean.TRUE before the dialog
                // closes; the dialog is dismissed either way.
                if (dialog.getCallback() != null) {
                    dialog.getCallback().invoke(Boolean.TRUE);
                }
                dialog.dismissAllowingStateLoss();
                return;
            }
            case 19: {
                CommunityEditorActivity activity = (CommunityEditorActivity) this.target;
                int editorType = activity.getEditorType();
                // Editor type 0 maps to rule type 101, type 1 to 102, and every other value to
                // 103. For example, editorType 5 shows the dialog with 103.
                int ruleType = editorType != 0 ? editorType != 1 ? 103 : 102 : 101;
                new CommunityRuleDialog(ruleType).show(activity.getSupportFragmentManager(), "CommunityRuleDialog");
                // The click is logged after the dialog is shown and is tagged with the activity's
                // page name.
                KolUsage.trackButtonClick("\u70b9\u51fb\u3010\u63d0\u793a\u3011\u6309\u94ae", "hint", activity.getPageName(), null);
                return;
            }
            default: {
                // Handles every type without its own case, so a type paired with any other target
                // class fails here with ClassCastException.
                Activity activity = (CommunityVideoActivity) this.target;
                activity.finish();
                return;
            }
        }
    }
}
