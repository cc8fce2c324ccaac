/*
 * Keeps ShowAgreementViewModel's qualified class name as the lazy map key matching KeyModule's
 * provided entry.
 */
package com.drasatra.tpandroid.settings.ui.agreement;

public final class ShowAgreementViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.drasatra.tpandroid.settings.ui.agreement.ShowAgreementViewModel";
  static ShowAgreementViewModel keepFieldType;
}
