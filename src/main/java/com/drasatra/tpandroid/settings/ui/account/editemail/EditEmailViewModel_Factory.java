/*
 * Builds EditEmailViewModel instances for Dagger from three dependencies: a SettingsService, a
 * SharedPrefs and an AppSharedPrefs. The constructor or create stores one provider for each, and
 * the fields never change afterwards. get then resolves all three on every call and passes them to
 * newInstance, which invokes the view model constructor in that same order.
 */
package com.drasatra.tpandroid.settings.ui.account.editemail;

import com.drasatra.tpandroid.core.storage.prefs.AppSharedPrefs;
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs;
import com.drasatra.tpandroid.settings.service.SettingsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditEmailViewModel_Factory implements Factory<EditEmailViewModel> {
  private final Provider<SettingsService> settingsServiceProvider;

  private final Provider<SharedPrefs> prefsProvider;

  private final Provider<AppSharedPrefs> appSharedPrefsProvider;

  public EditEmailViewModel_Factory(Provider<SettingsService> settingsServiceProvider,
      Provider<SharedPrefs> prefsProvider, Provider<AppSharedPrefs> appSharedPrefsProvider) {
    this.settingsServiceProvider = settingsServiceProvider;
    this.prefsProvider = prefsProvider;
    this.appSharedPrefsProvider = appSharedPrefsProvider;
  }

  @Override
  public EditEmailViewModel get() {
    // Each call resolves the three providers again and builds a new view model, so any sharing of
    // the service or prefs objects is decided by the providers.
    return newInstance(settingsServiceProvider.get(), prefsProvider.get(), appSharedPrefsProvider.get());
  }

  public static EditEmailViewModel_Factory create(
      Provider<SettingsService> settingsServiceProvider, Provider<SharedPrefs> prefsProvider,
      Provider<AppSharedPrefs> appSharedPrefsProvider) {
    return new EditEmailViewModel_Factory(settingsServiceProvider, prefsProvider, appSharedPrefsProvider);
  }

  public static EditEmailViewModel newInstance(SettingsService settingsService, SharedPrefs prefs,
      AppSharedPrefs appSharedPrefs) {
    return new EditEmailViewModel(settingsService, prefs, appSharedPrefs);
  }
}
