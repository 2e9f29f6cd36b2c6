/*
 * One LiveData observer class serves three screens, and type chooses the branch. Type 0 fills the
 * icon-background list, type 1 decides whether to show the home open dialog, and any other value
 * starts a file upload with a received token. The activity passed in must be the screen class that
 * the branch casts to, and the observed value must be that branch's payload, or the casts throw
 * ClassCastException. Case 1 reads per-user dialog records stored as JSON in settings and compares
 * them with today's formatted date. Case 0 changes the adapter's item list and then refreshes it.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.app.Dialog;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.netease.kol.activity.IconBgActivity;
import com.netease.kol.activity.MainActivity;
import com.netease.kol.activity.PersonalAdviceActivity;
import com.netease.kol.view.dialog.HomeOpenDialog;
import com.netease.kol.vo.IconBgListBean;
import com.netease.kol.vo.OpenDialogConfig;
import com.netease.kol.vo.UserOpenDialogRecord;
import com.netease.kolcommon.base.BaseGlobalActivity;
import com.netease.kolcommon.bean.APIResponse;

import java.util.Iterator;
import java.util.List;

public final class ActivityLiveDataObserver implements Observer {
    /**
     * Branch selector for onChanged: 0 and 1 pick fixed cases, and every other value falls through
     * to the upload branch.
     */
    public final int type;

    public final BaseGlobalActivity activity;

    public ActivityLiveDataObserver(BaseGlobalActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.type) {

            case 0:
                IconBgActivity activity = (IconBgActivity) this.activity;
                APIResponse<IconBgListBean> iconBgListBean = (APIResponse<IconBgListBean>) value;
                // A missing response or missing data shows the server message as a toast only when
                // both state and message are present; otherwise nothing happens.
                if (iconBgListBean == null || iconBgListBean.getData() == null) {
                    if (iconBgListBean != null && iconBgListBean.getState() != null && iconBgListBean.getState().getMsg() != null)
                        SourceBuffers.showToastWithIcon(iconBgListBean.getState().getMsg(), 1);
                } else {
                    List<IconBgListBean.IconBgBean> datas = iconBgListBean.getData().list;
                    // A blank entry with id 0 and recordId 0 is put at index 0 of the response's
                    // own list, so the server items follow it.
                    IconBgListBean.IconBgBean nullIconBean = new IconBgListBean.IconBgBean();
                    nullIconBean.id = 0;
                    nullIconBean.recordId = 0;
                    datas.add(0, nullIconBean);
                    SingleLayoutListAdapter iconAdapter = activity.adapter;
                    // Items are appended rather than replaced, so each new emission adds another
                    // blank entry plus its list after what is already shown.
                    iconAdapter.items.addAll(datas);
                    iconAdapter.notifyDataSetChanged();
                }
                break;
            case 1:
                MainActivity mainActivity = (MainActivity) this.activity;
                OpenDialogConfig dialogConfig = (OpenDialogConfig) value;
                mainActivity.needsRefresh = false;
                ParamChecks.checkParamNotNull(dialogConfig, "dialogConfig");
                // Records are kept as one JSON list under this settings key, with an empty string
                // when none were saved; parseList turns it into the list scanned below.
                final String string = SettingsStore.getString("key_user_open_dialog_records", "");
                long currentUserId = SettingsStore.getUserId();
                List<UserOpenDialogRecord> openDialogRecordes = GsonHolder.parseList(UserOpenDialogRecord.class, string);
                String today = SourceBuffers.formatDate(System.currentTimeMillis());
                Iterator<UserOpenDialogRecord> iterator = openDialogRecordes.iterator();

                // First record of the current user for this dialog config, if any
                Object matchedRecord = null;
                // Linear scan that stops at the first record whose user id equals the current user
                // and whose config id equals this dialog's id; a null user id never matches.
                while (true) {
                    if (iterator.hasNext()) {
                        Object next = iterator.next();
                        Long userId = ((UserOpenDialogRecord) next).getUserId();
                        boolean sameId = userId != null && userId == currentUserId && ParamChecks.areEqual(((UserOpenDialogRecord) next).getConfigId(), dialogConfig.getId());
                        if (sameId) {
                            matchedRecord = next;
                            break;
                        }
                    } else {
                        break;
                    }
                }

                UserOpenDialogRecord record = (UserOpenDialogRecord) matchedRecord;
                // Show when there is no record, or when the user has not opted out and the last
                // show date differs from today: a record dated yesterday without the no-show flag
                // shows again, and one dated today does not.
                boolean shouldShow = (record == null || (!record.isNoShowAgain() && !ParamChecks.areEqual(record.getLastShowDate(), today)));
                if (shouldShow && dialogConfig.getPopUpsImage() != null) {
                    Dialog homeOpenDialog = new HomeOpenDialog(mainActivity, dialogConfig);
                    // Not cancelable, so the back key and outside taps do not dismiss the dialog.
                    homeOpenDialog.setCancelable(false);
                    homeOpenDialog.show();
                }
                break;
            default:
                PersonalAdviceActivity personalAdviceActivity = (PersonalAdviceActivity) this.activity;
                String token = (String) value;
                // Upload only with a token and a non-empty selected path; an empty path logs the
                // same message as a null token.
                if (token == null || personalAdviceActivity.selectedPath.equals("")) {
                    Logger3.log("token=null");
                    break;
                } else {
                    // The token itself is masked in the log.
                    Logger3.log("token=%s", "***");
                    Toast.makeText(personalAdviceActivity, personalAdviceActivity.getString(R.string.string_0895), Toast.LENGTH_LONG).show();
                    // The upload callback is bound to this same activity.
                    FileUploadHelper.uploadFile(token, personalAdviceActivity.selectedPath, new FileUploadCallback(personalAdviceActivity));
                    break;
                }
        }
    }
}
