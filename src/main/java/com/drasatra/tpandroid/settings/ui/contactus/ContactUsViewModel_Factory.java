/*
 * Builds ContactUsViewModel instances from five providers: settings service, shared preferences,
 * tracking, logger and Android context. get draws one value from each provider, in that order, and
 * passes them to newInstance, which calls the constructor. create only stores the providers
 * without drawing from them, so dependencies are resolved only when get runs.
 */
package com.drasatra.tpandroid.settings.ui.contactus;

import android.content.Context;

import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs;
import com.drasatra.tpandroid.core.tracking.service.TrackingService;
import com.drasatra.tpandroid.settings.service.SettingsService;
import com.drasatra.tpandroid.utilities.logwrapper.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ContactUsViewModel_Factory implements Factory<ContactUsViewModel> {
  private final Provider<SettingsService> settingsServiceProvider;

  private final Provider<SharedPrefs> prefsProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<Context> contextProvider;

  public ContactUsViewModel_Factory(Provider<SettingsService> settingsServiceProvider,
      Provider<SharedPrefs> prefsProvider, Provider<TrackingService> trackingServiceProvider,
      Provider<Logger> loggerProvider, Provider<Context> contextProvider) {
    this.settingsServiceProvider = settingsServiceProvider;
    this.prefsProvider = prefsProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.loggerProvider = loggerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ContactUsViewModel get() {
    // Each call reads every provider again, so repeated calls build separate view models; whether
    // the dependencies themselves are shared depends on how each provider is scoped.
    return newInstance(settingsServiceProvider.get(), prefsProvider.get(), trackingServiceProvider.get(), loggerProvider.get(), contextProvider.get());
  }

  public static ContactUsViewModel_Factory create(
      Provider<SettingsService> settingsServiceProvider, Provider<SharedPrefs> prefsProvider,
      Provider<TrackingService> trackingServiceProvider, Provider<Logger> loggerProvider,
      Provider<Context> contextProvider) {
    return new ContactUsViewModel_Factory(settingsServiceProvider, prefsProvider, trackingServiceProvider, loggerProvider, contextProvider);
  }

  // Can be called with ready dependencies, skipping providers entirely; it adds no checks, so null
  // arguments reach the constructor unchanged.
  public static ContactUsViewModel newInstance(SettingsService settingsService, SharedPrefs prefs,
      TrackingService trackingService, Logger logger, Context context) {
    return new ContactUsViewModel(settingsService, prefs, trackingService, logger, context);
  }
}
