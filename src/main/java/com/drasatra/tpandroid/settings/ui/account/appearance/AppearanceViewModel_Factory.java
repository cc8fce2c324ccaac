/*
 * Builds AppearanceViewModel instances for Dagger: get pulls an AppSharedPrefs from the stored
 * provider on each call and hands it to newInstance, which calls the view model constructor.
 */
package com.drasatra.tpandroid.settings.ui.account.appearance;

import com.drasatra.tpandroid.core.storage.prefs.AppSharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppearanceViewModel_Factory implements Factory<AppearanceViewModel> {
  private final Provider<AppSharedPrefs> prefsProvider;

  public AppearanceViewModel_Factory(Provider<AppSharedPrefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public AppearanceViewModel get() {
    // The provider is asked anew on every call, so whether the prefs object is shared depends on
    // that provider's scope, not on this factory.
    return newInstance(prefsProvider.get());
  }

  public static AppearanceViewModel_Factory create(Provider<AppSharedPrefs> prefsProvider) {
    return new AppearanceViewModel_Factory(prefsProvider);
  }

  public static AppearanceViewModel newInstance(AppSharedPrefs prefs) {
    return new AppearanceViewModel(prefs);
  }
}
