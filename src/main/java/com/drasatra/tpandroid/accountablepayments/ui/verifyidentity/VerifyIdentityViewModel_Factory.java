/*
 * Builds VerifyIdentityViewModel instances for Dagger from five Providers: a payments service, an
 * error-message provider, a resources provider, a SavedStateHandle and shared preferences. create
 * only stores the Providers. Each call to get pulls one value from every Provider and passes them
 * to newInstance, which forwards them unchanged, in the same order, to the constructor.
 */
package com.drasatra.tpandroid.accountablepayments.ui.verifyidentity;

import androidx.lifecycle.SavedStateHandle;

import com.drasatra.tpandroid.core.accountablepayments.service.PaymentsService;
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs;
import com.drasatra.tpandroid.utilities.context.resource.ErrorMessagesProvider;
import com.drasatra.tpandroid.utilities.context.resource.ResourcesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyIdentityViewModel_Factory implements Factory<VerifyIdentityViewModel> {
  private final Provider<PaymentsService> paymentsServiceProvider;

  private final Provider<ErrorMessagesProvider> errorMessagesProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  /**
   * This Provider is read again on every call to get, so each new view model receives whatever
   * SavedStateHandle it returns at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SharedPrefs> prefsProvider;

  public VerifyIdentityViewModel_Factory(Provider<PaymentsService> paymentsServiceProvider,
      Provider<ErrorMessagesProvider> errorMessagesProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<SharedPrefs> prefsProvider) {
    this.paymentsServiceProvider = paymentsServiceProvider;
    this.errorMessagesProvider = errorMessagesProvider;
    this.resourcesProvider = resourcesProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public VerifyIdentityViewModel get() {
    // The Providers are read left to right in constructor parameter order, and nothing is cached.
    // Whether two view models share a dependency therefore depends on the scope of each Provider.
    // If any Provider throws, no view model is built.
    return newInstance(paymentsServiceProvider.get(), errorMessagesProvider.get(), resourcesProvider.get(), savedStateHandleProvider.get(), prefsProvider.get());
  }

  public static VerifyIdentityViewModel_Factory create(
      Provider<PaymentsService> paymentsServiceProvider,
      Provider<ErrorMessagesProvider> errorMessagesProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<SharedPrefs> prefsProvider) {
    return new VerifyIdentityViewModel_Factory(paymentsServiceProvider, errorMessagesProvider, resourcesProvider, savedStateHandleProvider, prefsProvider);
  }

  public static VerifyIdentityViewModel newInstance(PaymentsService paymentsService,
      ErrorMessagesProvider errorMessagesProvider, ResourcesProvider resourcesProvider,
      SavedStateHandle savedStateHandle, SharedPrefs prefs) {
    // A plain constructor call with no checks: a null from any Provider reaches the
    // VerifyIdentityViewModel constructor as it is.
    return new VerifyIdentityViewModel(paymentsService, errorMessagesProvider, resourcesProvider, savedStateHandle, prefs);
  }
}
