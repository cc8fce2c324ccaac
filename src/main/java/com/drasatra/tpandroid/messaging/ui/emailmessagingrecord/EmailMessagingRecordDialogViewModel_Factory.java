/*
 * Builds EmailMessagingRecordDialogViewModel instances for Dagger from six providers held as
 * fields. get() resolves each provider and forwards the values, in constructor order, to
 * newInstance, which calls the constructor. create only wraps the constructor of this factory.
 */
package com.drasatra.tpandroid.messaging.ui.emailmessagingrecord;

import com.drasatra.tpandroid.core.messaging.manager.MessagingService;
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs;
import com.drasatra.tpandroid.utilities.context.resource.ErrorMessagesProvider;
import com.drasatra.tpandroid.utilities.context.resource.ResourcesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class EmailMessagingRecordDialogViewModel_Factory implements Factory<EmailMessagingRecordDialogViewModel> {
  private final Provider<SharedPrefs> prefsProvider;

  private final Provider<MessagingService> messagingServiceProvider;

  private final Provider<ErrorMessagesProvider> errorMessagesProvider;

  /**
   * errorMessagesProvider and resourcesProvider hold two different provider types despite their
   * similar names. Each one maps to its own constructor parameter.
   */
  private final Provider<ResourcesProvider> resourcesProvider;

  /**
   * The main and IO dispatchers have the same type, so mixing up their order here, in create or in
   * newInstance would still compile but pass the wrong one.
   */
  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public EmailMessagingRecordDialogViewModel_Factory(Provider<SharedPrefs> prefsProvider,
      Provider<MessagingService> messagingServiceProvider,
      Provider<ErrorMessagesProvider> errorMessagesProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.prefsProvider = prefsProvider;
    this.messagingServiceProvider = messagingServiceProvider;
    this.errorMessagesProvider = errorMessagesProvider;
    this.resourcesProvider = resourcesProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public EmailMessagingRecordDialogViewModel get() {
    // Every call resolves the six providers afresh and builds a new view model, so callers that
    // need one shared instance must keep the first result.
    return newInstance(prefsProvider.get(), messagingServiceProvider.get(), errorMessagesProvider.get(), resourcesProvider.get(), mainDispatcherProvider.get(), ioDispatcherProvider.get());
  }

  public static EmailMessagingRecordDialogViewModel_Factory create(
      Provider<SharedPrefs> prefsProvider,
      Provider<MessagingService> messagingServiceProvider,
      Provider<ErrorMessagesProvider> errorMessagesProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new EmailMessagingRecordDialogViewModel_Factory(prefsProvider, messagingServiceProvider, errorMessagesProvider, resourcesProvider, mainDispatcherProvider, ioDispatcherProvider);
  }

  public static EmailMessagingRecordDialogViewModel newInstance(SharedPrefs prefs,
      MessagingService messagingService, ErrorMessagesProvider errorMessagesProvider,
      ResourcesProvider resourcesProvider, CoroutineDispatcher mainDispatcher,
      CoroutineDispatcher ioDispatcher) {
    // The argument order follows the view model constructor, with prefs first and the two
    // dispatchers last.
    return new EmailMessagingRecordDialogViewModel(prefs, messagingService, errorMessagesProvider, resourcesProvider, mainDispatcher, ioDispatcher);
  }
}
