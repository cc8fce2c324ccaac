/*
 * Builds AvailablePlansViewModel instances for Dagger from a single PurchasingService provider.
 * The provider is stored at construction and queried on every get call.
 */
package com.drasatra.tpandroid.login.ui.availableplans;

import com.drasatra.tpandroid.core.purchases.PurchasingService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AvailablePlansViewModel_Factory implements Factory<AvailablePlansViewModel> {
  private final Provider<PurchasingService> purchasingServiceProvider;

  public AvailablePlansViewModel_Factory(
      Provider<PurchasingService> purchasingServiceProvider) {
    this.purchasingServiceProvider = purchasingServiceProvider;
  }

  @Override
  public AvailablePlansViewModel get() {
    // Each call constructs a new view model. Whether the service object is shared between calls
    // depends on how the provider is bound.
    return newInstance(purchasingServiceProvider.get());
  }

  public static AvailablePlansViewModel_Factory create(
      Provider<PurchasingService> purchasingServiceProvider) {
    return new AvailablePlansViewModel_Factory(purchasingServiceProvider);
  }

  // Static path for callers that already hold the service.
  public static AvailablePlansViewModel newInstance(PurchasingService purchasingService) {
    return new AvailablePlansViewModel(purchasingService);
  }
}
