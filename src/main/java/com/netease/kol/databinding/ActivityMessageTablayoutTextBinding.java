/*
 * Binds the three required child views of the activity_message_tablayout_text layout, whose root
 * is a ConstraintLayout, to typed fields without data binding support. Both inflate overloads end
 * in bind. bind looks up each view by id in a fixed order and either builds the binding or throws,
 * naming the first id it could not find. The text view uses the platform's text1 id rather than an
 * app id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.netease.kol.R;

public final class ActivityMessageTablayoutTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView messageTipsIv;

  @NonNull
  public final LinearLayout taskLinear;

  @NonNull
  public final TextView text1;

  private ActivityMessageTablayoutTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView messageTipsIv, @NonNull LinearLayout taskLinear, @NonNull TextView text1) {
    this.rootView = rootView;
    this.messageTipsIv = messageTipsIv;
    this.taskLinear = taskLinear;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageTablayoutTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageTablayoutTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view by hand afterwards, so the method returns the
    // layout's own root even when attaching. A true attachToParent with a null parent fails at
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_message_tablayout_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageTablayoutTextBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Each failed lookup breaks out of this block with id still naming the missing view. Reaching
    // the end of the block means all three views were found.
    missingId: {
      id = R.id.message_tips_iv;
      ImageView messageTipsIv = rootView.findViewById(id);
      if (messageTipsIv == null) {
        break missingId;
      }

      id = R.id.task_linear;
      LinearLayout taskLinear = rootView.findViewById(id);
      if (taskLinear == null) {
        break missingId;
      }

      id = android.R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the view passed in is not a
      // ConstraintLayout.
      return new ActivityMessageTablayoutTextBinding((ConstraintLayout) rootView, messageTipsIv,
          taskLinear, text1);
    }
    // Converts the numeric id to its resource name, so the message shows, for example, the
    // task_linear entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
