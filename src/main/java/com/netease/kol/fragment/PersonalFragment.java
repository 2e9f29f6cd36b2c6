/*
 * Builds the "Mine" tab. It holds rows for settings, customer service, login and about, and it
 * records a page view when its view is created. It fetches the customer-service info from
 * apiService.getCS(1). The status in that data decides whether the service row and its divider are
 * shown. The same data builds a ShareImageDialog whose action saves an image to the gallery, once
 * write-storage permission is granted. serverDialog is the state shared between the observer, the
 * service click and the permission callbacks.
 */
package com.netease.kol.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.netease.kol.R;
import com.netease.kol.activity.ConfigurationAboutUsActivity;
import com.netease.kol.activity.ConfigurationSendActivity;
import com.netease.kol.api.APIResponse;
import com.netease.kol.api.APIService;
import com.netease.kol.base.BaseFragment;
import com.netease.kol.databinding.FragmentPersonalNewBinding;
import com.netease.kol.util.ClickProxy;
import com.netease.kol.util.LogUploadUtil;
import com.netease.ntunisdk.ngplugin.common.ShareImageDialog;
import com.netease.kol.vo.CSBean;
import com.netease.ntunisdk.base.SdkMgr;

import javax.inject.Inject;

public class PersonalFragment extends BaseFragment {

    @Inject
    APIService apiService;
    FragmentPersonalNewBinding binding;
    /**
     * Stays null until getCS returns non-null data, so the service click and the permission paths
     * depend on that response having arrived.
     */
    private ShareImageDialog serverDialog;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //获取绑定
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_personal_new,container,false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onClickListener();
        LogUploadUtil.appPageView(apiService,"我的","Mine",null);
        // The observer is tied to the view's lifecycle, so updates stop once the view is
        // destroyed.
        apiService.getCS(1).observe(getViewLifecycleOwner(), new Observer<APIResponse<CSBean>>() {
            @Override
            public void onChanged(APIResponse<CSBean> csBeanAPIResponse) {
                CSBean data = csBeanAPIResponse.getData();
                // When data is null, row visibility and serverDialog are left as they were.
                if(data != null ){
                    // Only a status equal to "0" shows the service row and its divider; any other
                    // value, including null, hides both.
                    if( TextUtils.equals( data.status,"0" ) ){
                        binding.llService.setVisibility(View.VISIBLE);
                        binding.viewServer.setVisibility(View.VISIBLE);
                    }else{
                        binding.llService.setVisibility(View.GONE);
                        binding.viewServer.setVisibility(View.GONE);
                    }
                    // Each new emission replaces the dialog. Its action asks for storage
                    // permission before it saves the image.
                    serverDialog = new ShareImageDialog(getContext(),data,
                            new ShareImageDialog.DialogActionListener() {
                                @Override
                                public void onAction() {
                                    applyWritePermission();
                                }
                            });
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    private void onClickListener(){

        binding.llSetting.setOnClickListener(v->startActivity(new Intent(getActivity(), ConfigurationSendActivity.class)));
        binding.llService.setOnClickListener(v->{
            // Before any data has arrived, a tap only records the click and no dialog opens.
            if( serverDialog!=null ){
                serverDialog.show();
            }
            LogUploadUtil.appClick(apiService,"Mine_Help","联系客服","Mine",null);
        });
        binding.llLogin.setOnClickListener(view -> {
            // Both the login row and the Mvp row call ntLogin, and only when the SDK instance
            // exists.
            if (SdkMgr.getInst() != null) {
                SdkMgr.getInst().ntLogin();
            }
        });
        //点击我的Mvp
        binding.llMvp.setOnClickListener(view -> {
            if (SdkMgr.getInst() != null) {
                SdkMgr.getInst().ntLogin();
            }
        });
        binding.llAbout.setOnClickListener(new ClickProxy((view->{
            Intent intent = new Intent(getContext() , ConfigurationAboutUsActivity.class) ;
            startActivity(intent);
        })));
    }

    /**
     * Called only from the dialog's action, so serverDialog is already built when this runs.
     */
    public void applyWritePermission() {
        String[] permissions={Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Runtime permission checks exist only from API 23 (M). Below that the permission is
        // granted at install, so the save runs at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int permission = ContextCompat.checkSelfPermission(getContext(),permissions[0]);
            if( permission==PackageManager.PERMISSION_GRANTED ){
                serverDialog.saveImageToGallery();
            }else{
                // When permission is missing, the save waits for onRequestPermissionsResult.
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},1);
            }
        }else{
            serverDialog.saveImageToGallery();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, which matches the single permission requested. An
        // empty result, such as a cancelled request, shows the "needs storage permission" toast.
        if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED )   {
            serverDialog.saveImageToGallery();
        }else{
            Toast.makeText(getContext(),"保存需要存储权限噢",Toast.LENGTH_SHORT).show();
        }
    }
}
