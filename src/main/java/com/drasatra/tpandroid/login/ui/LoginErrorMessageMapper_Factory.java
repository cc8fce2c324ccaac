/*
 * Builds LoginErrorMessageMapper objects for Dagger. create stores a ResourcesProvider provider
 * and an ErrorMessagesProvider provider, and each get reads both and passes them in that order to
 * newInstance.
 */
package com.drasatra.tpandroid.login.ui;

import com.drasatra.tpandroid.utilities.context.resource.ErrorMessagesProvider;
import com.drasatra.tpandroid.utilities.context.resource.ResourcesProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoginErrorMessageMapper_Factory implements Factory<LoginErrorMessageMapper> {
  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<ErrorMessagesProvider> errorMessagesProvider;

  /**
   * Private, so the only way to obtain this factory is through create.
   */
  private LoginErrorMessageMapper_Factory(Provider<ResourcesProvider> resourcesProvider,
      Provider<ErrorMessagesProvider> errorMessagesProvider) {
    this.resourcesProvider = resourcesProvider;
    this.errorMessagesProvider = errorMessagesProvider;
  }

  @Override
  public LoginErrorMessageMapper get() {
    // No mapper is cached, so every call constructs a fresh one from the providers' current
    // values.
    return newInstance(resourcesProvider.get(), errorMessagesProvider.get());
  }

  public static LoginErrorMessageMapper_Factory create(
      Provider<ResourcesProvider> resourcesProvider,
      Provider<ErrorMessagesProvider> errorMessagesProvider) {
    return new LoginErrorMessageMapper_Factory(resourcesProvider, errorMessagesProvider);
  }

  /**
   * Static entry point for callers that already hold both collaborators and need no providers.
   */
  public static LoginErrorMessageMapper newInstance(ResourcesProvider resources,
      ErrorMessagesProvider errorMessages) {
    return new LoginErrorMessageMapper(resources, errorMessages);
  }
}
