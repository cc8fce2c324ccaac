/*
 * Stores the ViewCardViewModel class name as a string key, letting a map name the class while it
 * stays unloaded.
 */
package com.drasatra.tpandroid.infolibrary.ui.viewCard;

public final class ViewCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.drasatra.tpandroid.infolibrary.ui.viewCard.ViewCardViewModel";

  // Holds a reference to the ViewModel type named by the lazy class key
  static ViewCardViewModel keepFieldType;
}
