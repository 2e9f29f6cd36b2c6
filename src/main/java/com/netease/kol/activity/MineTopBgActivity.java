/*
 * Lets the user replace the profile page's top background. onCreate shows the image passed in the
 * intent, or a bundled drawable when none is given, and wires the album picker, the token observer
 * and three click listeners. A pick stores its first path in selectedPath and asks
 * PersonUploadViewModel for an upload token, which reaches the observer on
 * fileUploadTokenLiveData. UploadCallback reports the file upload: on success it hands the
 * returned URL to uploadBackground, which posts it as JSON and watches the reply with
 * MineBackgroundObserver. Both callback outcomes dismiss loadingDialog2, so that field has to hold
 * a dialog before a result arrives.
 */
package com.netease.kol.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.netease.kol.R;
import com.netease.kol.api.APIService;
import com.netease.kol.databinding.ActivityMineTopBgBinding;
import com.netease.kol.util._ExtentionsKt;
import com.netease.kol.viewmodel.KolViewModelFactory;
import com.netease.kol.viewmodel.PersonUploadViewModel;
import com.netease.kolcommon.base.BaseGlobalActivity;
import com.netease.kolcommon.ext.ExtentionsKt;
import com.netease.kolcommon.file.FilePickHelper;
import com.netease.ntunisdk.ngplugin.common.ClickDispatcher4;
import com.netease.ntunisdk.ngplugin.common.ClickDispatcher6;
import com.netease.ntunisdk.ngplugin.common.LoadingDialog;
import com.netease.ntunisdk.ngplugin.common.Logger3;
import com.netease.ntunisdk.ngplugin.common.MineBackgroundObserver;
import com.netease.ntunisdk.ngplugin.common.ObserverDispatcher;
import com.netease.ntunisdk.ngplugin.common.UrlOpener;
import com.netease.ntunisdk.ngplugin.common.ViewActionListener;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Mine page top background: shows the current image, picks a new one from the album and uploads
 * it, or restores the default. The current image URL comes in the "key_image" extra.
 */
public class MineTopBgActivity extends BaseGlobalActivity {
    public static final int DEFAULT_INDEX = 0;

    @Inject
    public KolViewModelFactory factory;
    @Inject
    public APIService apiService;

    public ActivityMineTopBgBinding binding;
    /**
     * Holds this same activity so listeners and UploadCallback can reach it as a Context, as the
     * failure toast does.
     */
    public MineTopBgActivity activity;
    public FilePickHelper filePickHelper;
    public PersonUploadViewModel uploadViewModel;
    /** The picked file waiting for an upload token. */
    public String selectedPath;
    public LoadingDialog loadingDialog2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTranslucentStatus();
        setStatusBarMode(true);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mine_top_bg);
        activity = this;
        String image = getIntent().getStringExtra("key_image");
        // TextUtils.isEmpty is true for a missing extra (null) as well as for an empty string;
        // both show the default drawable without any network load.
        if (TextUtils.isEmpty(image)) {
            binding.personPortraitIv.setImageResource(R.drawable.default_background_my);
        } else {
            UrlOpener.loadImage(activity, ExtentionsKt.withWebpQuality(ExtentionsKt.getScreenWidth(), image), binding.personPortraitIv);
        }

        // factory is filled by field injection, which has to have run before this line so the view
        // model is built by it.
        uploadViewModel = ViewModelProviders.of(this, factory).get(PersonUploadViewModel.class);
        uploadViewModel.fileUploadTokenLiveData.observe(this, new ObserverDispatcher(this, 0));

        filePickHelper = new FilePickHelper(this, getActivityResultRegistry(), new FilePickHelper.OnFilesPickedListener() {
            @Override
            public void onFilesPicked(ArrayList<String> files) {
                // A null or empty result returns at once: selectedPath keeps its old value and no
                // token is requested.
                if (files == null || files.isEmpty()) {
                    return;
                }
                // Only the first path is used when several files come back.
                selectedPath = files.get(0);
                // The upload goes on from the token observer registered above, which can read the
                // public selectedPath.
                uploadViewModel.getFileUploadToken();
            }
        });
        // Added as a lifecycle observer so the picker follows this activity's lifecycle events.
        getLifecycle().addObserver(filePickHelper);

        binding.protraitBackIv.setOnClickListener(new ClickDispatcher4(this, 2));
        binding.personPortraitTv.setOnClickListener(new ClickDispatcher6(this, 2));
        binding.tvIconBg.setOnClickListener(new ViewActionListener(this, 2));
    }

    /**
     * Saves the background URL on the server; an empty URL restores the default background.
     */
    public void uploadBackground(String url) {
        try {
            JSONObject requestMap = new JSONObject();
            // For url "a.jpg" the body is {"bgimg":"a.jpg"}; an empty url gives {"bgimg":""}.
            requestMap.put("bgimg", url);
            // OkHttp encodes a String body as UTF-8 when the media type names no charset.
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), requestMap.toString());
            // The reply is observed for this activity's lifecycle; MineBackgroundObserver receives
            // the activity and the same url alongside the response.
            _ExtentionsKt.getOldApiService().updateUserBgImg(body).observe(this, new MineBackgroundObserver(this, url));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Upload result of the picked image: the returned URL becomes the new background.
     */
    public static final class UploadCallback extends com.netease.ntunisdk.ngplugin.common.UploadCallback {
        public final MineTopBgActivity activity;

        public UploadCallback(MineTopBgActivity activity) {
            this.activity = activity;
        }

        /**
         * Progress updates are dropped.
         */
        @Override
        public void onProgress(long length, long totalLength) {
        }

        /**
         * Overload without an error id: it forwards with -1 so both failure paths log, toast and
         * dismiss the same way.
         */
        public void onFailure(String exception) {
            onFailure(-1, exception);
        }

        @Override
        public void onFailure(int errid, String msg) {
            // Message and id are joined by an underscore, so msg "timeout" with errid -1 logs
            // "timeout_-1".
            Logger3.log("file upload fail %s", msg + "_" + errid);
            Toast.makeText(activity.activity, activity.getString(R.string.str_image_upload_fail), Toast.LENGTH_SHORT).show();
            activity.loadingDialog2.dismiss();
        }

        @Override
        public void onSuccess(String url) {
            Logger3.log("file upload success %s", url);
            // The dialog closes before the URL is checked, so it also closes when the URL is
            // empty.
            activity.loadingDialog2.dismiss();
            // A null or empty URL saves nothing and the background stays as it was.
            if (!TextUtils.isEmpty(url)) {
                activity.uploadBackground(url);
            }
        }
    }
}
