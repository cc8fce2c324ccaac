/*
 * Produces ResetPasswordViewModel objects for Dagger from four providers: the settings service, an
 * error-message source, an Android Context and a resource accessor. create() just wraps the
 * providers. get() resolves all four on each request and passes them to newInstance, which runs
 * the constructor. newInstance accepts ready-made objects, so code outside Dagger can build the
 * view model in the same way.
 */
package com.drasatra.tpandroid.settings.ui.account;

import android.content.Context;

import com.drasatra.tpandroid.settings.service.SettingsService;
import com.drasatra.tpandroid.utilities.context.resource.ErrorMessagesProvider;
import com.drasatra.tpandroid.utilities.context.resource.ResourcesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPasswordViewModel_Factory implements Factory<ResetPasswordViewModel> {
  private final Provider<SettingsService> settingsServiceProvider;

  private final Provider<ErrorMessagesProvider> errorMessagesProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  public ResetPasswordViewModel_Factory(Provider<SettingsService> settingsServiceProvider,
      Provider<ErrorMessagesProvider> errorMessagesProvider, Provider<Context> contextProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    this.settingsServiceProvider = settingsServiceProvider;
    this.errorMessagesProvider = errorMessagesProvider;
    this.contextProvider = contextProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ResetPasswordViewModel get() {
    // Providers are queried on every call, so each request gets a new view model. Argument order
    // must follow the constructor: settings service, error messages, context, resources.
    return newInstance(settingsServiceProvider.get(), errorMessagesProvider.get(), contextProvider.get(), resourcesProvider.get());
  }

  public static ResetPasswordViewModel_Factory create(
      Provider<SettingsService> settingsServiceProvider,
      Provider<ErrorMessagesProvider> errorMessagesProvider, Provider<Context> contextProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    return new ResetPasswordViewModel_Factory(settingsServiceProvider, errorMessagesProvider, contextProvider, resourcesProvider);
  }

  public static ResetPasswordViewModel newInstance(SettingsService settingsService,
      ErrorMessagesProvider errorMessagesProvider, Context context,
      ResourcesProvider resourcesProvider) {
    return new ResetPasswordViewModel(settingsService, errorMessagesProvider, context, resourcesProvider);
  }
}
