/*
 * Abstract data binding for the user-work gallery screen. It holds a return image and text, a
 * ViewPager, an outer container and a TabLayout as final fields. Views come from a concrete
 * subclass through the constructor. The static inflate and bind helpers delegate to
 * DataBindingUtil, which supplies that subclass.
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
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.netease.kol.R;

/**
 * Typed holder for the views of R.layout.activity_user_work_gallery (written from the screens that use it).
 */
public abstract class ActivityUserWorkGalleryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView returnIv;

  @NonNull
  public final TextView returnTv;

  @NonNull
  public final ViewPager vpGalleryVp;

  /**
   * Typed as plain View, so callers get only View methods on the outer container.
   */
  @NonNull
  public final View llGalleryOuter;

  @NonNull
  public final TabLayout fragmentTaskTab;

  /**
   * Views arrive in fixed order (returnIv, returnTv, vpGalleryVp, llGalleryOuter,
   * fragmentTaskTab), matching the subclass's slots 1 to 5.
   */
  protected ActivityUserWorkGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView returnIv, TextView returnTv, ViewPager vpGalleryVp, View llGalleryOuter, TabLayout fragmentTaskTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.returnIv = returnIv;
    this.returnTv = returnTv;
    this.vpGalleryVp = vpGalleryVp;
    this.llGalleryOuter = llGalleryOuter;
    this.fragmentTaskTab = fragmentTaskTab;
  }

  @NonNull
  public static ActivityUserWorkGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_user_work_gallery, root, attachToRoot);
  }

  @NonNull
  public static ActivityUserWorkGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller adds the root to a window or
    // container itself.
    return DataBindingUtil.inflate(inflater, R.layout.activity_user_work_gallery, null, false);
  }

  public static ActivityUserWorkGalleryBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

