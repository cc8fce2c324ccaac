/*
 * Stores the CardListViewModel class name as a string key, letting a map name that class without
 * loading it.
 */
package com.drasatra.tpandroid.infolibrary.ui.infolibrarylist.cardList;

public final class CardListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.drasatra.tpandroid.infolibrary.ui.infolibrarylist.cardList.CardListViewModel";

  // Holds a reference to the ViewModel type named by the lazy class key
  static CardListViewModel keepFieldType;
}
