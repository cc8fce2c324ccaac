/*
 * Builds AddTwoFactorViewModel instances through Dagger's Factory interface from three providers:
 * settings service, shared prefs and debug prefs. The constructor and create keep the providers.
 * Each get() pulls one value from every provider and hands them to newInstance, which calls the
 * ViewModel constructor. newInstance also works on its own when the three dependencies are already
 * resolved.
 */
package com.drasatra.tpandroid.login.ui.twofactor;

import com.drasatra.tpandroid.core.storage.prefs.DebugSharedPrefs;
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs;
import com.drasatra.tpandroid.settings.service.SettingsService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AddTwoFactorViewModel_Factory implements Factory<AddTwoFactorViewModel> {
  // Providers are kept rather than values, so dependencies are resolved at each get() and not when
  // the factory is built.
  private final Provider<SettingsService> settingsServiceProvider;

  private final Provider<SharedPrefs> prefsProvider;

  private final Provider<DebugSharedPrefs> debugPrefsProvider;

  public AddTwoFactorViewModel_Factory(Provider<SettingsService> settingsServiceProvider,
      Provider<SharedPrefs> prefsProvider, Provider<DebugSharedPrefs> debugPrefsProvider) {
    this.settingsServiceProvider = settingsServiceProvider;
    this.prefsProvider = prefsProvider;
    this.debugPrefsProvider = debugPrefsProvider;
  }

  @Override
  public AddTwoFactorViewModel get() {
    // Nothing is cached, so every call constructs a new ViewModel from whatever the providers
    // return at that moment.
    return newInstance(settingsServiceProvider.get(), prefsProvider.get(), debugPrefsProvider.get());
  }

  public static AddTwoFactorViewModel_Factory create(
      Provider<SettingsService> settingsServiceProvider, Provider<SharedPrefs> prefsProvider,
      Provider<DebugSharedPrefs> debugPrefsProvider) {
    return new AddTwoFactorViewModel_Factory(settingsServiceProvider, prefsProvider, debugPrefsProvider);
  }

  public static AddTwoFactorViewModel newInstance(SettingsService settingsService, SharedPrefs prefs,
      DebugSharedPrefs debugPrefs) {
    return new AddTwoFactorViewModel(settingsService, prefs, debugPrefs);
  }
}
