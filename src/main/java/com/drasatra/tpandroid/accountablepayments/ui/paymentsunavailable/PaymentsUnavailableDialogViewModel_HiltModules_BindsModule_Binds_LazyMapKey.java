/*
 * Pairs a never-assigned static field typed as PaymentsUnavailableDialogViewModel with that
 * class's fully qualified name, used as its lazy class key.
 */
package com.drasatra.tpandroid.accountablepayments.ui.paymentsunavailable;

public final class PaymentsUnavailableDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static PaymentsUnavailableDialogViewModel keepFieldType;

  public static String lazyClassKeyName = "com.drasatra.tpandroid.accountablepayments.ui.paymentsunavailable.PaymentsUnavailableDialogViewModel";
}
