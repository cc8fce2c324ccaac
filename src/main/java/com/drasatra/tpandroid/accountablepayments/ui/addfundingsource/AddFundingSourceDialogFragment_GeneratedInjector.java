/*
 * Declares the one method through which AddFundingSourceDialogFragment receives its injected
 * field.
 */
package com.drasatra.tpandroid.accountablepayments.ui.addfundingsource;

public interface AddFundingSourceDialogFragment_GeneratedInjector {
  void injectAddFundingSourceDialogFragment(
      AddFundingSourceDialogFragment addFundingSourceDialogFragment);
}
