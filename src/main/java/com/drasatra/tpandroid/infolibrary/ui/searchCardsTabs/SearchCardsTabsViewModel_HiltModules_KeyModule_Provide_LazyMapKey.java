/*
 * Supplies the SearchCardsTabsViewModel class name as a string map key, so that class need not be
 * loaded to look it up.
 */
package com.drasatra.tpandroid.infolibrary.ui.searchCardsTabs;

public final class SearchCardsTabsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.drasatra.tpandroid.infolibrary.ui.searchCardsTabs.SearchCardsTabsViewModel";

  // Holds a reference to the ViewModel type named by the lazy class key
  static SearchCardsTabsViewModel keepFieldType;
}
