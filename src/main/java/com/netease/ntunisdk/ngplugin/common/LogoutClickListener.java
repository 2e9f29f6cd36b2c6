/*
 * On click, logs out through the SDK manager when one exists, stores "-1" as the session id, posts
 * a login change of false and sets the vote result event to false.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

import com.netease.kol.vo.EventLoginChange;
import com.netease.kolcommon.bean.ActionEvent;
import com.netease.ntunisdk.base.SdkMgr;

import org.greenrobot.eventbus.EventBus;

public final class LogoutClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
        if (SdkMgr.getInst() != null) {
            SdkMgr.getInst().ntLogout();
        }
        SettingsStore.putString("kol_sessionId", "-1");
        EventBus.getDefault().post(new EventLoginChange(false));
        CommunityViewModel.Holder.INSTANCE.getVoteResultEvent().setValue(new ActionEvent<>(Boolean.FALSE));
    }
}
