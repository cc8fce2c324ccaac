/*
 * Supplies MessagingSettingsViewModel objects from seven providers: messaging and settings
 * services, shared preferences, error messages, a deep-link bundle helper and two coroutine
 * dispatchers. create stores the providers, and get resolves all seven on each call and forwards
 * them to newInstance, which calls the view model constructor in the same order. The factory keeps
 * no state beyond the providers.
 */
package com.drasatra.tpandroid.settings.ui.account;

import com.drasatra.tpandroid.core.messaging.manager.MessagingService;
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs;
import com.drasatra.tpandroid.settings.domain.SettingsService;
import com.drasatra.tpandroid.utilities.context.resource.ErrorMessagesProvider;
import com.drasatra.tpandroid.utilities.navigation.arg.DeepLinkBundleHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class MessagingSettingsViewModel_Factory implements Factory<MessagingSettingsViewModel> {
  private final Provider<MessagingService> messagingServiceProvider;

  private final Provider<SettingsService> settingsServiceProvider;

  private final Provider<SharedPrefs> prefsProvider;

  /**
   * Holds a Provider of ErrorMessagesProvider; get unwraps only the outer Provider layer and
   * passes the ErrorMessagesProvider itself through to the view model.
   */
  private final Provider<ErrorMessagesProvider> errorMessagesProvider;

  private final Provider<DeepLinkBundleHelper> deepLinkBundleHelperProvider;

  /**
   * ioDispatcherProvider and mainDispatcherProvider share the type CoroutineDispatcher, so only
   * their position tells them apart; swapping the two would still compile and hand the view model
   * the wrong dispatcher in each slot.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  private MessagingSettingsViewModel_Factory(
      Provider<MessagingService> messagingServiceProvider,
      Provider<SettingsService> settingsServiceProvider, Provider<SharedPrefs> prefsProvider,
      Provider<ErrorMessagesProvider> errorMessagesProvider,
      Provider<DeepLinkBundleHelper> deepLinkBundleHelperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    this.messagingServiceProvider = messagingServiceProvider;
    this.settingsServiceProvider = settingsServiceProvider;
    this.prefsProvider = prefsProvider;
    this.errorMessagesProvider = errorMessagesProvider;
    this.deepLinkBundleHelperProvider = deepLinkBundleHelperProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  @Override
  public MessagingSettingsViewModel get() {
    // Each get resolves every provider again in parameter order and constructs a new view model,
    // so nothing is cached in this factory.
    return newInstance(messagingServiceProvider.get(), settingsServiceProvider.get(), prefsProvider.get(), errorMessagesProvider.get(), deepLinkBundleHelperProvider.get(), ioDispatcherProvider.get(), mainDispatcherProvider.get());
  }

  public static MessagingSettingsViewModel_Factory create(
      Provider<MessagingService> messagingServiceProvider,
      Provider<SettingsService> settingsServiceProvider, Provider<SharedPrefs> prefsProvider,
      Provider<ErrorMessagesProvider> errorMessagesProvider,
      Provider<DeepLinkBundleHelper> deepLinkBundleHelperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    return new MessagingSettingsViewModel_Factory(messagingServiceProvider, settingsServiceProvider, prefsProvider, errorMessagesProvider, deepLinkBundleHelperProvider, ioDispatcherProvider, mainDispatcherProvider);
  }

  /**
   * Direct construction path; argument order must match the constructor exactly, above all for the
   * two dispatchers, which the compiler cannot tell apart.
   */
  public static MessagingSettingsViewModel newInstance(MessagingService messagingService,
      SettingsService settingsService, SharedPrefs prefs,
      ErrorMessagesProvider errorMessagesProvider, DeepLinkBundleHelper deepLinkBundleHelper,
      CoroutineDispatcher ioDispatcher, CoroutineDispatcher mainDispatcher) {
    return new MessagingSettingsViewModel(messagingService, settingsService, prefs, errorMessagesProvider, deepLinkBundleHelper, ioDispatcher, mainDispatcher);
  }
}
