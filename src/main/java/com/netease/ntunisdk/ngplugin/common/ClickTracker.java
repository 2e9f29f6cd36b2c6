/*
 * Works out a click name for a tapped view and reports it, together with a track name and
 * properties taken from the context's registered AnalyticsTracker, to the listener. onViewClick
 * tries four sources in turn: a view tag prefixed "mcount_", a String tag under key -65534, and a
 * per-position name list stored on an enclosing AdapterView or RecyclerView. If none of those
 * gives a name, it falls back to findClickName, which matches the view's path against the "click"
 * entries of the loaded config. onFocusChange turns EditText focus into a click, and onItemClick2
 * applies the list and config steps to adapter item clicks.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ClickTracker implements CompositeListener {
    public final String pageId;
    public final String pageName;
    /**
     * Receives trackName, clickName and properties; when it is null, names are still resolved but
     * nothing is reported.
     */
    public TrackedClickListener listener;

    public ClickTracker(String pageId, String pageName) {
        this.pageId = pageId;
        this.pageName = pageName;
    }

    /**
     * Pairs the nearest enclosing list container with its direct child, which is the item view
     * that holds the clicked view and is used to look up the adapter position.
     */
    public final class ParentChildPair {
        public final ViewGroup parent;
        public final View child;

        public ParentChildPair(ViewGroup parent, View child) {
            this.parent = parent;
            this.child = child;
        }
    }

    /**
     * Looks up the config for trackName and scans its "click" array in order, returning the
     * clickName of the first entry whose viewPath equals the view's path or fully matches it as a
     * regular expression.
     */
    @Nullable
    @SuppressWarnings("unchecked")
    public String findClickName(View view, @NonNull String trackName) {
        String viewPath = ViewPathUtils.getViewPath(view);
        AnalyticsConfigLoader configLoader = AnalyticsConfigLoader.getInstance(pageId, pageName);
        // Gives null, and so no name, when the loaded config has no entry for this trackName.
        Map<String, Object> pageData = (Map<String, Object>) configLoader.data.get(trackName);
        if (pageData != null) {
            JSONArray infoArray = (JSONArray) pageData.get("click");
            if (infoArray != null) {
                for (int i = 0; i < infoArray.length(); i++) {
                    try {
                        JSONObject eventData = infoArray.getJSONObject(i);
                        String configPath = eventData.getString("viewPath");
                        // Within each entry, an exact match is tried before the regex, so a
                        // literal path never needs escaping.
                        if (viewPath.equals(configPath)) {
                            return eventData.getString("clickName");
                        }
                        // The configured path may also be a regular expression.
                        boolean regex = false;
                        // The regex step is skipped when either path is empty.
                        if (!TextUtils.isEmpty(viewPath) && !TextUtils.isEmpty(configPath)) {
                            try {
                                // matches() requires the whole path to match, so configPath
                                // "a/b\\d" matches "a/b7" but not "a/b7/c".
                                regex = Pattern.compile(configPath).matcher(viewPath).matches();
                            } catch (Exception ignore) {
                                // A malformed pattern throws here; it is printed and the entry
                                // counts as not matching, so later entries are still tried.
                                ignore.printStackTrace();
                            }
                        }
                        if (regex) {
                            return eventData.getString("clickName");
                        }
                    } catch (JSONException e) {
                        // An entry missing "viewPath" or "clickName" is logged and skipped rather
                        // than ending the scan.
                        Logger2.logStackTrace(e);
                    }
                }
            }
        }

        // Reached when there is no config, no "click" array, or no entry matched.
        return null;
    }

    @Override
    public void onViewClick(View view) {
        Logger2.logCountEvent(pageId, pageName, "onProxyClick: " + ViewPathUtils.getViewPath(view));
        Context context = view.getContext();
        AnalyticsTracker trackable = ActivityDialogRegistry.getInstance().getForContext(context);
        // Without a track name the whole lookup below is skipped and nothing is reported.
        String trackName = trackable != null ? trackable.getTrackName(context) : null;
        Context propertiesContext = view.getContext();
        AnalyticsTracker propertiesTrackable = ActivityDialogRegistry.getInstance().getForContext(propertiesContext);
        Map<String, Object> properties = propertiesTrackable != null
                ? propertiesTrackable.getTrackProperties(propertiesContext) : null;
        if (trackName != null) {
            String clickName = null;
            Object tag = view.getTag();
            // Strips the seven-character "mcount_" prefix, so a tag "mcount_buy" yields the name
            // "buy".
            if (tag != null && tag.toString().startsWith("mcount_")) {
                clickName = tag.toString().substring(7);
            } else {
                // A String stored under this key is used as the name as it is.
                tag = view.getTag(-65534);
                if (tag instanceof String) {
                    clickName = (String) tag;
                } else {
                    ViewGroup parentTmp = null;
                    View childTmp = view;
                    // Climbs the parents until it reaches the first AdapterView or, when the
                    // RecyclerView class is available, RecyclerView; childTmp is then that
                    // container's direct child.
                    while (childTmp.getParent() instanceof ViewGroup) {
                        parentTmp = (ViewGroup) childTmp.getParent();
                        if (parentTmp instanceof AdapterView || ViewPagerReflection.recyclerClassFound && parentTmp instanceof RecyclerView) {
                            break;
                        }
                        childTmp = parentTmp;
                        // Cleared on every step up, so if the climb reaches the top without
                        // finding a container, parentTmp stays null and the config lookup is used.
                        parentTmp = null;
                    }

                    ParentChildPair path = null;
                    if (parentTmp != null) {
                        path = new ParentChildPair(parentTmp, childTmp);
                    }
                    if (path != null) {
                        ViewGroup parent = path.parent;
                        View childView = path.child;
                        if (parent instanceof AdapterView) {
                            AdapterView adapterView = (AdapterView) parent;
                            // Gives a negative value when the item view is not currently mapped to
                            // a position, which skips the list lookup.
                            int position = adapterView.getPositionForView(childView);
                            if (position >= 0) {
                                tag = adapterView.getTag(-65533);
                                if (tag instanceof List) {
                                    List itemNames = (List) tag;
                                    Adapter adapter = adapterView.getAdapter();
                                    // The name list is used only when its size equals the
                                    // adapter's count; for example, 5 items and 4 names fall
                                    // through to findClickName.
                                    if (adapter != null && adapter.getCount() == itemNames.size()
                                            && itemNames.get(position) != null) {
                                        clickName = itemNames.get(position).toString();
                                    }
                                }
                            }
                        } else if (ViewPagerReflection.recyclerClassFound && parent instanceof RecyclerView) {
                            RecyclerView recyclerView = (RecyclerView) parent;
                            int position = -1;
                            if (ViewPagerReflection.recyclerClassFound && recyclerView instanceof RecyclerView) {
                                if (ViewPagerReflection.recyclerMethodFound) {
                                    // The adapter-position method is used when it is available;
                                    // otherwise the older child-position call is used.
                                    position = recyclerView.getChildAdapterPosition(childView);
                                } else {
                                    position = recyclerView.getChildPosition(childView);
                                }
                            }

                            // Position -1 means the view has no adapter position, so the name list
                            // is not consulted.
                            if (position >= 0) {
                                tag = recyclerView.getTag(-65533);
                                if (tag instanceof List) {
                                    List itemNames = (List) tag;
                                    RecyclerView.Adapter adapter = recyclerView.getAdapter();
                                    if (adapter != null && adapter.getItemCount() == itemNames.size()
                                            && itemNames.get(position) != null) {
                                        clickName = itemNames.get(position).toString();
                                    }
                                }
                            }
                        }

                        // Any list-container case that gave no name still falls back to the config
                        // lookup.
                        if (clickName == null) {
                            clickName = findClickName(view, trackName);
                        }
                    } else {
                        clickName = findClickName(view, trackName);
                    }
                }
            }

            // Both a resolved name and a listener are needed before anything is reported.
            if (clickName != null && listener != null) {
                listener.onViewClicked(trackName, clickName, properties);
            }
        }
    }

    /**
     * Counts an EditText gaining focus as a click on it; losing focus and other views are ignored.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (v instanceof EditText && hasFocus) {
            onViewClick(v);
        }
    }

    /**
     * Handles adapter item clicks with the position given by the caller, using the parent's name
     * list before the config lookup.
     */
    @Override
    public void onItemClick2(AdapterView parent, View view, int position) {
        Logger2.logCountEvent(pageId, pageName, "onProxyItemClick: " + ViewPathUtils.getViewPath(view));
        Context context = view.getContext();
        AnalyticsTracker trackable = ActivityDialogRegistry.getInstance().getForContext(context);
        String trackName = trackable != null ? trackable.getTrackName(context) : null;
        Context propertiesContext = view.getContext();
        AnalyticsTracker propertiesTrackable = ActivityDialogRegistry.getInstance().getForContext(propertiesContext);
        Map<String, Object> properties = propertiesTrackable != null
                ? propertiesTrackable.getTrackProperties(propertiesContext) : null;
        if (trackName != null) {
            String clickName = null;
            Object tag = parent.getTag(-65533);
            if (tag instanceof List) {
                List itemNames = (List) tag;
                // As in onViewClick, the names are trusted only when the list size equals the
                // adapter count; on a mismatch, or with a null name at that position, the config
                // lookup is used.
                if (parent.getCount() == itemNames.size()
                        && itemNames.get(position) != null) {
                    clickName = itemNames.get(position).toString();
                } else {
                    clickName = findClickName(view, trackName);
                }
            } else {
                clickName = findClickName(view, trackName);
            }

            if (clickName != null && listener != null) {
                listener.onViewClicked(trackName, clickName, properties);
            }
        }
    }
}
