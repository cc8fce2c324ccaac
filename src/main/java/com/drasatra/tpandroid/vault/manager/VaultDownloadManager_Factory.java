/*
 * Dagger factory that builds a VaultDownloadManager from a DownloadsRepository provider: get asks
 * the provider for a repository and passes it to newInstance, which calls the constructor
 * directly.
 */
package com.drasatra.tpandroid.vault.manager;

import com.drasatra.tpandroid.utilities.download.DownloadsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VaultDownloadManager_Factory implements Factory<VaultDownloadManager> {
  private final Provider<DownloadsRepository> downloadsRepositoryProvider;

  public VaultDownloadManager_Factory(
      Provider<DownloadsRepository> downloadsRepositoryProvider) {
    this.downloadsRepositoryProvider = downloadsRepositoryProvider;
  }

  @Override
  public VaultDownloadManager get() {
    // Each call builds a new manager from a fresh provider lookup; any sharing must come from
    // whoever holds this factory.
    return newInstance(downloadsRepositoryProvider.get());
  }

  public static VaultDownloadManager_Factory create(
      Provider<DownloadsRepository> downloadsRepositoryProvider) {
    return new VaultDownloadManager_Factory(downloadsRepositoryProvider);
  }

  public static VaultDownloadManager newInstance(DownloadsRepository downloadsRepository) {
    return new VaultDownloadManager(downloadsRepository);
  }
}
