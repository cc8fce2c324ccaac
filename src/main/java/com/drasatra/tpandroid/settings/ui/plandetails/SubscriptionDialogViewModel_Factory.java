/*
 * Builds SubscriptionDialogViewModel instances for Dagger: create stores four providers, and each
 * get call pulls a value from every provider and passes them to newInstance. Nothing is cached
 * here, so every get returns a new view model. Whether its dependencies are shared between view
 * models depends on the scoping of the providers passed in.
 */
package com.drasatra.tpandroid.settings.ui.plandetails;

import com.drasatra.tpandroid.core.purchases.PurchasingService;
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs;
import com.drasatra.tpandroid.utilities.buildconfig.UtilBuildConfigProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubscriptionDialogViewModel_Factory implements Factory<SubscriptionDialogViewModel> {
  private final Provider<SharedPrefs> prefsProvider;

  private final Provider<UtilBuildConfigProvider> buildConfigProvider;

  private final Provider<PurchasingService> purchasingServiceProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  // The constructor is private, so instances come only through create.
  private SubscriptionDialogViewModel_Factory(Provider<SharedPrefs> prefsProvider,
      Provider<UtilBuildConfigProvider> buildConfigProvider,
      Provider<PurchasingService> purchasingServiceProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    this.prefsProvider = prefsProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.purchasingServiceProvider = purchasingServiceProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  @Override
  public SubscriptionDialogViewModel get() {
    // Resolves all four providers again on every call; the arguments follow the view model
    // constructor's positional order: prefs, build config, purchasing service, main dispatcher.
    return newInstance(prefsProvider.get(), buildConfigProvider.get(), purchasingServiceProvider.get(), mainDispatcherProvider.get());
  }

  public static SubscriptionDialogViewModel_Factory create(
      Provider<SharedPrefs> prefsProvider, Provider<UtilBuildConfigProvider> buildConfigProvider,
      Provider<PurchasingService> purchasingServiceProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    return new SubscriptionDialogViewModel_Factory(prefsProvider, buildConfigProvider, purchasingServiceProvider, mainDispatcherProvider);
  }

  // Lets a caller that already holds the four dependencies build the view model directly, without
  // going through any provider.
  public static SubscriptionDialogViewModel newInstance(SharedPrefs prefs,
      UtilBuildConfigProvider buildConfigProvider, PurchasingService purchasingService,
      CoroutineDispatcher mainDispatcher) {
    return new SubscriptionDialogViewModel(prefs, buildConfigProvider, purchasingService, mainDispatcher);
  }
}
