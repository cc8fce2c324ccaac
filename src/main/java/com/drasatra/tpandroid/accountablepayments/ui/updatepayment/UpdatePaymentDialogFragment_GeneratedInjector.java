/*
 * Declares the hook through which a component injects the fields of an
 * UpdatePaymentDialogFragment.
 */
package com.drasatra.tpandroid.accountablepayments.ui.updatepayment;

public interface UpdatePaymentDialogFragment_GeneratedInjector {
  void injectUpdatePaymentDialogFragment(UpdatePaymentDialogFragment updatePaymentDialogFragment);
}
