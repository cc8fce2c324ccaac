/*
 * Dagger factory that builds a MessagesSettingsViewModel from shared preferences. get asks the
 * SharedPrefs provider for a value on every call and hands it to newInstance, so each call yields
 * a new view model.
 */
package com.drasatra.tpandroid.settings.ui.appsettings.messages;

import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessagesSettingsViewModel_Factory implements Factory<MessagesSettingsViewModel> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  public MessagesSettingsViewModel_Factory(Provider<SharedPrefs> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public MessagesSettingsViewModel get() {
    return newInstance(sharedPrefsProvider.get());
  }

  public static MessagesSettingsViewModel_Factory create(
      Provider<SharedPrefs> sharedPrefsProvider) {
    return new MessagesSettingsViewModel_Factory(sharedPrefsProvider);
  }

  /**
   * Static route that constructs the view model directly from an already resolved SharedPrefs,
   * without any provider.
   */
  public static MessagesSettingsViewModel newInstance(SharedPrefs sharedPrefs) {
    return new MessagesSettingsViewModel(sharedPrefs);
  }
}
