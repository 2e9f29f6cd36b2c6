/*
 * Supports skinning and localizing Android views for a plugin. It remaps view ids and
 * RelativeLayout rule anchors whose top byte is 126 or more through the plugin's skin manager, and
 * swaps text, hint, title and similar strings for values from TextCache keyed by resource entry
 * name. It also fills in missing text-selection handles, loads and applies typefaces, and puts a
 * SkinFactory2 into a LayoutInflater. dynamicText needs getUseStringId to fill the static idMap
 * from the inflation AttributeSet first, then reads the map and clears it, so the two run as a
 * pair for each view. The rest are small helpers: MD5 and hex conversion, heap checks, a stored
 * flag, and setters that apply a color or drawable only when the view type fits.
 */
package com.netease.ntunisdk.ngplugin.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.ToggleButton;
import android.widget.Toolbar;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.netease.ntunisdk.ngplugin.PluginManager;
import com.netease.ntunisdk.ngplugin.common.PluginLogger;
import com.netease.ntunisdk.ngplugin.common.StringTransform;
import com.netease.ntunisdk.ngplugin.core.PluginLanguage;
import com.netease.ntunisdk.ngplugin.dynamic.TextCache;
import com.netease.ntunisdk.ngplugin.skin.SkinFactory2;

import java.io.File;
import java.lang.reflect.Field;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SkinUtils {
    private static final List<String> paramList = new ArrayList();
    /**
     * Shared scratch map from attribute name to resource id for the view being inflated;
     * getUseStringId fills it and dynamicText clears it at the end, so entries do not leak from
     * one view to the next.
     */
    private static final Map<String, Integer> idMap = new HashMap();
    /**
     * The four TRIM_MEMORY_* values are single bits, but shouldTrimMemory compares with ==, so a
     * combined value such as 3 matches no branch and gives false.
     */
    public static final int TRIM_MEMORY_SKIN = 1;
    public static final int TRIM_MEMORY_ASSIST_BACKGROUND_ACTIVITY = 2;
    public static final int TRIM_MEMORY_ASSIST_BACKGROUND_VIEW = 4;
    public static final int TRIM_MEMORY_SHADOW = 8;
    // heap thresholds used by shouldTrimMemory
    private static final long MAX_HEAP_FOR_SKIN = 90 * 1024 * 1024;
    /**
     * Free-heap floor for skins. Free heap here is max + free - total, meaning the room the heap
     * can still grow plus what is free now.
     */
    private static final long FREE_HEAP_FOR_SKIN = 40 * 1024 * 1024;
    private static final long FREE_HEAP_FOR_ASSIST_BACKGROUND_ACTIVITY = 20 * 1024 * 1024;
    private static final long FREE_HEAP_FOR_ASSIST_BACKGROUND_VIEW = 15 * 1024 * 1024;
    private static final long FREE_HEAP_FOR_SHADOW = 10 * 1024 * 1024;

    static {
        paramList.add("text");
        paramList.add("hint");
        paramList.add("title");
        paramList.add("textOn");
        paramList.add("textOff");
        paramList.add("subtitle");
        paramList.add("queryHint");
        paramList.add("completionHint");
    }

    /**
     * Returns the 16-byte MD5 digest of the whole array, or null when the runtime offers no MD5
     * provider; a null array throws from update.
     */
    public static byte[] md5(byte[] plainText) {
        MessageDigest messageDigest;
        try {
            messageDigest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException ex) {
            return null;
        }
        messageDigest.update(plainText);
        return messageDigest.digest();
    }

    /**
     * Gives false on API 26 and above without measuring, on any type that is not one of the four
     * constants, and when reading the runtime throws. Example: max 256 MB, total 100 MB, free 20
     * MB gives 176 MB free, so a skin check with 40 MB needed is false.
     */
    public static boolean shouldTrimMemory(int type) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return false;
        }
        try {
            Runtime runtime = Runtime.getRuntime();
            long heapFreeSize = Runtime.getRuntime().maxMemory() + runtime.freeMemory() - runtime.totalMemory();
            long heapMaxSize = runtime.maxMemory();
            if (TRIM_MEMORY_SKIN == type) {
                // Skins alone also trim when the whole heap limit is under 90 MB, however much of
                // it is free.
                return runtime.maxMemory() < MAX_HEAP_FOR_SKIN || heapFreeSize < FREE_HEAP_FOR_SKIN;
            } else if (TRIM_MEMORY_ASSIST_BACKGROUND_ACTIVITY == type) {
                return heapFreeSize < FREE_HEAP_FOR_ASSIST_BACKGROUND_ACTIVITY;
            } else if (TRIM_MEMORY_ASSIST_BACKGROUND_VIEW == type) {
                return heapFreeSize < FREE_HEAP_FOR_ASSIST_BACKGROUND_VIEW;
            } else if (TRIM_MEMORY_SHADOW == type) {
                return heapFreeSize < FREE_HEAP_FOR_SHADOW;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * The right side uses string concatenation, so a null str2 compares as the text "null"; the
     * left side goes through StringTransform.concat.
     */
    public static boolean equal(String str1, String str2) {
        return StringTransform.concat("", str1).equals("" + str2);
    }

    /**
     * Returns the tail from index num, or the input unchanged when num is out of range. Example:
     * ("abcdef", 2) gives "cdef", ("abc", 5) gives "abc". A null value throws
     * NullPointerException, which is not caught.
     */
    public static String getSubstring(String value, int num) {
        try {
            value = value.substring(num);
        } catch (StringIndexOutOfBoundsException exception) {
        }
        return value;
    }

    /**
     * The top byte of an Android resource id is its package part; ids whose top byte is 126 or
     * more go through antiGetIdentifier. Example: 0x7f010005 >> 24 is 127, so it is remapped;
     * 0x01020002 >> 24 is 1, so it is returned as is. Ids with the sign bit set shift to a
     * negative number and are left alone.
     */
    public static int updateConstraintLayoutLayoutParamsId(int id, String pluginKey) {
        if (id >> 24 >= 126) {
            id = PluginManager.getInstance(pluginKey).getSkinManager().antiGetIdentifier(id);
        }
        return id;
    }

    public static void updateConstraintLayoutLayoutParams(View view, String pluginKey) {
    }

    public static void updateRelativeLayoutLayoutParams(View view, String pluginKey) {
        if (view.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view
                    .getLayoutParams();
            // Each index in the rules array is a RelativeLayout verb and its value is the anchor
            // id, or 0 when the rule is unset, so only anchored rules in the remap range are
            // rewritten.
            int[] rules = layoutParams.getRules();
            for (int i = 0; i < rules.length; i++) {
                if (rules[i] >> 24 >= 126) {
                    layoutParams.addRule(i, PluginManager.getInstance(pluginKey).getSkinManager()
                            .antiGetIdentifier(rules[i]));
                }
            }
            // Runs after the loop, so it tests the already remapped RIGHT_OF anchor and copies it
            // to END_OF only when that value still has a top byte of 126 or more; the LEFT_OF to
            // START_OF check below works the same way.
            if (layoutParams.getRule(RelativeLayout.RIGHT_OF) >> 24 >= 126) {
                layoutParams.addRule(RelativeLayout.END_OF,
                        layoutParams.getRule(RelativeLayout.RIGHT_OF));
            }
            if (layoutParams.getRule(RelativeLayout.LEFT_OF) >> 24 >= 126) {
                layoutParams.addRule(RelativeLayout.START_OF,
                        layoutParams.getRule(RelativeLayout.LEFT_OF));
            }
            // Setting the params again makes the view take up the changed rules on its next
            // layout.
            view.setLayoutParams(layoutParams);
        }
    }

    @SuppressLint("ResourceType")
    public static void replaceId(View view, String pluginKey) {
        if (view == null) {
            return;
        }
        int viewId = view.getId();
        // solve RelativeLayout LayoutParams
        updateRelativeLayoutLayoutParams(view, pluginKey);
        // constraintLayout
        updateConstraintLayoutLayoutParams(view, pluginKey);
        if (viewId >> 24 >= 126) {
            try {
                String oldViewId = null;
                try {
                    // The old entry name is used only in the log line; if the lookup throws, the
                    // text "null" is logged and the id is still replaced.
                    oldViewId = PluginManager.getInstance(pluginKey).getSkinManager().getSkinResources().getResourceEntryName(viewId);
                } catch (Exception e) {
                    oldViewId = "null";
                }
                int newViewId = PluginManager.getInstance(pluginKey).getSkinManager().antiGetIdentifier(viewId);
                PluginLogger.detail("oldId and newId replaceId: " + viewId + " " + newViewId + " " + oldViewId);
                view.setId(newViewId);
            } catch (Exception e) {
                PluginLogger.detail("replaceId Exception");
                e.printStackTrace();
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                replaceId(viewGroup.getChildAt(i), pluginKey);
            }
        }
    }

    /**
     * Only a string that starts with "<" and ends with ">" is parsed, and it comes back as plain
     * text with the tags removed, so "<b>Hi</b>" becomes "Hi". A null src throws inside the try
     * and is returned as null.
     */
    public static String getTextFromHtml(String src) {
        try {
            if (src.startsWith("<") && src.endsWith(">")) {
                src = Html.fromHtml(src).toString();
            }
        } catch (Exception e) {
        }
        return src;
    }

    /**
     * Same test as getTextFromHtml but returns the Spanned result, so bold, links and other
     * styling stay in the text; other strings come back as they are.
     */
    public static CharSequence parseString(String src) {
        CharSequence charSequence = src;
        try {
            if (src.startsWith("<") && src.endsWith(">")) {
                charSequence = Html.fromHtml(src);
            }
        } catch (Exception e) {
        }
        return charSequence;
    }

    /**
     * Changes the text only when the id is in the remap range and TextCache holds a value under
     * the id's entry name; otherwise the inflated text stays. The sibling setters below follow the
     * same steps for their own property and widget type.
     */
    private static void setText(int resourceId, View view, String pluginKey) {
        if (resourceId >> 24 >= 126) {
            String resourceName = getResName(resourceId, pluginKey);
            if (TextCache.getInstance().textHashMap != null && TextCache.getInstance().textHashMap.containsKey(resourceName)) {
                String value = TextCache.getInstance().textHashMap.get(resourceName);
                ((TextView) view).setText(parseString(value));
                PluginLogger.detail("setText key: " + resourceName + " value: " + value);
            }
        }
    }

    /**
     * The cast to TextView holds because dynamicText calls this only for TextView instances.
     */
    private static void setHint(int resourceId, View view, String pluginKey) {
        if (resourceId >> 24 >= 126) {
            String resourceName = getResName(resourceId, pluginKey);
            if (TextCache.getInstance().textHashMap != null && TextCache.getInstance().textHashMap.containsKey(resourceName)) {
                String value = TextCache.getInstance().textHashMap.get(resourceName);
                ((TextView) view).setHint(parseString(value));
                PluginLogger.detail("setHint  key: " + resourceName + " value: " + value);
            }
        }
    }

    /**
     * Called for ToggleButton views only, which keep separate checked and unchecked labels.
     */
    private static void setTextOnForToggleButton(int resourceId, View view, String pluginKey) {
        if (resourceId >> 24 >= 126) {
            String resourceName = getResName(resourceId, pluginKey);
            if (TextCache.getInstance().textHashMap != null && TextCache.getInstance().textHashMap.containsKey(resourceName)) {
                String value = TextCache.getInstance().textHashMap.get(resourceName);
                ((ToggleButton) view).setTextOn(parseString(value));
                PluginLogger.detail("setTextOnForToggleButton key: " + resourceName + " value: " + value);
            }
        }
    }

    private static void setTextOffForToggleButton(int resourceId, View view, String pluginKey) {
        if (resourceId >> 24 >= 126) {
            String resourceName = getResName(resourceId, pluginKey);
            if (TextCache.getInstance().textHashMap != null && TextCache.getInstance().textHashMap.containsKey(resourceName)) {
                String value = TextCache.getInstance().textHashMap.get(resourceName);
                ((ToggleButton) view).setTextOff(parseString(value));
                PluginLogger.detail("setTextOffForToggleButton key: " + resourceName + " value: " + value);
            }
        }
    }

    /**
     * Called for Switch views only; Switch has its own on and off labels apart from ToggleButton.
     */
    private static void setTextOnForSwitch(int resourceId, View view, String pluginKey) {
        if (resourceId >> 24 >= 126) {
            String resourceName = getResName(resourceId, pluginKey);
            if (TextCache.getInstance().textHashMap != null && TextCache.getInstance().textHashMap.containsKey(resourceName)) {
                String value = TextCache.getInstance().textHashMap.get(resourceName);
                ((Switch) view).setTextOn(parseString(value));
                PluginLogger.detail("setTextOnForSwitch key: " + resourceName + " value: " + value);
            }
        }
    }

    private static void setTextOffForSwitch(int resourceId, View view, String pluginKey) {
        if (resourceId >> 24 >= 126) {
            String resourceName = getResName(resourceId, pluginKey);
            if (TextCache.getInstance().textHashMap != null && TextCache.getInstance().textHashMap.containsKey(resourceName)) {
                String value = TextCache.getInstance().textHashMap.get(resourceName);
                ((Switch) view).setTextOff(parseString(value));
                PluginLogger.detail("setTextOffForSwitch key: " + resourceName + " value: " + value);
            }
        }
    }


    /**
     * Toolbar's title setters need API 21, hence the annotation here and on setSubTitle.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private static void setTitle(int resourceId, View view, String pluginKey) {
        if (resourceId >> 24 >= 126) {
            String resourceName = getResName(resourceId, pluginKey);

            if (TextCache.getInstance().textHashMap != null && TextCache.getInstance().textHashMap.containsKey(resourceName)) {
                String value = TextCache.getInstance().textHashMap.get(resourceName);
                ((Toolbar) view).setTitle(parseString(value));
                PluginLogger.detail("setTitle key: " + resourceName + " value: " + value);
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private static void setSubTitle(int resourceId, View view, String pluginKey) {
        if (resourceId >> 24 >= 126) {
            String resourceName = getResName(resourceId, pluginKey);
            if (TextCache.getInstance().textHashMap != null && TextCache.getInstance().textHashMap.containsKey(resourceName)) {
                String value = TextCache.getInstance().textHashMap.get(resourceName);
                ((Toolbar) view).setSubtitle(parseString(value));
                PluginLogger.detail("setSubTitle key: " + resourceName + " value: " + value);
            }
        }
    }

    /**
     * Only SearchView instances reach this, so the cast holds.
     */
    private static void setQueryHint(int resourceId, View view, String pluginKey) {
        if (resourceId >> 24 >= 126) {
            String resourceName = getResName(resourceId, pluginKey);
            if (TextCache.getInstance().textHashMap != null && TextCache.getInstance().textHashMap.containsKey(resourceName)) {
                String value = TextCache.getInstance().textHashMap.get(resourceName);
                ((SearchView) view).setQueryHint(parseString(value));
                PluginLogger.detail("setQueryHint key: " + resourceName + " value: " + value);
            }
        }
    }

    /**
     * The completion hint is the text shown at the foot of the AutoCompleteTextView dropdown.
     */
    private static void setCompletionHint(int resourceId, View view, String pluginKey) {
        if (resourceId >> 24 >= 126) {
            String resourceName = getResName(resourceId, pluginKey);
            if (TextCache.getInstance().textHashMap != null && TextCache.getInstance().textHashMap.containsKey(resourceName)) {
                String value = TextCache.getInstance().textHashMap.get(resourceName);
                ((AutoCompleteTextView) view).setCompletionHint(parseString(value));
                PluginLogger.detail("setCompletionHint key: " + resourceName + " value: " + value);
            }
        }
    }

    /**
     * Reads the entry name from the skin manager's getResources(), unlike replaceId, which uses
     * getSkinResources(). Gives "" when the lookup throws, and "" then acts as the TextCache key.
     */
    private static String getResName(int resourceId, String pluginKey) {
        String value = "";
        try {
            value = PluginManager.getInstance(pluginKey).getSkinManager().getResources().getResourceEntryName(resourceId);
        } catch (Exception e) {
        }
        return value;
    }

    public static void getUseStringId(AttributeSet attrs) {
        int count = attrs.getAttributeCount();
        for (int i = 0; i < count; i++) {
            String attrName = attrs.getAttributeName(i);
            if (paramList.contains(attrName)) {
                String attribute = attrs.getAttributeValue(i);
                // resource references come in as "@<resource id>"
                if (attribute.startsWith("@")) {
                    idMap.put(attrName, Integer.parseInt(attribute.substring(1)));
                }
            }
        }
    }

    /**
     * Does nothing without a plugin key or while the plugin's dynamic-text switch is off; in that
     * case idMap is never filled, so nothing needs clearing.
     */
    public static void dynamicText(View view, AttributeSet attrs, String pluginKey) {
        if (pluginKey == null || TextUtils.isEmpty(pluginKey)) {
            return;
        }
        if (!PluginManager.getInstance(pluginKey).getDynamicTextSwitch()) {
            return;
        }
        getUseStringId(attrs);

        // The checks are not exclusive. Switch, ToggleButton and AutoCompleteTextView all extend
        // TextView, so they get text and hint here as well as their own labels below.
        if (view instanceof TextView) {
            if (idMap.containsKey("text")) {
                setText(idMap.get("text").intValue(), view, pluginKey);
            }
            if (idMap.containsKey("hint")) {
                setHint(idMap.get("hint").intValue(), view, pluginKey);
            }
        }
        if (view instanceof SearchView) {
            if (idMap.containsKey("queryHint")) {
                setQueryHint(idMap.get("queryHint").intValue(), view, pluginKey);
            }
        }
        if (view instanceof Switch) {
            if (idMap.containsKey("textOn")) {
                setTextOnForSwitch(idMap.get("textOn").intValue(), view, pluginKey);
            }
            if (idMap.containsKey("textOff")) {
                setTextOffForSwitch(idMap.get("textOff").intValue(), view, pluginKey);
            }
        }
        if (view instanceof ToggleButton) {
            if (idMap.containsKey("textOn")) {
                setTextOnForToggleButton(idMap.get("textOn").intValue(), view, pluginKey);
            }
            if (idMap.containsKey("textOff")) {
                setTextOffForToggleButton(idMap.get("textOff").intValue(), view, pluginKey);
            }
        }
        if (view instanceof AutoCompleteTextView) {
            if (idMap.containsKey("completionHint")) {
                setCompletionHint(idMap.get("completionHint").intValue(), view, pluginKey);
            }
        }
        if (view instanceof Toolbar) {
            if (idMap.containsKey("title")) {
                setTitle(idMap.get("title").intValue(), view, pluginKey);
            }
            if (idMap.containsKey("subtitle")) {
                setSubTitle(idMap.get("subtitle").intValue(), view, pluginKey);
            }
        }
        // Clearing here keeps the shared map empty between views; any direct caller of
        // getUseStringId has to clear it the same way.
        idMap.clear();
    }

    /**
     * Only for TextViews while the plugin's skin is applied. Fills in any selection handle the
     * view lacks with a framework drawable, never replacing one already set.
     */
    public static void fixTextSelectHandleBug(View view, String pluginKey) {
        if (pluginKey == null || TextUtils.isEmpty(pluginKey)) {
            return;
        }

        if (!PluginManager.getInstance(pluginKey).getApplySkin()) {
            return;
        }
        if (!(view instanceof TextView)) {
            return;
        }

        TextView textView = (TextView) view;

        try {
            int drawableId = 0;

            try {
                // getIdentifier returns 0 for a missing name rather than throwing, so the zero
                // check below is what triggers the second name.
                drawableId = textView.getContext().getApplicationContext().getResources().
                        getIdentifier("text_select_handle_middle_material", "drawable", "android");
            } catch (Exception exception) {
                drawableId = 0;
                PluginLogger.detail("drawable text_select_handle_middle_material is 0");
            }
            if (drawableId == 0) {
                try {
                    drawableId = textView.getContext().getApplicationContext().getResources().
                            getIdentifier("text_select_handle_middle", "drawable", "android");
                } catch (Exception exception) {
                    PluginLogger.detail("drawable text_select_handle_middle is 0");
                }
            }
            if (drawableId != 0) {
                Drawable drawable = textView.getContext().getApplicationContext().getDrawable(drawableId);
                // From API 29 the public handle getters and setters are used; below that, the
                // handle resource ids are private fields read and written by reflection.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    if (textView.getTextSelectHandle() == null) {
                        textView.setTextSelectHandle(drawable);
                    }
                    if (textView.getTextSelectHandleRight() == null) {
                        textView.setTextSelectHandleRight(drawable);
                    }
                    if (textView.getTextSelectHandleLeft() == null) {
                        textView.setTextSelectHandleLeft(drawable);
                    }
                } else {
                    Class cls = Class.forName("android.widget.TextView");
                    Field field = cls.getDeclaredField("mTextSelectHandleRes");
                    field.setAccessible(true);
                    int value = field.getInt(textView);
                    // A field value of 0 means no handle resource is set, so only empty slots take
                    // the framework drawable.
                    if (value == 0) {
                        field.set(textView, drawableId);
                    }
                    field = cls.getDeclaredField("mTextSelectHandleLeftRes");
                    field.setAccessible(true);
                    value = field.getInt(textView);
                    if (value == 0) {
                        field.set(textView, drawableId);
                    }
                    field = cls.getDeclaredField("mTextSelectHandleRightRes");
                    field.setAccessible(true);
                    value = field.getInt(textView);
                    if (value == 0) {
                        field.set(textView, drawableId);
                    }
                    // On older API levels the reflected resource ids may not be enough on some
                    // devices, so the drawable is also set through the newer setters there.
                    fixHarmonyOsBug(textView, drawable);
                }
            }
        } catch (Exception e) {
            PluginLogger.logStackTrace(e);
        }
    }

    /**
     * Called only from the pre-API-29 branch, yet it uses the API 29 setters, hence NewApi is
     * suppressed. It acts only for the two device brands checked, when isHarmonyOs agrees and the
     * drawable is not null. Any exception is swallowed.
     */
    @SuppressLint("NewApi")
    private static void fixHarmonyOsBug(TextView textView, Drawable drawable) {

        try {
            String phoneBrand = Build.BRAND;
            if (!phoneBrand.equals("HUAWEI") && !phoneBrand.equals("HONOR")) {
                return;
            }
            if (!isHarmonyOs()) {
                return;
            }
            if (drawable == null) {
                return;
            }
            if (textView.getTextSelectHandle() == null) {
                textView.setTextSelectHandle(drawable);
            }
            if (textView.getTextSelectHandleRight() == null) {
                textView.setTextSelectHandleRight(drawable);
            }
            if (textView.getTextSelectHandleLeft() == null) {
                textView.setTextSelectHandleLeft(drawable);
            }
        } catch (Exception e) {
            return;
        }
    }

    /**
     * Calls the vendor BuildEx class's static getOsBrand by reflection, so the class argument to
     * invoke is ignored. Any failure, including a missing class, gives false.
     */
    private static boolean isHarmonyOs() {
        try {
            Class<?> buildExClass = Class.forName("com.huawei.system.BuildEx");
            Object osBrand = buildExClass.getMethod("getOsBrand").invoke(buildExClass);
            return osBrand != null && "Harmony".equalsIgnoreCase(osBrand.toString());
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * Stores the flag under a fixed key in a private preferences file. commit writes at once
     * rather than in the background, so a following getForceShutdownSkin sees the value.
     */
    public static void saveForceShutdownSkin(Context context, boolean b) {
        try {
            SharedPreferences.Editor editor = context.getSharedPreferences("NGPLUGIN",
                    Context.MODE_PRIVATE).edit();
            editor.putBoolean("NGPLUGIN_1.5.6-force_switch_skin", b);
            editor.commit();
        } catch (Exception e) {
            PluginLogger.logStackTrace(e);
        }
    }

    /**
     * Gives false when the flag was never saved or when reading preferences throws.
     */
    public static boolean getForceShutdownSkin(Context context) {
        try {
            SharedPreferences sp = context.getSharedPreferences("NGPLUGIN",
                    Context.MODE_PRIVATE);
            return sp.getBoolean("NGPLUGIN_1.5.6-force_switch_skin", false);
        } catch (Exception e) {
            PluginLogger.logStackTrace(e);
            return false;
        }
    }

    /**
     * Expects an even number of hex digits, case free. Example: "0aff" gives {0x0a, (byte)0xff}.
     * An odd length makes charAt(i + 1) throw on the last pair, and a non-hex character gives -1
     * from Character.digit.
     */
    public static byte[] hexStringToBytes(String hexString) {
        int len = (hexString.length() / 2);
        byte[] result = new byte[len];
        for (int i = 0; i < hexString.length(); i += 2) {
            int high = Character.digit(hexString.charAt(i), 16);
            int low = Character.digit(hexString.charAt(i + 1), 16);
            result[i / 2] = (byte) (((high << 4) + low));
        }
        return result;
    }

    /**
     * Writes two lowercase hex digits per byte, padding single digits with "0". Example: {10, -1}
     * gives "0aff". A null array gives "".
     */
    public static String hexBytesToString(byte[] hexStringBytes) {
        if (null == hexStringBytes) {
            return "";
        }
        StringBuilder hexStringBuilder = new StringBuilder();
        for (byte elemetByte : hexStringBytes) {
            int v = elemetByte & 0xFF;
            if (Integer.toHexString(v).length() == 1) {
                hexStringBuilder.append("0");
            }
            hexStringBuilder.append(Integer.toHexString(v));
        }
        return hexStringBuilder.toString();
    }

    /**
     * Loads plugin_font.ttf from the skin folder that PluginFileUtils resolves; any exception,
     * such as a missing file, gives null.
     */
    @Nullable
    public static Typeface getTypeface(String pluginKey, Context context) {
        try {
            String typefacePath = PluginFileUtils.spliceSkinPath(context, "plugin_font.ttf");
            return Typeface.createFromFile(typefacePath);
        } catch (Exception e) {
            return null;
        }
    }

    @Nullable
    public static Typeface getTypeface(AssetManager assetManager, String pluginKey, PluginLanguage language) {
        String typefacePath = "";
        if (language != null) {
            typefacePath = language.getFontPath();
        }
        if (assetManager == null) {
            return null;
        }
        Typeface typeface = null;
        try {
            if (!TextUtils.isEmpty(typefacePath)) {
                if (typefacePath.contains("assets")) {
                    typeface = Typeface.createFromAsset(assetManager, typefacePath.split("assets/", 2)[1]);
                } else {
                    typeface = Typeface.createFromFile(typefacePath);
                }
            }
            // fall back to the default font bundled in assets
            if (typeface == null) {
                // Also used when the language gives no path; an exception here or above leaves the
                // result null.
                typeface = Typeface.createFromAsset(assetManager, "fonts" + File.separator + "font.ttf");
            }
        } catch (Exception e) {
            typeface = null;
        }
        return typeface;
    }

    /**
     * TextViews get the typeface; ViewGroups pass it to each child, so a whole tree is covered. A
     * null view or typeface ends the call with no change.
     */
    public static void replaceFont(View view, Typeface typeface) {
        if (view == null || typeface == null) {
            return;
        }
        if (view instanceof TextView) {
            ((TextView) view).setTypeface(typeface);
        } else if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                replaceFont(viewGroup.getChildAt(i), typeface);
            }
        }
    }

    public static void hookLayoutInflater(Context context, String pluginKey) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        hookLayoutInflater(layoutInflater, pluginKey);
    }

    /**
     * Writes both factory fields directly, so the SkinFactory2 takes over even when the inflater
     * already has a factory, which the public setFactory2 would refuse with an exception. Any
     * reflection failure is printed and leaves the inflater unchanged.
     */
    public static void hookLayoutInflater(LayoutInflater layoutInflater, String pluginKey) {
        try {
            SkinFactory2 customFactory = new SkinFactory2(pluginKey);
            Field factory = LayoutInflater.class.getDeclaredField("mFactory");
            Field factory2 = LayoutInflater.class.getDeclaredField("mFactory2");
            factory.setAccessible(true);
            factory2.setAccessible(true);
            factory.set(layoutInflater, customFactory);
            factory2.set(layoutInflater, customFactory);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setTextSize(View view, int size) {
        // The size is taken as raw pixels, not scaled pixels, so callers pass a value already
        // converted to px.
        if (view instanceof TextView)
            ((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_PX, (float)size);
    }

    public static void setTextColor(View view, int color) {
        if (view instanceof TextView)
            ((TextView) view).setTextColor(color);
    }

    public static void setTextColor(View view, ColorStateList colorStateList) {
        // A null ColorStateList is ignored, so the current color stays.
        if (view instanceof TextView && null != colorStateList)
            ((TextView) view).setTextColor(colorStateList);
    }

    public static void setLinkTextColor(View view, int color) {
        if (view instanceof TextView)
            ((TextView) view).setLinkTextColor(color);
    }

    public static void setLinkTextColor(View view, ColorStateList colorStateList) {
        if (view instanceof TextView && null != colorStateList)
            ((TextView) view).setLinkTextColor(colorStateList);
    }

    public static void setHintTextColor(View view, int color) {
        // Only EditText, a TextView subclass, gets a hint color here; other TextViews are skipped.
        if (view instanceof EditText)
            ((TextView) view).setHintTextColor(color);
    }

    public static void setBackground(View view, Drawable drawable) {
        // No type check; a null view throws NullPointerException.
        view.setBackground(drawable);
    }

    /**
     * The view must already have a drawable on this side, because its bounds are copied to the new
     * one. The other three sides are kept. The same holds for the top, right and bottom
     * variants below.
     */
    public static void setLeftDrawable(View view, Drawable drawable) {
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            Drawable[] drawables = textView.getCompoundDrawables();
            // setCompoundDrawables draws a drawable with its own bounds, so copying the old bounds
            // keeps the same size and place.
            drawable.setBounds(drawables[0].getBounds());
            textView.setCompoundDrawables(drawable, drawables[1], drawables[2], drawables[3]);
        }
    }

    public static void setTopDrawable(View view, Drawable drawable) {
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            Drawable[] drawables = textView.getCompoundDrawables();
            drawable.setBounds(drawables[1].getBounds());
            textView.setCompoundDrawables(drawables[0], drawable, drawables[2], drawables[3]);
        }
    }

    public static void setRightDrawable(View view, Drawable drawable) {
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            Drawable[] drawables = textView.getCompoundDrawables();
            drawable.setBounds(drawables[2].getBounds());
            textView.setCompoundDrawables(drawables[0], drawables[1], drawable, drawables[3]);
        }
    }

    public static void setBottomDrawable(View view, Drawable drawable) {
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            Drawable[] drawables = textView.getCompoundDrawables();
            drawable.setBounds(drawables[3].getBounds());
            textView.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawable);
        }
    }

    /**
     * Skips views that are not ImageViews; a null drawable clears the image.
     */
    public static void setImageViewSrc(View view, Drawable drawable) {
        if (view instanceof ImageView) {
            ImageView imageView = (ImageView) view;
            imageView.setImageDrawable(drawable);
        }
    }

    public static void setDivider(View view, Drawable drawable) {
        if (view instanceof ListView) {
            ListView listView = (ListView) view;
            listView.setDivider(drawable);
            // setDivider takes the height from the drawable, so this later call sets it to 1
            // pixel.
            listView.setDividerHeight(1);
        }
    }

    /**
     * Sets the background of the dropdown list, not of the text field itself.
     */
    public static void setPopupBackground(View view, Drawable drawable) {
        if (view instanceof AutoCompleteTextView) {
            ((AutoCompleteTextView) view).setDropDownBackgroundDrawable(drawable);
        }
    }
}
