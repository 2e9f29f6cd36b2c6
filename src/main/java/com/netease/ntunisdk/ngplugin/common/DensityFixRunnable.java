/*
 * Copies the system display's xdpi into the app context's Resources metrics. The first run walks
 * the Resources class and its superclasses by reflection, sets xdpi on every non-null
 * DisplayMetrics field it finds, and caches those fields in PharosLog.logBuffer. Later runs only
 * rewrite xdpi through the cached fields.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import java.lang.reflect.Field;
import java.util.ArrayList;

public final class DensityFixRunnable implements Runnable {


  @Override
  public void run() {
    final Resources res = ContextHolder.getContext().getResources();
    final float xdpi = Resources.getSystem().getDisplayMetrics().xdpi;
    res.getDisplayMetrics().xdpi = xdpi;

    // A null buffer marks the first run; the list is stored before the scan, so later runs reuse
    // whatever fields the scan added.
    if (PharosLog.logBuffer == null) {
      // First run: collect every DisplayMetrics field of the Resources class hierarchy
      ArrayList<Field> list = new ArrayList<>();
      PharosLog.logBuffer = list;
      Class<?> clazz = res.getClass();

      Field[] fields = clazz.getDeclaredFields();
      // The walk also stops at the first class in the hierarchy that declares no fields.
      while (fields != null && fields.length > 0) {
        for (Field field : fields) {
          // Fields typed as a supertype such as Object also match here; a value that is not a
          // DisplayMetrics fails the cast, which is caught and skipped.
          if (field.getType().isAssignableFrom(DisplayMetrics.class)) {
            field.setAccessible(true);
            DisplayMetrics displayMetrics = null;
            try {
              displayMetrics = (DisplayMetrics) field.get(res);
            } catch (Exception ignored) {

            }

            if (displayMetrics != null) {
              list.add(field);
              displayMetrics.xdpi = xdpi;
            }
          }
        }

        clazz = clazz.getSuperclass();
        if (clazz == null)
          return;
        fields = clazz.getDeclaredFields();
      }

    } else {
      for (Field field : (ArrayList<Field>) PharosLog.logBuffer) {
        try {
          DisplayMetrics displayMetrics = (DisplayMetrics) field.get(res);

          if (displayMetrics != null) {
            displayMetrics.xdpi = xdpi;
          }

        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }


  }
}
