/*
 * Holds a work detail row: its root LinearLayout with a name text and a value text. There is no
 * inflate or bind, so callers find the three views themselves and pass them to the constructor.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.netease.kol.R;

/** View binding for layout_work_detail_adapter.xml, in the shape its callers build and read. */
public final class WorkFieldBinding implements ViewBinding {
   @NonNull
   public final android.widget.LinearLayout rootView;
   @NonNull
   public final android.widget.TextView nameText;
   @NonNull
   public final android.widget.TextView valueText;

   /**
    * Both text views share one type, so swapping the nameText and valueText arguments compiles but
    * shows names in the value column.
    */
   public WorkFieldBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView nameText, @NonNull android.widget.TextView valueText) {
      this.rootView = rootView;
      this.nameText = nameText;
      this.valueText = valueText;
   }

   /**
    * getRoot narrows ViewBinding's View to LinearLayout, so callers get layout methods without a
    * cast.
    */
   @Override
   @NonNull
   public android.widget.LinearLayout getRoot() {
      return this.rootView;
   }

}
