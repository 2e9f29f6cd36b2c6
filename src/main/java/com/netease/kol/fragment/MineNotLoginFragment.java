/*
 * Shows the "Mine" screen for a user who is not logged in, with a settings entry, two login
 * targets and a two-step dialog flow that calls cancelDestroy and then offers login. onCreateView
 * only inflates and binds the layout. onViewCreated then wires the clicks and logs the page view,
 * so binding exists before onClickListener uses it. Within this class, cancelHesitate is reached
 * only from the submit of the dialog that showHesitateDialog opens.
 */
package com.netease.kol.fragment;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.netease.kol.R;
import com.netease.kol.activity.ConfigurationSendActivity;
import com.netease.kol.api.APIResponse;
import com.netease.kol.api.APIService;
import com.netease.kol.base.BaseFragment;
import com.netease.kol.databinding.FragmentMineNotLoginBinding;
import com.netease.kol.util.ClickProxy;
import com.netease.kol.util.LogUploadUtil;
import com.netease.kol.view.dialog.HesitateDialog;
import com.netease.ntunisdk.base.SdkMgr;
import com.netease.ntunisdk.ngplugin.common.SettingsStore;

import javax.inject.Inject;

public class MineNotLoginFragment extends BaseFragment {

    FragmentMineNotLoginBinding binding;

    @Inject
    APIService apiService;

    @Inject
    SharedPreferences sp;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine_not_login, container, false);
        // The cast relies on the inflated layout producing a FragmentMineNotLoginBinding.
        binding = (FragmentMineNotLoginBinding) DataBindingUtil.bind(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onClickListener();
        LogUploadUtil.appPageView(apiService, "我的", "Mine", null);
    }

    private void onClickListener() {
        // Opens ConfigurationSendActivity from the settings entry, through ClickProxy.
        binding.tvSetting.setOnClickListener(new ClickProxy(v -> {
            Intent intent=new Intent(getActivity(), ConfigurationSendActivity.class);
            startActivity(intent);
        }));

        // llLogin and tvLogin both start the SDK login; the null check skips it when SdkMgr has no
        // instance.
        binding.llLogin.setOnClickListener(v -> {
                    if (SdkMgr.getInst() != null) {
                        SdkMgr.getInst().ntLogin();
                    }
            }
        );

        binding.tvLogin.setOnClickListener(v -> {
            if (SdkMgr.getInst() != null) {
                SdkMgr.getInst().ntLogin();
            }
        });
    }


    public void showHesitateDialog(){
        // Dialog type 0 is the first step, and its submit calls cancelHesitate.
        HesitateDialog hesitateDialog = new HesitateDialog(getContext(), 0, new HesitateDialog.DialogActionListener() {
            @Override
            public void onSubmit() {
               cancelHesitate();
            }
        });
        hesitateDialog.show();
    }



    public void cancelHesitate() {
        // The session id comes from "hesitate_session_id" in the settings store (LoginResponseCallback
        // keeps it there), and "-1" is sent when that key is missing.
        apiService.cancelDestroy(SettingsStore.getString("hesitate_session_id", "-1")).observe(this, new Observer<APIResponse<Integer>>() {
            @Override
            public void onChanged(APIResponse<Integer> integerAPIResponse) {
                // A null response or null data shows nothing. Any non-null data, whatever its
                // value, opens the type 1 dialog, whose submit starts the SDK login if SdkMgr has
                // an instance.
                if (integerAPIResponse != null && integerAPIResponse.getData() != null) {
                    new HesitateDialog(getContext(), 1, new HesitateDialog.DialogActionListener() {
                        @Override
                        public void onSubmit() {
                            if (SdkMgr.getInst() != null) {
                                SdkMgr.getInst().ntLogin();
                            }
                        }
                    }).show();
                }
            }
        });
    }

}
