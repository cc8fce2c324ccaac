/*
 * Holds MfaRequiredViewModel's full class name as the string key matching the LazyClassKey on the
 * KeyModule provide method.
 */
package com.drasatra.tpandroid.accountablepayments.ui.phonenumber;

public final class MfaRequiredViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.drasatra.tpandroid.accountablepayments.ui.phonenumber.MfaRequiredViewModel";

  static MfaRequiredViewModel keepFieldType;
}
