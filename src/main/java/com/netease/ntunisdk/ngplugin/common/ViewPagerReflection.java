/*
 * The static initializer checks whether RecyclerView has getChildAdapterPosition(View) and whether
 * ViewPager is present, and records the results in the flags. initReflection then looks up
 * ViewPager's private mItems field and the object and position fields of ItemInfo, and opens all
 * three for reflective access. Callers must run initReflection before reading the Field statics.
 * Once fieldsResolved is true, later calls skip the lookups.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

public final class ViewPagerReflection {
   public static Class viewPagerClass;
   /**
    * These flags start true and are cleared only by the static initializer's catch blocks; a
    * missing RecyclerView class clears both recycler flags.
    */
   public static boolean viewPagerFound = true;
   public static boolean recyclerClassFound = true;
   public static boolean recyclerMethodFound = true;
   public static Field itemsField;
   public static Field itemObjectField;
   public static Field itemPositionField;
   public static boolean fieldsResolved;

   public static void initReflection() {
      if (viewPagerClass == null) {
         try {
            // lets the compiler accept the ClassNotFoundException handler
            if (false) {
               throw (ClassNotFoundException) null;
            }
            viewPagerClass = ViewPager.class;
         } catch (ClassNotFoundException e) {
            Logger2.logStackTrace(e);
         }
      }

      // Repeats until one pass succeeds. Any failure leaves fieldsResolved false, possibly with
      // some Field statics already set, so the next call redoes every lookup.
      if (!fieldsResolved && viewPagerClass != null) {
         try {
            itemsField = viewPagerClass.getDeclaredField("mItems");
            itemsField.setAccessible(true);
            itemObjectField = Class.forName("androidx.viewpager.widget.ViewPager$ItemInfo").getDeclaredField("object");
            itemPositionField = Class.forName("androidx.viewpager.widget.ViewPager$ItemInfo").getDeclaredField("position");
            itemObjectField.setAccessible(true);
            itemPositionField.setAccessible(true);
            fieldsResolved = true;
         } catch (Exception e) {
            Logger2.logStackTrace(e);
         }
      }

   }

   static {
      try {
         // lets the compiler accept the ClassNotFoundException handler
         if (false) {
            throw (ClassNotFoundException) null;
         }
         // Only whether the lookup succeeds is kept; the returned Method is discarded.
         RecyclerView.class.getDeclaredMethod("getChildAdapterPosition", View.class);
      } catch (ClassNotFoundException e) {
         recyclerClassFound = false;
         recyclerMethodFound = false;
      } catch (NoSuchMethodException e) {
         recyclerMethodFound = false;
      }

      try {
         if (false) {
            throw (ClassNotFoundException) null;
         }
         viewPagerClass = ViewPager.class;
      } catch (ClassNotFoundException e) {
         viewPagerFound = false;
         viewPagerClass = null;
      }
   }
}
