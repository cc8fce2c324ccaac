/*
 * Builds PaymentsUnavailableDialogViewModel instances for Dagger. create stores four providers
 * without calling them, and each get call pulls one value from every provider and hands them to
 * newInstance, which calls the constructor. Nothing is cached, so each get yields a new view
 * model. The argument order must match across get, newInstance and the constructor.
 */
package com.drasatra.tpandroid.accountablepayments.ui.paymentsunavailable;

import com.drasatra.tpandroid.utilities.IntentUtils;
import com.drasatra.tpandroid.utilities.context.resource.ResourcesProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PaymentsUnavailableDialogViewModel_Factory implements Factory<PaymentsUnavailableDialogViewModel> {
  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<IntentUtils> intentUtilsProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * The IO and main dispatcher providers share a type, so only position keeps them apart; a swap
   * would compile unnoticed.
   */
  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  /**
   * Private so that instances come only from create; no dependency is built until get.
   */
  private PaymentsUnavailableDialogViewModel_Factory(Provider<ResourcesProvider> resourcesProvider,
      Provider<IntentUtils> intentUtilsProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    this.resourcesProvider = resourcesProvider;
    this.intentUtilsProvider = intentUtilsProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  @Override
  public PaymentsUnavailableDialogViewModel get() {
    // Arguments are evaluated left to right, so any provider failure surfaces here, not in create.
    return newInstance(resourcesProvider.get(), intentUtilsProvider.get(), ioDispatcherProvider.get(), mainDispatcherProvider.get());
  }

  public static PaymentsUnavailableDialogViewModel_Factory create(
      Provider<ResourcesProvider> resourcesProvider, Provider<IntentUtils> intentUtilsProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    return new PaymentsUnavailableDialogViewModel_Factory(resourcesProvider, intentUtilsProvider, ioDispatcherProvider, mainDispatcherProvider);
  }

  /**
   * Builds the view model directly from dependencies already in hand; get uses it too.
   */
  public static PaymentsUnavailableDialogViewModel newInstance(ResourcesProvider resourcesProvider,
      IntentUtils intentUtils, CoroutineDispatcher ioDispatcher,
      CoroutineDispatcher mainDispatcher) {
    return new PaymentsUnavailableDialogViewModel(resourcesProvider, intentUtils, ioDispatcher, mainDispatcher);
  }
}
