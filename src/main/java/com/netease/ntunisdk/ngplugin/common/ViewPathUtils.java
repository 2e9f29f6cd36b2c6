/*
 * Builds a text path that locates a view in its hierarchy, with one segment per ancestor level up
 * to the content view. The index at each level comes from the adapter position in AdapterView and
 * RecyclerView, the current page in ViewPager, or otherwise from indexOfChild, which counts
 * same-class siblings. getResourceName adds the id's entry name. A shared LruCache keeps class
 * canonical names for the sibling comparison.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.LruCache;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

public final class ViewPathUtils {

    public static final ClassNameCache classNameCache = new ClassNameCache();

    // Builds a path of "/ClassName[index]#resourceName" segments from the view up through its parents.
    @NonNull
    public static String getViewPath(View view) {
        // Also returns empty for a view with no ViewGroup parent, since the loop never runs.
        if (view == null) {
            return "";
        }
        StringBuilder path = new StringBuilder();
        ViewParent parent = view.getParent();

        // Each pass describes the view inside its group, then climbs so the group becomes the
        // view. Segments are prepended, so the outermost ancestor comes first.
        while (parent instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) parent;
            String indicator;
            if (group instanceof AdapterView) {
                int positionForView = ((AdapterView) group).getPositionForView(view);
                if (group instanceof ExpandableListView) {
                    ExpandableListView listView = (ExpandableListView) group;
                    long packedPosition = listView.getExpandableListPosition(positionForView);
                    // A NULL packed type marks a header or footer row. Footers count from the
                    // first footer: with 12 rows and 2 footers, flat position 11 gives 11 - (12 -
                    // 2) = 1, so [footer:1].
                    if (ExpandableListView.getPackedPositionType(packedPosition) == ExpandableListView.PACKED_POSITION_TYPE_NULL) {
                        if (positionForView < listView.getHeaderViewsCount()) {
                            indicator = String.format("[header:%d]", positionForView);
                        } else {
                            indicator = String.format("[footer:%d]", positionForView - (listView.getCount() - listView.getFooterViewsCount()));
                        }
                    } else {
                        int groupPosition = ExpandableListView.getPackedPositionGroup(packedPosition);
                        int childPosition = ExpandableListView.getPackedPositionChild(packedPosition);
                        // childPosition is -1 for a group row, which gives only [group:n].
                        if (childPosition != -1) {
                            indicator = String.format("[group:%d,child:%d]", groupPosition, childPosition);
                        } else {
                            indicator = String.format("[group:%d]", groupPosition);
                        }
                    }

                    Logger2.logDebug(String.format("ExpandableListViewItem: @index = %d, @exListIndicator = %s", positionForView, indicator));
                } else {
                    indicator = StringHelper.concatWithInt("[", positionForView, "]");
                }
            } else {
                // ViewPagerReflection flags gate RecyclerView and ViewPager handling and decide
                // whether getChildAdapterPosition or the older getChildPosition supplies the
                // index.
                boolean recyclerAvailable = ViewPagerReflection.recyclerClassFound;
                if (recyclerAvailable && group instanceof RecyclerView) {
                    RecyclerView recyclerView = (RecyclerView) group;
                    int position = ViewPagerReflection.recyclerMethodFound ? recyclerView.getChildAdapterPosition(view) : recyclerView.getChildPosition(view);
                    indicator = StringHelper.concatWithInt("[", position, "]");
                } else if (ViewPagerReflection.viewPagerFound && group instanceof ViewPager) {
                    ViewPager pager = (ViewPager) group;
                    int currentItem;
                    // Finds the current page whose object belongs to the view, via reflection on the pager's items.
                    findItem:
                    {
                        try {
                            // Fields are resolved on first use. If they stay unresolved, if no
                            // item matches, or if reflection throws, control leaves the block with
                            // currentItem -1.
                            if (!ViewPagerReflection.fieldsResolved) {
                                ViewPagerReflection.initReflection();
                            }

                            if (ViewPagerReflection.fieldsResolved) {
                                List items = (List) ViewPagerReflection.itemsField.get(pager);
                                currentItem = pager.getCurrentItem();
                                for (int i = 0; items != null && i < items.size(); i++) {
                                    Object item = items.get(i);
                                    if (((Integer) ViewPagerReflection.itemPositionField.get(item)).intValue() == currentItem) {
                                        Object pageObject = ViewPagerReflection.itemObjectField.get(item);
                                        PagerAdapter adapter = pager.getAdapter();
                                        if (adapter != null && adapter.isViewFromObject(view, pageObject)) {
                                            // Breaking out of the labeled block skips the -1
                                            // assignment, so the current page number is kept as
                                            // the index.
                                            break findItem;
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            Logger2.logStackTrace(e);
                        }

                        currentItem = -1;
                    }

                    if (currentItem == -1) {
                        currentItem = indexOfChild(pager, view);
                    }

                    indicator = StringHelper.concatWithInt("[", currentItem, "]");
                } else {
                    int index = indexOfChild(group, view);
                    // A -1 from indexOfChild is written as [-].
                    indicator = StringTemplate.concat("[", index == -1 ? "-" : String.valueOf(index), "]");
                }
            }

            StringBuilder segment = new StringBuilder("/");
            segment.append(view.getClass().getSimpleName());
            segment.append(indicator);

            String resourceName = getResourceName(view);
            if (resourceName != null) {
                segment.append("#");
                segment.append(resourceName);
            }

            path.insert(0, segment.toString());
            // Stops after the android.R.id.content segment, so the path begins at the activity's
            // content area, not the window decor.
            if (view.getId() == android.R.id.content) {
                break;
            }

            parent = group.getParent();
            view = group;
        }

        return path.toString();
    }

    public static int indexOfChild(ViewGroup group, View view) {
        if (group == null) {
            return -1;
        }
        // A view with a resource name always gets index 0.
        String resourceName = getResourceName(view);
        if (!TextUtils.isEmpty(resourceName)) {
            return 0;
        }
        Class<?> viewClass = view.getClass();

        String className = classNameCache.get(viewClass);
        int index = 0;

        // Counts children whose class, or any superclass of it, has the view's canonical name, up
        // to the view itself. For children TextView, ImageView and the target TextView, the result
        // is 1.
        for (int i = 0; i < group.getChildCount(); ++i) {
            View child = group.getChildAt(i);
            Class<?> childClass = child.getClass();

            boolean matches;
            while (true) {
                // A class with no canonical name, such as an anonymous class, never matches, so
                // such a view without a resource name gets -1.
                if (childClass != null && childClass.getCanonicalName() != null) {
                    if (childClass.getCanonicalName().equals(className)) {
                        matches = true;
                        break;
                    }

                    if (childClass == Object.class) {
                        matches = false;
                        break;
                    }

                    childClass = childClass.getSuperclass();
                    continue;
                }

                matches = false;
                break;
            }

            if (matches) {
                String childName = getResourceName(child);
                if (resourceName == null || resourceName.equals(childName)) {
                    if (child == view) {
                        return index;
                    }
                    ++index;
                }
            }
        }

        return -1;
    }

    @Nullable
    public static String getResourceName(@NonNull View view) {
        // Null for no id. Otherwise it looks the id up in the view's resources, then in the
        // application context's resources if that throws NotFoundException, and returns null if
        // both fail.
        int id = view.getId();
        if (View.NO_ID == id) {
            return null;
        } else {
            try {
                return view.getResources().getResourceEntryName(id);
            } catch (Resources.NotFoundException e) {
                try {
                    return view.getContext().getApplicationContext().getResources().getResourceEntryName(id);
                } catch (Resources.NotFoundException e1) {
                    Logger2.logStackTrace(e1);
                    return null;
                }
            }
        }
    }

    /**
     * Keeps up to 255 classes and evicts the least recently used; on a miss, create computes the
     * canonical name.
     */
    public static final class ClassNameCache extends LruCache<Class<?>, String> {
        public ClassNameCache() {
            super(255);
        }

        @Override
        public final String create(Class<?> key) {
            return key.getCanonicalName();
        }
    }
}
