/*
 * Stores the NewCardViewModel class name as a string key, letting a map name the class while it
 * stays unloaded.
 */
package com.drasatra.tpandroid.infolibrary.ui.newCard;

public final class NewCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.drasatra.tpandroid.infolibrary.ui.newCard.NewCardViewModel";

  // Holds a reference to the ViewModel type named by the lazy class key
  static NewCardViewModel keepFieldType;
}
