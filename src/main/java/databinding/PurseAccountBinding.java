package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for activity_personal_purse_account (the purse account page); the activity only shows
 * the layout and reads no views.
 */
public abstract class PurseAccountBinding extends ViewDataBinding {

  protected PurseAccountBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
