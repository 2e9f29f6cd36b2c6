/*
 * Binds the fragment_writing_material layout to typed, final fields: a ViewPager, a TabLayout, two
 * RecyclerViews, two TextViews and a LinearLayout. Every factory method ends in one of two
 * ViewDataBinding calls. One is inflateInternal, which inflates the layout resource and returns
 * its binding. The other is the protected bind, which wraps a view already inflated from that
 * layout. The short overloads fetch DataBindingUtil.getDefaultComponent() and hand it to the
 * deprecated overloads that take an explicit component, so both paths reach the same code.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.kol.R;

/**
 * Holds the views of fragment_writing_material. A subclass assigns them in constructor order.
 */
public abstract class FragmentWritingMaterialBinding extends ViewDataBinding {
  @NonNull
  public final androidx.viewpager.widget.ViewPager fragmentMaterialViewpager;

  @NonNull
  public final com.google.android.material.tabs.TabLayout fragmentMaterialTab;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView chooseRecy;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView firstLetterRecy;

  @NonNull
  public final android.widget.TextView gameChooseTv;

  @NonNull
  public final android.widget.TextView chooseTv;

  @NonNull
  public final android.widget.LinearLayout chooseLinearlayout;

  protected FragmentWritingMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.viewpager.widget.ViewPager fragmentMaterialViewpager, com.google.android.material.tabs.TabLayout fragmentMaterialTab, androidx.recyclerview.widget.RecyclerView chooseRecy, androidx.recyclerview.widget.RecyclerView firstLetterRecy, android.widget.TextView gameChooseTv, android.widget.TextView chooseTv, android.widget.LinearLayout chooseLinearlayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentMaterialViewpager = fragmentMaterialViewpager;
    this.fragmentMaterialTab = fragmentMaterialTab;
    this.chooseRecy = chooseRecy;
    this.firstLetterRecy = firstLetterRecy;
    this.gameChooseTv = gameChooseTv;
    this.chooseTv = chooseTv;
    this.chooseLinearlayout = chooseLinearlayout;
  }

  /**
   * With attachToRoot true the new view is added to root. With false, root only supplies layout
   * params, and the unattached view is returned inside the binding.
   */
  @NonNull
  public static FragmentWritingMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWritingMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWritingMaterialBinding>inflateInternal(inflater, R.layout.fragment_writing_material, root, attachToRoot, component);
  }

  /**
   * With no parent, the top view's layout_ attributes are not turned into layout params, and the
   * view stays detached until the caller adds it.
   */
  @NonNull
  public static FragmentWritingMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWritingMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentWritingMaterialBinding>inflateInternal(inflater, R.layout.fragment_writing_material, null, false, component);
  }

  /**
   * The view must have been inflated from fragment_writing_material, since that is the layout id
   * handed to ViewDataBinding.bind before the cast.
   */
  @NonNull
  public static FragmentWritingMaterialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWritingMaterialBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWritingMaterialBinding)bind(component, view, R.layout.fragment_writing_material);
  }
}
