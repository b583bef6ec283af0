/*
 * Classifies a class as an Activity or Fragment by matching fully qualified names against two
 * fixed sets of framework base-class names, filled once in the static initializer. getParentClass
 * recurses through superclasses to the first listed name, while the two name checks test only the
 * exact string given.
 */
package com.oplus.nearx.track.autoevent.util;

import java.util.HashSet;

public class TargetClassUtil {
   private static final HashSet<String> targetFragmentClass;
   private static final HashSet<String> targetActivityClass;

   public TargetClassUtil() {
   }

   // Walks up the class hierarchy until a known Activity or Fragment base class is found; otherwise returns the topmost class reached.
   public static Class<?> getParentClass(Class<?> clazz) {
      // Null input returns null. The walk stops at the nearest listed ancestor, so a class
      // extending androidx AppCompatActivity yields that class, not android.app.Activity.
      return clazz != null && (targetActivityClass.contains(clazz.getName()) || targetFragmentClass.contains(clazz.getName())) ? clazz : (clazz != null && clazz.getSuperclass() != null ? getParentClass(clazz.getSuperclass()) : clazz);
   }

   public static boolean isInstanceOfActivity(String className) {
      // Exact string match: a custom subclass's own name returns false.
      return targetActivityClass.contains(className);
   }

   public static boolean isInstanceOfFragment(String className) {
      return targetFragmentClass.contains(className);
   }

   static {
      // Both sets are written only here, so their contents are fixed once the class loads.
      targetFragmentClass = new HashSet();
      targetActivityClass = new HashSet();
      targetFragmentClass.add("android.app.Fragment");
      targetFragmentClass.add("android.app.ListFragment");
      targetFragmentClass.add("android.app.DialogFragment");
      targetFragmentClass.add("android.support.v4.app.Fragment");
      targetFragmentClass.add("android.support.v4.app.ListFragment");
      targetFragmentClass.add("android.support.v4.app.DialogFragment");
      targetFragmentClass.add("androidx.fragment.app.Fragment");
      targetFragmentClass.add("androidx.fragment.app.ListFragment");
      targetFragmentClass.add("androidx.fragment.app.DialogFragment");
      targetFragmentClass.add("androidx.appcompat.app.AppCompatDialogFragment");
      targetFragmentClass.add("com.google.android.material.bottomsheet.BottomSheetDialogFragment");
      targetActivityClass.add("android.app.Activity");
      targetActivityClass.add("android.support.v7.app.AppCompatActivity");
      targetActivityClass.add("androidx.appcompat.app.AppCompatActivity");
   }
}
