/*
 * Dagger factory for VaultViewModel with five dependencies: the vault service, resources, error
 * messages, a logger and the download manager. The constructor and create only keep the providers;
 * nothing is resolved until get, which pulls one value from each provider and passes them to
 * newInstance. newInstance calls the view model constructor with arguments in the same order as
 * the providers, so that order must stay aligned if the view model's constructor changes.
 */
package com.drasatra.tpandroid.vault.ui;

import com.drasatra.tpandroid.utilities.context.resource.ErrorMessagesProvider;
import com.drasatra.tpandroid.utilities.context.resource.ResourcesProvider;
import com.drasatra.tpandroid.utilities.logwrapper.Logger;
import com.drasatra.tpandroid.vault.manager.VaultDownloadManager;
import com.drasatra.tpandroid.vault.service.VaultService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VaultViewModel_Factory implements Factory<VaultViewModel> {
  private final Provider<VaultService> vaultServiceProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<ErrorMessagesProvider> errorMessagesProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<VaultDownloadManager> vaultDownloadManagerProvider;

  public VaultViewModel_Factory(Provider<VaultService> vaultServiceProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<ErrorMessagesProvider> errorMessagesProvider, Provider<Logger> loggerProvider,
      Provider<VaultDownloadManager> vaultDownloadManagerProvider) {
    this.vaultServiceProvider = vaultServiceProvider;
    this.resourcesProvider = resourcesProvider;
    this.errorMessagesProvider = errorMessagesProvider;
    this.loggerProvider = loggerProvider;
    this.vaultDownloadManagerProvider = vaultDownloadManagerProvider;
  }

  @Override
  public VaultViewModel get() {
    // Providers are read left to right on each call, and each call returns a new view model; a
    // provider that throws stops the build before the constructor runs.
    return newInstance(vaultServiceProvider.get(), resourcesProvider.get(), errorMessagesProvider.get(), loggerProvider.get(), vaultDownloadManagerProvider.get());
  }

  public static VaultViewModel_Factory create(Provider<VaultService> vaultServiceProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<ErrorMessagesProvider> errorMessagesProvider, Provider<Logger> loggerProvider,
      Provider<VaultDownloadManager> vaultDownloadManagerProvider) {
    return new VaultViewModel_Factory(vaultServiceProvider, resourcesProvider, errorMessagesProvider, loggerProvider, vaultDownloadManagerProvider);
  }

  public static VaultViewModel newInstance(VaultService vaultService,
      ResourcesProvider resourcesProvider, ErrorMessagesProvider errorMessagesProvider,
      Logger logger, VaultDownloadManager vaultDownloadManager) {
    // Can be called directly with ready dependencies, skipping the providers.
    return new VaultViewModel(vaultService, resourcesProvider, errorMessagesProvider, logger, vaultDownloadManager);
  }
}
