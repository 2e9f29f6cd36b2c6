/*
 * Lets the user change the avatar. PortraitViewModel, built by the default provider, carries the
 * user info, the request state and the result of an update, each watched by its own observer,
 * while PersonUploadViewModel, built by the injected factory, delivers upload tokens to a fourth
 * observer. A pick keeps its first path in selectedPath and requests a token, and the observers
 * take the flow from there. onCreate ends by querying the user info, after every observer and
 * click listener is in place.
 */
package com.netease.kol.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.netease.kol.R;
import com.netease.kol.api.APIService;
import com.netease.kol.databinding.ActivityPersonPortraitBinding;
import com.netease.kol.viewmodel.KolViewModelFactory;
import com.netease.kol.viewmodel.PersonUploadViewModel;
import com.netease.kol.vo.UserSendInfo;
import com.netease.kolcommon.base.BaseGlobalActivity;
import com.netease.kolcommon.file.FilePickHelper;
import com.netease.ntunisdk.ngplugin.common.ActivityObserver;
import com.netease.ntunisdk.ngplugin.common.ChangeObserver;
import com.netease.ntunisdk.ngplugin.common.ClickDispatcher2;
import com.netease.ntunisdk.ngplugin.common.ClickDispatcher5;
import com.netease.ntunisdk.ngplugin.common.ClickHandler2;
import com.netease.ntunisdk.ngplugin.common.LoadingDialog;
import com.netease.ntunisdk.ngplugin.common.PortraitViewModel;
import com.netease.ntunisdk.ngplugin.common.ResultObserver;
import com.netease.ntunisdk.ngplugin.common.SwitchingChangeObserver;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Avatar screen: shows the current avatar, picks a new image from the album, uploads it and saves
 * it as the user's icon; also opens the avatar frame screen.
 */
public class PersonPortraitActivity extends BaseGlobalActivity {
    public static final int DEFAULT_INDEX = 0;

    @Inject
    public KolViewModelFactory factory;
    @Inject
    public APIService apiService;

    public ActivityPersonPortraitBinding binding;
    public PersonPortraitActivity activity;
    public FilePickHelper filePickHelper;
    public PersonUploadViewModel uploadViewModel;
    public PortraitViewModel portraitViewModel;
    /**
     * Created with the activity, so it exists before any handler fills it.
     */
    public UserSendInfo userSendInfo = new UserSendInfo();
    /** The picked file waiting for an upload token. */
    public String selectedPath;
    /** The uploaded avatar URL. */
    public String imagePath;
    public LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTranslucentStatus();
        setStatusBarMode(true);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_person_portrait);
        activity = this;

        // No factory here: the default provider builds this view model, unlike the upload view
        // model below, which needs the injected factory.
        portraitViewModel = ViewModelProviders.of(this).get(PortraitViewModel.class);
        // The three observers are registered before the query that ends onCreate, so its result
        // has receivers.
        portraitViewModel.userInfo.observe(this, new ResultObserver(this, 1));
        portraitViewModel.requestScope.observe(this, new ChangeObserver(this, 0));
        portraitViewModel.updateResult.observe(this, new SwitchingChangeObserver(this, 0));

        uploadViewModel = ViewModelProviders.of(this, factory).get(PersonUploadViewModel.class);
        uploadViewModel.fileUploadTokenLiveData.observe(this, new ActivityObserver(this, 1));

        filePickHelper = new FilePickHelper(this, getActivityResultRegistry(), new FilePickHelper.OnFilesPickedListener() {
            @Override
            public void onFilesPicked(ArrayList<String> files) {
                // A null or empty result returns at once: no path is stored and no token is
                // requested.
                if (files == null || files.isEmpty()) {
                    return;
                }
                // Only the first of several picked files is used.
                selectedPath = files.get(0);
                uploadViewModel.getFileUploadToken();
            }
        });
        getLifecycle().addObserver(filePickHelper);

        binding.protraitBackIv.setOnClickListener(new ClickDispatcher2(this, 3));
        binding.personPortraitTv.setOnClickListener(new ClickHandler2(this, 2));
        binding.tvIconBg.setOnClickListener(new ClickDispatcher5(this, 4));
        // The current user info is requested last, once observers and click listeners are set.
        portraitViewModel.queryUserInfo();
    }
}
