/*
 * Shows a user's page for the long "key_id" extra, with WorkListFragment and UserInfoFragment as
 * ViewPager tabs, and adds edit dialogs when that id equals the stored "user_id". The image path
 * runs in steps: photoDialog opens once request 1 grants both permissions, an album or camera
 * result goes to cropImage, and a successful crop asks the view model for an upload token, which
 * onCreate observes. inputUri, outputUri and tempFile carry the image between these steps, and any
 * result other than RESULT_OK deletes tempFile. Page info is fetched again from ContentRepository
 * on every onResume.
 */
package com.netease.kol.activity;

import android.content.ContentValues;
import com.netease.kol.api.APIService;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.netease.kol.base.BaseActivity;

import com.netease.kol.databinding.ActivityPersonPageBinding;

import clicks.EditClickListener;

import com.netease.kol.R;
import com.netease.kol.vo.PersonalPageInfo;

import data.ContentRepository;

import dialogactions.DialogClickListener;

import dialogs.ImagePicker;
import com.netease.kol.view.BottomListDialog;

import handlers.CommentObserver;
import handlers.FilterClickListener;
import handlers.PageInfoObserver;
import handlers.PersonPagerAdapter;

import java.io.File;
import java.util.ArrayList;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

import selection.ItemSelectListener;

import com.netease.kol.fragment.UserInfoFragment;
import com.netease.kol.fragment.WorkListFragment;

import com.netease.kol.util.ClickProxy;

import com.netease.kol.viewmodel.PersonUploadViewModel;
import com.netease.kol.viewmodel.KolViewModelFactory;

public class PersonPageActivity extends BaseActivity {
    public APIService apiService;
    /**
     * Request codes for onActivityResult: album pick, camera capture and crop, the last step of
     * the chain.
     */
    public static final int REQUEST_ALBUM = 111;
    public static final int REQUEST_CAMERA = 112;
    public static final int REQUEST_CROP = 113;

    public SharedPreferences preferences;

    public KolViewModelFactory viewModelFactory;
    public ActivityPersonPageBinding binding;
    /**
     * Tab fragments in tab order, work list first and user info second, filled in onCreate.
     */
    public ArrayList fragments = new ArrayList<>();
    public PersonUploadViewModel viewModel;
    public PersonPageActivity activity;
    public BottomListDialog backgroundDialog;
    public BottomListDialog photoDialog;
    /**
     * Crop output file, created only below Android 10; any non-OK result clears it.
     */
    public File tempFile;

    /**
     * Set only when "key_id" equals the stored "user_id", which reads as -1 when no id is stored.
     */
    public boolean isOwnPage = false;
    public long userId;
    public PersonalPageInfo pageInfo;

    public ImagePicker helper;
    /**
     * inputUri is the crop source: the album result sets it, while the camera case reuses whatever
     * value it already holds.
     */
    public Uri inputUri;
    public Uri outputUri;

    public ContentRepository repository;

    @Override
    public final void onBackPressed() {
        // A full-screen GSY video consumes the back press first; only otherwise does the default
        // back handling run.
        if (GSYVideoManager.backFromWindowFull(activity)) {
            return;
        }

        super.onBackPressed();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            if (this.tempFile != null) {
                this.tempFile.delete();
                this.tempFile = null;
            }
            return;
        }

        switch (requestCode) {
            case REQUEST_ALBUM:
                // The album returns the picked image's Uri in data, which becomes the crop source.
                inputUri = data.getData();
                cropImage(inputUri);
                break;
            case REQUEST_CAMERA:
                cropImage(inputUri);
                break;
            case REQUEST_CROP:
                // Crop is done; the next step is an upload token, whose result reaches the
                // CommentObserver registered in onCreate.
                viewModel.getFileUploadToken();
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built before anything else so that onResume can fetch page info with it.
        this.repository = new ContentRepository(apiService);
        setupStatusBar(false);

        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_person_page);
        this.activity = this;

        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            // A bundle without "key_id" gives 0.
            this.userId = extras.getLong("key_id");

