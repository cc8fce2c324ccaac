/*
 * Names AboutViewModel as a string key for the provide map entry; keepFieldType references the
 * type.
 */
package com.drasatra.tpandroid.settings.ui.about;

public final class AboutViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AboutViewModel keepFieldType;

  public static String lazyClassKeyName = "com.drasatra.tpandroid.settings.ui.about.AboutViewModel";
}
