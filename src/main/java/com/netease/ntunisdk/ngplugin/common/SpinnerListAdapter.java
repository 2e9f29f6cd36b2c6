/*
 * Spinner adapter that shows each list item as text. The constructor fixes the layouts and takes
 * the inflater, then hands the list to setItems. getView and getDropDownView differ only in the
 * layout they pass to bindView, which reuses or creates a row and writes the item's text into it.
 * setItems swaps lists. If a list is an ObservableList, setItems moves one shared change callback
 * from the old list to the new one. Any change to the list then refreshes the whole adapter.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.databinding.ObservableList;

import java.util.List;

/** List adapter implementation for spinner views. */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class SpinnerListAdapter<T> extends BaseAdapter {

  public final LayoutInflater inflater;
  public final Context context;

  /**
   * Created once, on the first observable list, and reused for every later observable list.
   */
  @Nullable
  public ObservableList.OnListChangedCallback<ObservableList<T>> listChangeCallback;

  /**
   * Null until the constructor calls setItems; getCount and getItem need it set.
   */
  public List<T> items;

  public final int itemLayoutRes;
  public final int dropDownLayoutRes;
  public final int textViewId;

  public SpinnerListAdapter(Context context, @NonNull List<T> items) {
    this.context = context;
    itemLayoutRes = android.R.layout.simple_spinner_item;
    dropDownLayoutRes = android.R.layout.simple_spinner_dropdown_item;
    // Zero means the row view itself is the TextView, so bindView casts the row directly.
    textViewId = 0;
    inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    // items is still null here, so the identity check in setItems fails and the list is installed.
    setItems(items);
  }

  @Override
  public final int getCount() {
    return items.size();
  }

  @Override
  public final View getDropDownView(int position, View convertView, ViewGroup parent) {
    return bindView(dropDownLayoutRes, convertView, parent, position);
  }

  @Override
  public final Object getItem(int position) {
    return items.get(position);
  }

  @Override
  public final long getItemId(int position) {
    // The id is the position, so an id names a different item after insertions or removals.
    return (long) position;
  }

  @Override
  public final View getView(int position, View convertView, ViewGroup parent) {
    return bindView(itemLayoutRes, convertView, parent, position);
  }

  @NonNull
  public final View bindView(int layoutRes, View convertView, ViewGroup parent, int position) {
    View v;
    if (convertView == null) {
      // Layout 0 gives a plain TextView; this constructor never uses 0, since both layouts are set
      // from android.R.
      if (layoutRes == 0) {
        v = new TextView(context);
      } else {
        // attachToRoot is false because the spinner adds the returned row itself.
        v = inflater.inflate(layoutRes, parent, false);
      }
    } else {
      v = convertView;
    }

    TextView textView;
    if (textViewId == 0) {
      textView = (TextView) v;
    } else {
      textView = (TextView) v.findViewById(textViewId);
    }
    Object item = items.get(position);
    // A CharSequence is kept as is, keeping any spans; anything else goes through String.valueOf,
    // so a null item shows as "null".
    textView.setText(item instanceof CharSequence ? (CharSequence) item : String.valueOf(item));
    return v;
  }

  public final void setItems(@NonNull List<T> items) {
    // Passing the same list instance returns early, with no callback change and no refresh.
    if (this.items == items) {
      return;
    }

    // Removes the callback from the old list before the field is replaced, so the old list stops
    // refreshing this adapter.
    if (this.items instanceof ObservableList) {
      ((ObservableList<T>) this.items).removeOnListChangedCallback(listChangeCallback);
    }
    this.items = items;

    if (this.items instanceof ObservableList) {
      if (listChangeCallback == null) {
        // Every change event, whatever its range, calls notifyDataSetChanged, so the whole spinner
        // is redrawn.
        listChangeCallback = new ObservableList.OnListChangedCallback<ObservableList<T>>() {
          @Override
          public void onChanged(ObservableList sender) {
            SpinnerListAdapter.this.notifyDataSetChanged();
          }

          @Override
          public void onItemRangeChanged(ObservableList sender, int start, int count) {
            SpinnerListAdapter.this.notifyDataSetChanged();
          }

          @Override
          public void onItemRangeInserted(ObservableList sender, int start, int count) {
            SpinnerListAdapter.this.notifyDataSetChanged();
          }

          @Override
          public void onItemRangeMoved(ObservableList sender, int from, int to, int count) {
            SpinnerListAdapter.this.notifyDataSetChanged();
          }

          @Override
          public void onItemRangeRemoved(ObservableList sender, int start, int count) {
            SpinnerListAdapter.this.notifyDataSetChanged();
          }
        };
      }
      ((ObservableList<T>) this.items).addOnListChangedCallback(listChangeCallback);
    }

    // Refreshes after each real swap, whether the new list is observable or not.
    notifyDataSetChanged();
  }
}
