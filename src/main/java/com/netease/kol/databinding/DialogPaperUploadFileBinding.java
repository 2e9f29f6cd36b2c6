/*
 * Binds the dialog_paper_upload_file layout, whose root is a NestedScrollView, to fields for its
 * advice edit text, upload frame, close and pull images, file list and two text views. The inflate
 * overloads inflate the layout and hand the root to bind. bind looks up the seven views in a fixed
 * order and throws on the first one it cannot find, so every field of a returned instance is
 * non-null.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.netease.kol.R;

public final class DialogPaperUploadFileBinding implements ViewBinding {
    /**
     * The scrolling root, returned by getRoot; the other seven views are searched for beneath it.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final EditText edAdvice;

    @NonNull
    public final FrameLayout flUpload;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivPull;

    @NonNull
    public final RecyclerView rvFiles;

    @NonNull
    public final TextView tvCurVersion;

    @NonNull
    public final TextView tvSubmit;

    /**
     * Called only from bind, once all seven views are found.
     */
    private DialogPaperUploadFileBinding(@NonNull NestedScrollView rootView,
            @NonNull EditText edAdvice, @NonNull FrameLayout flUpload, @NonNull ImageView ivClose,
            @NonNull ImageView ivPull, @NonNull RecyclerView rvFiles,
            @NonNull TextView tvCurVersion, @NonNull TextView tvSubmit) {
        this.rootView = rootView;
        this.edAdvice = edAdvice;
        this.flUpload = flUpload;
        this.ivClose = ivClose;
        this.ivPull = ivPull;
        this.rvFiles = rvFiles;
        this.tvCurVersion = tvCurVersion;
        this.tvSubmit = tvSubmit;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPaperUploadFileBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so nothing is attached and no container layout params are applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPaperUploadFileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is forced off so the inflater hands back the layout root; parent only guides its
        // layout params.
        View root = inflater.inflate(R.layout.dialog_paper_upload_file, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPaperUploadFileBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id tracks the lookup in progress; if fl_upload and rv_files were both missing, the break
        // at fl_upload would come first and the message would name only fl_upload.
        missingId: {
            id = R.id.ed_advice;
            EditText edAdvice = rootView.findViewById(id);
            if (edAdvice == null) {
                break missingId;
            }

            id = R.id.fl_upload;
            FrameLayout flUpload = rootView.findViewById(id);
            if (flUpload == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_pull;
            ImageView ivPull = rootView.findViewById(id);
            if (ivPull == null) {
                break missingId;
            }

            id = R.id.rv_files;
            RecyclerView rvFiles = rootView.findViewById(id);
            if (rvFiles == null) {
                break missingId;
            }

            id = R.id.tv_cur_version;
            TextView tvCurVersion = rootView.findViewById(id);
            if (tvCurVersion == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            TextView tvSubmit = rootView.findViewById(id);
            if (tvSubmit == null) {
                break missingId;
            }

            // A root of any type other than NestedScrollView makes this cast throw
            // ClassCastException.
            return new DialogPaperUploadFileBinding((NestedScrollView) rootView, edAdvice, flUpload,
                    ivClose, ivPull, rvFiles, tvCurVersion, tvSubmit);
        }
        // Turns the failed id into its full resource name before throwing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
