/*
 * Builds ShowAgreementViewModel instances for Dagger from a SettingsService, an AppSharedPrefs and
 * an Android Context. Providers for the three are kept in fields set once by the constructor or
 * create. get resolves each of them on every call and forwards the results to newInstance, which
 * passes them to the view model constructor in the same order.
 */
package com.drasatra.tpandroid.settings.ui.agreement;

import android.content.Context;

import com.drasatra.tpandroid.core.storage.prefs.AppSharedPrefs;
import com.drasatra.tpandroid.settings.service.SettingsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowAgreementViewModel_Factory implements Factory<ShowAgreementViewModel> {
  private final Provider<SettingsService> settingsServiceProvider;

  private final Provider<AppSharedPrefs> sharedPrefsProvider;

  private final Provider<Context> contextProvider;

  public ShowAgreementViewModel_Factory(Provider<SettingsService> settingsServiceProvider,
      Provider<AppSharedPrefs> sharedPrefsProvider, Provider<Context> contextProvider) {
    this.settingsServiceProvider = settingsServiceProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ShowAgreementViewModel get() {
    // Nothing is cached here: each call builds a new view model with whatever the three providers
    // return at that moment.
    return newInstance(settingsServiceProvider.get(), sharedPrefsProvider.get(), contextProvider.get());
  }

  public static ShowAgreementViewModel_Factory create(
      Provider<SettingsService> settingsServiceProvider,
      Provider<AppSharedPrefs> sharedPrefsProvider, Provider<Context> contextProvider) {
    return new ShowAgreementViewModel_Factory(settingsServiceProvider, sharedPrefsProvider, contextProvider);
  }

  public static ShowAgreementViewModel newInstance(SettingsService settingsService,
      AppSharedPrefs sharedPrefs, Context context) {
    return new ShowAgreementViewModel(settingsService, sharedPrefs, context);
  }
}
