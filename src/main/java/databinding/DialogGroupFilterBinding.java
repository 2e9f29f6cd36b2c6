/*
 * Holds the filter dialog's root LinearLayout with its RecyclerView list and confirm text; callers
 * supply all three views, as there is no inflate or bind here.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** View binding of the single-choice filter dialog, filled by com.netease.kol.view.dialog.GroupFilterDialog. */
public final class DialogGroupFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  /**
   * No adapter or layout manager is set here; without both, the list shows no rows.
   */
  @NonNull
  public final RecyclerView rv;
  @NonNull
  public final TextView tvConfirm;

  public DialogGroupFilterBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.rv = rv;
    this.tvConfirm = tvConfirm;
  }

  /**
   * getRoot narrows the private root to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
