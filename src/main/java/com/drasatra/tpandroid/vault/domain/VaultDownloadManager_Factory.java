/*
 * Builds VaultDownloadManager for Dagger from a DownloadsRepository and a CoroutineDispatcher. The
 * factory keeps a provider for each. Every get call reads both providers and passes the values to
 * the constructor, repository first. create only wraps the providers, and newInstance builds
 * directly from values already in hand.
 */
package com.drasatra.tpandroid.vault.domain;

import com.drasatra.tpandroid.utilities.download.DownloadsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class VaultDownloadManager_Factory implements Factory<VaultDownloadManager> {
  private final Provider<DownloadsRepository> downloadsRepositoryProvider;

  /**
   * Any CoroutineDispatcher binding fits this type, so the provider passed to create decides which
   * dispatcher VaultDownloadManager gets. This class neither chooses nor checks it.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private VaultDownloadManager_Factory(
      Provider<DownloadsRepository> downloadsRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.downloadsRepositoryProvider = downloadsRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public VaultDownloadManager get() {
    return newInstance(downloadsRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static VaultDownloadManager_Factory create(
      Provider<DownloadsRepository> downloadsRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new VaultDownloadManager_Factory(downloadsRepositoryProvider, ioDispatcherProvider);
  }

  public static VaultDownloadManager newInstance(DownloadsRepository downloadsRepository,
      CoroutineDispatcher ioDispatcher) {
    return new VaultDownloadManager(downloadsRepository, ioDispatcher);
  }
}
