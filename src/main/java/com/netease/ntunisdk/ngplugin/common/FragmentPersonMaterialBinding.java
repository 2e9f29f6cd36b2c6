/*
 * Turns an inflated fragment_person_material tree into typed references: inflate builds the tree
 * and passes its root to bind, which finds the RecyclerView and the inner LinearLayout by id. If
 * either is absent, bind throws a NullPointerException naming that id, so a binding it returns has
 * no null field.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** Binding for the fragment_person_material layout. */
public final class FragmentPersonMaterialBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMaterial;

  @NonNull
  public final android.widget.LinearLayout llMaterial;

  private FragmentPersonMaterialBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.recyclerview.widget.RecyclerView rvMaterial, @NonNull android.widget.LinearLayout llMaterial) {
    this.rootView = rootView;
    this.rvMaterial = rvMaterial;
    this.llMaterial = llMaterial;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes produce no LayoutParams until some
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to true would return the parent, and bind would then search under
    // the wrong root; attaching by hand keeps root as the inflated view.
    View root = inflater.inflate(R.layout.fragment_person_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonMaterialBinding bind(@NonNull View rootView) {
    // The ID of the view being looked up, named in the exception when it is missing.
    int id;
    missingId: {
      id = R.id.rv_material;
      androidx.recyclerview.widget.RecyclerView rvMaterial = ViewBindings.findChildViewById(rootView, id);
      if (rvMaterial == null) {
        break missingId;
      }

      id = R.id.ll_material;
      android.widget.LinearLayout llMaterial = ViewBindings.findChildViewById(rootView, id);
      if (llMaterial == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException.
      return new FragmentPersonMaterialBinding((android.widget.LinearLayout) rootView, rvMaterial, llMaterial);
    }
    // Gives the package:type/entry form, for example pkg:id/ll_material when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
