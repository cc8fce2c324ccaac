/*
 * Declares the hook through which a Hilt component injects fields into a VaultFragment.
 */
package com.drasatra.tpandroid.vault.ui;

public interface VaultFragment_GeneratedInjector {
  void injectVaultFragment(VaultFragment vaultFragment);
}
