/*
 * Stores the CreateTabViewModel class name as a string, usable as a map key without loading the
 * class itself.
 */
package com.drasatra.tpandroid.infolibrary.ui.infolibrarylist.createtab;

public final class CreateTabViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.drasatra.tpandroid.infolibrary.ui.infolibrarylist.createtab.CreateTabViewModel";

  // Holds a reference to the ViewModel type named by the lazy class key
  static CreateTabViewModel keepFieldType;
}
