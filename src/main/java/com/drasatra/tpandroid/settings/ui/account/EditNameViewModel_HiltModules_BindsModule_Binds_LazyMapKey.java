/*
 * Names EditNameViewModel as a string key for the binds map entry; keepFieldType references the
 * type.
 */
package com.drasatra.tpandroid.settings.ui.account;

public final class EditNameViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static EditNameViewModel keepFieldType;

  public static String lazyClassKeyName = "com.drasatra.tpandroid.settings.ui.account.EditNameViewModel";
}
