package com.drasatra.tpandroid.vault.ui.shareitem;

/**
 * Entry point for injecting the members of {@link ShareVaultItemFragment}.
 */
public interface ShareVaultItemFragment_GeneratedInjector {
  /**
   * Assigns this fragment's injected fields. Call it before they are read.
   */
  void injectShareVaultItemFragment(ShareVaultItemFragment shareVaultItemFragment);
}
