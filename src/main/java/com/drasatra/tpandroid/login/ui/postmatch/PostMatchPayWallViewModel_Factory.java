/*
 * Builds PostMatchPayWallViewModel instances by taking a LoginService, a PurchasingService and
 * three coroutine dispatchers from providers and passing them to the view model's constructor. The
 * providers are stored once at construction and queried again on every get, so each new view model
 * receives whatever the bindings hand out at that moment. The static newInstance lets callers that
 * already hold the five dependencies build the view model without going through any provider.
 */
package com.drasatra.tpandroid.login.ui.postmatch;

import com.drasatra.tpandroid.core.purchases.PurchasingService;
import com.drasatra.tpandroid.login.service.LoginService;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class PostMatchPayWallViewModel_Factory implements Factory<PostMatchPayWallViewModel> {
  private final Provider<LoginService> loginServiceProvider;

  private final Provider<PurchasingService> purchasingServiceProvider;

  // The three dispatcher providers share one type, so only their position in the constructor keeps
  // io, main and main-immediate from being swapped.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  private final Provider<CoroutineDispatcher> mainImmediateDispatcherProvider;

  public PostMatchPayWallViewModel_Factory(Provider<LoginService> loginServiceProvider,
      Provider<PurchasingService> purchasingServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<CoroutineDispatcher> mainImmediateDispatcherProvider) {
    this.loginServiceProvider = loginServiceProvider;
    this.purchasingServiceProvider = purchasingServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.mainImmediateDispatcherProvider = mainImmediateDispatcherProvider;
  }

  @Override
  public PostMatchPayWallViewModel get() {
    // Argument order must match the parameters of newInstance; because three arguments share a
    // type, a reordering here would still compile but wire the wrong dispatcher.
    return newInstance(loginServiceProvider.get(), purchasingServiceProvider.get(), ioDispatcherProvider.get(), mainDispatcherProvider.get(), mainImmediateDispatcherProvider.get());
  }

  public static PostMatchPayWallViewModel_Factory create(
      Provider<LoginService> loginServiceProvider,
      Provider<PurchasingService> purchasingServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<CoroutineDispatcher> mainImmediateDispatcherProvider) {
    // Only wraps the providers; no dependency is requested until get is called.
    return new PostMatchPayWallViewModel_Factory(loginServiceProvider, purchasingServiceProvider, ioDispatcherProvider, mainDispatcherProvider, mainImmediateDispatcherProvider);
  }

  public static PostMatchPayWallViewModel newInstance(LoginService loginService,
      PurchasingService purchasingService, CoroutineDispatcher ioDispatcher,
      CoroutineDispatcher mainDispatcher, CoroutineDispatcher mainImmediateDispatcher) {
    // No null checks are done here, so each argument reaches the view model constructor exactly as
    // given.
    return new PostMatchPayWallViewModel(loginService, purchasingService, ioDispatcher, mainDispatcher, mainImmediateDispatcher);
  }
}
