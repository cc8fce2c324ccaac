/*
 * Creates EditPhoneNumberViewModel instances for Dagger from providers of two preference stores
 * and the settings service. The constructor keeps the providers. get resolves them on each call
 * and hands them to newInstance, which invokes the view model constructor.
 */
package com.drasatra.tpandroid.settings.ui.account;

import com.drasatra.tpandroid.core.storage.prefs.AppSharedPrefs;
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs;
import com.drasatra.tpandroid.settings.service.SettingsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditPhoneNumberViewModel_Factory implements Factory<EditPhoneNumberViewModel> {
  private final Provider<SharedPrefs> prefsProvider;

  private final Provider<AppSharedPrefs> appSharedPrefsProvider;

  private final Provider<SettingsService> settingsServiceProvider;

  public EditPhoneNumberViewModel_Factory(Provider<SharedPrefs> prefsProvider,
      Provider<AppSharedPrefs> appSharedPrefsProvider,
      Provider<SettingsService> settingsServiceProvider) {
    this.prefsProvider = prefsProvider;
    this.appSharedPrefsProvider = appSharedPrefsProvider;
    this.settingsServiceProvider = settingsServiceProvider;
  }

  @Override
  public EditPhoneNumberViewModel get() {
    // The order must stay SharedPrefs, then AppSharedPrefs, then SettingsService, matching
    // newInstance. Each call returns a new view model.
    return newInstance(prefsProvider.get(), appSharedPrefsProvider.get(), settingsServiceProvider.get());
  }

  /**
   * Static entry point that returns a new factory over the given providers.
   */
  public static EditPhoneNumberViewModel_Factory create(Provider<SharedPrefs> prefsProvider,
      Provider<AppSharedPrefs> appSharedPrefsProvider,
      Provider<SettingsService> settingsServiceProvider) {
    return new EditPhoneNumberViewModel_Factory(prefsProvider, appSharedPrefsProvider, settingsServiceProvider);
  }

  /**
   * Builds the view model straight from dependencies that are already resolved, bypassing the
   * providers.
   */
  public static EditPhoneNumberViewModel newInstance(SharedPrefs prefs,
      AppSharedPrefs appSharedPrefs, SettingsService settingsService) {
    return new EditPhoneNumberViewModel(prefs, appSharedPrefs, settingsService);
  }
}
