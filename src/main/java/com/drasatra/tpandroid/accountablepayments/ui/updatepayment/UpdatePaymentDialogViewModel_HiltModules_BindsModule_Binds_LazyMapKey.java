/*
 * Gives the view model's full class name as a string key, and the static field of that type keeps
 * the class under code shrinking.
 */
package com.drasatra.tpandroid.accountablepayments.ui.updatepayment;

public final class UpdatePaymentDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.drasatra.tpandroid.accountablepayments.ui.updatepayment.UpdatePaymentDialogViewModel";

  static UpdatePaymentDialogViewModel keepFieldType;
}
