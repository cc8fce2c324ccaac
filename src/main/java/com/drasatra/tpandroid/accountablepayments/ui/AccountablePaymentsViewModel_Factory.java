/*
 * Builds AccountablePaymentsViewModel from eight providers. Dagger obtains the factory through
 * create. Each call to get pulls a value from every provider and passes them all to newInstance,
 * which calls the view model constructor with the same argument order. newInstance is public and
 * static, so the view model can also be built from plain values without any provider.
 */
package com.drasatra.tpandroid.accountablepayments.ui;

import com.drasatra.tpandroid.core.accountablepayments.service.PaymentsService;
import com.drasatra.tpandroid.core.networking.manager.BadgeManager;
import com.drasatra.tpandroid.core.storage.prefs.AppSharedPrefs;
import com.drasatra.tpandroid.core.storage.prefs.DebugSharedPrefs;
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs;
import com.drasatra.tpandroid.utilities.context.resource.ErrorMessagesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AccountablePaymentsViewModel_Factory implements Factory<AccountablePaymentsViewModel> {
  private final Provider<SharedPrefs> prefsProvider;

  private final Provider<AppSharedPrefs> appSharedPrefsProvider;

  private final Provider<DebugSharedPrefs> debugSharedPrefsProvider;

  private final Provider<PaymentsService> paymentsServiceProvider;

  private final Provider<BadgeManager> badgeManagerProvider;

  private final Provider<ErrorMessagesProvider> errorMessageProvider;

  /**
   * This provider and the next one have the same type, so only their position tells the main
   * dispatcher from the io one. Swapping them in any call below would still compile but would run
   * work on the wrong dispatcher.
   */
  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public AccountablePaymentsViewModel_Factory(Provider<SharedPrefs> prefsProvider,
      Provider<AppSharedPrefs> appSharedPrefsProvider,
      Provider<DebugSharedPrefs> debugSharedPrefsProvider,
      Provider<PaymentsService> paymentsServiceProvider,
      Provider<BadgeManager> badgeManagerProvider,
      Provider<ErrorMessagesProvider> errorMessageProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.prefsProvider = prefsProvider;
    this.appSharedPrefsProvider = appSharedPrefsProvider;
    this.debugSharedPrefsProvider = debugSharedPrefsProvider;
    this.paymentsServiceProvider = paymentsServiceProvider;
    this.badgeManagerProvider = badgeManagerProvider;
    this.errorMessageProvider = errorMessageProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public AccountablePaymentsViewModel get() {
    // Each get builds a new view model and asks every provider afresh. A provider that throws
    // stops construction, and no view model is returned.
    return newInstance(prefsProvider.get(), appSharedPrefsProvider.get(), debugSharedPrefsProvider.get(), paymentsServiceProvider.get(), badgeManagerProvider.get(), errorMessageProvider.get(), mainDispatcherProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Only stores the providers; none of them is asked for a value until get runs.
   */
  public static AccountablePaymentsViewModel_Factory create(Provider<SharedPrefs> prefsProvider,
      Provider<AppSharedPrefs> appSharedPrefsProvider,
      Provider<DebugSharedPrefs> debugSharedPrefsProvider,
      Provider<PaymentsService> paymentsServiceProvider,
      Provider<BadgeManager> badgeManagerProvider,
      Provider<ErrorMessagesProvider> errorMessageProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new AccountablePaymentsViewModel_Factory(prefsProvider, appSharedPrefsProvider, debugSharedPrefsProvider, paymentsServiceProvider, badgeManagerProvider, errorMessageProvider, mainDispatcherProvider, ioDispatcherProvider);
  }

  /**
   * The arguments go straight to the constructor in this order with no checks, so nulls pass
   * through to the view model.
   */
  public static AccountablePaymentsViewModel newInstance(SharedPrefs prefs,
      AppSharedPrefs appSharedPrefs, DebugSharedPrefs debugSharedPrefs,
      PaymentsService paymentsService, BadgeManager badgeManager,
      ErrorMessagesProvider errorMessageProvider, CoroutineDispatcher mainDispatcher,
      CoroutineDispatcher ioDispatcher) {
    return new AccountablePaymentsViewModel(prefs, appSharedPrefs, debugSharedPrefs, paymentsService, badgeManager, errorMessageProvider, mainDispatcher, ioDispatcher);
  }
}
