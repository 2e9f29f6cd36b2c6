/*
 * Holds the work snapshot example screen: a root LinearLayout with a back image and an example
 * image. There is no inflate or bind, so callers find the three views and pass them to the
 * constructor.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.netease.kol.R;

/** View binding for layout_work_snapshot_ex_activity.xml, in the shape its callers build and read. */
public final class WorkSnapshotExBinding implements ViewBinding {
   @NonNull
   public final android.widget.LinearLayout rootView;
   @NonNull
   public final android.widget.ImageView ivBack;
   @NonNull
   public final android.widget.ImageView ivExample;

   /**
    * Both images share one type, so swapping ivBack and ivExample compiles but binds the back
    * action to the example picture.
    */
   public WorkSnapshotExBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView ivBack, @NonNull android.widget.ImageView ivExample) {
      this.rootView = rootView;
      this.ivBack = ivBack;
      this.ivExample = ivExample;
   }

   /**
    * getRoot returns rootView, which is also public, narrowed to LinearLayout so callers need no
    * cast.
    */
   @Override
   @NonNull
   public android.widget.LinearLayout getRoot() {
      return this.rootView;
   }

}
