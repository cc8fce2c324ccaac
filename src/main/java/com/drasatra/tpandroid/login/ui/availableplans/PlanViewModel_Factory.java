/*
 * Builds PlanViewModel instances for Dagger from a PurchasingService provider and a SharedPrefs
 * provider, both stored at construction. The get method resolves each provider and passes the
 * results to newInstance, which calls the constructor.
 */
package com.drasatra.tpandroid.login.ui.availableplans;

import com.drasatra.tpandroid.core.purchases.PurchasingService;
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PlanViewModel_Factory implements Factory<PlanViewModel> {
  private final Provider<PurchasingService> purchasingServiceProvider;

  private final Provider<SharedPrefs> prefsProvider;

  public PlanViewModel_Factory(Provider<PurchasingService> purchasingServiceProvider,
      Provider<SharedPrefs> prefsProvider) {
    this.purchasingServiceProvider = purchasingServiceProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public PlanViewModel get() {
    // Both providers are queried on every call, in constructor order. A new view model is returned
    // each time.
    return newInstance(purchasingServiceProvider.get(), prefsProvider.get());
  }

  public static PlanViewModel_Factory create(
      Provider<PurchasingService> purchasingServiceProvider, Provider<SharedPrefs> prefsProvider) {
    return new PlanViewModel_Factory(purchasingServiceProvider, prefsProvider);
  }

  // Direct path for callers that already have both dependencies.
  public static PlanViewModel newInstance(PurchasingService purchasingService, SharedPrefs prefs) {
    return new PlanViewModel(purchasingService, prefs);
  }
}
