/*
 * Supplies the CreateTabViewModel class name as a string key, so a map can refer to the class
 * without loading it.
 */
package com.drasatra.tpandroid.infolibrary.ui.infolibrarylist.createtab;

public final class CreateTabViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.drasatra.tpandroid.infolibrary.ui.infolibrarylist.createtab.CreateTabViewModel";

  // Holds a reference to the ViewModel type named by the lazy class key
  static CreateTabViewModel keepFieldType;
}
