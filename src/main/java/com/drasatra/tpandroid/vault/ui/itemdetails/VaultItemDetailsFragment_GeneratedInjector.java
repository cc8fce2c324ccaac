/*
 * Declares one method that takes a VaultItemDetailsFragment so its dependencies can be injected.
 */
package com.drasatra.tpandroid.vault.ui.itemdetails;

public interface VaultItemDetailsFragment_GeneratedInjector {
  void injectVaultItemDetailsFragment(VaultItemDetailsFragment vaultItemDetailsFragment);
}
