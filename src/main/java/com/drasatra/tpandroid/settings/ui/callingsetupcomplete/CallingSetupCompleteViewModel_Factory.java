/*
 * Dagger factory that creates CallingSetupCompleteViewModel from a SettingsService. The provider
 * is stored when the factory is built, but it is only resolved inside get, which passes the
 * service to newInstance and so constructs a new view model on every call.
 */
package com.drasatra.tpandroid.settings.ui.callingsetupcomplete;

import com.drasatra.tpandroid.settings.service.SettingsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CallingSetupCompleteViewModel_Factory implements Factory<CallingSetupCompleteViewModel> {
  private final Provider<SettingsService> settingsServiceProvider;

  public CallingSetupCompleteViewModel_Factory(
      Provider<SettingsService> settingsServiceProvider) {
    this.settingsServiceProvider = settingsServiceProvider;
  }

  @Override
  public CallingSetupCompleteViewModel get() {
    return newInstance(settingsServiceProvider.get());
  }

  public static CallingSetupCompleteViewModel_Factory create(
      Provider<SettingsService> settingsServiceProvider) {
    return new CallingSetupCompleteViewModel_Factory(settingsServiceProvider);
  }

  /**
   * Direct constructor call for callers that already hold a SettingsService and need no provider.
   */
  public static CallingSetupCompleteViewModel newInstance(SettingsService settingsService) {
    return new CallingSetupCompleteViewModel(settingsService);
  }
}
