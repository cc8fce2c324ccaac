/*
 * Holds RequestedPaymentViewModel's fully qualified name as the lazy class key, next to a static
 * field of that type left null.
 */
package com.drasatra.tpandroid.accountablepayments.ui.paymentdetails.request;

public final class RequestedPaymentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static RequestedPaymentViewModel keepFieldType;

  public static String lazyClassKeyName = "com.drasatra.tpandroid.accountablepayments.ui.paymentdetails.request.RequestedPaymentViewModel";
}
