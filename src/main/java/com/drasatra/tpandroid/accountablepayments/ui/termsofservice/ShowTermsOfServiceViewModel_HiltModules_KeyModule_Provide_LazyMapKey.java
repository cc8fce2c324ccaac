/*
 * Keeps ShowTermsOfServiceViewModel's full class name as a string key for a lazy class map, plus a
 * static field of that type.
 */
package com.drasatra.tpandroid.accountablepayments.ui.termsofservice;

public final class ShowTermsOfServiceViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.drasatra.tpandroid.accountablepayments.ui.termsofservice.ShowTermsOfServiceViewModel";

  static ShowTermsOfServiceViewModel keepFieldType;
}
