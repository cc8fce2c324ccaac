/*
 * Holds SendPaymentViewModel's full class name as a string map key, beside a static field of that
 * type.
 */
package com.drasatra.tpandroid.accountablepayments.ui.sendpayment;

public final class SendPaymentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.drasatra.tpandroid.accountablepayments.ui.sendpayment.SendPaymentViewModel";

  static SendPaymentViewModel keepFieldType;
}
