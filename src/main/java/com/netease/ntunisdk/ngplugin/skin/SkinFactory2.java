/*
 * Factory2 that builds each view by reflection from its tag name and then passes it to SkinUtils
 * for the text selection handle fix and dynamic text. Constructors are cached per class name.
 * Returning null lets LayoutInflater fall back to its own view creation.
 */
package com.netease.ntunisdk.ngplugin.skin;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.ntunisdk.ngplugin.common.ErrorLogger;
import com.netease.ntunisdk.ngplugin.utils.SkinUtils;

import java.lang.reflect.Constructor;
import java.util.WeakHashMap;

public class SkinFactory2 implements LayoutInflater.Factory2 {

    /**
     * Keyed by the full class name. Only successful lookups are stored, so a name that fails is
     * looked up again on every use.
     */
    private final WeakHashMap<String, Constructor<? extends View>> constructorHashMap = new WeakHashMap<>();
    private final Class<?>[] constructClasses = new Class<?>[]{Context.class, AttributeSet.class};

    private final String[] typeViews = new String[]{"android.widget.", "android.webkit.", "android.app."};
    private final String pluginKey;


    public SkinFactory2(String pluginKey) {
        this.pluginKey = pluginKey;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull String name, @NonNull Context context, @NonNull AttributeSet attrs) {
        // Returns null so that this factory acts only through the four-argument form, which
        // LayoutInflater calls on a Factory2.
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(@Nullable View parent, @NonNull String name, @NonNull Context context, @NonNull AttributeSet attrs) {
        View view = createViewFormTag(name, context, attrs);
        if (view == null) {
            // Tried with the bare tag once all prefixed attempts fail. For example, "View" fails
            // as android.widget.View, android.webkit.View and android.app.View, then fails as
            // "View", and the result is null.
            view = createViewFromReflect(name, context, attrs);
        }
        SkinUtils.fixTextSelectHandleBug(view, pluginKey);
        SkinUtils.dynamicText(view, attrs, pluginKey);
        return view;
    }

    private View createViewFormTag(String name, Context context, AttributeSet attrs) {
        // A dotted tag such as androidx.recyclerview.widget.RecyclerView is already a full class
        // name and is loaded as is.
        if (-1 != name.indexOf('.')) {
            return createViewFromReflect(name, context, attrs);
        }

        View view = null;
        for (String s : typeViews) {
            String tempName = ErrorLogger.concat(s, name);
            view = createViewFromReflect(tempName, context, attrs);
            if (view != null) break;
        }
        return view;
    }

    private View createViewFromReflect(String name, Context context, AttributeSet attrs) {
        Constructor<? extends View> constructor = getReflectViewConstructor(context, name);
        try {
            // If no constructor was found, it is null, so this call throws and the method returns
            // null, just as it does when a view constructor fails.
            return constructor.newInstance(context, attrs);
        } catch (Exception e) {
            return null;
        }
    }

    private Constructor<? extends View> getReflectViewConstructor(Context context, String name) {
        Constructor<? extends View> viewConstructor = constructorHashMap.get(name);
        if (viewConstructor == null) {
            try {
                ClassLoader cl = context.getClassLoader();
                Class<? extends View> clazz = cl.loadClass(name).asSubclass(View.class);
                viewConstructor = clazz.getConstructor(constructClasses);
                constructorHashMap.put(name, viewConstructor);
            } catch (ClassNotFoundException | NoSuchMethodException e) {
            }
        }
        return viewConstructor;
    }
}
