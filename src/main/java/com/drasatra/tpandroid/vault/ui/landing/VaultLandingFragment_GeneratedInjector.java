package com.drasatra.tpandroid.vault.ui.landing;

/**
 * Entry point for injecting the members of {@link VaultLandingFragment}.
 */
public interface VaultLandingFragment_GeneratedInjector {
  /**
   * Assigns this fragment's injected fields. It must run before those fields are read.
   */
  void injectVaultLandingFragment(VaultLandingFragment vaultLandingFragment);
}
