/*
 * Carries the same key string as the binds module's counterpart, here for the key module's provide
 * side, tied to CardTemplateViewModel.
 */
package com.drasatra.tpandroid.infolibrary.ui.cardTemplate;

// Holds the fully qualified view model class name used as a lazy map key.
public final class CardTemplateViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.drasatra.tpandroid.infolibrary.ui.cardTemplate.CardTemplateViewModel";

  // Keeps a reference to the view model type.
  static CardTemplateViewModel keepFieldType;
}
