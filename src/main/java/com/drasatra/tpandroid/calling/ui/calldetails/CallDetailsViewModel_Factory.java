/*
 * Creates CallDetailsViewModel objects from eight providers covering services, prefs, a
 * SavedStateHandle and two coroutine dispatchers. get() pulls one value from each provider, in the
 * same order as the constructor's parameters, and passes them to newInstance, which is a plain
 * constructor call. create() only bundles the providers, so nothing is resolved until get() runs.
 * Each get() returns a new ViewModel; this class keeps no instance.
 */
package com.drasatra.tpandroid.calling.ui.calldetails;

import androidx.lifecycle.SavedStateHandle;

import com.drasatra.tpandroid.calling.service.CallingService;
import com.drasatra.tpandroid.core.networking.downloads.FileDownloadManager;
import com.drasatra.tpandroid.core.networking.manager.BadgeManager;
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs;
import com.drasatra.tpandroid.utilities.context.resource.ErrorMessagesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CallDetailsViewModel_Factory implements Factory<CallDetailsViewModel> {
  private final Provider<CallingService> callingServiceProvider;

  private final Provider<BadgeManager> badgeManagerProvider;

  private final Provider<ErrorMessagesProvider> errorMessagesProvider;

  private final Provider<SharedPrefs> prefsProvider;

  private final Provider<FileDownloadManager> downloadManagerProvider;

  /**
   * The SavedStateHandle comes from a provider like the other dependencies, so each get() receives
   * whatever handle that provider yields at the moment of the call.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Main-thread dispatcher; it has the same type as ioDispatcherProvider, so only its position in
   * the argument lists keeps the two apart.
   */
  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  /**
   * I/O dispatcher, always passed as the last constructor argument.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public CallDetailsViewModel_Factory(Provider<CallingService> callingServiceProvider,
      Provider<BadgeManager> badgeManagerProvider,
      Provider<ErrorMessagesProvider> errorMessagesProvider, Provider<SharedPrefs> prefsProvider,
      Provider<FileDownloadManager> downloadManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.callingServiceProvider = callingServiceProvider;
    this.badgeManagerProvider = badgeManagerProvider;
    this.errorMessagesProvider = errorMessagesProvider;
    this.prefsProvider = prefsProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public CallDetailsViewModel get() {
    // Providers are read left to right in constructor order; if any of them throws, no ViewModel
    // is built and the exception reaches the caller.
    return newInstance(callingServiceProvider.get(), badgeManagerProvider.get(), errorMessagesProvider.get(), prefsProvider.get(), downloadManagerProvider.get(), savedStateHandleProvider.get(), mainDispatcherProvider.get(), ioDispatcherProvider.get());
  }

  public static CallDetailsViewModel_Factory create(
      Provider<CallingService> callingServiceProvider,
      Provider<BadgeManager> badgeManagerProvider,
      Provider<ErrorMessagesProvider> errorMessagesProvider,
      Provider<SharedPrefs> prefsProvider,
      Provider<FileDownloadManager> downloadManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // Only stores the eight providers; no dependency is fetched here.
    return new CallDetailsViewModel_Factory(callingServiceProvider, badgeManagerProvider, errorMessagesProvider, prefsProvider, downloadManagerProvider, savedStateHandleProvider, mainDispatcherProvider, ioDispatcherProvider);
  }

  public static CallDetailsViewModel newInstance(CallingService callingService,
      BadgeManager badgeManager, ErrorMessagesProvider errorMessagesProvider, SharedPrefs prefs,
      FileDownloadManager downloadManager, SavedStateHandle savedStateHandle,
      CoroutineDispatcher mainDispatcher, CoroutineDispatcher ioDispatcher) {
    // Arguments must follow the CallDetailsViewModel constructor order exactly; swapping
    // mainDispatcher and ioDispatcher would still compile because both are CoroutineDispatcher, so
    // the types give no protection there.
    return new CallDetailsViewModel(callingService, badgeManager, errorMessagesProvider, prefs, downloadManager, savedStateHandle, mainDispatcher, ioDispatcher);
  }
}
