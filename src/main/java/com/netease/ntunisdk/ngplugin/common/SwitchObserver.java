/*
 * Observer whose type picks both the activity in target and how the emitted value is read. Type 1
 * casts to ConfigurationSendActivity with an APIResponse carrying a CSBean. Type 2 casts to
 * IconBgActivity with a UserGetInfo. Any other type casts to PersonalPurseActivity with
 * MyWalletData. If target and value do not match the type, the casts throw ClassCastException on
 * the first change. For type 1 and the default, a null payload leaves the screen unchanged. For
 * type 2, a null payload shows a toast.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.netease.kol.activity.ConfigurationSendActivity;
import com.netease.kol.activity.IconBgActivity;
import com.netease.kol.activity.PersonalPurseActivity;
import com.netease.kol.vo.CSBean;
import com.netease.kol.vo.MyWalletData;
import com.netease.kol.vo.ThirdAuthPlatform;
import com.netease.kol.vo.UserGetInfo;
import com.netease.kolcommon.bean.APIResponse;

public final class SwitchObserver implements Observer {
    public final int type;
    public final Object target;

    public SwitchObserver(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onChanged(Object value) {
        switch (this.type) {
            case 1: {
                ConfigurationSendActivity activity = (ConfigurationSendActivity) this.target;
                APIResponse response = (APIResponse) value;
                // response itself is used without a null check; only its data may be null.
                CSBean data = (CSBean) response.getData();
                if (data != null) {
                    // Status "0" shows the status view; any other status hides both the entry and
                    // status views. Either way a new ShareImageDialog replaces permissionHelper.
                    if (TextUtils.equals(data.status, "0")) {
                        activity.binding.sendStatusView.setVisibility(View.VISIBLE);
                    } else {
                        activity.binding.sendEntryView.setVisibility(View.GONE);
                        activity.binding.sendStatusView.setVisibility(View.GONE);
                    }
                    activity.permissionHelper = new ShareImageDialog(activity, data, new ConfigurationSendCallback(activity));
                }
                break;
            }
            case 2: {
                IconBgActivity activity = (IconBgActivity) this.target;
                UserGetInfo info = (UserGetInfo) value;
                if (info != null) {
                    // The user info is stored in ThirdAuthPlatform.INSTANCE before any view is
                    // updated.
                    ThirdAuthPlatform.INSTANCE.setUserInfo(info);
                    if (!TextUtils.isEmpty(info.iconUrl)) {
                        Glide.with(activity.activity).load(info.iconUrl).into(activity.binding.avatarView);
                    }
                    // With no background bean, the selection resets to 0. Item 0 is refreshed only
                    // when the adapter has items, since an empty list has no position 0.
                    if (info.iconBgBean == null) {
                        activity.selectedIndex = 0;
                        if (activity.adapter.items.size() > 0) {
                            activity.adapter.notifyItemChanged(0);
                        }
                    }
                } else {
                    Toast.makeText(activity.activity, activity.getString(R.string.string_0a6d), Toast.LENGTH_SHORT).show();
                }
                break;
            }
            default: {
                PersonalPurseActivity activity = (PersonalPurseActivity) this.target;
                MyWalletData data = (MyWalletData) value;
                if (data != null) {
                    // Total, available and used amounts go to three labels; otherMoney is kept in
                    // balance rather than shown.
                    activity.binding.labelView.setText(String.valueOf(data.totalMoney));
                    activity.binding.badgeView.setText(String.valueOf(data.availableMoney));
                    activity.binding.countView.setText(String.valueOf(data.usedMoney));
                    activity.balance = data.otherMoney;
                } else {
                    Logger3.log("myWalletData=null");
                }
            }
        }

    }
}
