/*
 * Names CardTemplateViewModel by its fully qualified name for the binds module; keepFieldType ties
 * this class to that type.
 */
package com.drasatra.tpandroid.infolibrary.ui.cardTemplate;

// Holds the fully qualified view model class name used as a lazy map key.
public final class CardTemplateViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.drasatra.tpandroid.infolibrary.ui.cardTemplate.CardTemplateViewModel";

  // Keeps a reference to the view model type.
  static CardTemplateViewModel keepFieldType;
}
