/*
 * Supplies the NewCardViewModel class name as a string map key, so the class need not be loaded.
 */
package com.drasatra.tpandroid.infolibrary.ui.newCard;

public final class NewCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.drasatra.tpandroid.infolibrary.ui.newCard.NewCardViewModel";

  // Holds a reference to the ViewModel type named by the lazy class key
  static NewCardViewModel keepFieldType;
}
