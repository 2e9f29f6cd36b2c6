/*
 * Holds the root LinearLayout of the title dialog layout and its close control; there is no
 * inflate or bind here, so the caller finds both views and passes them to the constructor.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.netease.kol.R;

/** View binding for layout_title_dialog_activity.xml, in the shape its callers build and read. */
public final class TitleDialogBinding implements ViewBinding {
   @NonNull
   public final android.widget.LinearLayout rootView;
   /**
    * The close control is a TextView rather than a Button, and click listeners attach to it as to
    * any view.
    */
   @NonNull
   public final android.widget.TextView closeButton;

   public TitleDialogBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView closeButton) {
      this.rootView = rootView;
      this.closeButton = closeButton;
   }

   @Override
   @NonNull
   public android.widget.LinearLayout getRoot() {
      return this.rootView;
   }

}
