/*
 * Builds AppSettingsViewModel instances for Dagger from an AppSharedPrefs and an Android Context.
 * get resolves both stored providers on each call and passes them to newInstance, which calls the
 * constructor with the preferences first and the context second.
 */
package com.drasatra.tpandroid.settings.ui.appsettings;

import android.content.Context;

import com.drasatra.tpandroid.core.storage.prefs.AppSharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppSettingsViewModel_Factory implements Factory<AppSettingsViewModel> {
  private final Provider<AppSharedPrefs> prefsProvider;

  private final Provider<Context> contextProvider;

  public AppSettingsViewModel_Factory(Provider<AppSharedPrefs> prefsProvider,
      Provider<Context> contextProvider) {
    this.prefsProvider = prefsProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppSettingsViewModel get() {
    // Each call yields a new view model; the providers decide whether the prefs and context
    // objects are shared.
    return newInstance(prefsProvider.get(), contextProvider.get());
  }

  public static AppSettingsViewModel_Factory create(Provider<AppSharedPrefs> prefsProvider,
      Provider<Context> contextProvider) {
    return new AppSettingsViewModel_Factory(prefsProvider, contextProvider);
  }

  public static AppSettingsViewModel newInstance(AppSharedPrefs prefs, Context context) {
    return new AppSettingsViewModel(prefs, context);
  }
}
