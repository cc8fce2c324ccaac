/*
 * Supplies RecordsListViewModel objects from five providers: the records manager, preferences,
 * badge manager, error-message source and an I/O coroutine dispatcher. get() reads every provider
 * once, in that order, and passes the results to newInstance, which always constructs a new view
 * model. create() only stores the providers, and nothing is cached between get() calls.
 */
package com.drasatra.tpandroid.records.ui.recordsList;

import com.drasatra.tpandroid.core.networking.manager.BadgeManager;
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs;
import com.drasatra.tpandroid.records.manager.RecordsManager;
import com.drasatra.tpandroid.utilities.context.resource.ErrorMessagesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RecordsListViewModel_Factory implements Factory<RecordsListViewModel> {
  private final Provider<RecordsManager> recordsManagerProvider;

  private final Provider<SharedPrefs> prefsProvider;

  private final Provider<BadgeManager> badgeManagerProvider;

  private final Provider<ErrorMessagesProvider> errorMessagesProvider;

  // The dispatcher is injected rather than fixed, so whichever CoroutineDispatcher this provider
  // yields is the one the view model receives.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public RecordsListViewModel_Factory(Provider<RecordsManager> recordsManagerProvider,
      Provider<SharedPrefs> prefsProvider, Provider<BadgeManager> badgeManagerProvider,
      Provider<ErrorMessagesProvider> errorMessagesProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.recordsManagerProvider = recordsManagerProvider;
    this.prefsProvider = prefsProvider;
    this.badgeManagerProvider = badgeManagerProvider;
    this.errorMessagesProvider = errorMessagesProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public RecordsListViewModel get() {
    // Argument order must match the RecordsListViewModel constructor; because every parameter has
    // a distinct type, swapping two providers here, such as prefs and the manager, would fail to
    // compile rather than misroute a dependency.
    return newInstance(recordsManagerProvider.get(), prefsProvider.get(), badgeManagerProvider.get(), errorMessagesProvider.get(), ioDispatcherProvider.get());
  }

  public static RecordsListViewModel_Factory create(
      Provider<RecordsManager> recordsManagerProvider, Provider<SharedPrefs> prefsProvider,
      Provider<BadgeManager> badgeManagerProvider,
      Provider<ErrorMessagesProvider> errorMessagesProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new RecordsListViewModel_Factory(recordsManagerProvider, prefsProvider, badgeManagerProvider, errorMessagesProvider, ioDispatcherProvider);
  }

  // Lets callers that already hold all five dependencies build the view model without going
  // through providers.
  public static RecordsListViewModel newInstance(RecordsManager recordsManager, SharedPrefs prefs,
      BadgeManager badgeManager, ErrorMessagesProvider errorMessagesProvider,
      CoroutineDispatcher ioDispatcher) {
    return new RecordsListViewModel(recordsManager, prefs, badgeManager, errorMessagesProvider, ioDispatcher);
  }
}
