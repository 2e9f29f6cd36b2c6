package com.netease.ntunisdk.ngplugin.common;

import android.content.Intent;
import android.view.View;

import com.netease.kol.activity.ConfigurationSendActivity;
import com.netease.kol.activity.LevelPowerActivity;
import com.netease.kol.activity.PersonalAdviceActivity;
import com.netease.kol.activity.PersonalPointActivity;
import com.netease.kol.activity.PersonalPointQuestionActivity;
import com.netease.kol.activity.creative.CourseDetailV2Activity;
import com.netease.kol.activity.wallet.IncomeCenterActivity;
import com.netease.kolcommon.usage.KolUsage;

/**
 * Routes the tip, close and small helper clicks of several screens through one listener class,
 * chosen by the action code. The target must be of the type its case casts to.
 */
public final class TipClickListener implements View.OnClickListener {

    public final int action;

    public final Object target;

    public TipClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 1: {
                ConfigurationSendActivity activity = (ConfigurationSendActivity) target;
                activity.startActivity(new Intent(activity, PersonalAdviceActivity.class));
                KolUsage.trackButtonClick("意见反馈", "mine_feedback", "setting", null);
                break;
            }
            case 2: {
                LevelPowerActivity activity = (LevelPowerActivity) target;
                // Saves the image of the selected tab once read access is granted.
                activity.checkFilePermission();
                break;
            }
            case 3: {
                PersonalPointActivity activity = (PersonalPointActivity) target;
                activity.intent = new Intent(activity, PersonalPointQuestionActivity.class);
                activity.startActivity(activity.intent);
                break;
            }
            case 4: {
                CourseDetailV2Activity activity = (CourseDetailV2Activity) target;
                // Jumps to the comment area of the page.
                activity.binding.scrollView.scrollTo(0, activity.binding.flCommentArea.getTop());
                break;
            }
            case 9: {
                IncomeCenterActivity activity = (IncomeCenterActivity) target;
                // The picker opens on the month chosen last; 0 and 0 until one is picked.
                activity.showTimeFilterDialog(activity.getSelectedYear(), activity.getSelectedMonth());
                break;
            }
            case 14: {
                ShareImageDialog dialog = (ShareImageDialog) target;
                dialog.dismiss();
                break;
            }
            case 19: {
                CommentOperateDialog dialog = (CommentOperateDialog) target;
                TextClipboardUtils.INSTANCE.copyToClipboard(dialog.requireContext(), dialog.getCommentContent());
                dialog.dismissAllowingStateLoss();
                break;
            }
            default:
                break;
        }
    }
} // End of TipClickListener
