/*
 * Supplies the ViewCardViewModel class name as a string map key, so the class need not be loaded.
 */
package com.drasatra.tpandroid.infolibrary.ui.viewCard;

public final class ViewCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.drasatra.tpandroid.infolibrary.ui.viewCard.ViewCardViewModel";

  // Holds a reference to the ViewModel type named by the lazy class key
  static ViewCardViewModel keepFieldType;
}
