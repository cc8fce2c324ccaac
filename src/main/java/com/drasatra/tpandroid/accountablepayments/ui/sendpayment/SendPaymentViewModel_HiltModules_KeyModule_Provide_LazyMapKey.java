/*
 * Keeps SendPaymentViewModel's full class name as a string key for a lazy class map, plus a static
 * field.
 */
package com.drasatra.tpandroid.accountablepayments.ui.sendpayment;

public final class SendPaymentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.drasatra.tpandroid.accountablepayments.ui.sendpayment.SendPaymentViewModel";

  static SendPaymentViewModel keepFieldType;
}
