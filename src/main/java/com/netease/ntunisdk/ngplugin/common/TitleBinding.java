/*
 * Holds the views of the title item layout, whose root is itself a TextView, along with a second
 * TextView; with no inflate or bind here, the caller must find both views and pass them in.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.netease.kol.R;

/** View binding for item_binding_title.xml, in the shape its callers build and read. */
public final class TitleBinding implements ViewBinding {
   @NonNull
   public final android.widget.TextView rootView;
   @NonNull
   public final android.widget.TextView secondText;

   public TitleBinding(@NonNull android.widget.TextView rootView, @NonNull android.widget.TextView secondText) {
      this.rootView = rootView;
      this.secondText = secondText;
   }

   @Override
   @NonNull
   public android.widget.TextView getRoot() {
      // The returned root is the TextView itself, not a container around it.
      return this.rootView;
   }

}
