/*
 * Holds RequestPaymentViewModel's full class name as a string map key, beside a static field typed
 * as that class.
 */
package com.drasatra.tpandroid.accountablepayments.ui.requestpayment;

public final class RequestPaymentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.drasatra.tpandroid.accountablepayments.ui.requestpayment.RequestPaymentViewModel";

  static RequestPaymentViewModel keepFieldType;
}
