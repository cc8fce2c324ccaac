/*
 * Holds ShowAgreementViewModel's qualified class name, used as the string key for Dagger's lazy
 * class-keyed binding.
 */
package com.drasatra.tpandroid.settings.ui.agreement;

public final class ShowAgreementViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.drasatra.tpandroid.settings.ui.agreement.ShowAgreementViewModel";
  static ShowAgreementViewModel keepFieldType;
}
