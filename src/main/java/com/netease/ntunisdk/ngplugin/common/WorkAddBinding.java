package com.netease.ntunisdk.ngplugin.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.netease.kol.R;

/** View binding for work_add.xml, in the shape its callers build and read. */
public final class WorkAddBinding implements ViewBinding {
   @NonNull
   public final android.widget.LinearLayout rootView;
   @NonNull
   public final android.widget.EditText edHomelink;
   @NonNull
   public final android.widget.ImageView ivWorkCover;
   @NonNull
   public final com.netease.kolcommon.widget.PasteEditText linkInput;
   @NonNull
   public final android.widget.ImageView screenshotImage;
   @NonNull
   public final android.widget.TextView selectToggle;
   @NonNull
   public final android.widget.TextView tvWorkCoverDel;
   @NonNull
   public final android.widget.TextView tvWorkDataScreenshotDel;

   public WorkAddBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.EditText edHomelink, @NonNull android.widget.ImageView ivWorkCover, @NonNull com.netease.kolcommon.widget.PasteEditText linkInput, @NonNull android.widget.ImageView screenshotImage, @NonNull android.widget.TextView selectToggle, @NonNull android.widget.TextView tvWorkCoverDel, @NonNull android.widget.TextView tvWorkDataScreenshotDel) {
      this.rootView = rootView;
      this.edHomelink = edHomelink;
      this.ivWorkCover = ivWorkCover;
      this.linkInput = linkInput;
      this.screenshotImage = screenshotImage;
      this.selectToggle = selectToggle;
      this.tvWorkCoverDel = tvWorkCoverDel;
      this.tvWorkDataScreenshotDel = tvWorkDataScreenshotDel;
   }

   @Override
   @NonNull
   public android.widget.LinearLayout getRoot() {
      return this.rootView;
   }

}
