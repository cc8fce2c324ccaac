/*
 * Holds ShowTermsOfServiceViewModel's full class name as a string map key, beside a static field
 * typed as that class.
 */
package com.drasatra.tpandroid.accountablepayments.ui.termsofservice;

public final class ShowTermsOfServiceViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.drasatra.tpandroid.accountablepayments.ui.termsofservice.ShowTermsOfServiceViewModel";

  static ShowTermsOfServiceViewModel keepFieldType;
}
