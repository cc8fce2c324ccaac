/*
 * Pairs a never-assigned static field typed as RequestedPaymentViewModel with that class's fully
 * qualified name, the lazy class key.
 */
package com.drasatra.tpandroid.accountablepayments.ui.paymentdetails.request;

public final class RequestedPaymentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static RequestedPaymentViewModel keepFieldType;

  public static String lazyClassKeyName = "com.drasatra.tpandroid.accountablepayments.ui.paymentdetails.request.RequestedPaymentViewModel";
}
