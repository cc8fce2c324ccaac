/*
 * Builds MessageListViewModel instances for Dagger from seven dependency providers. The
 * constructor and create() only store the providers. get() reads each provider and passes the
 * values to newInstance, which calls the view model's constructor. Every get() call yields a new
 * view model, and no dependency is resolved before then.
 */
package com.drasatra.tpandroid.messaging.ui.messagelist;

import androidx.lifecycle.SavedStateHandle;

import com.drasatra.tpandroid.core.messaging.manager.MessagingService;
import com.drasatra.tpandroid.core.messaging.manager.SearchManager;
import com.drasatra.tpandroid.core.networking.manager.BadgeManager;
import com.drasatra.tpandroid.core.notifications.RealTimeNotificationHelper;
import com.drasatra.tpandroid.utilities.context.resource.ResourcesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class MessageListViewModel_Factory implements Factory<MessageListViewModel> {
  private final Provider<MessagingService> messagingServiceProvider;

  private final Provider<SearchManager> searchManagerProvider;

  private final Provider<RealTimeNotificationHelper> notificationHelperProvider;

  private final Provider<BadgeManager> badgeManagerProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Supplies the coroutine dispatcher passed as the view model's last argument. Which dispatcher
   * arrives is decided by the binding that feeds this provider.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public MessageListViewModel_Factory(Provider<MessagingService> messagingServiceProvider,
      Provider<SearchManager> searchManagerProvider,
      Provider<RealTimeNotificationHelper> notificationHelperProvider,
      Provider<BadgeManager> badgeManagerProvider, Provider<ResourcesProvider> resourcesProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.messagingServiceProvider = messagingServiceProvider;
    this.searchManagerProvider = searchManagerProvider;
    this.notificationHelperProvider = notificationHelperProvider;
    this.badgeManagerProvider = badgeManagerProvider;
    this.resourcesProvider = resourcesProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public MessageListViewModel get() {
    // Providers are read in constructor order: messaging service, search manager, notification
    // helper, badge manager, resources, saved state, dispatcher. The seven parameter types all
    // differ, so an out-of-order argument fails to compile rather than reaching the wrong
    // parameter. If the view model's constructor changes, this call, newInstance and the fields
    // must change with it.
    return newInstance(messagingServiceProvider.get(), searchManagerProvider.get(), notificationHelperProvider.get(), badgeManagerProvider.get(), resourcesProvider.get(), savedStateHandleProvider.get(), ioDispatcherProvider.get());
  }

  public static MessageListViewModel_Factory create(
      Provider<MessagingService> messagingServiceProvider,
      Provider<SearchManager> searchManagerProvider,
      Provider<RealTimeNotificationHelper> notificationHelperProvider,
      Provider<BadgeManager> badgeManagerProvider, Provider<ResourcesProvider> resourcesProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // Nothing is resolved here; the providers are only stored for later get() calls.
    return new MessageListViewModel_Factory(messagingServiceProvider, searchManagerProvider, notificationHelperProvider, badgeManagerProvider, resourcesProvider, savedStateHandleProvider, ioDispatcherProvider);
  }

  public static MessageListViewModel newInstance(MessagingService messagingService,
      SearchManager searchManager, RealTimeNotificationHelper notificationHelper,
      BadgeManager badgeManager, ResourcesProvider resourcesProvider,
      SavedStateHandle savedStateHandle, CoroutineDispatcher ioDispatcher) {
    // Takes ready values instead of providers, so the view model can be built without going
    // through get().
    return new MessageListViewModel(messagingService, searchManager, notificationHelper, badgeManager, resourcesProvider, savedStateHandle, ioDispatcher);
  }
}
