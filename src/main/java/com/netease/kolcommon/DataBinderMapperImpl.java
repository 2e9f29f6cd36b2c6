/*
 * Maps two layouts of this module to their data-binding classes for the androidx data binding
 * runtime. A layout resource id is first turned into a local index through
 * INTERNAL_LAYOUT_ID_LOOKUP, and then the root view's tag is checked against the expected tag
 * string before a binding is built. getLayoutId runs the other way, from a tag string back to a
 * resource id, through InnerLayoutIdLookup. Binding ids are named through InnerBrLookup, and the
 * base adapters mapper is listed as a dependency so the runtime also asks it.
 */
package com.netease.kolcommon;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.netease.ntunisdk.ngplugin.common.HintBinding;
import com.netease.ntunisdk.ngplugin.common.ItemBottomHintTextBindingImpl;
import com.netease.ntunisdk.ngplugin.common.StringConcatHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local indexes start at 1, because SparseIntArray.get returns 0 for a missing key and 0 must
     * mean "not one of ours".
     */
    private static final int LAYOUT_ITEMBOTTOMHINTTEXT = 1;

    private static final int LAYOUT_ITEMBOTTOMNOMORELAYOUT = 2;

    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_hint_text, LAYOUT_ITEMBOTTOMHINTTEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_no_more_layout, LAYOUT_ITEMBOTTOMNOMORELAYOUT);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view,
                                         int layoutId) {
        // For example R.layout.item_bottom_hint_text gives 1, while any layout from another module
        // gives 0 and falls through to null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Data binding layouts carry a tag on the root view; a view with no tag was not
            // inflated from a binding layout, so this fails at once.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ITEMBOTTOMHINTTEXT: {
                    // The tag must match exactly; a tag from a different layout variant is
                    // rejected with an error instead of being bound wrongly.
                    if("layout/item_bottom_hint_text_0".equals(tag)) {
                        return new ItemBottomHintTextBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for item_bottom_hint_text is invalid. Received: ",tag));
                }
                case  LAYOUT_ITEMBOTTOMNOMORELAYOUT: {
                    if("layout/item_bottom_no_more_layout_0".equals(tag)) {
                        // The no-more layout is bound by HintBinding, not by a class named after
                        // the layout.
                        return new HintBinding(view, component);
                    }
                    throw new IllegalArgumentException(StringConcatHelper.concatString("The tag for item_bottom_no_more_layout is invalid. Received: ",tag));
                }
            }
        }
        // Null tells the runtime that this mapper does not know the layout, so it can ask the
        // other mappers.
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
                                         int layoutId) {
        // Null or empty arrays give null before any lookup is done.
        if(views == null || views.length == 0) {
            return null;
        }
        // Returns null for every layout; for a known layout it first requires a tag on the first
        // view, and throws if that tag is missing.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        // Null or unknown tags both give 0, which the runtime reads as no layout.
        if (tag == null) {
            return 0;
        }
        final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public final String convertBrIdToString(int localId) {
        // Only id 0 is registered, as "_all"; any other id gives null from SparseArray.get.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // Lets the runtime also bind layouts that belong to the base adapters library.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    public static final class InnerBrLookup {
        /**
         * Index 0 is the binding id that stands for every bound property.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    public static final class InnerLayoutIdLookup {
        /**
         * Keys must stay in step with the tag strings checked in getDataBinder.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

        static {
            sKeys.put("layout/item_bottom_hint_text_0", R.layout.item_bottom_hint_text);
            sKeys.put("layout/item_bottom_no_more_layout_0", R.layout.item_bottom_no_more_layout);
        }
    }
}
