/*
 * Builds EmergencyMinutesOfferViewModel instances for Dagger. The factory holds four providers.
 * get() pulls one value from each and passes them to newInstance, which calls the view model's
 * constructor. The constructor is private, so create is the only way to get a factory.
 */
package com.drasatra.tpandroid.calling.ui.minuteoffer;

import com.drasatra.tpandroid.core.purchases.PurchasingService;
import com.drasatra.tpandroid.utilities.IntentUtils;
import com.drasatra.tpandroid.utilities.context.resource.ErrorMessagesProvider;
import com.drasatra.tpandroid.utilities.context.resource.ResourcesProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EmergencyMinutesOfferViewModel_Factory implements Factory<EmergencyMinutesOfferViewModel> {
  /**
   * Providers are stored unresolved, so dependencies are fetched on each get() call rather than
   * when the factory is built.
   */
  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<ErrorMessagesProvider> errorMessagesProvider;

  private final Provider<PurchasingService> purchasingServiceProvider;

  private final Provider<IntentUtils> intentUtilsProvider;

  private EmergencyMinutesOfferViewModel_Factory(Provider<ResourcesProvider> resourcesProvider,
      Provider<ErrorMessagesProvider> errorMessagesProvider,
      Provider<PurchasingService> purchasingServiceProvider,
      Provider<IntentUtils> intentUtilsProvider) {
    this.resourcesProvider = resourcesProvider;
    this.errorMessagesProvider = errorMessagesProvider;
    this.purchasingServiceProvider = purchasingServiceProvider;
    this.intentUtilsProvider = intentUtilsProvider;
  }

  @Override
  public EmergencyMinutesOfferViewModel get() {
    // Each call builds a new view model from values fetched right then, and nothing is cached
    // here. The argument order must match newInstance's parameters: resources, error messages,
    // purchasing service, then intent utilities.
    return newInstance(resourcesProvider.get(), errorMessagesProvider.get(), purchasingServiceProvider.get(), intentUtilsProvider.get());
  }

  public static EmergencyMinutesOfferViewModel_Factory create(
      Provider<ResourcesProvider> resourcesProvider,
      Provider<ErrorMessagesProvider> errorMessagesProvider,
      Provider<PurchasingService> purchasingServiceProvider,
      Provider<IntentUtils> intentUtilsProvider) {
    return new EmergencyMinutesOfferViewModel_Factory(resourcesProvider, errorMessagesProvider, purchasingServiceProvider, intentUtilsProvider);
  }

  /**
   * Public static entry point that lets callers who already hold the four dependencies build the
   * view model without going through providers.
   */
  public static EmergencyMinutesOfferViewModel newInstance(ResourcesProvider resourcesProvider,
      ErrorMessagesProvider errorMessagesProvider, PurchasingService purchasingService,
      IntentUtils intentUtils) {
    return new EmergencyMinutesOfferViewModel(resourcesProvider, errorMessagesProvider, purchasingService, intentUtils);
  }
}
