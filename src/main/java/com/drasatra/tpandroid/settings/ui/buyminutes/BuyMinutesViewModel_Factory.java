/*
 * Dagger factory for BuyMinutesViewModel. get resolves a PurchasingService from its provider at
 * call time and forwards it to newInstance, which calls the constructor, so each get returns a new
 * view model.
 */
package com.drasatra.tpandroid.settings.ui.buyminutes;

import com.drasatra.tpandroid.core.purchases.PurchasingService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuyMinutesViewModel_Factory implements Factory<BuyMinutesViewModel> {
  private final Provider<PurchasingService> purchasingServiceProvider;

  public BuyMinutesViewModel_Factory(Provider<PurchasingService> purchasingServiceProvider) {
    this.purchasingServiceProvider = purchasingServiceProvider;
  }

  @Override
  public BuyMinutesViewModel get() {
    return newInstance(purchasingServiceProvider.get());
  }

  /**
   * Only wraps the provider; no PurchasingService is fetched until get runs.
   */
  public static BuyMinutesViewModel_Factory create(
      Provider<PurchasingService> purchasingServiceProvider) {
    return new BuyMinutesViewModel_Factory(purchasingServiceProvider);
  }

  public static BuyMinutesViewModel newInstance(PurchasingService purchasingService) {
    return new BuyMinutesViewModel(purchasingService);
  }
}
