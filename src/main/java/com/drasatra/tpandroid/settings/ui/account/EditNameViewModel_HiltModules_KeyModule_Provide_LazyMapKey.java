/*
 * Names EditNameViewModel as a string key for the provide map entry; keepFieldType references the
 * type.
 */
package com.drasatra.tpandroid.settings.ui.account;

public final class EditNameViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static EditNameViewModel keepFieldType;

  public static String lazyClassKeyName = "com.drasatra.tpandroid.settings.ui.account.EditNameViewModel";
}
