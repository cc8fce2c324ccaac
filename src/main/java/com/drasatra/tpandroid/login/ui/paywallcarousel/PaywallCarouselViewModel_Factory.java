/*
 * Builds PaywallCarouselViewModel instances from nine dependency Providers. create captures the
 * providers once. Every get then asks each provider for a current value and passes the values to
 * newInstance, which calls the view model constructor, so each get yields a new view model.
 * newInstance can also be called directly with ready values, bypassing the providers. The argument
 * order is the same in the constructor, create, get and newInstance, and it must match the view
 * model's constructor.
 */
package com.drasatra.tpandroid.login.ui.paywallcarousel;

import com.drasatra.tpandroid.core.purchases.PurchasingService;
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs;
import com.drasatra.tpandroid.login.domain.RestoreSubscriptionUseCase;
import com.drasatra.tpandroid.login.service.LoginService;
import com.drasatra.tpandroid.utilities.context.resource.ResourcesProvider;
import com.drasatra.tpandroid.utilities.feature.global.ftr.FtrFeatureFlagProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaywallCarouselViewModel_Factory implements Factory<PaywallCarouselViewModel> {
  private final Provider<ResourcesProvider> resourcesProvider;

  // Supplies the FtrFeatureFlagProvider that get passes to newInstance as the ftrPhase argument.
  private final Provider<FtrFeatureFlagProvider> ftrPhaseProvider;

  private final Provider<PurchasingService> purchasingServiceProvider;

  private final Provider<RestoreSubscriptionUseCase> restoreSubscriptionUseCaseProvider;

  private final Provider<SharedPrefs> prefsProvider;

  private final Provider<LoginService> loginServiceProvider;

  // All three dispatcher providers have the type CoroutineDispatcher, so only their position tells
  // them apart. Swapping two of them in create still compiles but hands the view model the wrong
  // dispatcher.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  private final Provider<CoroutineDispatcher> mainImmediateDispatcherProvider;

  private PaywallCarouselViewModel_Factory(Provider<ResourcesProvider> resourcesProvider,
      Provider<FtrFeatureFlagProvider> ftrPhaseProvider,
      Provider<PurchasingService> purchasingServiceProvider,
      Provider<RestoreSubscriptionUseCase> restoreSubscriptionUseCaseProvider,
      Provider<SharedPrefs> prefsProvider, Provider<LoginService> loginServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<CoroutineDispatcher> mainImmediateDispatcherProvider) {
    this.resourcesProvider = resourcesProvider;
    this.ftrPhaseProvider = ftrPhaseProvider;
    this.purchasingServiceProvider = purchasingServiceProvider;
    this.restoreSubscriptionUseCaseProvider = restoreSubscriptionUseCaseProvider;
    this.prefsProvider = prefsProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.mainImmediateDispatcherProvider = mainImmediateDispatcherProvider;
  }

  @Override
  public PaywallCarouselViewModel get() {
    // Providers are read left to right in constructor order, and no value is cached here. If a
    // provider throws, construction stops before newInstance runs.
    return newInstance(resourcesProvider.get(), ftrPhaseProvider.get(), purchasingServiceProvider.get(), restoreSubscriptionUseCaseProvider.get(), prefsProvider.get(), loginServiceProvider.get(), ioDispatcherProvider.get(), mainDispatcherProvider.get(), mainImmediateDispatcherProvider.get());
  }

  // The constructor is private, so this is the only way to get a factory. Providers are not
  // checked for null, so a null provider fails only when get is called.
  public static PaywallCarouselViewModel_Factory create(
      Provider<ResourcesProvider> resourcesProvider,
      Provider<FtrFeatureFlagProvider> ftrPhaseProvider,
      Provider<PurchasingService> purchasingServiceProvider,
      Provider<RestoreSubscriptionUseCase> restoreSubscriptionUseCaseProvider,
      Provider<SharedPrefs> prefsProvider, Provider<LoginService> loginServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<CoroutineDispatcher> mainImmediateDispatcherProvider) {
    return new PaywallCarouselViewModel_Factory(resourcesProvider, ftrPhaseProvider, purchasingServiceProvider, restoreSubscriptionUseCaseProvider, prefsProvider, loginServiceProvider, ioDispatcherProvider, mainDispatcherProvider, mainImmediateDispatcherProvider);
  }

  public static PaywallCarouselViewModel newInstance(ResourcesProvider resourcesProvider,
      FtrFeatureFlagProvider ftrPhase, PurchasingService purchasingService,
      RestoreSubscriptionUseCase restoreSubscriptionUseCase, SharedPrefs prefs,
      LoginService loginService, CoroutineDispatcher ioDispatcher,
      CoroutineDispatcher mainDispatcher, CoroutineDispatcher mainImmediateDispatcher) {
    // Returns a fresh object on every call, and nothing here keeps it.
    return new PaywallCarouselViewModel(resourcesProvider, ftrPhase, purchasingService, restoreSubscriptionUseCase, prefs, loginService, ioDispatcher, mainDispatcher, mainImmediateDispatcher);
  }
}
