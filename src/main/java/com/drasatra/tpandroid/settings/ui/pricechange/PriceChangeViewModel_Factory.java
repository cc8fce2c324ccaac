/*
 * Builds PriceChangeViewModel instances for Dagger from seven providers held in fields. create
 * captures the providers once. Each get() call resolves every provider and passes the values to
 * newInstance, which calls the view model constructor. Because resolution happens inside get(),
 * each view model receives whatever instances the providers return at that moment, not ones fixed
 * at construction.
 */
package com.drasatra.tpandroid.settings.ui.pricechange;

import com.drasatra.tpandroid.core.purchases.PurchasingService;
import com.drasatra.tpandroid.core.purchases.domain.PriceChangeManager;
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs;
import com.drasatra.tpandroid.utilities.IntentUtils;
import com.drasatra.tpandroid.utilities.context.resource.ResourcesProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PriceChangeViewModel_Factory implements Factory<PriceChangeViewModel> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<PurchasingService> purchasingServiceProvider;

  private final Provider<PriceChangeManager> priceChangeManagerProvider;

  private final Provider<IntentUtils> intentUtilsProvider;

  // Two providers share the CoroutineDispatcher type and are told apart only by position, main
  // before io. Swapping them in create still compiles but wires the dispatchers backwards.
  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private PriceChangeViewModel_Factory(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<PurchasingService> purchasingServiceProvider,
      Provider<PriceChangeManager> priceChangeManagerProvider,
      Provider<IntentUtils> intentUtilsProvider, Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.resourcesProvider = resourcesProvider;
    this.purchasingServiceProvider = purchasingServiceProvider;
    this.priceChangeManagerProvider = priceChangeManagerProvider;
    this.intentUtilsProvider = intentUtilsProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public PriceChangeViewModel get() {
    // The argument order must match newInstance and the PriceChangeViewModel constructor exactly:
    // prefs, resources, purchasing, price change manager, intent utils, main dispatcher, then io
    // dispatcher.
    return newInstance(sharedPrefsProvider.get(), resourcesProvider.get(), purchasingServiceProvider.get(), priceChangeManagerProvider.get(), intentUtilsProvider.get(), mainDispatcherProvider.get(), ioDispatcherProvider.get());
  }

  // Static entry point that keeps the constructor private. It only stores the providers and
  // resolves none of them, so no dependency is built until get() is called.
  public static PriceChangeViewModel_Factory create(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<PurchasingService> purchasingServiceProvider,
      Provider<PriceChangeManager> priceChangeManagerProvider,
      Provider<IntentUtils> intentUtilsProvider, Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new PriceChangeViewModel_Factory(sharedPrefsProvider, resourcesProvider, purchasingServiceProvider, priceChangeManagerProvider, intentUtilsProvider, mainDispatcherProvider, ioDispatcherProvider);
  }

  // Skips the providers entirely, so callers can build the view model from concrete values they
  // already hold.
  public static PriceChangeViewModel newInstance(SharedPrefs sharedPrefs,
      ResourcesProvider resourcesProvider, PurchasingService purchasingService,
      PriceChangeManager priceChangeManager, IntentUtils intentUtils,
      CoroutineDispatcher mainDispatcher, CoroutineDispatcher ioDispatcher) {
    return new PriceChangeViewModel(sharedPrefs, resourcesProvider, purchasingService, priceChangeManager, intentUtils, mainDispatcher, ioDispatcher);
  }
}
