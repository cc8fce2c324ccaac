/*
 * Builds PollingDialogViewModel instances from a single SettingsService provider. create stores
 * the provider, and each get() resolves it and passes the result to newInstance, which calls the
 * constructor.
 */
package com.drasatra.tpandroid.settings.ui.upgrade;

import com.drasatra.tpandroid.settings.domain.SettingsService;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PollingDialogViewModel_Factory implements Factory<PollingDialogViewModel> {
  private final Provider<SettingsService> settingsServiceProvider;

  private PollingDialogViewModel_Factory(Provider<SettingsService> settingsServiceProvider) {
    this.settingsServiceProvider = settingsServiceProvider;
  }

  @Override
  public PollingDialogViewModel get() {
    // The provider is resolved on every call, so no SettingsService is requested until a view
    // model is actually built.
    return newInstance(settingsServiceProvider.get());
  }

  public static PollingDialogViewModel_Factory create(
      Provider<SettingsService> settingsServiceProvider) {
    return new PollingDialogViewModel_Factory(settingsServiceProvider);
  }

  // Callers can use this with a concrete service and no provider.
  public static PollingDialogViewModel newInstance(SettingsService settingsService) {
    return new PollingDialogViewModel(settingsService);
  }
}
