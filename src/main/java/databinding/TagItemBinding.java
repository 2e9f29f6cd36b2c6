package databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for tag_item_clickable (one clickable tag). A subclass assigns the view in constructor order.
 */
public abstract class TagItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tagText;

  protected TagItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tagText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagText = tagText;
  }
}
