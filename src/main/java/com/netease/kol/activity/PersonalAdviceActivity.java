/*
 * Runs the feedback form. Each accepted pick appends its path to imagePaths, redraws the three
 * picture slots through showPictures and requests an upload token; picks beyond three are ignored.
 * Every delete icon's listener is wrapped by thenShowPictures, so the slots are redrawn from
 * imagePaths right after a removal. FeedbackViewModel's request state and result are watched by
 * their own observers, and back(), called by AdviceCommitSuccessFragment through its Back
 * interface, finishes the activity.
 */
package com.netease.kol.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.netease.kol.R;
import com.netease.kol.api.APIService;
import com.netease.kol.databinding.ActivityUserAdviceBinding;
import com.netease.kol.fragment.AdviceCommitSuccessFragment;
import com.netease.kol.viewmodel.KolViewModelFactory;
import com.netease.kol.viewmodel.PersonUploadViewModel;
import com.netease.kolcommon.base.BaseGlobalActivity;
import com.netease.kolcommon.file.FilePickHelper;
import com.netease.ntunisdk.ngplugin.common.ActivityLiveDataObserver;
import com.netease.ntunisdk.ngplugin.common.ActivityLiveDataObserver2;
import com.netease.ntunisdk.ngplugin.common.ClickActionListener2;
import com.netease.ntunisdk.ngplugin.common.ClickDispatchListener;
import com.netease.ntunisdk.ngplugin.common.ClickDispatcher3;
import com.netease.ntunisdk.ngplugin.common.ClickDispatcher8;
import com.netease.ntunisdk.ngplugin.common.ClickDispatcher9;
import com.netease.ntunisdk.ngplugin.common.ClickHandler5;
import com.netease.ntunisdk.ngplugin.common.ClickHandler7;
import com.netease.ntunisdk.ngplugin.common.DispatchingClickListener;
import com.netease.ntunisdk.ngplugin.common.FeedbackViewModel;
import com.netease.ntunisdk.ngplugin.common.ResultObserver2;
import com.netease.ntunisdk.ngplugin.common.SwitchClickListener2;
import com.netease.ntunisdk.ngplugin.common.ViewClickHandler;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Feedback screen: the user writes a text, adds up to three pictures (each uploaded when picked)
 * and submits them; a success page is added over the form.
 */
public class PersonalAdviceActivity extends BaseGlobalActivity implements AdviceCommitSuccessFragment.Back {
    public static final int DEFAULT_INDEX = 0;

    @Inject
    public KolViewModelFactory factory;
    @Inject
    public APIService apiService;

    public ActivityUserAdviceBinding binding;
    public FragmentManager fragmentManager;
    public FilePickHelper filePickHelper;
    public PersonUploadViewModel uploadViewModel;
    public FeedbackViewModel feedbackViewModel;
    /** The trimmed feedback text being submitted. */
    public String content = "";
    /** The picked file waiting for an upload token. */
    public String selectedPath = "";
    /** Uploaded picture URLs, sent with the feedback. */
    public ArrayList<String> extraList = new ArrayList<>();
    /** Local paths of the picked pictures, in slot order. */
    public ArrayList<String> imagePaths = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTranslucentStatus();
        setStatusBarMode(true);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_advice);
        fragmentManager = getSupportFragmentManager();

        // Built by the default provider, with no injected dependencies; the upload view model
        // below is built by the factory instead.
        feedbackViewModel = ViewModelProviders.of(this).get(FeedbackViewModel.class);
        feedbackViewModel.requestScope.observe(this, new ActivityLiveDataObserver2(this, 1));
        feedbackViewModel.resultData.observe(this, new ResultObserver2(this, 1));

        uploadViewModel = ViewModelProviders.of(this, factory).get(PersonUploadViewModel.class);
        uploadViewModel.fileUploadTokenLiveData.observe(this, new ActivityLiveDataObserver(this, 2));

        filePickHelper = new FilePickHelper(this, getActivityResultRegistry(), new FilePickHelper.OnFilesPickedListener() {
            @Override
            public void onFilesPicked(ArrayList<String> files) {
                // Once three paths are held a pick returns early: nothing is added or redrawn and
                // no token is requested, so picks fill at most three slots.
                if (files == null || files.isEmpty() || imagePaths.size() >= 3) {
                    return;
                }
                selectedPath = files.get(0);
                // The path goes to the end of imagePaths, so slot index equals pick order: the
                // second kept pick shows in the second slot.
                imagePaths.add(selectedPath);
                // Slots are redrawn before the token request, so the local picture appears without
                // waiting for the upload.
                showPictures();
                uploadViewModel.getFileUploadToken();
            }
        });
        getLifecycle().addObserver(filePickHelper);

        binding.adviceBackIv.setOnClickListener(new ClickHandler7(this, 1));
        // The scroll view and the content area get listeners of their own besides the buttons.
        binding.adviceScrollview.setOnClickListener(new DispatchingClickListener(this, 1));
        binding.adviceContentConstraintlayout.setOnClickListener(new ClickDispatchListener(this, 2));
        binding.adviceAddPictureIv.setOnClickListener(new ClickActionListener2(this, 2));
        binding.adviceAddPicture2.setOnClickListener(new SwitchClickListener2(this, 1));
        binding.adviceAddPicture3.setOnClickListener(new ClickDispatcher9(this, 2));
        // The three delete icons pair with the first, second and third slot, the same order
        // showPictures uses.
        binding.adviceAddPictureDeleteIv.setOnClickListener(thenShowPictures(new ClickDispatcher3(this, 2)));
        binding.adviceAddPictureDeleteIv2.setOnClickListener(thenShowPictures(new ClickHandler5(this, 2)));
        binding.adviceAddPictureDeleteIv3.setOnClickListener(thenShowPictures(new ClickDispatcher8(this, 2)));
        binding.adviceCommitTv.setOnClickListener(new ViewClickHandler(this, 2));
    }

    /** A delete removes the slot's entries; the slots then show what is left. */
    private View.OnClickListener thenShowPictures(View.OnClickListener delete) {
        // The delete runs before the redraw; in the other order the slots would show the list as
        // it was before the removal.
        return v -> {
            delete.onClick(v);
            showPictures();
        };
    }

    /** Each slot shows its picked picture and its delete icon; an empty slot shows neither. */
    private void showPictures() {
        // The two arrays are parallel: index i pairs a slot with its delete icon.
        ImageView[] slots = {binding.adviceAddPictureIv1, binding.adviceAddPictureIv2, binding.adviceAddPictureIv3};
        View[] deletes = {binding.adviceAddPictureDeleteIv, binding.adviceAddPictureDeleteIv2, binding.adviceAddPictureDeleteIv3};
        for (int i = 0; i < slots.length; i++) {
            // With two paths, slots 0 and 1 load their pictures and show delete icons, while slot
            // 2 is cleared and its icon hidden.
            boolean held = i < imagePaths.size();
            if (held) {
                // Glide.with(this) ties the load to this activity's lifecycle; the stored string
                // is a local path.
                Glide.with(this).load(imagePaths.get(i)).into(slots[i]);
            } else {
                // Clearing cancels any pending load and drops the old picture, so a slot emptied
                // by a delete goes blank.
                Glide.with(this).clear(slots[i]);
            }
            // GONE rather than INVISIBLE, so a hidden icon takes no layout space.
            deletes[i].setVisibility(held ? View.VISIBLE : View.GONE);
        }
    }

    /** The success page closed: the feedback is sent, so the form closes too. */
    @Override
    public void back() {
        finish();
    }
}
