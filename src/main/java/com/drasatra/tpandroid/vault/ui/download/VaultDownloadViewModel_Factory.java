/*
 * Builds VaultDownloadViewModel instances for Dagger. The factory keeps a VaultDownloadManager
 * provider, and each get call asks that provider for a manager and passes it to newInstance, which
 * runs the view model constructor with it.
 */
package com.drasatra.tpandroid.vault.ui.download;

import com.drasatra.tpandroid.vault.manager.VaultDownloadManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VaultDownloadViewModel_Factory implements Factory<VaultDownloadViewModel> {
  private final Provider<VaultDownloadManager> vaultDownloadManagerProvider;

  public VaultDownloadViewModel_Factory(
      Provider<VaultDownloadManager> vaultDownloadManagerProvider) {
    this.vaultDownloadManagerProvider = vaultDownloadManagerProvider;
  }

  @Override
  public VaultDownloadViewModel get() {
    // A fresh provider lookup happens on every get, so whether view models share one manager
    // depends on how the VaultDownloadManager binding is scoped.
    return newInstance(vaultDownloadManagerProvider.get());
  }

  public static VaultDownloadViewModel_Factory create(
      Provider<VaultDownloadManager> vaultDownloadManagerProvider) {
    return new VaultDownloadViewModel_Factory(vaultDownloadManagerProvider);
  }

  public static VaultDownloadViewModel newInstance(VaultDownloadManager vaultDownloadManager) {
    return new VaultDownloadViewModel(vaultDownloadManager);
  }
}
