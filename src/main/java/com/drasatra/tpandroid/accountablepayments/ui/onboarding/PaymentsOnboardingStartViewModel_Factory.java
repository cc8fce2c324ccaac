/*
 * Builds PaymentsOnboardingStartViewModel instances for Dagger from three providers: a
 * ResourcesProvider and two CoroutineDispatchers. Each get call asks every provider for a value
 * and passes the three values to newInstance in a fixed order, so every call returns a new view
 * model. The static create and newInstance let wiring code build the factory or the view model
 * without going through get.
 */
package com.drasatra.tpandroid.accountablepayments.ui.onboarding;

import com.drasatra.tpandroid.utilities.context.resource.ResourcesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PaymentsOnboardingStartViewModel_Factory implements Factory<PaymentsOnboardingStartViewModel> {
  private final Provider<ResourcesProvider> resourcesProvider;

  /**
   * Has the same type as ioDispatcherProvider, so only argument position separates the two.
   * Swapping them in the constructor or in create still compiles, but it would run main-dispatcher
   * work on the io dispatcher.
   */
  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public PaymentsOnboardingStartViewModel_Factory(Provider<ResourcesProvider> resourcesProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.resourcesProvider = resourcesProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public PaymentsOnboardingStartViewModel get() {
    // Arguments must follow the constructor order (resources, main dispatcher, io dispatcher). The
    // two dispatchers share a type, so the compiler would not catch a swap.
    return newInstance(resourcesProvider.get(), mainDispatcherProvider.get(), ioDispatcherProvider.get());
  }

  public static PaymentsOnboardingStartViewModel_Factory create(
      Provider<ResourcesProvider> resourcesProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new PaymentsOnboardingStartViewModel_Factory(resourcesProvider, mainDispatcherProvider, ioDispatcherProvider);
  }

  public static PaymentsOnboardingStartViewModel newInstance(ResourcesProvider resourcesProvider,
      CoroutineDispatcher mainDispatcher, CoroutineDispatcher ioDispatcher) {
    return new PaymentsOnboardingStartViewModel(resourcesProvider, mainDispatcher, ioDispatcher);
  }
}
