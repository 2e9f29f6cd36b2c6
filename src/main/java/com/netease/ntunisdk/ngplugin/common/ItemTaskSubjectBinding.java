/*
 * Inflates the task subject row and binds its tvSubject TextView and cbSelect CheckBox in one
 * step, since there is no separate bind method. A missing child ends in a NullPointerException
 * naming it.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.netease.kol.R;

/** View binding for item_task_subject.xml: one selectable task subject row. */
public final class ItemTaskSubjectBinding implements ViewBinding {
   @NonNull
   public final LinearLayout rootView;
   @NonNull
   public final TextView tvSubject;
   @NonNull
   public final CheckBox cbSelect;

   public ItemTaskSubjectBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSubject, @NonNull CheckBox cbSelect) {
      this.rootView = rootView;
      this.tvSubject = tvSubject;
      this.cbSelect = cbSelect;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ItemTaskSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflated with attach false even when a parent is given, so the returned root is the row
      // itself. When attachToParent is true, parent must be non-null for addView.
      View root = inflater.inflate(R.layout.item_task_subject, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      // id tracks the lookup in progress. If cbSelect is absent, id is R.id.cbSelect when the
      // throw below builds its message from the resource name.
      int id = R.id.tvSubject;
      TextView tvSubject = ViewBindings.findChildViewById(root, id);
      if (tvSubject != null) {
         id = R.id.cbSelect;
         CheckBox cbSelect = ViewBindings.findChildViewById(root, id);
         if (cbSelect != null) {
            return new ItemTaskSubjectBinding((LinearLayout) root, tvSubject, cbSelect);
         }
      }
      throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
   }
}
