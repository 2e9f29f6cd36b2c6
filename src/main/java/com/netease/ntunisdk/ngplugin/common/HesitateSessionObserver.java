/*
 * Only checks that the response and its data are non-null; the Integer value itself is not read. A
 * new dialog is built on the fragment's current context each time such a result arrives.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.netease.kol.view.dialog.HesitateDialog;
import com.netease.kolcommon.bean.APIResponse;
import com.netease.ntunisdk.base.SdkMgr;

/** Result of cancelling the account-destroy hesitation: with data, the mode 1 dialog offers to log in again. */
public final class HesitateSessionObserver implements Observer<APIResponse<Integer>> {
    public final Fragment fragment;

    public HesitateSessionObserver(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(APIResponse<Integer> response) {
        if (response != null && response.getData() != null) {
            new HesitateDialog(fragment.getContext(), 1, new HesitateDialog.DialogActionListener() {
                @Override
                public void onSubmit() {
                    // With no SDK instance, submitting the dialog does nothing.
                    if (SdkMgr.getInst() != null) {
                        SdkMgr.getInst().ntLogin();
                    }
                }
            }).show();
        }
    }
}
