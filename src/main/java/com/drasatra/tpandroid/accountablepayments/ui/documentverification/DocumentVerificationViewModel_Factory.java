/*
 * Builds DocumentVerificationViewModel instances for Dagger. The factory holds one Provider for
 * each of four dependencies: payments service, shared prefs, file utilities and resources. get()
 * resolves all four and passes them to newInstance, which calls the view model's constructor.
 * create wraps four providers in a new factory, and newInstance lets a caller that already holds
 * the dependencies build the view model without providers.
 */
package com.drasatra.tpandroid.accountablepayments.ui.documentverification;

import com.drasatra.tpandroid.core.accountablepayments.service.PaymentsService;
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs;
import com.drasatra.tpandroid.utilities.context.resource.ResourcesProvider;
import com.drasatra.tpandroid.utilities.file.AppFileUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DocumentVerificationViewModel_Factory implements Factory<DocumentVerificationViewModel> {
  private final Provider<PaymentsService> paymentsServiceProvider;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<AppFileUtils> appFileUtilsProvider;

  // Holds the Provider of ResourcesProvider.
  private final Provider<ResourcesProvider> resourcesProvider;

  public DocumentVerificationViewModel_Factory(
      Provider<PaymentsService> paymentsServiceProvider,
      Provider<SharedPrefs> sharedPrefsProvider, Provider<AppFileUtils> appFileUtilsProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    this.paymentsServiceProvider = paymentsServiceProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.appFileUtilsProvider = appFileUtilsProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public DocumentVerificationViewModel get() {
    // Resolves the dependencies in the constructor's parameter order: payments service, shared
    // prefs, file utilities, resources. Each call builds a separate view model, and each provider
    // decides whether its dependency is fresh or shared.
    return newInstance(paymentsServiceProvider.get(), sharedPrefsProvider.get(), appFileUtilsProvider.get(), resourcesProvider.get());
  }

  public static DocumentVerificationViewModel_Factory create(
      Provider<PaymentsService> paymentsServiceProvider,
      Provider<SharedPrefs> sharedPrefsProvider, Provider<AppFileUtils> appFileUtilsProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    // Stores the four providers without resolving them, so nothing is built until get() is called.
    return new DocumentVerificationViewModel_Factory(paymentsServiceProvider, sharedPrefsProvider, appFileUtilsProvider, resourcesProvider);
  }

  public static DocumentVerificationViewModel newInstance(PaymentsService paymentsService,
      SharedPrefs sharedPrefs, AppFileUtils appFileUtils, ResourcesProvider resourcesProvider) {
    // Argument order must stay aligned with the constructor, because reordering parameters there
    // requires the same change here and in get().
    return new DocumentVerificationViewModel(paymentsService, sharedPrefs, appFileUtils, resourcesProvider);
  }
}
