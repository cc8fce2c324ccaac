/*
 * Holds PaymentDetailsViewModel's fully qualified name as the lazy class key, next to a static
 * field of that type left null.
 */
package com.drasatra.tpandroid.accountablepayments.ui.paymentdetails;

public final class PaymentDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static PaymentDetailsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.drasatra.tpandroid.accountablepayments.ui.paymentdetails.PaymentDetailsViewModel";
}
