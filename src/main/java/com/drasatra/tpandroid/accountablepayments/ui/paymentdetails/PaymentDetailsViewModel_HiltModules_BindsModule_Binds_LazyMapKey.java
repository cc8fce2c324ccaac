/*
 * Pairs a never-assigned static field typed as PaymentDetailsViewModel with that class's fully
 * qualified name, the lazy class key.
 */
package com.drasatra.tpandroid.accountablepayments.ui.paymentdetails;

public final class PaymentDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static PaymentDetailsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.drasatra.tpandroid.accountablepayments.ui.paymentdetails.PaymentDetailsViewModel";
}
