/*
 * View binding for the dialog_work_share layout. It holds an icon, a title, content and button
 * texts, two sync texts and two container rows, and it keeps the root twice, as rootView and as
 * llRoot. Both inflate overloads end in bind, which finds each child by id in field order. A
 * missing child aborts the build with a NullPointerException naming that id. Every field is final,
 * so a binding instance always points at the same view objects.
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
import androidx.viewbinding.ViewBinding;

import com.netease.kol.R;

public final class DialogWorkShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * llRoot is the same object as the root view and getRoot(), not a separate child.
   */
  @NonNull
  public final LinearLayout llRoot;

  /**
   * tvBilibili and tvDy are typed as LinearLayout whatever their prefix says. Code must treat them
   * as containers, and a cast to TextView would fail at run time.
   */
  @NonNull
  public final LinearLayout tvBilibili;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final LinearLayout tvDy;

  @NonNull
  public final TextView tvSyncBi;

  @NonNull
  public final TextView tvSyncDy;

  @NonNull
  public final TextView tvTitle;

  private DialogWorkShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llRoot, @NonNull LinearLayout tvBilibili, @NonNull TextView tvBtn,
      @NonNull TextView tvContent, @NonNull LinearLayout tvDy, @NonNull TextView tvSyncBi,
      @NonNull TextView tvSyncDy, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llRoot = llRoot;
    this.tvBilibili = tvBilibili;
    this.tvBtn = tvBtn;
    this.tvContent = tvContent;
    this.tvDy = tvDy;
    this.tvSyncBi = tvSyncBi;
    this.tvSyncDy = tvSyncDy;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWorkShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWorkShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attachment happens below, so bind always
    // receives the inflated root itself.
    View root = inflater.inflate(R.layout.dialog_work_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWorkShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block gives all eight lookups one shared error exit. id always holds the last id
    // tried, which is the one missing when the block is left by break.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // llRoot needs no lookup and can never be missing, because it is simply the root cast to
      // LinearLayout.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_bilibili;
      LinearLayout tvBilibili = rootView.findViewById(id);
      if (tvBilibili == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_dy;
      LinearLayout tvDy = rootView.findViewById(id);
      if (tvDy == null) {
        break missingId;
      }

      id = R.id.tv_sync_bi;
      TextView tvSyncBi = rootView.findViewById(id);
      if (tvSyncBi == null) {
        break missingId;
      }

      id = R.id.tv_sync_dy;
      TextView tvSyncDy = rootView.findViewById(id);
      if (tvSyncDy == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast a second time for rootView. Both casts need the layout's top element to
      // be a LinearLayout.
      return new DialogWorkShareBinding((LinearLayout) rootView, ivIcon, llRoot, tvBilibili, tvBtn,
          tvContent, tvDy, tvSyncBi, tvSyncDy, tvTitle);
    }
    // If the layout lacks tv_sync_dy, for example, id still equals R.id.tv_sync_dy and the message
    // names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
