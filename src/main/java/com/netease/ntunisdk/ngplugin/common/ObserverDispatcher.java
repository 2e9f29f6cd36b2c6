/*
 * Routes observer updates by type: 0 handles an upload token for MineTopBgActivity, 1 handles a
 * linked account for PersonalPurseGetMoneyActivity, and any other type toggles an image on a
 * MainTabFragment. Each branch casts target and value to the types it expects, so the
 * constructor's type must match the target passed.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.netease.kol.R;
import com.netease.kol.activity.MineTopBgActivity;
import com.netease.kol.activity.PersonalPurseGetMoneyActivity;
import com.netease.kol.vo.MyAccount;

import java.util.List;

public final class ObserverDispatcher implements Observer {
    public final int type;
    public final Object target;

    public ObserverDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (type) {
            case 0: {
                MineTopBgActivity activity = (MineTopBgActivity) target;
                String token = (String) value;
                // Only whether a token arrived is logged; its value is masked.
                Logger3.log("file upload token %s", token == null ? null : "***");
                // Uploading needs both a token and a previously chosen file path; missing either
                // does nothing.
                if (token == null || activity.selectedPath == null) {
                    return;
                }
                // The loading dialog is stored on the activity and shown before the upload starts;
                // the result goes to an UploadCallback wrapping the same activity.
                activity.loadingDialog2 = new LoadingDialog(activity.activity);
                activity.loadingDialog2.show();
                FileUploadHelper.uploadFile(token, activity.selectedPath, new MineTopBgActivity.UploadCallback(activity));
                return;
            }
            case 1: {
                PersonalPurseGetMoneyActivity activity = (PersonalPurseGetMoneyActivity) target;
                MyAccount account = (MyAccount) value;
                // A non-null account with a non-empty account field switches to the
                // changed-account state; otherwise the click handler moves from binding.j back to
                // binding.d.
                if (account != null && !TextUtils.isEmpty(account.account)) {
                    activity.binding.k.setVisibility(View.VISIBLE);
                    activity.binding.j.setText(activity.getString(R.string.account_changed));
                    activity.pendingRequestId = account.id;
                    if (!TextUtils.isEmpty(account.nickname)) {
                        activity.binding.i.setText(account.nickname);
                    }
                    if (!TextUtils.isEmpty(account.avatar)) {
                        com.bumptech.glide.Glide.with(activity.thisActivity).load(account.avatar).into(activity.binding.b);
                    }
                    // Only one of binding.j and binding.d stays clickable; clearing d's listener
                    // here mirrors the else path.
                    activity.binding.j.setOnClickListener(new ViewActionListener(activity, 4));
                    activity.binding.d.setOnClickListener(null);
                    return;
                }
                activity.binding.j.setOnClickListener(null);
                activity.binding.d.setOnClickListener(new ClickDispatcher(activity, 4));
                return;
            }
            default:
                MainTabFragment fragment = (MainTabFragment) target;
                List<Integer> ints = (List<Integer>) value;
                if (ints != null) {
                    // A non-null list must hold at least four entries; a null entry at index 3
                    // leaves visibility unchanged, while 2 shows the image and 0 hides it.
                    if (ints.get(3) != null) {
                        if (ints.get(3) > 0) {
                            fragment.binding.imageView.setVisibility(View.VISIBLE);
                        } else {
                            fragment.binding.imageView.setVisibility(View.GONE);
                        }
                    }
                } else {
                    fragment.binding.imageView.setVisibility(View.GONE);
                }
        }
    }
}
