/*
 * Builds MfaRequiredViewModel objects for Dagger. create captures five providers once. Every get
 * call then pulls one value from each provider and passes them through newInstance to the view
 * model constructor. The main and IO dispatchers share the CoroutineDispatcher type, so only their
 * position in each argument list keeps them apart.
 */
package com.drasatra.tpandroid.accountablepayments.ui.phonenumber;

import com.drasatra.tpandroid.core.accountablepayments.util.PaymentsDeepLinkBundleHelper;
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs;
import com.drasatra.tpandroid.utilities.telephone.TelephoneUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class MfaRequiredViewModel_Factory implements Factory<MfaRequiredViewModel> {
  private final Provider<PaymentsDeepLinkBundleHelper> paymentsDeepLinkBundleHelperProvider;

  private final Provider<SharedPrefs> prefsProvider;

  private final Provider<TelephoneUtils> telephoneUtilsProvider;

  /**
   * Main-thread dispatcher. It has the same type as ioDispatcherProvider, so swapping the two
   * arguments anywhere would still compile but would give the view model the wrong dispatcher.
   */
  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Private, so instances come only through create.
   */
  private MfaRequiredViewModel_Factory(
      Provider<PaymentsDeepLinkBundleHelper> paymentsDeepLinkBundleHelperProvider,
      Provider<SharedPrefs> prefsProvider, Provider<TelephoneUtils> telephoneUtilsProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.paymentsDeepLinkBundleHelperProvider = paymentsDeepLinkBundleHelperProvider;
    this.prefsProvider = prefsProvider;
    this.telephoneUtilsProvider = telephoneUtilsProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public MfaRequiredViewModel get() {
    // Each call builds a new view model, and its argument order must match the constructor, with
    // the main dispatcher before the IO dispatcher.
    return newInstance(paymentsDeepLinkBundleHelperProvider.get(), prefsProvider.get(), telephoneUtilsProvider.get(), mainDispatcherProvider.get(), ioDispatcherProvider.get());
  }

  public static MfaRequiredViewModel_Factory create(
      Provider<PaymentsDeepLinkBundleHelper> paymentsDeepLinkBundleHelperProvider,
      Provider<SharedPrefs> prefsProvider, Provider<TelephoneUtils> telephoneUtilsProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new MfaRequiredViewModel_Factory(paymentsDeepLinkBundleHelperProvider, prefsProvider, telephoneUtilsProvider, mainDispatcherProvider, ioDispatcherProvider);
  }

  /**
   * Builds the view model directly from values already in hand, with no providers involved.
   */
  public static MfaRequiredViewModel newInstance(PaymentsDeepLinkBundleHelper paymentsDeepLinkBundleHelper,
      SharedPrefs prefs, TelephoneUtils telephoneUtils, CoroutineDispatcher mainDispatcher,
      CoroutineDispatcher ioDispatcher) {
    return new MfaRequiredViewModel(paymentsDeepLinkBundleHelper, prefs, telephoneUtils, mainDispatcher, ioDispatcher);
  }
}
