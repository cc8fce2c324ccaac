/*
 * Names EditPhoneNumberViewModel by its qualified class name as the provide map key; keepFieldType
 * references the type.
 */
package com.drasatra.tpandroid.settings.ui.account;

public final class EditPhoneNumberViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static EditPhoneNumberViewModel keepFieldType;

  public static String lazyClassKeyName = "com.drasatra.tpandroid.settings.ui.account.EditPhoneNumberViewModel";
}
