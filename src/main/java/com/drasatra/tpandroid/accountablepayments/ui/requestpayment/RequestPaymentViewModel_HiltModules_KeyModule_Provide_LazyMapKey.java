/*
 * Keeps RequestPaymentViewModel's full class name as a string key for a lazy class map, plus a
 * static field of that type.
 */
package com.drasatra.tpandroid.accountablepayments.ui.requestpayment;

public final class RequestPaymentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.drasatra.tpandroid.accountablepayments.ui.requestpayment.RequestPaymentViewModel";

  static RequestPaymentViewModel keepFieldType;
}
