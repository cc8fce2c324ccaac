/*
 * Gives the CardListViewModel class name as a string key, so a keyed map can refer to the class
 * while it stays unloaded.
 */
package com.drasatra.tpandroid.infolibrary.ui.infolibrarylist.cardList;

public final class CardListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.drasatra.tpandroid.infolibrary.ui.infolibrarylist.cardList.CardListViewModel";

  // Holds a reference to the ViewModel type named by the lazy class key
  static CardListViewModel keepFieldType;
}
