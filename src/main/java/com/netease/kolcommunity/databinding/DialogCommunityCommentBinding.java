/*
 * Holds direct references to the fourteen views of the comment dialog layout, so callers need no
 * findViewById calls. inflate builds the view tree from the layout and hands it to bind. bind
 * looks up each view by ID under the root and only then builds the binding through the private
 * constructor, so every field is final and set once. If any view is missing from the tree, bind
 * throws instead of returning a partial binding.
 */
package com.netease.kolcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.netease.kol.R;

/** Binding for the dialog_community_comment layout. */
public final class DialogCommunityCommentBinding implements ViewBinding {
  /**
   * The inflated layout's top-level view, returned by getRoot; bind casts the view it is given to
   * LinearLayout, so the layout's root must be one.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView ivImage;

  @NonNull
  public final android.widget.FrameLayout flImage;

  @NonNull
  public final android.widget.ImageView ivPhoto;

  @NonNull
  public final android.widget.ImageView ivCollapse;

  @NonNull
  public final android.widget.LinearLayout llMinInput;

  @NonNull
  public final android.widget.LinearLayout llMaxInput;

  @NonNull
  public final android.widget.ImageView ivExpand;

  @NonNull
  public final android.widget.EditText etMax;

  @NonNull
  public final android.widget.ImageView ivDelete;

  @NonNull
  public final android.widget.ImageView ivSubmit;

  @NonNull
  public final android.widget.EditText etMin;

  @NonNull
  public final androidx.viewpager.widget.ViewPager vpEmoji;

  @NonNull
  public final android.widget.ImageView ivEmoji;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvUsedEmoji;

  /**
   * Private so that a binding only comes from bind, after every view has been found non-null.
   */
  private DialogCommunityCommentBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView ivImage, @NonNull android.widget.FrameLayout flImage, @NonNull android.widget.ImageView ivPhoto, @NonNull android.widget.ImageView ivCollapse, @NonNull android.widget.LinearLayout llMinInput, @NonNull android.widget.LinearLayout llMaxInput, @NonNull android.widget.ImageView ivExpand, @NonNull android.widget.EditText etMax, @NonNull android.widget.ImageView ivDelete, @NonNull android.widget.ImageView ivSubmit, @NonNull android.widget.EditText etMin, @NonNull androidx.viewpager.widget.ViewPager vpEmoji, @NonNull android.widget.ImageView ivEmoji, @NonNull androidx.recyclerview.widget.RecyclerView rvUsedEmoji) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.flImage = flImage;
    this.ivPhoto = ivPhoto;
    this.ivCollapse = ivCollapse;
    this.llMinInput = llMinInput;
    this.llMaxInput = llMaxInput;
    this.ivExpand = ivExpand;
    this.etMax = etMax;
    this.ivDelete = ivDelete;
    this.ivSubmit = ivSubmit;
    this.etMin = etMin;
    this.vpEmoji = vpEmoji;
    this.ivEmoji = ivEmoji;
    this.rvUsedEmoji = rvUsedEmoji;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommunityCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout parameters; attaching
    // is done by hand next, so bind runs on the same root either way.
    View root = inflater.inflate(R.layout.dialog_community_comment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommunityCommentBinding bind(@NonNull View rootView) {
    // The ID of the view being looked up, named in the exception when it is missing.
    int id;
    // Each lookup sets id before searching, so a break out of this labelled block leaves id naming
    // the first view that was not found; lookups run in field order and stop at the first miss.
    missingId: {
      id = R.id.iv_image;
      android.widget.ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.fl_image;
      android.widget.FrameLayout flImage = ViewBindings.findChildViewById(rootView, id);
      if (flImage == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      android.widget.ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_collapse;
      android.widget.ImageView ivCollapse = ViewBindings.findChildViewById(rootView, id);
      if (ivCollapse == null) {
        break missingId;
      }

      id = R.id.ll_min_input;
      android.widget.LinearLayout llMinInput = ViewBindings.findChildViewById(rootView, id);
      if (llMinInput == null) {
        break missingId;
      }

      id = R.id.ll_max_input;
      android.widget.LinearLayout llMaxInput = ViewBindings.findChildViewById(rootView, id);
      if (llMaxInput == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      android.widget.ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.et_max;
      android.widget.EditText etMax = ViewBindings.findChildViewById(rootView, id);
      if (etMax == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      android.widget.ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_submit;
      android.widget.ImageView ivSubmit = ViewBindings.findChildViewById(rootView, id);
      if (ivSubmit == null) {
        break missingId;
      }

      id = R.id.et_min;
      android.widget.EditText etMin = ViewBindings.findChildViewById(rootView, id);
      if (etMin == null) {
        break missingId;
      }

      id = R.id.vp_emoji;
      androidx.viewpager.widget.ViewPager vpEmoji = ViewBindings.findChildViewById(rootView, id);
      if (vpEmoji == null) {
        break missingId;
      }

      id = R.id.iv_emoji;
      android.widget.ImageView ivEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.rv_used_emoji;
      androidx.recyclerview.widget.RecyclerView rvUsedEmoji = ViewBindings.findChildViewById(rootView, id);
      if (rvUsedEmoji == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new DialogCommunityCommentBinding((android.widget.LinearLayout) rootView, ivImage, flImage, ivPhoto, ivCollapse, llMinInput, llMaxInput, ivExpand, etMax, ivDelete, ivSubmit, etMin, vpEmoji, ivEmoji, rvUsedEmoji);
    }
    // Turns the numeric ID into its resource name in the form package:id/entry, e.g. a missing
    // et_min gives a message ending in its full id/et_min name, which is easier to trace than the
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