            if (this.userId == preferences.getLong("user_id", -1)) {
                isOwnPage = true;
            }
        }

        binding.ivBack.setOnClickListener(new EditClickListener(this, 5));

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(PersonUploadViewModel.class);
        viewModel.fileUploadTokenLiveData.observe(this, new CommentObserver(this, 3));

        // Both tab fragments share this one arguments bundle carrying key_id.
        Bundle bundle = new Bundle();
        bundle.putLong("key_id", userId);

        WorkListFragment videoFragment = new WorkListFragment();
        videoFragment.setArguments(bundle);
        fragments.add(videoFragment);

        UserInfoFragment articleFragment = new UserInfoFragment();
        articleFragment.setArguments(bundle);
        fragments.add(articleFragment);

        // TabLayout follows the pager's adapter, so the tabs are filled once the adapter is set
        // just below.
        binding.fragmentInformationTab.setupWithViewPager(binding.vp);
        binding.vp.setAdapter(new PersonPagerAdapter(this, getSupportFragmentManager()));

        // Only the owner of the page may edit its profile and background
        if (isOwnPage) {
            binding.tvEdit.setVisibility(View.VISIBLE);

            ArrayList<String> bgDialogArray = new ArrayList<>();
            bgDialogArray.add("个人简介");
            bgDialogArray.add("主页背景图");
            this.backgroundDialog = new BottomListDialog(this, bgDialogArray, new DialogClickListener(this, 2));
            this.backgroundDialog.setAllowRepeat(true);

            ArrayList<String> photoDialogArray = new ArrayList<>();
            photoDialogArray.add("拍照");
            photoDialogArray.add("从相册选择");
            photoDialog = new BottomListDialog(this, photoDialogArray, new ItemSelectListener(this));
            photoDialog.setAllowRepeat(true);

            binding.tvEdit.setOnClickListener(new ClickProxy(new FilterClickListener(this, 4)));
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Fetched on each resume, so the page info is reloaded each time the activity returns to
        // the foreground.
        this.repository.getPersonalPageInfo(userId).observe(this, new PageInfoObserver(this, 2));
    }

    /**
     * Inserts an empty MediaStore image row and returns its Uri, on external storage when it is
     * mounted and otherwise on internal storage.
     */
    public final Uri createImageUri() {
        String status = Environment.getExternalStorageState();
        if (status.equals(Environment.MEDIA_MOUNTED)) {
            return getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        }
        return getContentResolver().insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, new ContentValues());
    }


    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request 1 expects two results, both PERMISSION_GRANTED. Any denial, fewer than two
        // results, or another request code shows the toast.
        if (requestCode == 1 && grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            photoDialog.show();
        } else {
            Toast.makeText(this, "修改背景图需要存储和拍照权限噢", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Starts the system crop action on sourceUri at a 2:1 aspect (aspectX 2, aspectY 1), with JPEG
     * output to outputUri and request code REQUEST_CROP, so onActivityResult continues the chain.
     * The read grant flag lets the crop app read sourceUri.
     */
    public final void cropImage(Uri sourceUri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(sourceUri, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 2);
        intent.putExtra("aspectY", 1);

        // From Android 10 the crop result goes through MediaStore instead of a file path
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            this.outputUri = createImageUri();
        } else {
            // Below Android 10 the output is a millisecond-timestamp JPEG, such as <millis>.jpg,
            // in the external storage root; tempFile keeps it for cleanup.
            this.tempFile = new File(Environment.getExternalStorageDirectory().getPath(), System.currentTimeMillis() + ".jpg");
            this.outputUri = Uri.fromFile(this.tempFile);
        }

        intent.putExtra("output", this.outputUri);
        // Bitmap.CompressFormat.JPEG.toString() is the enum name "JPEG".
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        startActivityForResult(intent, REQUEST_CROP);
    }
}
