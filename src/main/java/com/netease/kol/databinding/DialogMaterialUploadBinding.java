/*
 * Binds the dialog_material_upload layout to typed fields, so callers reach its pull image,
 * uploading row, upload list and four text views without their own lookups. Callers get an
 * instance in one of two ways: call either inflate overload, both of which end in bind, or pass an
 * already inflated root straight to bind. Each field is set once in the private constructor and is
 * never null, because bind builds no instance while any of the seven views is absent.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.netease.kol.R;

public final class DialogMaterialUploadBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot; it is the same view handed to bind, cast
     * to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivPull;

    @NonNull
    public final LinearLayout llUploading;

    @NonNull
    public final RecyclerView rvUpload;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvUploadImg;

    @NonNull
    public final TextView tvUploadVideo;

    @NonNull
    public final TextView tvUploadVoice;

    private DialogMaterialUploadBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPull,
            @NonNull LinearLayout llUploading, @NonNull RecyclerView rvUpload,
            @NonNull TextView tvCancel, @NonNull TextView tvUploadImg,
            @NonNull TextView tvUploadVideo, @NonNull TextView tvUploadVoice) {
        this.rootView = rootView;
        this.ivPull = ivPull;
        this.llUploading = llUploading;
        this.rvUpload = rvUpload;
        this.tvCancel = tvCancel;
        this.tvUploadImg = tvUploadImg;
        this.tvUploadVideo = tvUploadVideo;
        this.tvUploadVoice = tvUploadVoice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMaterialUploadBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout params and is not attached
        // anywhere until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMaterialUploadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent but forcing attach to false lets the inflater build the root's layout
        // params from parent, while the return value stays the layout's own root rather than
        // parent; attaching is left to the branch below.
        View root = inflater.inflate(R.layout.dialog_material_upload, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which needs a non-null parent; the root is
            // appended as its last child.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMaterialUploadBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step stores its id before searching, so a break leaves id naming the first view
        // missing in this order; if rv_upload is absent, iv_pull and ll_uploading are found first
        // and the error names rv_upload.
        missingId: {
            id = R.id.iv_pull;
            ImageView ivPull = rootView.findViewById(id);
            if (ivPull == null) {
                break missingId;
            }

            id = R.id.ll_uploading;
            LinearLayout llUploading = rootView.findViewById(id);
            if (llUploading == null) {
                break missingId;
            }

            id = R.id.rv_upload;
            RecyclerView rvUpload = rootView.findViewById(id);
            if (rvUpload == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_upload_img;
            TextView tvUploadImg = rootView.findViewById(id);
            if (tvUploadImg == null) {
                break missingId;
            }

            id = R.id.tv_upload_video;
            TextView tvUploadVideo = rootView.findViewById(id);
            if (tvUploadVideo == null) {
                break missingId;
            }

            id = R.id.tv_upload_voice;
            TextView tvUploadVoice = rootView.findViewById(id);
            if (tvUploadVoice == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view passed in is not a LinearLayout, even
            // after all seven lookups succeed.
            return new DialogMaterialUploadBinding((LinearLayout) rootView, ivPull, llUploading,
                    rvUpload, tvCancel, tvUploadImg, tvUploadVideo, tvUploadVoice);
        }
        // Only a break reaches this point, so id always holds a failed lookup; it is turned into
        // its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
