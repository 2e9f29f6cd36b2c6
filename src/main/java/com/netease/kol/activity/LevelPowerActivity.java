/*
 * Shows the level rights page and can save one of three rights images to the gallery. onCreate
 * attaches observers, then starts three loads: the rights introduction through levelViewModel,
 * user base info through userInfoViewModel, and all CS config through the old API service. Saving
 * goes through checkFilePermission, which may show a dialog or ask for permission first; once
 * permission is granted, runSelectedTabAction saves the image matching selectedTab.
 * updateTabStyles sets the icons and text colours of the three tab headers from one config number.
 */
package com.netease.kol.activity;

import android.annotation.SuppressLint;
import com.netease.kol.api.APIService;
import com.netease.kol.viewmodel.KolViewModelFactory;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.netease.kol.R;
import com.netease.kol.util._ExtentionsKt;
import com.netease.kolcommon.base.BaseGlobalActivity;
import com.netease.ntunisdk.ngplugin.common.ActivityDataObserver;
import com.netease.ntunisdk.ngplugin.common.UserBaseInfoObserver;
import com.netease.ntunisdk.ngplugin.common.ApiResponseSourceHelper;
import com.netease.ntunisdk.ngplugin.common.ApiResponseViewModel;
import com.netease.ntunisdk.ngplugin.common.CsBeanObserver;
import com.netease.ntunisdk.ngplugin.common.FilePermissionDialog;
import com.netease.ntunisdk.ngplugin.common.LevelPowerBinding;
import com.netease.kol.viewmodel.BaseViewModel;
import com.netease.ntunisdk.ngplugin.common.PermissionCallback;
import com.netease.ntunisdk.ngplugin.common.SettingsStore;
import com.netease.ntunisdk.ngplugin.common.KolPageVisitBean;
import com.netease.ntunisdk.ngplugin.common.ShareImageDialog;

/**
 * 个人中心 等级权益
 */
public class LevelPowerActivity extends BaseGlobalActivity {
    public APIService apiService;
    public KolViewModelFactory factory;
    public LevelPowerBinding binding;
    public static final int DEFAULT = 0;
    /**
     * Each dialog saves one image, chosen by selectedTab values 1, 2 and 3 in
     * runSelectedTabAction.
     */
    public ShareImageDialog powerPageOne;
    public ShareImageDialog powerPageTwo;
    public ShareImageDialog powerPageThree;
    public ApiResponseViewModel levelViewModel;
    public int retryCount = 0;
    //默认是0
    public int selectedTab = 0;

    /**
     * Identifies this page for usage reporting with a display label and the key Mine_Level. The
     * third field is null.
     */
    @Override
    public final KolPageVisitBean getUsageInfo() {
        return new KolPageVisitBean("等级权益", "Mine_Level"
                , null);
    }

    /**
     * Runs in a fixed order. If the first image permission is held, it saves now. Otherwise, while
     * the stored key_file_read_permission flag is false, it shows FilePermissionDialog. Only when
     * that flag is true does it ask the system directly.
     */
    public final void checkFilePermission() {
        if (ContextCompat.checkSelfPermission(this, _ExtentionsKt.getImagePermissions()[0])
                == PackageManager.PERMISSION_GRANTED) {
            runSelectedTabAction();
            //判断用户是否还要提示
        } else if (!SettingsStore.kv.decodeBool("key_file_read_permission", false)) {
            new FilePermissionDialog(this, new PermissionCallback(this)).show();
        } else {
            // Uses request code 1. The result comes back through onRequestPermissionsResult.
            requestPermissions(_ExtentionsKt.getImagePermissions(), 1);
        }
    }

    public final void runSelectedTabAction() {
        // A selectedTab of 0, the starting value, or any value above 3 matches no case, so no
        // image is saved.
        switch (selectedTab) {
            case 1:
                powerPageOne.saveImageToGallery();
                break;
            case 2:
                powerPageTwo.saveImageToGallery();
                break;
            case 3:
                powerPageThree.saveImageToGallery();
                break;
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked, and requestCode is not checked. An empty result
        // array counts as a denial and shows the toast.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            runSelectedTabAction();
            // 权限已授予
        } else {
            // 权限被拒绝
            Toast.makeText(this, getString(R.string.image_operation_permission), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Config 3 marks only tab one as checked, with dark text. Config 4 marks all three tabs. Any
     * other value, such as 0, 1 or 2, shows all three unchecked in light grey text.
     */
    public final void updateTabStyles(int config) {
        switch (config) {
            case 3:
                binding.ivTabOne.setImageResource(R.drawable.check_one_enable);
                binding.ivTabTwo.setImageResource(R.drawable.uncheck_two);
                binding.ivTabThree.setImageResource(R.drawable.uncheck_three);
                binding.tvTabOne.setTextColor(Color.parseColor("#505052"));
                binding.tvTabTwo.setTextColor(Color.parseColor("#C8C9CC"));
                binding.tvTabThree.setTextColor(Color.parseColor("#C8C9CC"));
                break;
            case 4:
                binding.ivTabOne.setImageResource(R.drawable.check_one_enable);
                binding.ivTabTwo.setImageResource(R.drawable.check_Two_enable);
                binding.ivTabThree.setImageResource(R.drawable.check_three_enable);
                binding.tvTabOne.setTextColor(Color.parseColor("#505052"));
                binding.tvTabTwo.setTextColor(Color.parseColor("#505052"));
                binding.tvTabThree.setTextColor(Color.parseColor("#505052"));
                break;
            default:
                binding.ivTabOne.setImageResource(R.drawable.uncheck_one);
                binding.ivTabTwo.setImageResource(R.drawable.uncheck_two);
                binding.ivTabThree.setImageResource(R.drawable.uncheck_three);
                binding.tvTabOne.setTextColor(Color.parseColor("#C8C9CC"));
                binding.tvTabTwo.setTextColor(Color.parseColor("#C8C9CC"));
                binding.tvTabThree.setTextColor(Color.parseColor("#C8C9CC"));
                break;
        }
    }

    public BaseViewModel userInfoViewModel;

    @Override
    @SuppressLint("SetTextI18n")
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.level_power);
        getSupportFragmentManager();
        levelViewModel = ViewModelProviders.of(this).get(ApiResponseViewModel.class);
        // The observer is attached before the rights introduction source is added to
        // resultCountLiveData.
        levelViewModel.resultCountLiveData.observe(this, new ActivityDataObserver(this, 0));

        ApiResponseViewModel viewModel = levelViewModel;
        // Links getRightsIntroduction's result to resultCountLiveData and its state to
        // responseStateLiveData.
        ApiResponseSourceHelper.addResponseSource(viewModel.resultCountLiveData, viewModel.getOldApi().getRightsIntroduction(), viewModel.responseStateLiveData);

        userInfoViewModel = ViewModelProviders.of(this).get(BaseViewModel.class);
        userInfoViewModel.getUserBaseInfoLiveData().observe(this, new UserBaseInfoObserver(this, 0));

        // Called after UserBaseInfoObserver has been attached to getUserBaseInfoLiveData above.
        userInfoViewModel.getUserInfo();

        // The LiveData from getAllCsConfig is observed with this activity as the lifecycle owner,
        // so delivery stops once the activity is destroyed.
        _ExtentionsKt.getOldApiService().getAllCsConfig().observe(this, new CsBeanObserver(this));

    }

    @Override
    public final void onResume() {
        super.onResume();
    }


}
