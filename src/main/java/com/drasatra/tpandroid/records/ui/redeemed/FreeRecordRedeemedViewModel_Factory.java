/*
 * Builds FreeRecordRedeemedViewModel instances for Dagger. create stores five providers, and each
 * get() call pulls a value from every provider in constructor order and hands them to newInstance,
 * which calls the view model's constructor directly. No instance is cached here, so every get()
 * yields a new view model; whether the dependencies themselves are shared depends on the
 * providers' scopes.
 */
package com.drasatra.tpandroid.records.ui.redeemed;

import com.drasatra.tpandroid.core.records.manager.RecordsManager;
import com.drasatra.tpandroid.core.storage.prefs.AppSharedPrefs;
import com.drasatra.tpandroid.utilities.context.resource.ErrorMessagesProvider;
import com.drasatra.tpandroid.utilities.context.resource.ResourcesProvider;
import com.drasatra.tpandroid.utilities.navigation.arg.DeepLinkBundleHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FreeRecordRedeemedViewModel_Factory implements Factory<FreeRecordRedeemedViewModel> {
  /**
   * Named serviceProvider, but it supplies the RecordsManager passed as the first constructor
   * argument.
   */
  private final Provider<RecordsManager> serviceProvider;

  private final Provider<AppSharedPrefs> prefsProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<ErrorMessagesProvider> errorMessagesProvider;

  private final Provider<DeepLinkBundleHelper> deepLinkBundleHelperProvider;

  private FreeRecordRedeemedViewModel_Factory(Provider<RecordsManager> serviceProvider,
      Provider<AppSharedPrefs> prefsProvider, Provider<ResourcesProvider> resourcesProvider,
      Provider<ErrorMessagesProvider> errorMessagesProvider,
      Provider<DeepLinkBundleHelper> deepLinkBundleHelperProvider) {
    this.serviceProvider = serviceProvider;
    this.prefsProvider = prefsProvider;
    this.resourcesProvider = resourcesProvider;
    this.errorMessagesProvider = errorMessagesProvider;
    this.deepLinkBundleHelperProvider = deepLinkBundleHelperProvider;
  }

  @Override
  public FreeRecordRedeemedViewModel get() {
    return newInstance(serviceProvider.get(), prefsProvider.get(), resourcesProvider.get(), errorMessagesProvider.get(), deepLinkBundleHelperProvider.get());
  }

  /**
   * The only way to obtain a factory, since the constructor is private; providers are stored as
   * given and not resolved until get().
   */
  public static FreeRecordRedeemedViewModel_Factory create(
      Provider<RecordsManager> serviceProvider, Provider<AppSharedPrefs> prefsProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<ErrorMessagesProvider> errorMessagesProvider,
      Provider<DeepLinkBundleHelper> deepLinkBundleHelperProvider) {
    return new FreeRecordRedeemedViewModel_Factory(serviceProvider, prefsProvider, resourcesProvider, errorMessagesProvider, deepLinkBundleHelperProvider);
  }

  /**
   * Static so callers that already hold the dependencies can build the view model without
   * providers; argument order must match the view model constructor.
   */
  public static FreeRecordRedeemedViewModel newInstance(RecordsManager service,
      AppSharedPrefs prefs, ResourcesProvider resourcesProvider,
      ErrorMessagesProvider errorMessagesProvider, DeepLinkBundleHelper deepLinkBundleHelper) {
    return new FreeRecordRedeemedViewModel(service, prefs, resourcesProvider, errorMessagesProvider, deepLinkBundleHelper);
  }
}
