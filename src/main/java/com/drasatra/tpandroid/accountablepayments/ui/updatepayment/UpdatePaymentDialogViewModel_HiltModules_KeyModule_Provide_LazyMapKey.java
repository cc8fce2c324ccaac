/*
 * Same string key for the key module's map entry, with a static field of the view model type that
 * keeps the class referenced.
 */
package com.drasatra.tpandroid.accountablepayments.ui.updatepayment;

public final class UpdatePaymentDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.drasatra.tpandroid.accountablepayments.ui.updatepayment.UpdatePaymentDialogViewModel";

  static UpdatePaymentDialogViewModel keepFieldType;
}
