/*
 * Builds OnboardingStatusViewModel instances from five providers held in final fields. get pulls
 * one value from each provider and passes them to newInstance, which calls the view model
 * constructor. create is a static shortcut to this factory's constructor. newInstance can also be
 * called directly when the dependencies are already at hand, bypassing the providers.
 */
package com.drasatra.tpandroid.accountablepayments.ui.fraudcheck;

import androidx.lifecycle.SavedStateHandle;

import com.drasatra.tpandroid.core.accountablepayments.service.PaymentsService;
import com.drasatra.tpandroid.utilities.context.resource.ErrorMessagesProvider;
import com.drasatra.tpandroid.utilities.context.resource.ResourcesProvider;
import com.drasatra.tpandroid.utilities.tooltips.TooltipsService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class OnboardingStatusViewModel_Factory implements Factory<OnboardingStatusViewModel> {
  private final Provider<PaymentsService> paymentsServiceProvider;

  private final Provider<TooltipsService> tooltipsServiceProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ErrorMessagesProvider> errorMessagesProvider;

  // Only stores the providers without calling them, so no dependency is resolved until get runs.
  public OnboardingStatusViewModel_Factory(Provider<PaymentsService> paymentsServiceProvider,
      Provider<TooltipsService> tooltipsServiceProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ErrorMessagesProvider> errorMessagesProvider) {
    this.paymentsServiceProvider = paymentsServiceProvider;
    this.tooltipsServiceProvider = tooltipsServiceProvider;
    this.resourcesProvider = resourcesProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.errorMessagesProvider = errorMessagesProvider;
  }

  @Override
  public OnboardingStatusViewModel get() {
    // Each call resolves all five providers again, in constructor order: paymentsService,
    // tooltipsService, resources, savedStateHandle, errorMessages. It then builds a new view
    // model. If any provider throws, no view model is created and the providers after it are not
    // called.
    return newInstance(paymentsServiceProvider.get(), tooltipsServiceProvider.get(), resourcesProvider.get(), savedStateHandleProvider.get(), errorMessagesProvider.get());
  }

  public static OnboardingStatusViewModel_Factory create(
      Provider<PaymentsService> paymentsServiceProvider,
      Provider<TooltipsService> tooltipsServiceProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ErrorMessagesProvider> errorMessagesProvider) {
    return new OnboardingStatusViewModel_Factory(paymentsServiceProvider, tooltipsServiceProvider, resourcesProvider, savedStateHandleProvider, errorMessagesProvider);
  }

  // The values go to the constructor by position, so this parameter order must match the
  // OnboardingStatusViewModel constructor exactly. If that order changes, both this method and the
  // argument list in get have to follow.
  public static OnboardingStatusViewModel newInstance(PaymentsService paymentsService,
      TooltipsService tooltipsService, ResourcesProvider resourcesProvider,
      SavedStateHandle savedStateHandle, ErrorMessagesProvider errorMessagesProvider) {
    return new OnboardingStatusViewModel(paymentsService, tooltipsService, resourcesProvider, savedStateHandle, errorMessagesProvider);
  }
}
