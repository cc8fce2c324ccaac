/*
 * Gives the TabListViewModel class name as a string key, so a keyed map can refer to the class
 * while it stays unloaded.
 */
package com.drasatra.tpandroid.infolibrary.ui.infolibrarylist.tabList;

public final class TabListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.drasatra.tpandroid.infolibrary.ui.infolibrarylist.tabList.TabListViewModel";

  // Holds a reference to the ViewModel type named by the lazy class key
  static TabListViewModel keepFieldType;
}
