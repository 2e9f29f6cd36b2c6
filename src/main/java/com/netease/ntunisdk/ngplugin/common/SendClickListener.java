package com.netease.ntunisdk.ngplugin.common;

import android.app.AlertDialog;
import android.view.View;

import com.netease.kol.activity.ConfigurationSendActivity;
import com.netease.kol.activity.LevelPowerActivity;
import com.netease.kol.activity.applypaper.SubmitPaperWorkActivity;
import com.netease.kol.activity.creative.MaterialUploadActivity;
import com.netease.kol.activity.procreator.ProductSubmitDataActivity;
import com.netease.kol.vo.DateReclamationWork;
import com.netease.kolcommon.bean.ActionEvent;

import java.util.ArrayList;

import kotlin.Pair;

/**
 * Routes the send, submit and upload clicks of several screens through one listener class, chosen
 * by the action code. The target must be of the type its case casts to.
 */
public final class SendClickListener implements View.OnClickListener {

    public final int action;

    public final Object target;

    public SendClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 1: {
                ConfigurationSendActivity activity = (ConfigurationSendActivity) target;
                // Asks before clearing; the positive button runs the cache clearing.
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setMessage("是否清理所有缓存");
                builder.setPositiveButton("是", new CacheClearClickListener(activity));
                builder.setNegativeButton("否", null);
                builder.show();
                break;
            }
            case 2: {
                LevelPowerActivity activity = (LevelPowerActivity) target;
                activity.finish();
                break;
            }
            case 3: {
                SubmitPaperWorkActivity activity = (SubmitPaperWorkActivity) target;
                DateReclamationWork work = activity.getWorkData();
                if (work != null) {
                    // The picked local pictures go with the record; the upload dialog replaces the
                    // entry at the index it opened this screen with.
                    work.setToBeUploadImageList(new ArrayList<>(activity.getUploadedImagePaths()));
                    CommunityViewModel.Holder.INSTANCE.getReclamationWorkEvent().postValue(
                            new ActionEvent<>(new Pair<>(activity.getIndexInUploadDialog(), work)));
                }
                activity.finish();
                break;
            }
            case 4: {
                MaterialUploadActivity activity = (MaterialUploadActivity) target;
                // Ignored while an upload runs. Mode 0 opens the image picker, which sets the cover.
                if (!activity.isUploading()) {
                    activity.setPickerMode(0);
                    activity.checkPermissionAndPick();
                }
                break;
            }
            case 6: {
                ProductSubmitDataActivity activity = (ProductSubmitDataActivity) target;
                // The picked file goes to the file list, not to the screenshots.
                activity.setPendingPickType(ProductSubmitDataActivity.TYPE_PENDING_PICK_FILE);
                activity.mFilePickHelper.pickSingleFile(null);
                break;
            }
            case 9: {
                CreationMaterialFragment fragment = (CreationMaterialFragment) target;
                fragment.showUploadDialog();
                break;
            }
            case 11: {
                InputDialogHolder dialog = (InputDialogHolder) target;
                dialog.dismiss();
                break;
            }
            case 18: {
                PostDetailMoreActionDialog dialog = (PostDetailMoreActionDialog) target;
                Long topicId = dialog.getUserId();
                Integer type = dialog.getCommentType();
                AppHandlerHolder.appHandler.startReport(dialog.requireActivity(),
                        topicId != null ? topicId : 0L, type != null ? type : 0, null);
                dialog.dismiss();
                break;
            }
            default:
                break;
        }
    }
} // End of SendClickListener
