/*
 * Stores the SearchCardsTabsViewModel class name as a string key, letting a map name that class
 * without loading it.
 */
package com.drasatra.tpandroid.infolibrary.ui.searchCardsTabs;

public final class SearchCardsTabsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.drasatra.tpandroid.infolibrary.ui.searchCardsTabs.SearchCardsTabsViewModel";

  // Holds a reference to the ViewModel type named by the lazy class key
  static SearchCardsTabsViewModel keepFieldType;
}
