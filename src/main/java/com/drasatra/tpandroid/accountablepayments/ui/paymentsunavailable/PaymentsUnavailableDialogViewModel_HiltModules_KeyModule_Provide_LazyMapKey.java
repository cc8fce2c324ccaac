/*
 * Holds PaymentsUnavailableDialogViewModel's fully qualified name as its lazy class key, next to a
 * static field of that type that stays null.
 */
package com.drasatra.tpandroid.accountablepayments.ui.paymentsunavailable;

public final class PaymentsUnavailableDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static PaymentsUnavailableDialogViewModel keepFieldType;

  public static String lazyClassKeyName = "com.drasatra.tpandroid.accountablepayments.ui.paymentsunavailable.PaymentsUnavailableDialogViewModel";
}
