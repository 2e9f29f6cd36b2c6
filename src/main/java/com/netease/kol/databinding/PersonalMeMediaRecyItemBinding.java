/*
 * Holds a row's image and four text views and creates the binding through DataBindingUtil. The
 * inflate forms differ only in the parent passed, and bind reuses a view already inflated from
 * personal_me_media_recy_item. In each case DataBindingUtil selects the binding class from the
 * layout id.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.netease.kol.R;

/**
 * Typed holder for the views of R.layout.personal_me_media_recy_item (written from the screens that use it).
 */
public abstract class PersonalMeMediaRecyItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView meMediaIv;

  @NonNull
  public final TextView meMediaTv;

  @NonNull
  public final TextView meMediaTv2;

  @NonNull
  public final TextView meMediaRelationshipTv;

  @NonNull
  public final TextView meMediaRelationshipNicknameTv;

  /**
   * meMediaTv, meMediaTv2, meMediaRelationshipTv and meMediaRelationshipNicknameTv are all
   * TextView, so a caller swapping two of them would still compile; only argument order keeps them
   * apart.
   */
  protected PersonalMeMediaRecyItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView meMediaIv, TextView meMediaTv, TextView meMediaTv2, TextView meMediaRelationshipTv, TextView meMediaRelationshipNicknameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.meMediaIv = meMediaIv;
    this.meMediaTv = meMediaTv;
    this.meMediaTv2 = meMediaTv2;
    this.meMediaRelationshipTv = meMediaRelationshipTv;
    this.meMediaRelationshipNicknameTv = meMediaRelationshipNicknameTv;
  }

  @NonNull
  public static PersonalMeMediaRecyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root lets the inflater apply the row's layout parameters; attachToRoot decides
    // whether the row is also added.
    return DataBindingUtil.inflate(inflater, R.layout.personal_me_media_recy_item, root, attachToRoot);
  }

  @NonNull
  public static PersonalMeMediaRecyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate; the caller attaches the row.
    return DataBindingUtil.inflate(inflater, R.layout.personal_me_media_recy_item, null, false);
  }

  public static PersonalMeMediaRecyItemBinding bind(@NonNull View view) {
    // Return type inference casts DataBindingUtil's result to this class.
    return DataBindingUtil.bind(view);
  }
}

