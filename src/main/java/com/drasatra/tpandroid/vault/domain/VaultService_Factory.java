/*
 * Supplies VaultService to Dagger from six collaborators: TPNetworkService, TPApiHeaderProvider,
 * AttachmentRepository, a CoroutineDispatcher, VaultDomainOutcomeMapper and ConnectivityChecker.
 * create sets one provider field for each of them, once, through the private constructor. On every
 * get call all six providers are asked in turn, and the results go straight through newInstance to
 * the VaultService constructor. To add or remove a dependency, the fields, constructor, create,
 * get and newInstance must all change together, or the argument positions stop matching.
 */
package com.drasatra.tpandroid.vault.domain;

import com.drasatra.tpandroid.core.networking.TPApiHeaderProvider;
import com.drasatra.tpandroid.core.networking.TPNetworkService;
import com.drasatra.tpandroid.core.networking.connectivity.ConnectivityChecker;
import com.drasatra.tpandroid.core.networking.repository.AttachmentRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class VaultService_Factory implements Factory<VaultService> {
  private final Provider<TPNetworkService> networkServiceProvider;

  private final Provider<TPApiHeaderProvider> headerProvider;

  private final Provider<AttachmentRepository> attachmentRepositoryProvider;

  /**
   * The dispatcher this provider yields reaches VaultService unchanged; this class does not pick
   * or check which one it is.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<VaultDomainOutcomeMapper> vaultDomainOutcomeMapperProvider;

  private final Provider<ConnectivityChecker> connectivityCheckerProvider;

  private VaultService_Factory(Provider<TPNetworkService> networkServiceProvider,
      Provider<TPApiHeaderProvider> headerProvider,
      Provider<AttachmentRepository> attachmentRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<VaultDomainOutcomeMapper> vaultDomainOutcomeMapperProvider,
      Provider<ConnectivityChecker> connectivityCheckerProvider) {
    this.networkServiceProvider = networkServiceProvider;
    this.headerProvider = headerProvider;
    this.attachmentRepositoryProvider = attachmentRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.vaultDomainOutcomeMapperProvider = vaultDomainOutcomeMapperProvider;
    this.connectivityCheckerProvider = connectivityCheckerProvider;
  }

  @Override
  public VaultService get() {
    // Java evaluates arguments left to right, so the providers are read in the listed order. Any
    // side effect of obtaining one dependency happens before the next one is fetched.
    return newInstance(networkServiceProvider.get(), headerProvider.get(), attachmentRepositoryProvider.get(), ioDispatcherProvider.get(), vaultDomainOutcomeMapperProvider.get(), connectivityCheckerProvider.get());
  }

  public static VaultService_Factory create(Provider<TPNetworkService> networkServiceProvider,
      Provider<TPApiHeaderProvider> headerProvider,
      Provider<AttachmentRepository> attachmentRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<VaultDomainOutcomeMapper> vaultDomainOutcomeMapperProvider,
      Provider<ConnectivityChecker> connectivityCheckerProvider) {
    return new VaultService_Factory(networkServiceProvider, headerProvider, attachmentRepositoryProvider, ioDispatcherProvider, vaultDomainOutcomeMapperProvider, connectivityCheckerProvider);
  }

  /**
   * Builds a VaultService without providers, for callers that already hold all six dependencies.
   * The arguments are passed in the same positions as the VaultService constructor's parameters.
   */
  public static VaultService newInstance(TPNetworkService networkService,
      TPApiHeaderProvider headerProvider, AttachmentRepository attachmentRepository,
      CoroutineDispatcher ioDispatcher, VaultDomainOutcomeMapper vaultDomainOutcomeMapper,
      ConnectivityChecker connectivityChecker) {
    return new VaultService(networkService, headerProvider, attachmentRepository, ioDispatcher, vaultDomainOutcomeMapper, connectivityChecker);
  }
}
