/*
 * Binds winner.xml to typed fields. Either inflate loads the layout, then bind finds the reward
 * and user name text views by id and wraps them with the root. A missing view stops binding with
 * an error that names its resource.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.netease.kol.R;

/** View binding for winner.xml, in the shape its callers build and read. */
public final class WinnerBinding implements ViewBinding {
   @NonNull
   public final android.widget.LinearLayout rootView;
   @NonNull
   public final android.widget.TextView reward;
   @NonNull
   public final android.widget.TextView userName;

   public WinnerBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView reward, @NonNull android.widget.TextView userName) {
      this.rootView = rootView;
      this.reward = reward;
      this.userName = userName;
   }

   @Override
   @NonNull
   public android.widget.LinearLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static WinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
      return inflate(inflater, parent, false);
   }

   @NonNull
   public static WinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflates with attach set to false so bind receives the new root itself, then adds it to
      // parent by hand; attachToParent true with a null parent throws here.
      View root = inflater.inflate(R.layout.winner, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static WinnerBinding bind(@NonNull View rootView) {
      // id always holds the lookup in progress, so after a break it names the view that failed;
      // e.g. reward found but userName absent leaves id as R.id.userName.
      int id = 0;
      // The labeled block sends both failed lookups to one shared error path below instead of
      // repeating the throw.
      missingId: {
         id = R.id.reward;
         android.widget.TextView reward = ViewBindings.findChildViewById(rootView, id);
         if (reward == null) {
            break missingId;
         }
         id = R.id.userName;
         android.widget.TextView userName = ViewBindings.findChildViewById(rootView, id);
         if (userName == null) {
            break missingId;
         }
         // The cast requires the layout's root to be a LinearLayout; any other root type throws
         // ClassCastException here.
         return new WinnerBinding((android.widget.LinearLayout) rootView, reward, userName);
      }
      // getResourceName gives the full package:type/name form, so the message shows which view id
      // the layout lacks.
      String missingName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingName));
   }
}
