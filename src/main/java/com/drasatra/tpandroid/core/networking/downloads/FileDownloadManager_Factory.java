/*
 * Supplies FileDownloadManager objects to Dagger. create wraps providers of a ReceiverUtil, a
 * ServiceProvider and a CoroutineScope. get resolves those three providers and hands the results
 * to newInstance, which calls the manager's constructor. The scope provider is stored as
 * applicationScopeProvider, and its value reaches the manager as the applicationScope argument.
 */
package com.drasatra.tpandroid.core.networking.downloads;

import com.drasatra.tpandroid.utilities.context.receiver.ReceiverUtil;
import com.drasatra.tpandroid.utilities.context.service.ServiceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class FileDownloadManager_Factory implements Factory<FileDownloadManager> {
  private final Provider<ReceiverUtil> receiverUtilProvider;

  private final Provider<ServiceProvider> serviceProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  public FileDownloadManager_Factory(Provider<ReceiverUtil> receiverUtilProvider,
      Provider<ServiceProvider> serviceProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    this.receiverUtilProvider = receiverUtilProvider;
    this.serviceProvider = serviceProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  @Override
  public FileDownloadManager get() {
    // Each call resolves all three providers again and builds a separate manager; whether managers
    // share one scope depends on how that provider is bound.
    return newInstance(receiverUtilProvider.get(), serviceProvider.get(), applicationScopeProvider.get());
  }

  public static FileDownloadManager_Factory create(Provider<ReceiverUtil> receiverUtilProvider,
      Provider<ServiceProvider> serviceProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    return new FileDownloadManager_Factory(receiverUtilProvider, serviceProvider, applicationScopeProvider);
  }

  public static FileDownloadManager newInstance(ReceiverUtil receiverUtil,
      ServiceProvider serviceProvider, CoroutineScope applicationScope) {
    return new FileDownloadManager(receiverUtil, serviceProvider, applicationScope);
  }
}
