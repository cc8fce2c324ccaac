/*
 * Builds SentimentScanDetailsViewModel instances from four providers: a messaging service, a
 * resources provider and two coroutine dispatchers. create only stores the providers. Each get
 * pulls one value from every provider and hands them to newInstance, which calls the view model
 * constructor in a fixed argument order.
 */
package com.drasatra.tpandroid.messaging.ui.scandetails;

import com.drasatra.tpandroid.core.messaging.manager.MessagingService;
import com.drasatra.tpandroid.utilities.context.resource.ResourcesProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SentimentScanDetailsViewModel_Factory implements Factory<SentimentScanDetailsViewModel> {
  private final Provider<MessagingService> messagingServiceProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  private SentimentScanDetailsViewModel_Factory(
      Provider<MessagingService> messagingServiceProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    this.messagingServiceProvider = messagingServiceProvider;
    this.resourcesProvider = resourcesProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  @Override
  public SentimentScanDetailsViewModel get() {
    // Both dispatchers share the CoroutineDispatcher type, so only this argument position decides
    // which becomes the IO and which the main dispatcher. Swapping the providers here or in create
    // would quietly swap them with no compile error.
    return newInstance(messagingServiceProvider.get(), resourcesProvider.get(), ioDispatcherProvider.get(), mainDispatcherProvider.get());
  }

  public static SentimentScanDetailsViewModel_Factory create(
      Provider<MessagingService> messagingServiceProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    return new SentimentScanDetailsViewModel_Factory(messagingServiceProvider, resourcesProvider, ioDispatcherProvider, mainDispatcherProvider);
  }

  /**
   * Lets a caller that already has all four dependencies build the view model directly, bypassing
   * the providers.
   */
  public static SentimentScanDetailsViewModel newInstance(MessagingService messagingService,
      ResourcesProvider resourcesProvider, CoroutineDispatcher ioDispatcher,
      CoroutineDispatcher mainDispatcher) {
    return new SentimentScanDetailsViewModel(messagingService, resourcesProvider, ioDispatcher, mainDispatcher);
  }
}
