/*
 * Builds EmailRecordViewModel instances for Dagger from two providers. get() asks each provider
 * for a value on every call and passes both to newInstance, which calls the constructor directly.
 */
package com.drasatra.tpandroid.calling.ui.emailrecord;

import com.drasatra.tpandroid.calling.service.CallingService;
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailRecordViewModel_Factory implements Factory<EmailRecordViewModel> {
  private final Provider<SharedPrefs> prefsProvider;

  private final Provider<CallingService> callingServiceProvider;

  public EmailRecordViewModel_Factory(Provider<SharedPrefs> prefsProvider,
      Provider<CallingService> callingServiceProvider) {
    this.prefsProvider = prefsProvider;
    this.callingServiceProvider = callingServiceProvider;
  }

  @Override
  public EmailRecordViewModel get() {
    // Both providers are queried again on each call, prefs first, so whether the view model shares
    // its dependencies depends on how those providers are scoped.
    return newInstance(prefsProvider.get(), callingServiceProvider.get());
  }

  public static EmailRecordViewModel_Factory create(Provider<SharedPrefs> prefsProvider,
      Provider<CallingService> callingServiceProvider) {
    return new EmailRecordViewModel_Factory(prefsProvider, callingServiceProvider);
  }

  /**
   * Usable directly when a SharedPrefs and a CallingService are already at hand.
   */
  public static EmailRecordViewModel newInstance(SharedPrefs prefs,
      CallingService callingService) {
    return new EmailRecordViewModel(prefs, callingService);
  }
}
