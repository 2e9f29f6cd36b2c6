/*
 * Binds the single TextView of the fragment_material_tablayout_text layout, whose root is a
 * LinearLayout. Both inflate overloads end in bind, which looks up material_tab_text_tv and either
 * wraps it with the root or throws a NullPointerException naming the missing ID.
 */
package com.netease.kol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.kol.R;

public final class FragmentMaterialTablayoutTextBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a LinearLayout; bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView materialTabTextTv;

  private FragmentMaterialTablayoutTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView materialTabTextTv) {
    this.rootView = rootView;
    this.materialTabTextTv = materialTabTextTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaterialTablayoutTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaterialTablayoutTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so bind gets the layout's own root; attaching is a separate step
    // that requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_material_tablayout_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaterialTablayoutTextBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends a failed lookup to the error path below, where id still names the
    // missing view.
    missingId: {
      id = R.id.material_tab_text_tv;
      TextView materialTabTextTv = rootView.findViewById(id);
      if (materialTabTextTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentMaterialTablayoutTextBinding((LinearLayout) rootView, materialTabTextTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
