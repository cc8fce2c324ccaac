/*
 * Keeps BankAccountRequiredViewModel's fully qualified name as the KeyModule string key, with a
 * field that keeps that type referenced.
 */
package com.drasatra.tpandroid.messaging.ui.suggestedpayments;

public final class BankAccountRequiredViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.drasatra.tpandroid.messaging.ui.suggestedpayments.BankAccountRequiredViewModel";

  static BankAccountRequiredViewModel keepFieldType;
}
