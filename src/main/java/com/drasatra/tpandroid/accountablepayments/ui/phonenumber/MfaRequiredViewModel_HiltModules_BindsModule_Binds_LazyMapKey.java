/*
 * Holds MfaRequiredViewModel's full class name as the string key matching the LazyClassKey on the
 * BindsModule binds method.
 */
package com.drasatra.tpandroid.accountablepayments.ui.phonenumber;

public final class MfaRequiredViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.drasatra.tpandroid.accountablepayments.ui.phonenumber.MfaRequiredViewModel";

  static MfaRequiredViewModel keepFieldType;
}
