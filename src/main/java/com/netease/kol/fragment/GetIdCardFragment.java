/*
 * Lets the user supply a photo either from the camera or from the gallery, then passes the
 * resulting file path to dataDeliver. Either button first goes through applyWritePermission, whose
 * argument (0 for camera, 1 for gallery) is also the permission request code, so
 * onRequestPermissionsResult can resume the same choice after the user grants storage access. The
 * camera writes to a timestamped file kept in the file field until onActivityResult reads it back,
 * while a gallery pick is resolved to a path through MediaStore. Tapping the background removes
 * the fragment found under the tag "idcard", and the arguments are expected to carry "position".
 */
package com.netease.kol.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.netease.kol.R;
import com.netease.kol.base.BaseFragment;
import com.netease.kol.databinding.FragmentGetIdCardPhotoBinding;

import java.io.File;
import java.util.Objects;

import timber.log.Timber;

public class GetIdCardFragment extends BaseFragment {
    FragmentGetIdCardPhotoBinding binding;

    Fragment fragment;
    FragmentManager fragmentManager;

    /**
     * Set by useCamera and read back in the camera branch of onActivityResult, so both must happen
     * on the same fragment instance.
     */
    private File file;
    /**
     * Activity request codes: 1 for camera, 2 for gallery. These are separate from the permission
     * request codes (0 camera, 1 gallery), which arrive in a different callback.
     */
    private static int REQUEST_CAMERA = 1;
    private static int IMAGE_REQUEST_CODE = 2;
    private String paths;

    private int position;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_get_id_card_photo, container, false);
        binding = DataBindingUtil.bind(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireNonNull throws if the fragment is not attached to an activity.
        fragmentManager = Objects.requireNonNull(getActivity()).getSupportFragmentManager();
        fragment = fragmentManager.findFragmentByTag("idcard");
        /**
         * 获取传递过来的数值
         */
        position = getArguments().getInt("position");
        onClickListener();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 点击事件
     */
    private void onClickListener() {
        //整个的布局的点击事件，点击消失掉
        binding.getIdCardConstraintlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragmentManager.beginTransaction().remove(fragment).commit();
            }
        });
        //相册上传
        binding.photoUploadFromAlbumTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /**
                 * 使用相册之前判断权限
                 */
                applyWritePermission(1);
            }
        });
        //相机拍摄
        binding.photoUploadByCameraTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyWritePermission(0);
            }
        });
    }

    /**
     * 调用相机
     */
    private void useCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);    //系统常量， 启动相机的关键
        // The path has the form <external storage>/netease/<current millis>.jpg, so each capture
        // gets a new file name.
        file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + "netease" + "/" + System.currentTimeMillis() + ".jpg"
        );
        // The directory has to exist before the camera app can write the image into it.
        file.getParentFile().mkdirs();    //先创建这个文件所在的目录

        // FileProvider turns the file into a content URI; the authority string must match a
        // provider declared with the same authority.
        Uri uri = FileProvider.getUriForFile(getActivity(), "com.netease.kol.fileprovider", file);
        // Lets the camera app open the content URI it is handed.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    /**
     * 相册获取
     */
    private void getPhoto() {
        // The action string is the value of Intent.ACTION_PICK, aimed at the external image
        // collection.
        Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, IMAGE_REQUEST_CODE);

    }

    /**
     * 处理拿到的图片地址
     */

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The two request-code checks are independent, and each acts only on RESULT_OK; cancelled
        // results are ignored.
        if (requestCode == REQUEST_CAMERA) {
            if (resultCode == Activity.RESULT_OK) {
                // The rebuilt URI is only logged; the path handed on comes from the file itself.
                Uri inputUri = FileProvider.getUriForFile(Objects.requireNonNull(getActivity()), "com.netease.kol.fileprovider", file);     //通过FileProvider创建一个content类型的Uri
                Timber.e("---------%s",inputUri);
                dataDeliver(file.getAbsolutePath());        //拿到路径
                // Asks the media scanner to index the new photo so that it shows up in the
                // gallery.
                Intent galleryIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                galleryIntent.setData(Uri.fromFile(file));
                getActivity().sendBroadcast(galleryIntent);
            }
        }

        //相册获取照片路径
        if (requestCode == IMAGE_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                try {
                    Uri selectedImage = intent.getData();
                    // The DATA column holds the image's file-system path, which becomes the value
                    // passed to dataDeliver.
                    String[] filePathColumn = {MediaStore.Images.Media.DATA};
                    Cursor cursor = getActivity().getContentResolver().query(selectedImage, filePathColumn, null, null, null);
                    try {
                        cursor.moveToFirst();
                        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                        paths = cursor.getString(columnIndex);
                    } finally {
                        // The finally block closes the cursor even when reading the column throws.
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                    dataDeliver(paths);
                } catch (Exception e) {
                    // Any exception, including a null result intent or cursor, is printed and
                    // swallowed, and in that case no path is passed on.
                    e.printStackTrace();
                }

            }
        }
    }

    /**
     * 动态存储权限的判断
     */
    public void applyWritePermission(int requst) {
        // An argument of 0 opens the camera; any other value opens the gallery.
        String[] writePermission = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Before Android M, permissions are granted at install time, so the action runs directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(getActivity(), writePermission[0]) == PackageManager.PERMISSION_GRANTED) {
                if (requst == 0) {
                    useCamera();
                } else {
                    getPhoto();
                }
            } else {
                // The fragment's own requestPermissions sends the answer to this fragment's
                // onRequestPermissionsResult, with the original choice as the request code.
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, requst);
            }
        } else {
            if (requst == 0) {
                useCamera();
            } else {
                getPhoto();
            }
        }
    }


    /**
     * 请求权限的结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array, as when the request is cancelled, counts as a denial. Request
        // code 1 opens the gallery and any other code the camera, matching the 0/1 mapping used in
        // applyWritePermission.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            //用户同意使用write
            if (requestCode == 1) {
                getPhoto();
            } else {
                useCamera();
            }
        } else {
            //用户不同意使用write
            Toast.makeText(getActivity(), "修改头像需要存储权限噢", Toast.LENGTH_SHORT).show();
        }
    }

    private void dataDeliver(String facePictrueUrl) {

    }

}
