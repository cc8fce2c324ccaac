/*
 * Creates ChangePasswordViewModel instances for Dagger from four providers stored at construction.
 * The create method only wraps the providers in a new factory; nothing is resolved until get runs.
 * Each get call pulls one value from every provider and hands them to newInstance, which calls the
 * view model constructor directly. The argument order (settings service, error messages, context,
 * resources) must match that constructor's parameters.
 */
package com.drasatra.tpandroid.login.ui.changepassword;

import android.content.Context;

import com.drasatra.tpandroid.settings.service.SettingsService;
import com.drasatra.tpandroid.utilities.context.resource.ErrorMessagesProvider;
import com.drasatra.tpandroid.utilities.context.resource.ResourcesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordViewModel_Factory implements Factory<ChangePasswordViewModel> {
  /**
   * Stored as a provider rather than a resolved value, so each get call asks for an instance at
   * that moment.
   */
  private final Provider<SettingsService> settingsServiceProvider;

  private final Provider<ErrorMessagesProvider> errorMessagesProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  public ChangePasswordViewModel_Factory(Provider<SettingsService> settingsServiceProvider,
      Provider<ErrorMessagesProvider> errorMessagesProvider, Provider<Context> contextProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    this.settingsServiceProvider = settingsServiceProvider;
    this.errorMessagesProvider = errorMessagesProvider;
    this.contextProvider = contextProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ChangePasswordViewModel get() {
    // Builds a new view model on every call; whether the dependencies are shared depends on how
    // each provider is scoped.
    return newInstance(settingsServiceProvider.get(), errorMessagesProvider.get(), contextProvider.get(), resourcesProvider.get());
  }

  public static ChangePasswordViewModel_Factory create(Provider<SettingsService> settingsServiceProvider,
      Provider<ErrorMessagesProvider> errorMessagesProvider, Provider<Context> contextProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    return new ChangePasswordViewModel_Factory(settingsServiceProvider, errorMessagesProvider, contextProvider, resourcesProvider);
  }

  /**
   * Static so callers holding resolved dependencies can build the view model without creating a
   * factory.
   */
  public static ChangePasswordViewModel newInstance(SettingsService settingsService,
      ErrorMessagesProvider errorMessagesProvider, Context context,
      ResourcesProvider resourcesProvider) {
    return new ChangePasswordViewModel(settingsService, errorMessagesProvider, context, resourcesProvider);
  }
}
