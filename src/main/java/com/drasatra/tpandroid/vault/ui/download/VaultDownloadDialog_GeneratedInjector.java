/*
 * Declares one method that takes a VaultDownloadDialog so its dependencies can be injected.
 */
package com.drasatra.tpandroid.vault.ui.download;

public interface VaultDownloadDialog_GeneratedInjector {
  void injectVaultDownloadDialog(VaultDownloadDialog vaultDownloadDialog);
}
