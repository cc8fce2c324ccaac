/*
 * Declares the one method through which AccountablePaymentsFragment receives its injected fields.
 */
package com.drasatra.tpandroid.accountablepayments.ui;

public interface AccountablePaymentsFragment_GeneratedInjector {
  void injectAccountablePaymentsFragment(AccountablePaymentsFragment accountablePaymentsFragment);
}
