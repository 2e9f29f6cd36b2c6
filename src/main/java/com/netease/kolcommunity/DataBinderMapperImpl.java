/*
 * Resolves data-binding objects for five layouts of this module. A layout resource id is first
 * turned into a local index from 1 to 5 through layoutIds. getDataBinder then checks the root
 * view's tag against an exact "layout/<name>_0" string and builds the matching binding.
 * getLayoutId goes back from that tag to the resource id, convertBrIdToString names variable ids,
 * and collectDependencies supplies two mappers for everything outside this module.
 */
package com.netease.kolcommunity;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.netease.ntunisdk.ngplugin.common.DialogEditorAddTopicBindingImpl;
import com.netease.ntunisdk.ngplugin.common.EditorAddImageBindingImpl;
import com.netease.ntunisdk.ngplugin.common.EditorRecTopicBindingImpl;
import com.netease.ntunisdk.ngplugin.common.EditorVoteOptionBindingImpl;
import com.netease.ntunisdk.ngplugin.common.VoteItemBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_DIALOGEDITORADDTOPIC = 1;

  private static final int LAYOUT_ITEMEDITORADDIMAGE = 2;

  private static final int LAYOUT_ITEMEDITORRECTOPIC = 3;

  private static final int LAYOUT_ITEMEDITORVOTEOPTION = 4;

  private static final int LAYOUT_ITEMEDITORVOTEWIDGET = 5;

  /**
   * SparseIntArray.get yields 0 for an absent key, so the local indices start at 1 and 0 means the
   * layout is not handled here.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(5);

  static {
    layoutIds.put(R.layout.dialog_editor_add_topic, LAYOUT_DIALOGEDITORADDTOPIC);
    layoutIds.put(R.layout.item_editor_add_image, LAYOUT_ITEMEDITORADDIMAGE);
    layoutIds.put(R.layout.item_editor_rec_topic, LAYOUT_ITEMEDITORRECTOPIC);
    layoutIds.put(R.layout.item_editor_vote_option, LAYOUT_ITEMEDITORVOTEOPTION);
    layoutIds.put(R.layout.item_editor_vote_widget, LAYOUT_ITEMEDITORVOTEWIDGET);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // A layout from another module gives 0 and falls through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Each supported root view must carry a tag, so a missing tag throws instead of returning
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGEDITORADDTOPIC: {
          // The tag must match exactly, and the same strings key InnerLayoutIdLookup, so both must
          // change together; for example, a tag of "layout/dialog_editor_add_topic_1" reaches the
          // throw below.
          if("layout/dialog_editor_add_topic_0".equals(tag)) {
            return new DialogEditorAddTopicBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_editor_add_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEDITORADDIMAGE: {
          if("layout/item_editor_add_image_0".equals(tag)) {
            return new EditorAddImageBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_editor_add_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEDITORRECTOPIC: {
          if("layout/item_editor_rec_topic_0".equals(tag)) {
            return new EditorRecTopicBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_editor_rec_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEDITORVOTEOPTION: {
          if("layout/item_editor_vote_option_0".equals(tag)) {
            return new EditorVoteOptionBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_editor_vote_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEDITORVOTEWIDGET: {
          if("layout/item_editor_vote_widget_0".equals(tag)) {
            return new VoteItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_editor_vote_widget is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup, which guarantees that views[0] below
    // exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and no case here builds a binding from several
      // views, so even a recognised layout ends at return null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      // A null tag maps to 0, the same value an unknown tag gets.
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is checked before unboxing, so an unknown tag gives 0 rather than a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids other than 0, 1 and 2.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The base-adapter mapper and the common-module mapper are listed so that layouts absent from
    // layoutIds can be resolved by them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.netease.kolcommon.DataBinderMapperImpl());
    return result;
  }

  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/dialog_editor_add_topic_0", R.layout.dialog_editor_add_topic);
      sKeys.put("layout/item_editor_add_image_0", R.layout.item_editor_add_image);
      sKeys.put("layout/item_editor_rec_topic_0", R.layout.item_editor_rec_topic);
      sKeys.put("layout/item_editor_vote_option_0", R.layout.item_editor_vote_option);
      sKeys.put("layout/item_editor_vote_widget_0", R.layout.item_editor_vote_widget);
    }
  }
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 is the catch-all entry, while 1 and 2 name the variables position and type.
      sKeys.put(0, "_all");
      sKeys.put(1, "position");
      sKeys.put(2, "type");
    }
  }
}
