package com.drasatra.tpandroid.vault.ui.sharetype;

/**
 * Entry point for injecting the members of {@link VaultShareTypeFragment}.
 */
public interface VaultShareTypeFragment_GeneratedInjector {
  /**
   * Assigns this fragment's injected fields. Call it before they are read.
   */
  void injectVaultShareTypeFragment(VaultShareTypeFragment vaultShareTypeFragment);
}
