/*
 * Builds FreeRecordAvailableViewModel instances for Dagger. create wraps four dependency providers
 * in a new factory. Each get call pulls a fresh value from every provider and hands them to
 * newInstance, which calls the view model constructor. The factory holds the providers rather than
 * their values, so how long each dependency lives is decided by its provider, not here.
 */
package com.drasatra.tpandroid.records.ui.available;

import com.drasatra.tpandroid.core.records.manager.RecordsManager;
import com.drasatra.tpandroid.core.storage.prefs.AppSharedPrefs;
import com.drasatra.tpandroid.utilities.context.resource.ErrorMessagesProvider;
import com.drasatra.tpandroid.utilities.navigation.arg.DeepLinkBundleHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FreeRecordAvailableViewModel_Factory implements Factory<FreeRecordAvailableViewModel> {
  private final Provider<RecordsManager> managerProvider;

  private final Provider<AppSharedPrefs> prefsProvider;

  private final Provider<ErrorMessagesProvider> errorMessagesProvider;

  private final Provider<DeepLinkBundleHelper> deepLinkBundleHelperProvider;

  /**
   * Private, so instances come only from create.
   */
  private FreeRecordAvailableViewModel_Factory(Provider<RecordsManager> managerProvider,
      Provider<AppSharedPrefs> prefsProvider, Provider<ErrorMessagesProvider> errorMessagesProvider,
      Provider<DeepLinkBundleHelper> deepLinkBundleHelperProvider) {
    this.managerProvider = managerProvider;
    this.prefsProvider = prefsProvider;
    this.errorMessagesProvider = errorMessagesProvider;
    this.deepLinkBundleHelperProvider = deepLinkBundleHelperProvider;
  }

  @Override
  public FreeRecordAvailableViewModel get() {
    // Resolves the providers in constructor-argument order on every call and caches nothing, so
    // two calls yield two separate view models.
    return newInstance(managerProvider.get(), prefsProvider.get(), errorMessagesProvider.get(), deepLinkBundleHelperProvider.get());
  }

  /**
   * Returns a new factory on each call. All four providers must be non-null because get
   * dereferences each one.
   */
  public static FreeRecordAvailableViewModel_Factory create(
      Provider<RecordsManager> managerProvider, Provider<AppSharedPrefs> prefsProvider,
      Provider<ErrorMessagesProvider> errorMessagesProvider,
      Provider<DeepLinkBundleHelper> deepLinkBundleHelperProvider) {
    return new FreeRecordAvailableViewModel_Factory(managerProvider, prefsProvider, errorMessagesProvider, deepLinkBundleHelperProvider);
  }

  /**
   * Lets callers that already hold resolved dependencies build the view model without going
   * through providers.
   */
  public static FreeRecordAvailableViewModel newInstance(RecordsManager manager,
      AppSharedPrefs prefs, ErrorMessagesProvider errorMessages,
      DeepLinkBundleHelper deepLinkBundleHelper) {
    return new FreeRecordAvailableViewModel(manager, prefs, errorMessages, deepLinkBundleHelper);
  }
}
