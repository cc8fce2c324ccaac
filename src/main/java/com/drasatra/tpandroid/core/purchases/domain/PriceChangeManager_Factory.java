/*
 * Supplies PriceChangeManager instances from providers of shared preferences, the
 * price-change-notice flag provider, a current-time wrapper and the purchasing repository. create
 * stores the four providers. Each get call then resolves them in that order and passes the results
 * through newInstance to the constructor, giving a new manager each time.
 */
package com.drasatra.tpandroid.core.purchases.domain;

import com.drasatra.tpandroid.core.purchases.repository.PurchasingRepository;
import com.drasatra.tpandroid.core.purchases.util.PriceChangeNoticeEnabledProvider;
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs;
import com.drasatra.tpandroid.utilities.datetime.CurrentTimeWrapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PriceChangeManager_Factory implements Factory<PriceChangeManager> {
  private final Provider<SharedPrefs> prefsProvider;

  /**
   * This is a Dagger provider of PriceChangeNoticeEnabledProvider. Its get yields that provider
   * object, which is then passed on as an ordinary dependency.
   */
  private final Provider<PriceChangeNoticeEnabledProvider> priceChangeNoticeEnabledProvider;

  /**
   * The time source comes through a provider like the other dependencies, so the manager sees
   * whichever CurrentTimeWrapper the graph binds.
   */
  private final Provider<CurrentTimeWrapper> currentTimeWrapperProvider;

  private final Provider<PurchasingRepository> purchasingRepositoryProvider;

  private PriceChangeManager_Factory(Provider<SharedPrefs> prefsProvider,
      Provider<PriceChangeNoticeEnabledProvider> priceChangeNoticeEnabledProvider,
      Provider<CurrentTimeWrapper> currentTimeWrapperProvider,
      Provider<PurchasingRepository> purchasingRepositoryProvider) {
    this.prefsProvider = prefsProvider;
    this.priceChangeNoticeEnabledProvider = priceChangeNoticeEnabledProvider;
    this.currentTimeWrapperProvider = currentTimeWrapperProvider;
    this.purchasingRepositoryProvider = purchasingRepositoryProvider;
  }

  @Override
  public PriceChangeManager get() {
    // Resolves prefs, the notice-enabled provider, the time wrapper and the repository in that
    // order on every call.
    return newInstance(prefsProvider.get(), priceChangeNoticeEnabledProvider.get(), currentTimeWrapperProvider.get(), purchasingRepositoryProvider.get());
  }

  public static PriceChangeManager_Factory create(Provider<SharedPrefs> prefsProvider,
      Provider<PriceChangeNoticeEnabledProvider> priceChangeNoticeEnabledProvider,
      Provider<CurrentTimeWrapper> currentTimeWrapperProvider,
      Provider<PurchasingRepository> purchasingRepositoryProvider) {
    // Only stores the providers; nothing is resolved yet.
    return new PriceChangeManager_Factory(prefsProvider, priceChangeNoticeEnabledProvider, currentTimeWrapperProvider, purchasingRepositoryProvider);
  }

  public static PriceChangeManager newInstance(SharedPrefs prefs,
      PriceChangeNoticeEnabledProvider priceChangeNoticeEnabledProvider,
      CurrentTimeWrapper currentTimeWrapper, PurchasingRepository purchasingRepository) {
    return new PriceChangeManager(prefs, priceChangeNoticeEnabledProvider, currentTimeWrapper, purchasingRepository);
  }
}
