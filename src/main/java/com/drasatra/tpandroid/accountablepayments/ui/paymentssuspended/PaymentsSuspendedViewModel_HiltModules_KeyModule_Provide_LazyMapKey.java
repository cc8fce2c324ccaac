/*
 * Holds PaymentsSuspendedViewModel's fully qualified name as the lazy class key, next to a static
 * field of that type left null.
 */
package com.drasatra.tpandroid.accountablepayments.ui.paymentssuspended;

public final class PaymentsSuspendedViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static PaymentsSuspendedViewModel keepFieldType;

  public static String lazyClassKeyName = "com.drasatra.tpandroid.accountablepayments.ui.paymentssuspended.PaymentsSuspendedViewModel";
}
