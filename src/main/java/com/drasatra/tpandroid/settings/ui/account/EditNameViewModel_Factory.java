/*
 * Creates EditNameViewModel instances for Dagger from providers of shared preferences, the
 * settings service and a SavedStateHandle. The constructor stores the providers. get resolves all
 * three on each call and passes them to newInstance, which calls the view model constructor.
 */
package com.drasatra.tpandroid.settings.ui.account;

import androidx.lifecycle.SavedStateHandle;

import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs;
import com.drasatra.tpandroid.settings.service.SettingsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditNameViewModel_Factory implements Factory<EditNameViewModel> {
  private final Provider<SharedPrefs> prefsProvider;

  private final Provider<SettingsService> settingsServiceProvider;

  /**
   * Supplies the SavedStateHandle; its contents come from whatever binding backs this provider,
   * not from this factory.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public EditNameViewModel_Factory(Provider<SharedPrefs> prefsProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.prefsProvider = prefsProvider;
    this.settingsServiceProvider = settingsServiceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public EditNameViewModel get() {
    // Resolves all three providers on every call and returns a new view model each time, with
    // arguments in newInstance's order.
    return newInstance(prefsProvider.get(), settingsServiceProvider.get(), savedStateHandleProvider.get());
  }

  public static EditNameViewModel_Factory create(Provider<SharedPrefs> prefsProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new EditNameViewModel_Factory(prefsProvider, settingsServiceProvider, savedStateHandleProvider);
  }

  public static EditNameViewModel newInstance(SharedPrefs prefs, SettingsService settingsService,
      SavedStateHandle savedStateHandle) {
    return new EditNameViewModel(prefs, settingsService, savedStateHandle);
  }
}
