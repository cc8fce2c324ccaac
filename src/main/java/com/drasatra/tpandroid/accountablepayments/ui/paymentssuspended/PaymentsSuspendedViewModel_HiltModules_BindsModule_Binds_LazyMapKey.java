/*
 * Pairs a never-assigned static field typed as PaymentsSuspendedViewModel with that class's fully
 * qualified name, the lazy class key.
 */
package com.drasatra.tpandroid.accountablepayments.ui.paymentssuspended;

public final class PaymentsSuspendedViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static PaymentsSuspendedViewModel keepFieldType;

  public static String lazyClassKeyName = "com.drasatra.tpandroid.accountablepayments.ui.paymentssuspended.PaymentsSuspendedViewModel";
}
