/*
 * Supplies SharedMessagingManager objects to Dagger from a SharedMessagingRepository and a
 * CoroutineDispatcher. create() captures the two providers; get() resolves both and hands them to
 * newInstance, the static path that builds the manager directly from ready values.
 */
package com.drasatra.tpandroid.core.messaging.manager;

import com.drasatra.tpandroid.core.messaging.repository.SharedMessagingRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SharedMessagingManager_Factory implements Factory<SharedMessagingManager> {
  private final Provider<SharedMessagingRepository> repositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private SharedMessagingManager_Factory(Provider<SharedMessagingRepository> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public SharedMessagingManager get() {
    // The repository is fetched before the dispatcher, matching the constructor's argument order;
    // each call builds a separate manager.
    return newInstance(repositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static SharedMessagingManager_Factory create(
      Provider<SharedMessagingRepository> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new SharedMessagingManager_Factory(repositoryProvider, ioDispatcherProvider);
  }

  /**
   * Callable without a factory instance, for example when both dependencies are already in hand.
   */
  public static SharedMessagingManager newInstance(SharedMessagingRepository repository,
      CoroutineDispatcher ioDispatcher) {
    return new SharedMessagingManager(repository, ioDispatcher);
  }
}
