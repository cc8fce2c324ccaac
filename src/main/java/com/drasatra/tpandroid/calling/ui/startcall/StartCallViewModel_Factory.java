/*
 * Builds StartCallViewModel instances for Dagger from four providers: a calling service, shared
 * preferences, a purchasing service and a resources provider. get() reads each provider once per
 * call and passes the values to newInstance, which calls the constructor. create() only wraps the
 * providers. newInstance can also be called directly when all four dependencies are already at
 * hand.
 */
package com.drasatra.tpandroid.calling.ui.startcall;

import com.drasatra.tpandroid.calling.service.CallingService;
import com.drasatra.tpandroid.core.purchases.PurchasingService;
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs;
import com.drasatra.tpandroid.utilities.context.resource.ResourcesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartCallViewModel_Factory implements Factory<StartCallViewModel> {
  private final Provider<CallingService> callingServiceProvider;

  private final Provider<SharedPrefs> prefsProvider;

  private final Provider<PurchasingService> purchasingProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  public StartCallViewModel_Factory(Provider<CallingService> callingServiceProvider,
      Provider<SharedPrefs> prefsProvider, Provider<PurchasingService> purchasingProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    this.callingServiceProvider = callingServiceProvider;
    this.prefsProvider = prefsProvider;
    this.purchasingProvider = purchasingProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public StartCallViewModel get() {
    // The arguments must follow the constructor's order: calling service, prefs, purchasing,
    // resources. The providers are queried left to right, so an exception from one skips the rest,
    // and no view model is built.
    return newInstance(callingServiceProvider.get(), prefsProvider.get(), purchasingProvider.get(), resourcesProvider.get());
  }

  public static StartCallViewModel_Factory create(
      Provider<CallingService> callingServiceProvider, Provider<SharedPrefs> prefsProvider,
      Provider<PurchasingService> purchasingProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    return new StartCallViewModel_Factory(callingServiceProvider, prefsProvider, purchasingProvider, resourcesProvider);
  }

  /**
   * Builds the view model without any providers; each call returns a new instance.
   */
  public static StartCallViewModel newInstance(CallingService callingService, SharedPrefs prefs,
      PurchasingService purchasing, ResourcesProvider resources) {
    return new StartCallViewModel(callingService, prefs, purchasing, resources);
  }
}
