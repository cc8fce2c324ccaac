/*
 * Keeps BankAccountRequiredViewModel's fully qualified name as a string map key, plus a field that
 * keeps that type referenced.
 */
package com.drasatra.tpandroid.messaging.ui.suggestedpayments;

public final class BankAccountRequiredViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.drasatra.tpandroid.messaging.ui.suggestedpayments.BankAccountRequiredViewModel";

  static BankAccountRequiredViewModel keepFieldType;
}
