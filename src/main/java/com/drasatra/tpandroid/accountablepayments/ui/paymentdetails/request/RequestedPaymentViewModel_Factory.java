/*
 * Builds RequestedPaymentViewModel instances for Dagger. create stores seven providers without
 * calling them, and each get call pulls one value from every provider and passes them to
 * newInstance, which calls the constructor. Nothing is cached here, so every get yields a new view
 * model, and the providers' own scopes decide whether dependencies are shared between view models.
 * The argument order in get, newInstance and the constructor must stay the same, because several
 * parameters are matched only by position.
 */
package com.drasatra.tpandroid.accountablepayments.ui.paymentdetails.request;

import androidx.lifecycle.SavedStateHandle;

import com.drasatra.tpandroid.core.accountablepayments.domain.PaymentsService;
import com.drasatra.tpandroid.core.messaging.manager.SharedMessagingManager;
import com.drasatra.tpandroid.core.networking.manager.BadgeManager;
import com.drasatra.tpandroid.utilities.context.resource.ResourcesProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class RequestedPaymentViewModel_Factory implements Factory<RequestedPaymentViewModel> {
  private final Provider<PaymentsService> paymentsServiceProvider;

  private final Provider<BadgeManager> badgeManagerProvider;

  private final Provider<SharedMessagingManager> sharedMessagingManagerProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * The IO and main dispatcher providers have the same type, so only field and argument position
   * keeps them apart; swapping them would still compile.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  /**
   * Private so that instances come only from create; storing the providers builds no dependency
   * until get runs.
   */
  private RequestedPaymentViewModel_Factory(Provider<PaymentsService> paymentsServiceProvider,
      Provider<BadgeManager> badgeManagerProvider,
      Provider<SharedMessagingManager> sharedMessagingManagerProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    this.paymentsServiceProvider = paymentsServiceProvider;
    this.badgeManagerProvider = badgeManagerProvider;
    this.sharedMessagingManagerProvider = sharedMessagingManagerProvider;
    this.resourcesProvider = resourcesProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  @Override
  public RequestedPaymentViewModel get() {
    // Java evaluates these arguments left to right, so the providers are called in field order,
    // and a failure in any of them surfaces here rather than in create.
    return newInstance(paymentsServiceProvider.get(), badgeManagerProvider.get(), sharedMessagingManagerProvider.get(), resourcesProvider.get(), savedStateHandleProvider.get(), ioDispatcherProvider.get(), mainDispatcherProvider.get());
  }

  public static RequestedPaymentViewModel_Factory create(
      Provider<PaymentsService> paymentsServiceProvider,
      Provider<BadgeManager> badgeManagerProvider,
      Provider<SharedMessagingManager> sharedMessagingManagerProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    return new RequestedPaymentViewModel_Factory(paymentsServiceProvider, badgeManagerProvider, sharedMessagingManagerProvider, resourcesProvider, savedStateHandleProvider, ioDispatcherProvider, mainDispatcherProvider);
  }

  /**
   * Lets a caller that already holds every dependency build the view model directly, skipping the
   * providers; get also routes through it.
   */
  public static RequestedPaymentViewModel newInstance(PaymentsService paymentsService,
      BadgeManager badgeManager, SharedMessagingManager sharedMessagingManager,
      ResourcesProvider resourcesProvider, SavedStateHandle savedStateHandle,
      CoroutineDispatcher ioDispatcher, CoroutineDispatcher mainDispatcher) {
    return new RequestedPaymentViewModel(paymentsService, badgeManager, sharedMessagingManager, resourcesProvider, savedStateHandle, ioDispatcher, mainDispatcher);
  }
}
