/*
 * Contract through which a Dagger component fills the injected fields of a
 * RemoveFundingSourceDialogFragment, one dialog per call.
 */
package com.drasatra.tpandroid.accountablepayments.ui.removefundingsource;

public interface RemoveFundingSourceDialogFragment_GeneratedInjector {
  void injectRemoveFundingSourceDialogFragment(
      RemoveFundingSourceDialogFragment removeFundingSourceDialogFragment);
}
