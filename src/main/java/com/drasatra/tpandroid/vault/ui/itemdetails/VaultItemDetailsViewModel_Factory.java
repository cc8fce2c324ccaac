/*
 * Builds VaultItemDetailsViewModel instances for Dagger from four providers: VaultService,
 * VaultDownloadManager, ErrorMessagesProvider and ResourcesProvider. Each get call draws one value
 * from every provider and passes all four to newInstance, which calls the view model constructor.
 * The static create builds a factory around the same four providers.
 */
package com.drasatra.tpandroid.vault.ui.itemdetails;

import com.drasatra.tpandroid.utilities.context.resource.ErrorMessagesProvider;
import com.drasatra.tpandroid.utilities.context.resource.ResourcesProvider;
import com.drasatra.tpandroid.vault.manager.VaultDownloadManager;
import com.drasatra.tpandroid.vault.service.VaultService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VaultItemDetailsViewModel_Factory implements Factory<VaultItemDetailsViewModel> {
  private final Provider<VaultService> vaultServiceProvider;

  private final Provider<VaultDownloadManager> vaultDownloadManagerProvider;

  private final Provider<ErrorMessagesProvider> errorMessagesProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  public VaultItemDetailsViewModel_Factory(Provider<VaultService> vaultServiceProvider,
      Provider<VaultDownloadManager> vaultDownloadManagerProvider,
      Provider<ErrorMessagesProvider> errorMessagesProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    this.vaultServiceProvider = vaultServiceProvider;
    this.vaultDownloadManagerProvider = vaultDownloadManagerProvider;
    this.errorMessagesProvider = errorMessagesProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public VaultItemDetailsViewModel get() {
    // Values are drawn in field order (service, download manager, error messages, resources) on
    // every call. The argument order must match newInstance's parameter list, because two of the
    // four types could not catch a swap at compile time only if they shared a type. Here each type
    // differs, so a mismatch fails to compile.
    return newInstance(vaultServiceProvider.get(), vaultDownloadManagerProvider.get(), errorMessagesProvider.get(), resourcesProvider.get());
  }

  public static VaultItemDetailsViewModel_Factory create(
      Provider<VaultService> vaultServiceProvider,
      Provider<VaultDownloadManager> vaultDownloadManagerProvider,
      Provider<ErrorMessagesProvider> errorMessagesProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    // The providers are passed straight through in constructor order. The factory keeps the
    // providers themselves, not values, so nothing is resolved until get runs.
    return new VaultItemDetailsViewModel_Factory(vaultServiceProvider, vaultDownloadManagerProvider, errorMessagesProvider, resourcesProvider);
  }

  public static VaultItemDetailsViewModel newInstance(VaultService vaultService,
      VaultDownloadManager vaultDownloadManager, ErrorMessagesProvider errorMessagesProvider,
      ResourcesProvider resourcesProvider) {
    // The parameter order here fixes the order every caller above must use. Adding a constructor
    // dependency means adding a provider field and widening the constructor, create, get and this
    // method together.
    return new VaultItemDetailsViewModel(vaultService, vaultDownloadManager, errorMessagesProvider, resourcesProvider);
  }
}
