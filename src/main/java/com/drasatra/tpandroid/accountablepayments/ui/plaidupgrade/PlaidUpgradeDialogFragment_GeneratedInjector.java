/*
 * Contract through which a Dagger component fills the injected fields of a
 * PlaidUpgradeDialogFragment.
 */
package com.drasatra.tpandroid.accountablepayments.ui.plaidupgrade;

public interface PlaidUpgradeDialogFragment_GeneratedInjector {
  void injectPlaidUpgradeDialogFragment(PlaidUpgradeDialogFragment plaidUpgradeDialogFragment);
}
