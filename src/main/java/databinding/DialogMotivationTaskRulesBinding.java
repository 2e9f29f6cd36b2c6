/*
 * Binds a rules dialog to a root LinearLayout and one confirm text view, the only two views this
 * binding keeps.
 */
package databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Holds the views that its caller looked up in its own layout. */
public final class DialogMotivationTaskRulesBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView tvConfirm;

  public DialogMotivationTaskRulesBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView tvConfirm) {
    this.rootView = rootView;
    this.tvConfirm = tvConfirm;
  }

  /**
   * getRoot narrows to LinearLayout, and the root itself stays private.
   */
  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

}
